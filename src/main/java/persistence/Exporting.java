/*
 * Writes a list of MVP records to listOf.mvp in the working directory, one line each: the name
 * with spaces turned into underscores, the map, then the respawn hours, minutes and seconds as
 * integers. All the work happens in the constructor, and every failure is shown in a dialog rather
 * than thrown.
 */
package persistence;

import domain.MVP;

import java.util.Formatter;
import java.util.FormatterClosedException;
import java.util.List;

import javax.swing.JOptionPane;

public class Exporting {


    public Exporting(List<MVP> mvplist)
    {
        Formatter output = null;

        try
        {
            // Opening a Formatter by file name creates or truncates the file; a
            // FileNotFoundException from here falls to the generic catch below.
            output = new Formatter("listOf.mvp");
            try
            {
                for (MVP m : mvplist)
                {
                    // Underscores keep the name a single token, so Importing can read it back with
                    // Scanner.next().
                    output.format("%s %s %d %d %d\n", m.getName().replace(" ", "_"), m.getMap(), m.getRespawnH(), m.getRespawnM(), m.getRespawnS());
                }
            }
            catch (FormatterClosedException formatterClosedException)
            {
                JOptionPane.showMessageDialog(null, "Error while writing to file.");
            }
            if (output != null) {
                output.close();
                // The formatter keeps a write or close error instead of throwing it
                if (output.ioException() != null) {
                    JOptionPane.showMessageDialog(null, "Error while writing to file.");
                }
            }

        }
        catch (SecurityException securityException)
        {
            JOptionPane.showMessageDialog(null, "Error: You do not have write access to listOf.mvp.");
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, "Error while creating the file listOf.mvp.");
        }

    }
}
