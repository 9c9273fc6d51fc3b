/*
 * Starts the app: builds a Settings object, shows the main window centred with it, creates the
 * tray with the same object and registers a shutdown hook that saves it.
 */
package bridalia;

import GUI.Hoofdscherm;
import GUI.MvpTray;

import domain.Settings;

import persistence.SerializeSettings;

public class Main {
        
    public static void main(String[] args) {
        Settings s = new Settings().getInstance();
        Hoofdscherm hs = new Hoofdscherm(s);
        hs.setLocationRelativeTo(null);
        hs.setVisible(true);
        new MvpTray(s);
        
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                // Delegates to the overload below so the hook saves the same Settings instance the
                // window and tray were given.
                run(s);
            }

            public void run(Settings s)
            {
                // Save the settings when the application shuts down
                new SerializeSettings(s);
            }
        });
    }

}
