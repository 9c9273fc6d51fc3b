/*
 * Round-trips settings.ser and listOf.mvp through the working directory, and uses keeping to put
 * each file back afterwards. It also checks that Importing reports a missing or malformed list
 * with a dialog, whose message dialogMessage captures.
 */
package persistence;

import static GUI.SwingDriver.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GUI.SwingDriver;
import domain.MVP;
import domain.Settings;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PersistenceTest {

    /** Runs the test body and then puts the working directory's file back as it was. */
    private static void keeping(String file, SwingDriver.Action body) throws Exception {
        Path path = Paths.get(file);
        // A null snapshot records that the file did not exist, so it is deleted afterwards; the
        // finally block restores the file even when an assertion fails.
        byte[] before = Files.exists(path) ? Files.readAllBytes(path) : null;
        try {
            body.run();
        } finally {
            if (before == null) {
                Files.deleteIfExists(path);
            } else {
                Files.write(path, before);
            }
        }
    }

    @Test
    public void settingsAreKeptBetweenRuns() throws Exception {
        keeping("settings.ser", () -> {
            Settings s = new Settings();
            s.setFinalCountDownSoundStatus(false);
            s.setFinalCountDownSeconds(5);
            s.setFifteenMinutesSoundWarningSatus(true);
            new SerializeSettings(s);
            Settings read = new Settings().getInstance();
            assertFalse(read.getFinalCountDownSoundStatus());
            assertEquals(Integer.valueOf(5), read.getFinalCountDownSeconds());
            assertTrue(read.getFifteenMinutesSoundWarningSatus());

            // Bytes that are not a serialized Settings make getInstance fall back to the defaults:
            // final countdown sound on, 10 seconds.
            Files.write(Paths.get("settings.ser"), "not settings".getBytes());
            Settings defaults = new Settings().getInstance();
            assertTrue(defaults.getFinalCountDownSoundStatus());
            assertEquals(Integer.valueOf(10), defaults.getFinalCountDownSeconds());
        });
    }

    @Test
    public void anExportedListIsReadBack() throws Exception {
        keeping("listOf.mvp", () -> {
            new Exporting(Arrays.asList(new MVP("Big Boss", "cave_01", 1, 30, 0), new MVP("Imp", "field", 0, 5, 9)));
            // Each entry becomes one line of name, map, hours, minutes and seconds, with spaces in
            // the name written as underscores; Importing turns them back, and getAllInfo gives
            // "name @ map".
            assertEquals(Arrays.asList("Big_Boss cave_01 1 30 0", "Imp field 0 5 9"),
                    Files.readAllLines(Paths.get("listOf.mvp")));
            List<MVP> read = new Importing("listOf.mvp").getMVPList();
            assertEquals(2, read.size());
            assertEquals("Big Boss @ cave_01", read.get(0).getAllInfo());
            assertEquals("01h30m00s", read.get(0).getRespawnTimeMarkup());
            assertEquals("Imp @ field", read.get(1).getAllInfo());
            assertEquals("00h05m09s", read.get(1).getRespawnTimeMarkup());
        });
    }

    @Test
    public void aMissingOrMalformedListIsReported() throws Exception {
        // The error is shown as a dialog, so the import runs inside dialogMessage, which closes
        // it.
        assertEquals("Error: the listOf.mvp file was not found.",
                dialogMessage(() -> new Importing("no/such/listOf.mvp")));

        Path bad = Files.createTempFile("listOf", ".mvp");
        // The second line has "x" as its minutes; the valid first line is still kept, as the size
        // of 1 shows.
        Files.write(bad, "Imp field 0 5 9\nOrc field 1 x 0\n".getBytes());
        // The one-element array lets the lambda hand back the Importing it builds.
        Importing[] importing = new Importing[1];
        assertEquals("Error: the listOf.mvp file is improperly formed.",
                dialogMessage(() -> importing[0] = new Importing(bad.toString())));
        assertEquals(1, importing[0].getMVPList().size());
        Files.delete(bad);
    }
}
