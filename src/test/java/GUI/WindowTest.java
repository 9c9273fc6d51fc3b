/*
 * Builds each top-level part of the program: the main window, the About panel, the Settings panel
 * and the tray icon. It checks their visible texts and that edits in the Settings panel reach the
 * Settings object passed in. The tray test needs a desktop that offers a system tray.
 */
package GUI;

import static GUI.SwingDriver.find;
import static GUI.SwingDriver.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import domain.Settings;

import java.awt.MediaTracker;
import java.awt.SystemTray;
import java.awt.TrayIcon;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;

import org.junit.Test;

public class WindowTest {

    @Test
    public void mainWindowOpensWithIconTitleAndTabs() throws Exception {
        onEdt(() -> {
            // getInstance loads the settings from settings.ser in the working directory, the file
            // SerializeSettings writes.
            Hoofdscherm window = new Hoofdscherm(new Settings().getInstance());
            assertEquals("MVP Timer by Nordic Owl [iRO Renewal Chaos Server]", window.getTitle());
            assertNotNull(window.getIconImage());
            JTabbedPane tabs = find(window.getContentPane(), JTabbedPane.class, t -> true);
            assertEquals(3, tabs.getTabCount());
            assertEquals("MVP Timer", tabs.getTitleAt(0));
            assertEquals("Settings", tabs.getTitleAt(1));
            assertEquals("About", tabs.getTitleAt(2));
            window.dispose();
        });
    }

    @Test
    public void aboutShowsTheMakerAndBothPictures() throws Exception {
        onEdt(() -> {
            jPanAbout about = new jPanAbout(new Settings());
            assertNotNull(find(about, JLabel.class, l -> "Made by:".equals(l.getText())));
            assertNotNull(find(about, JLabel.class, l -> "Nordic Owl".equals(l.getText())));
            for (String picture : new String[] {"Nordic Owl", "Smokies"}) {
                // Pictures are told apart by tooltip; COMPLETE means the image data was found and
                // fully loaded, not just that an icon object exists.
                JLabel label = find(about, JLabel.class, l -> picture.equals(l.getToolTipText()));
                assertEquals(MediaTracker.COMPLETE, ((ImageIcon) label.getIcon()).getImageLoadStatus());
            }
        });
    }

    @Test
    public void settingsTabWritesEachChangeIntoTheSettings() throws Exception {
        Settings s = new Settings();
        onEdt(() -> {
            jPanSettings panel = new jPanSettings(s);
            // Each doClick flips a box from its default, which is on for the audible countdown and
            // the 1-minute warning and off for the 60-minute warning, as the assertions below
            // show.
            find(panel, JCheckBox.class, c -> "Audible countdown".equals(c.getText())).doClick();
            find(panel, JCheckBox.class, c -> "01 min remaining".equals(c.getText())).doClick();
            find(panel, JCheckBox.class, c -> "60 min remaining".equals(c.getText())).doClick();
            find(panel, JSlider.class, c -> true).setValue(5);
        });
        // The panel was built and clicked on the event dispatch thread, but onEdt has returned, so
        // the values can be checked here.
        assertFalse(s.getFinalCountDownSoundStatus());
        assertFalse(s.getSixtySecondsSoundWarningSatus());
        assertTrue(s.getSixtyMinutesSoundWarningSatus());
        assertEquals(Integer.valueOf(5), s.getFinalCountDownSeconds());
    }

    @Test
    public void trayIconOffersExit() throws Exception {
        // Fails with a clear message instead of a later exception when the display has no tray.
        assertTrue("no system tray on this display", SystemTray.isSupported());
        new MvpTray(new Settings());
        TrayIcon[] icons = SystemTray.getSystemTray().getTrayIcons();
        assertEquals(1, icons.length);
        assertEquals("MVP Timer", icons[0].getToolTip());
        assertEquals("Exit", icons[0].getPopupMenu().getItem(0).getLabel());
        // Removing the icon keeps later tests in the same JVM from seeing two icons.
        SystemTray.getSystemTray().remove(icons[0]);
    }
}
