/*
 * Reads MVP records from a whitespace-separated text file in the layout Exporting writes: five
 * tokens per record, namely the name (underscores turned back into spaces), the map and the
 * respawn hours, minutes and seconds. The constructor does all the reading and fills the list that
 * getMVPList returns. On a parse error a dialog is shown, and the records read before the failure
 * stay in the list.
 */
package persistence;

import domain.MVP;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import javax.swing.JOptionPane;

public class Importing {
    private List<MVP> mvplist = new ArrayList<MVP>();

    public Importing(String path) {
        Scanner input = null;

        try
        {
            input = new Scanner(new FileInputStream(path));

            try
            {
                while (input.hasNext())
                {
                    // Arguments are evaluated left to right, so tokens are used in file order; a
                    // missing token or a non-integer where a number belongs throws
                    // NoSuchElementException (InputMismatchException is a subclass), which ends
                    // the loop.
                    MVP newmvp = new MVP(input.next().replace("_", " "), input.next(), input.nextInt(), input.nextInt(), input.nextInt()); // name, map, h, m, s
                    mvplist.add(newmvp);
                }
            }
            catch (NoSuchElementException elementException)
            {
                JOptionPane.showMessageDialog(null, "Error: the listOf.mvp file is improperly formed.");
                input.close();
            }
            catch (IllegalStateException stateException)
            {
                JOptionPane.showMessageDialog(null, "Error while reading from listOf.mvp.");
            }
            if (input != null)
                input.close();
        }
        catch (FileNotFoundException fileNotFoundException)
        {
            JOptionPane.showMessageDialog(null, "Error: the listOf.mvp file was not found.");
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, "Error while opening listOf.mvp.");
        }
    }

    public List<MVP> getMVPList () {
        // Returns the list itself, so changes made by the caller show up in this object.
        return this.mvplist;
    }

    public void Test () {
        for (MVP m : mvplist) {
            JOptionPane.showMessageDialog(null, m.getAllInfo());
        }
    }
}
