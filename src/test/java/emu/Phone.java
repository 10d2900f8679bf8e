package emu;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.sun.net.httpserver.HttpServer;

/**
 * Runs a MIDlet in MicroEmulator with no window, as the phone does, beside a media server on
 * localhost:8080 that serves one file and records every path it is asked for.
 */
public class Phone {
    public static final List<String> asked = new Vector<String>();
    private static HttpServer server;

    public static void serve(final String path, final byte[] data) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            boolean found = exchange.getRequestURI().getPath().equals(path);
            exchange.sendResponseHeaders(found ? 200 : 404, found ? data.length : -1);
            exchange.getResponseBody().write(found ? data : new byte[0]);
            exchange.close();
        });
        server.start();
    }

    public static void stop() {
        asked.clear();
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static Object start(String midlet) {
        Headless.main(new String[] {midlet});
        return MIDletBridge.getCurrentMIDlet();
    }

    /** The screen shown, once the emulator's event thread has shown one. */
    public static Displayable current() throws InterruptedException {
        for (int i = 0; i < 50 && display().getCurrent() == null; i++) {
            Thread.sleep(100);
        }
        return display().getCurrent();
    }

    /** Pauses the MIDlet and starts it again, as the emulator does when its window is restored. */
    public static void resume() throws Exception {
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
    }

    public static void exit() throws InterruptedException {
        display().commandAction(new Command("Exit", Command.EXIT, 1), current());
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }
}
