/*
 * Puts an icon in the system tray with a popup menu whose only item, Exit, ends the program, and
 * shows balloon messages through that icon. Tray support is checked once in the constructor. The
 * traySupported flag then guards every use of trayIcon, which is only created when a tray exists,
 * so without a tray infoMessage and reloadInfo do nothing. The constructor ends by calling
 * reloadInfo, so a message appears as soon as the icon is placed.
 */
package GUI;

import domain.Settings;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MvpTray {
    private TrayIcon trayIcon;
    private SystemTray tray;
    private PopupMenu popup;
    /**
     * These menu items are static, so every MvpTray instance shares the same three objects.
     */
    private static final MenuItem EXITPROGITEM = new MenuItem("Exit");
    private static final MenuItem SETTINGITEM = new MenuItem("Settings");
    private static final MenuItem VISIBLEITEM = new MenuItem("Visible");
    private Image mvpIcon;
    private boolean traySupported;
    private Settings s;

    public MvpTray(Settings s) {
        // getSystemTray throws when no tray is available
        this.tray = SystemTray.isSupported() ? SystemTray.getSystemTray() : null;
        this.popup = new PopupMenu();
        this.traySupported = SystemTray.isSupported();
        this.mvpIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/mvp.png"));
        if(this.traySupported){
            this.s = s;

            // Create listeners
            ActionListener exitListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Ends the whole JVM with status 0, whatever windows are open.
                    System.exit(0);
                }
            };

            ActionListener settingsListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    reloadInfo();
                }
            };

            ActionListener visibleListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    reloadInfo();
                }
            };

            // Add Exit button to popup
            popup.add(EXITPROGITEM);
            EXITPROGITEM.addActionListener(exitListener);

            // Create tray icon with tooltip
            trayIcon = new TrayIcon(this.mvpIcon, "MVP Timer", popup);
            // Scales the loaded image to the size of the tray slot.
            trayIcon.setImageAutoSize(true);

            // Add tray icon to tray
            try {
                tray.add(trayIcon);
            } catch (AWTException e) {
                // A failed add is only reported. The icon object still exists, so later calls on
                // it still run.
                System.err.println("Tray Icon could not be added.");
            }

            // Reload Tray Info
            this.reloadInfo();
        }
    }

    public void infoMessage(String title, String message) {
        if(this.traySupported)
            this.trayIcon.displayMessage(title, message, TrayIcon.MessageType.INFO);
    }

    /**
     * Shows the info balloon and resets the tooltip.
     */
    public void reloadInfo() {
        if(this.traySupported) {
            this.infoMessage("MVP Timer", "by Nordic Owl");
            this.trayIcon.setToolTip("MVP Timer");
        }
    }
}
