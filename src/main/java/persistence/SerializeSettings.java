package persistence;

import domain.Settings;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class SerializeSettings {

    /**
     * Writes the settings to settings.ser in the working directory, where Settings.getInstance
     * reads them back at the next start.
     */
    public SerializeSettings(Settings s) {
        try (FileOutputStream fileOut = new FileOutputStream("settings.ser");
                ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
            out.writeObject(s);
        } catch (IOException e) {
            System.out.println("Encountered an Input/Output error while writing 'settings.ser'");
            e.printStackTrace();
        }
    }
}
