package midi;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;

import emu.Phone;

public class M3letTest {
    @After
    public void stop() {
        Phone.stop();
    }

    private Object start() throws Exception {
        Phone.serve("/av/hotel.mid", Files.readAllBytes(Paths.get("stubs/av/hotel.mid")));
        return Phone.start("midi.M3let");
    }

    @Test
    public void startFetchesTheTuneAndShowsTheForm() throws Exception {
        start();
        assertEquals("[/av/hotel.mid]", Phone.asked.toString());
        assertEquals("midi.M3Disp", Phone.current().getClass().getName());
        assertEquals("Audio Player", Phone.current().getTitle());
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Object midlet = start();
        Phone.exit();
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void resumeFetchesNoSecondTune() throws Exception {
        start();
        Phone.resume();
        assertEquals("[/av/hotel.mid]", Phone.asked.toString());
    }

    @Test
    public void startsWithNoServer() throws Exception {
        Phone.start("midi.M3let");
        assertEquals("Audio Player", Phone.current().getTitle());
    }
}
