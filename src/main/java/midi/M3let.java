package midi;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class M3let extends MIDlet {
    // The instance of the application
    private static M3let instance;
    // Form
    private Form displayable;
    // Whether the player has been started
    private boolean started;
    // The player, closed when the application is destroyed
    private Player player;
    
    {
        // The instance initializer runs before the constructor body, so the form exists before
        // startApp can show it.
        displayable = new M3Disp();
    }
    
    public M3let() {
        // Initializing the application
        instance = this;
        
    }
    
    // This method is called when the application starts
    public void startApp() {
        // Making the form current
        Display.getDisplay(this).setCurrent(displayable);
        // startApp also runs on resume after a pause: only the first start creates and starts
        // the player, and a resume goes on with the one it has.
        if (!started) {
            started = true;
            tone();
        }
    }
    
    
    /**
     * Plays the MIDI file from the server
     */
    public void tone() {
        // The loop count must be set before start. With 5, the clip plays five times. An IO or
        // media failure is shown on the form.
        try {
            // get MIDI ! The source must be substituted with your own
            player = Manager.createPlayer("http://localhost:8080/av/hotel.mid");
            // Loop five times
            player.setLoopCount(5);
            // Play it
            player.start();
        } catch (IOException e) { displayable.append(e.toString()); }
          catch (MediaException e1) { displayable.append(e1.toString()); }
    }// tone
    
    // This method is called when the application is paused
    public void pauseApp() {
    }
    
    // This method is called during destroying the application
    public void destroyApp(boolean unconditional) {
        // Stopping the tune and freeing the player, if one was made
        if (player != null) {
            player.close();
        }
    }
    
    // The function for exiting the application
    public static void quitApp() {
        // Kill it!
        instance.destroyApp(true);
        // Exit, exit, exit!
        instance.notifyDestroyed();
        
        // After this, a second quitApp call would fail on the null instance.
        instance = null;
    }
}
