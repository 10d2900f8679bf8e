package mpegVideo;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Item;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.midlet.MIDlet;

public class mpegMIDlet extends MIDlet {
	// The instance of the application
	private static mpegMIDlet instance;
	// Form
	private VideoScreen form;
	// Whether the player and its item have been made
	private boolean started;
	// The player, closed when the application is destroyed
	private Player player;
	
	{
		// Created in the initializer so the screen exists before startApp shows it and playVideo
		// appends to it.
		form = new VideoScreen();
    }
    
    public mpegMIDlet() {
        // Initializing the application
        instance = this;
    }
    
    // This method is called when the application starts
    public void startApp() {
        // Making the form current
        Display.getDisplay(this).setCurrent( form );
        // Runs again on every resume: only the first start makes the player and its video
        // item, and a resume shows the form again.
        if (!started) {
            started = true;
            playVideo();
        }
    }
    
    /**
     * Plays the MPEG video from the server
     */
    public void playVideo() {
        try {
            // get MPG ! The source must be substituted with your own
           player = Manager.createPlayer( "http://localhost:8080/av/dancers.mpg" );
    	   // Controls are available only once the player is realized. Prefetch then does the
    	   // loading up front so start begins sooner.
    	   player.realize();
           player.prefetch();

		   VideoControl vc = (VideoControl)player.getControl("VideoControl");

		// The control is null when there is no video to show. The player still starts, with no
		// picture.
		if( vc != null ) {
		   form.append( (Item)vc.initDisplayMode( VideoControl.USE_GUI_PRIMITIVE, null ) );
           Display.getDisplay( this ).setCurrent( form );
		}
		player.start(); 
        } catch (IOException e) { form.append( e.toString() ); }
          catch (MediaException e1) { form.append( e1.toString() ); }
    }// playVideo
    
    // This method is called when the application is paused
    public void pauseApp() {
    }
    
    // This method is called during destroying the application
    public void destroyApp(boolean unconditional) {
        // Stopping the video and freeing the player, if one was made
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

        instance = null;
    }
}
