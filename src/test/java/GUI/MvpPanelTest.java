/*
 * Drives the MVP panel through its own listeners on the event dispatch thread and reads results
 * back from the table model. Entries are typed into fields found by tooltip, then submitted by a
 * button release or by Enter. Each test starts from a fresh panel built in build. The helpers add,
 * cell, nextCountdown and secondsToSpawn wrap these steps, and every read goes through onEdt, so
 * it never overlaps a countdown update done on that thread.
 */
package GUI;

import static GUI.SwingDriver.dialogMessage;
import static GUI.SwingDriver.find;
import static GUI.SwingDriver.onEdt;
import static GUI.SwingDriver.pressEnter;
import static GUI.SwingDriver.release;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import domain.MVP;
import domain.Settings;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.Before;
import org.junit.Test;

public class MvpPanelTest {
    private jPanMVP panel;
    private JTable table;

    @Before
    public void build() throws Exception {
        onEdt(() -> {
            panel = new jPanMVP(new Settings());
            // A predicate that accepts anything takes the first JTable in find's depth-first
            // order.
            table = find(panel, JTable.class, t -> true);
        });
    }

    private JTextField field(String tooltip) {
        // The fields carry no labels of their own, so the tooltip is the key; find returns null
        // when no tooltip matches, and the caller's setText then throws NullPointerException.
        return find(panel, JTextField.class, f -> tooltip.equals(f.getToolTipText()));
    }

    private JButton button(String text) {
        return find(panel, JButton.class, b -> text.equals(b.getText()));
    }

    private void fill(String name, String map, String h, String m, String s) {
        field("Name of the MVP").setText(name);
        field("Map the MVP will spawn on").setText(map);
        field("Hours until spawn").setText(h);
        field("Minutes until spawn").setText(m);
        field("Seconds until spawn").setText(s);
    }

    private void add(String name, String h, String m, String s) throws Exception {
        // Filling and submitting run as one task on the event dispatch thread, so no countdown
        // tick can land between the two; the map is always "map".
        onEdt(() -> {
            fill(name, "map", h, m, s);
            pressEnter(field("Seconds until spawn"));
        });
    }

    private String cell(int row, String column) throws Exception {
        AtomicReference<String> value = new AtomicReference<>();
        onEdt(() -> {
            TableModel model = table.getModel();
            // The column is looked up by header name and mapped to its model index, so this holds
            // even if the view reorders columns; row is a model row, not a view row.
            value.set(String.valueOf(model.getValueAt(row, table.getColumn(column).getModelIndex())));
        });
        return value.get();
    }

    /** Waits for the next tick that changes the row's countdown and returns the new value. */
    private String nextCountdown(int row, String from) throws Exception {
        // Polls at most 150 times at 20 ms, about 3 s; on timeout it returns the unchanged value
        // so the caller's assertion fails showing it.
        for (int i = 0; i < 150; i++) {
            String now = cell(row, "Countdown");
            if (!now.equals(from)) {
                return now;
            }
            Thread.sleep(20);
        }
        return from;
    }

    /** Seconds from now to the start of the row's next-spawn window, after checking its width. */
    private int secondsToSpawn(int row) throws Exception {
        String[] window = cell(row, "Next spawn").split(" ~ ");
        int start = LocalTime.parse(window[0]).toSecondOfDay();
        // The cell reads "start ~ end"; floorMod keeps a window that crosses midnight at 600, e.g.
        // 23:55:00 ~ 00:05:00 gives (300 - 85500) mod 86400 = 600.
        assertEquals(600, Math.floorMod(LocalTime.parse(window[1]).toSecondOfDay() - start, 86400));
        return Math.floorMod(start - LocalTime.now().toSecondOfDay(), 86400);
    }

    @Test
    public void addsAnEntryByHand() throws Exception {
        onEdt(() -> {
            fill("Big Boss", "cave", "1", "30", "");
            release(button("Add to MVP List"));
        });
        assertEquals("Big Boss", cell(0, "Name"));
        assertEquals("cave", cell(0, "Map"));
        assertEquals("01h30m00s", cell(0, "Countdown"));
        int toSpawn = secondsToSpawn(0);
        // 1h30m is 5400 s; the lower bound of 5397 allows for up to three seconds spent between
        // adding and reading, including second rounding.
        assertTrue(toSpawn + "", toSpawn >= 5397 && toSpawn <= 5400);
        // A successful add clears the input fields.
        assertEquals("", field("Name of the MVP").getText());

        // Enter with every field empty still adds a row, using the name "MVP" and a zero
        // countdown.
        onEdt(() -> pressEnter(field("Name of the MVP")));
        assertEquals("MVP", cell(1, "Name"));
        assertEquals("00h00m00s", cell(1, "Countdown"));

        // The hours value "x" is rejected with a dialog; dialogMessage's closer thread disposes it
        // so the test can go on, and the typed text stays while no row is added.
        String message = dialogMessage(() -> onEdt(() -> {
            fill("Imp", "", "x", "", "");
            pressEnter(field("Map the MVP will spawn on"));
        }));
        assertEquals("Please enter valid data.", message);
        assertEquals("x", field("Hours until spawn").getText());
        assertEquals("Imp", field("Name of the MVP").getText());
        assertEquals(2, table.getRowCount());
    }

