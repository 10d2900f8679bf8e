package mpegVideo;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;

import emu.Phone;

public class mpegMIDletTest {
    // A sequence header for 320x240 frames
    private static final byte[] VIDEO = {0, 0, 1, (byte) 0xB3, 0x14, 0x00, (byte) 0xF0, 0};

    @After
    public void stop() {
        Phone.stop();
    }

    private Form start(byte[] stream) throws Exception {
        Phone.serve("/av/dancers.mpg", stream);
        Phone.start("mpegVideo.mpegMIDlet");
        assertEquals("mpegVideo.VideoScreen", Phone.current().getClass().getName());
        return (Form) Phone.current();
    }

    @Test
    public void startShowsTheVideoItem() throws Exception {
        Form screen = start(VIDEO);
        assertEquals("[/av/dancers.mpg]", Phone.asked.toString());
        assertEquals(1, screen.size());
        assertEquals("320x240", ((StringItem) screen.get(0)).getText());
    }

    @Test
    public void resumeAddsNoSecondItem() throws Exception {
        Form screen = start(VIDEO);
        Phone.resume();
        assertEquals(1, screen.size());
        assertEquals("[/av/dancers.mpg]", Phone.asked.toString());
    }

    @Test
    public void streamWithNoVideoShowsNoItem() throws Exception {
        assertEquals(0, start(new byte[] {0, 0, 1, (byte) 0xBA, 0, 0, 0, 0}).size());
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        start(VIDEO);
        Object midlet = MIDletBridge.getCurrentMIDlet();
        Phone.exit();
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
