/*
 * Form titled MPEG Video that listens to its own commands and, on its Exit command, ends the
 * application through mpegMIDlet.quitApp; mpegMIDlet appends the video item or error text to it.
 */
package mpegVideo;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class VideoScreen extends Form implements CommandListener {
	/**
	 * constructor
	 */
	public VideoScreen() {
		super("MPEG Video");
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * component initialization
	 */
	private void jbInit() throws Exception {
		setCommandListener(this);
		// Adding Exit command
		addCommand(new Command("Exit", Command.EXIT, 1));
	}

	public void commandAction(Command command, Displayable displayable) {
		// Checking the command to exit the application
		if(command.getCommandType() == Command.EXIT) {
			// Other command types are ignored.
			mpegMIDlet.quitApp();
		}
	}
}