    @Test
    public void addsAChosenPreset() throws Exception {
        // Item 0 is a placeholder, and item i+1 comes from line i of listOf.mvp in the working
        // directory: name with underscores turned to spaces, then " @ " and the map; the remaining
        // fields are hours, minutes and seconds.
        JComboBox<?> presets = find(panel, JComboBox.class, c -> true);
        List<String> lines = Files.readAllLines(Paths.get("listOf.mvp"));
        assertEquals(lines.size() + 1, presets.getItemCount());
        assertEquals("Preset MVPs", presets.getItemAt(0));
        for (int i = 0; i < lines.size(); i++) {
            String[] record = lines.get(i).split(" ");
            assertEquals(record[0].replace("_", " ") + " @ " + record[1], presets.getItemAt(i + 1));
        }
        String[] second = lines.get(1).split(" ");
        // Picking index 2, the file's second line, adds that preset as the first row and returns
        // the box to the placeholder.
        onEdt(() -> presets.setSelectedIndex(2));
        assertEquals(second[0].replace("_", " "), cell(0, "Name"));
        assertEquals(String.format("%02dh%02dm%02ds", Integer.valueOf(second[2]), Integer.valueOf(second[3]),
                Integer.valueOf(second[4])), cell(0, "Countdown"));
        assertEquals(0, presets.getSelectedIndex());
    }

    @Test
    public void countsDownTakesOverEditsAndStopsAtZero() throws Exception {
        add("Imp", "0", "0", "1");
        assertEquals("00h00m00s", nextCountdown(0, "00h00m01s"));
        // The 1200 ms wait covers more than one tick, so this shows the countdown holds at zero
        // instead of going past it.
        Thread.sleep(1200);
        assertEquals("00h00m00s", cell(0, "Countdown"));

        // Writing into the Countdown cell replaces the running time: the next tick counts down
        // from the edited value, and the next-spawn window is computed again from 3600 s.
        onEdt(() -> table.getModel().setValueAt("01h00m00s", 0, table.getColumn("Countdown").getModelIndex()));
        assertEquals("00h59m59s", nextCountdown(0, "01h00m00s"));
        int toSpawn = secondsToSpawn(0);
        assertTrue(toSpawn + "", toSpawn >= 3597 && toSpawn <= 3600);
    }

    @Test
    public void removesTheSelectedRowOfASortedTable() throws Exception {
        add("Alpha", "1", "0", "0");
        add("Beta", "2", "0", "0");
        onEdt(() -> {
            // Toggling column 0 twice sorts it descending, so view row 0 is Beta while model row 0
            // is Alpha; removing it checks that the view row is converted to the model row.
            table.getRowSorter().toggleSortOrder(0);
            table.getRowSorter().toggleSortOrder(0);
            table.setRowSelectionInterval(0, 0);
            release(button("Remove MVP from List"));
        });
        assertEquals(1, table.getModel().getRowCount());
        assertEquals("Alpha", cell(0, "Name"));
        // Reads the private mvplist by reflection to show the backing list dropped the same entry
        // as the table.
        Field field = jPanMVP.class.getDeclaredField("mvplist");
        field.setAccessible(true);
        List<?> entries = (List<?>) field.get(panel);
        assertEquals(1, entries.size());
        assertEquals("Alpha", ((MVP) entries.get(0)).getName());

        onEdt(() -> {
            // With nothing selected, Remove leaves the table unchanged.
            table.clearSelection();
            release(button("Remove MVP from List"));
        });
        assertEquals(1, table.getModel().getRowCount());
    }

    @Test
    public void resetsTheSelectedCountdown() throws Exception {
        add("Imp", "0", "0", "30");
        assertEquals("00h00m29s", nextCountdown(0, "00h00m30s"));
        onEdt(() -> {
            table.setRowSelectionInterval(0, 0);
            release(button("Reset MVP Countdown"));
            // Asserting inside the same task as the reset means no tick can run before the check,
            // so the countdown reads exactly 30 s again.
            assertEquals("00h00m30s", cell(0, "Countdown"));
        });
        assertEquals("00h00m29s", nextCountdown(0, "00h00m30s"));
    }
}
