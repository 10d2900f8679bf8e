/*
 * Stand-in for the phone's video control (JSR 135), which MicroEmulator 2.0.4 lacks.
 * Only the members that the MIDlets call.
 */
package javax.microedition.media.control;

import javax.microedition.media.Control;

public interface VideoControl extends Control {
    int USE_GUI_PRIMITIVE = 0;

    Object initDisplayMode(int mode, Object arg);
}
