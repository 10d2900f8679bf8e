/*
 * Form titled Audio Player that carries a single Exit command and ends the application through
 * M3let.quitApp when it is chosen.
 */
package midi;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class M3Disp extends Form implements CommandListener {
/**
 * constructor
 */
	public M3Disp() {
		super("Audio Player");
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
		setCommandListener(
				new javax.microedition.lcdui.CommandListener() {
					public void commandAction(Command command, Displayable displayable) {
						this_commandAction(command, displayable);
						}
					});
		// A Displayable keeps one command listener, so this call takes the place of the one set
		// just above and commandAction here receives the commands.
		setCommandListener(this);
		// Adding Exit command
		addCommand(new Command("Exit", Command.EXIT, 1));
	}
	
	public void commandAction(Command command, Displayable displayable) {
		// Checking the command to exit the application
		if(command.getCommandType() == Command.EXIT) {
			// quitApp closes the player and tells the platform the MIDlet is done.
			M3let.quitApp();
		}
	}

    void this_commandAction(javax.microedition.lcdui.Command command, javax.microedition.lcdui.Displayable displayable) {}
}
