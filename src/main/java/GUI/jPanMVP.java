/*
 * Builds a Swing panel that tracks respawn countdowns for MVPs, each added by hand from the name,
 * map and hour/minute/second fields or picked from presets read when the panel is built. Every
 * added MVP goes into mvplist and, at the same model index, into a row of dtm. The two stay
 * parallel because adding appends to both and removing drops the same model index from both. A
 * one-second timer refreshes the clock labels and then walks every row, ticking its MVP down and
 * rewriting the Countdown and Next spawn cells. Handlers for the selected row convert view indices
 * to model indices because the table can be sorted.
 */
package GUI;

import domain.Clock;
import domain.MVP;
import domain.Settings;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import persistence.Importing;

/**
 * Needs a Settings from its caller, which is handed to every MVP the panel creates.
 */
public class jPanMVP extends JPanel {

    /**
     * Used only to request a garbage collection on each timer tick.
     */
    private Runtime r = Runtime.getRuntime();
    /**
     * Live MVP objects. Element i must belong to model row i of dtm, because updateCountdown and
     * the remove and reset handlers address both with the same index.
     */
    private List<MVP> mvplist = new ArrayList<>();
    /**
     * Read once, in the constructor, through getMVPList to fill presetmvps.
     */
    private Importing defaultImportFile = new Importing("listOf.mvp");
    /**
     * Templates for the combo box. Combo entry k maps to element k - 1 here, since entry 0 is the
     * placeholder text.
     */
    private List<MVP> presetmvps = new ArrayList<>();
    /**
     * Supplies the local and server time strings shown in the two clock labels.
     */
    private Clock c = new Clock();
    /**
     * A 24-hour time with no date, so a spawn window that crosses midnight shows only the time of
     * day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * nextSpawn adds this to the minute field of the later bound only.
     */
    private Integer variableSpawnTime = 10; //variance in spawn times measured in minutes 

    /**
     * Passed unchanged into every MVP built by addMvp and addPresetMvp.
     */
    private Settings s;
    /**
     * Columns are found by header text through findColumn, so renaming a header here means
     * changing every findColumn call as well. An edited Countdown cell is picked up by
     * updateCountdown on the next tick.
     */
    private DefaultTableModel dtm = new DefaultTableModel(new Object[][] {}, new String[] {"Name", "Next spawn", "Map", "Countdown"});
    /**
     * Sorts only the view. Model order, and with it the match to mvplist, stays the same, which is
     * why the handlers call convertRowIndexToModel.
     */
    private TableRowSorter<TableModel> sorter = new TableRowSorter<>(dtm);

    /**
     * Wires the panel, starts the one-second timer and loads presets into the combo box.
     */
    public jPanMVP(Settings s) {
        this.s = s;
        // Must run first. It creates jTable1 and the combo box and gives the combo a model holding
        // only the placeholder, so presets added before this call would be lost.
        initComponents();
        jTable1.setRowSorter(sorter);
        //start clock
        // javax.swing.Timer fires on the event dispatch thread, so the table model is changed on
        // the same thread as the button and key handlers. The clock and the countdowns advance
        // once per second.
        Timer tKlok = new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The clock labels are refreshed before the countdowns, so both change in the same
                // tick.
                updateClock();
                updateCountdown();
                r.gc();
            }
        });
        tKlok.start();
        //import default file
        presetmvps.addAll(defaultImportFile.getMVPList());
        //add presets to combo box
        for (MVP m : presetmvps) {
            cboPresetMVPs.addItem(m.getAllInfo());
        }
    }

    /**
     * Both strings come from Clock; the server label uses getCurrentTimePST.
     */
    private void updateClock() {
        lblCurrentTime.setText(c.getCurrentTime());        
        lblCurrentServerTime.setText(c.getCurrentTimePST());
    }

    /**
     * Runs once a second for each model row and keeps the MVP object and its Countdown cell in
     * step. If the cell still matches the MVP, it ticks the MVP down. If not, it adopts the cell's
     * text first and then ticks. It then writes the new markup back and recomputes the spawn
     * window from the remaining time.
     */
    private void updateCountdown() {
        for (int i = 0; i < dtm.getRowCount(); i++) {
            try {
                // Rebuilds a countdown text from the MVP's own hour, minute and second values to
                // compare with the cell. A mismatch means the cell changed outside this method,
                // for example when the reset button writes getResetSpawnTimeMarkup or the user
                // edits the cell.
                String temp = (mvplist.get(i).getRespawnH() + "h" + mvplist.get(i).getRespawnM() + "m" + mvplist.get(i).getRespawnS() + "s");
                if (temp.equals(dtm.getValueAt(i, dtm.findColumn("Countdown")))) { //check if any changes to value have been made
                    mvplist.get(i).reduceTime();
                } else { //if so, re-read the countdown from the table and then reduce accordingly
                    // Parses the cell text back into the MVP, so the new value becomes the base
                    // for this tick and the ones after it.
                    mvplist.get(i).setRespawn((String) dtm.getValueAt(i, dtm.findColumn("Countdown")));
                    mvplist.get(i).reduceTime();
                }
                dtm.setValueAt(mvplist.get(i).getRespawnTimeMarkup(), i, dtm.findColumn("Countdown"));
                // Once the countdown reads 00h00m00s, Next spawn keeps its last window instead of
                // being recomputed from zero each second.
                if (!dtm.getValueAt(i, dtm.findColumn("Countdown")).equals("00h00m00s")) { //update next spawn until reaching 00h00m00s
                    dtm.setValueAt(nextSpawn(mvplist.get(i).getRespawnH(), mvplist.get(i).getRespawnM(), mvplist.get(i).getRespawnS()), i, dtm.findColumn("Next spawn"));
                }
            } catch (Exception ex) {
                //rows that fail to update are skipped
            }
        }
    }

    /**
     * Returns a window from now plus the remaining time to that moment plus variableSpawnTime
     * minutes. For example, at 14:00:00 with 1h 30m 0s left and a variance of 10, it gives
     * "15:30:00 ~ 15:40:00".
     */
    private String nextSpawn(Integer respawnH, Integer respawnM, Integer respawnS) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR_OF_DAY, respawnH);
        cal.add(Calendar.MINUTE, respawnM);
        cal.add(Calendar.SECOND, respawnS);

        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.HOUR_OF_DAY, respawnH);
        // Calendar.add carries overflow into higher fields. At 14:00:00 with 55 minutes left, the
        // later bound adds 65 minutes and reads 15:05:00.
        cal2.add(Calendar.MINUTE, respawnM + variableSpawnTime);
        cal2.add(Calendar.SECOND, respawnS);

        return sdf.format(cal.getTime()) + " ~ " + sdf.format(cal2.getTime());
    }

    /**
     * Creates and wires every component and lays them out. All component fields are null until
     * this runs.
     */
    private void initComponents() {

        jLabel5 = new JLabel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        btnAddMVP = new JButton();
        txtSpawnS = new JTextField();
        jLabel4 = new JLabel();
        jLabel6 = new JLabel();
        jLabel3 = new JLabel();
        txtName = new JTextField();
        txtMap = new JTextField();
        txtSpawnH = new JTextField();
        txtSpawnM = new JTextField();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        btnRemoveMVP = new JButton();
        lblCurrentTime = new JLabel();
        cboPresetMVPs = new JComboBox<>();
        btnResetCountdown = new JButton();
        lblCurrentServerTime = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();

        setPreferredSize(new Dimension(500, 600));

        jLabel5.setText("minutes");

        jLabel2.setText("Map:");

        jLabel1.setText("Name:");

        btnAddMVP.setText("Add to MVP List");
        btnAddMVP.setToolTipText("Add a new MVP to the list");
        // Adding happens on mouse release. The action listener below calls a handler with an empty
        // body.
        btnAddMVP.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                btnAddMVPMouseReleased(evt);
            }
        });
        btnAddMVP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAddMVPActionPerformed(evt);
            }
        });

        txtSpawnS.setToolTipText("Seconds until spawn");
        // Pressing Enter in any of the five text fields adds the MVP, the same as releasing the
        // add button.
        txtSpawnS.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtSpawnSKeyPressed(evt);
            }
        });

        jLabel4.setText("hours");

        jLabel6.setText("seconds");

        jLabel3.setText("Next spawn in:");

        txtName.setToolTipText("Name of the MVP");
        txtName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtNameKeyPressed(evt);
            }
        });

        txtMap.setToolTipText("Map the MVP will spawn on");
        txtMap.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtMapKeyPressed(evt);
            }
        });

        txtSpawnH.setToolTipText("Hours until spawn");
        txtSpawnH.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtSpawnHKeyPressed(evt);
            }
        });

        txtSpawnM.setToolTipText("Minutes until spawn");
        txtSpawnM.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtSpawnMKeyPressed(evt);
            }
        });

        jTable1.setModel(dtm);
        // Single selection keeps remove and reset acting on exactly one row.
        jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(jTable1);

        btnRemoveMVP.setText("Remove MVP from List");
        btnRemoveMVP.setToolTipText("Remove the selected MVP from the list");
        btnRemoveMVP.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                btnRemoveMVPMouseReleased(evt);
            }
        });

        lblCurrentTime.setText(c.getCurrentTime());
        lblCurrentTime.setToolTipText("The current local time");

        // Entry 0 is placeholder text, not a preset, and addPresetMvp ignores it.
        cboPresetMVPs.setModel(new DefaultComboBoxModel<>(new String[] { "Preset MVPs" }));
        cboPresetMVPs.setToolTipText("Select a preset MVP to add to the list");
        // Fires whenever the selection is set, including by addPresetMvp itself when it returns to
        // the placeholder.
        cboPresetMVPs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboPresetMVPsActionPerformed(evt);
            }
        });
        cboPresetMVPs.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                cboPresetMVPsKeyPressed(evt);
            }
        });

        btnResetCountdown.setText("Reset MVP Countdown");
        btnResetCountdown.setToolTipText("Reset countdown for the selected MVP");
        btnResetCountdown.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                btnResetCountdownMouseReleased(evt);
            }
        });

        lblCurrentServerTime.setText(c.getCurrentTimePST());
        lblCurrentServerTime.setToolTipText("The current server time");

        jLabel7.setText("Local time:");

        jLabel8.setText("Server time:");

        // GroupLayout requires every component to appear in both the horizontal and the vertical
        // group. A component added to one group and not the other fails when the panel is laid
        // out.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(btnAddMVP)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(cboPresetMVPs, 0, 212, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.UNRELATED))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel1)
                                    .addComponent(jLabel2))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(txtMap, GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE)
                                    .addComponent(txtName, GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE)))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel3)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(txtSpawnH, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jLabel4)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(txtSpawnM, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jLabel5)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(txtSpawnS, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jLabel6)))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(btnResetCountdown)
                            .addComponent(btnRemoveMVP)
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(lblCurrentTime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(lblCurrentServerTime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txtName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblCurrentTime, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtMap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblCurrentServerTime, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(txtSpawnH, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(txtSpawnM, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtSpawnS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(btnResetCountdown))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnAddMVP)
                    .addComponent(btnRemoveMVP)
                    .addComponent(cboPresetMVPs, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(17, 17, 17)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 457, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * The only wiring through which the button adds an MVP.
     */
    private void btnAddMVPMouseReleased(MouseEvent evt) {
        addMvp();
    }

    /**
     * Called only after a successful add, so fields with invalid input stay filled for correction.
     */
    private void clearAllInputFields() {
        txtName.setText("");
        txtMap.setText("");
        txtSpawnH.setText("");
        txtSpawnM.setText("");
        txtSpawnS.setText("");
    }

    private void btnAddMVPActionPerformed(ActionEvent evt) {

    }

    /**
     * Does nothing when no row is selected. The selected index is read again for dtm and still
     * names the same row, because removing from mvplist does not touch the table or its selection.
     */
    private void btnRemoveMVPMouseReleased(MouseEvent evt) {
        if ((dtm.getRowCount() > 0) && (jTable1.getSelectedRow() != -1)) {
            mvplist.remove(jTable1.convertRowIndexToModel(jTable1.getSelectedRow()));
            dtm.removeRow(jTable1.convertRowIndexToModel(jTable1.getSelectedRow()));
        }
    }

    /**
     * Writes the reset markup only into the Countdown cell. The MVP object itself is brought back
     * in line on the next tick, when updateCountdown sees the cell differ and re-reads it.
     */
    private void btnResetCountdownMouseReleased(MouseEvent evt) {
        if ((dtm.getRowCount() > 0) && (jTable1.getSelectedRow() != -1)) {
            dtm.setValueAt(mvplist.get(jTable1.convertRowIndexToModel(jTable1.getSelectedRow())).getResetSpawnTimeMarkup(),
                    jTable1.convertRowIndexToModel(jTable1.getSelectedRow()), dtm.findColumn("Countdown"));
        }
    }

    /**
     * Enter in the seconds field adds the MVP; other keys are ignored.
     */
    private void txtSpawnSKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addMvp();
        }
    }

    private void txtNameKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addMvp();
        }
    }

    private void txtMapKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addMvp();
        }
    }

    private void txtSpawnHKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addMvp();
        }
    }

    private void txtSpawnMKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addMvp();
        }
    }

    /**
     * Enter in the combo box tries to add the currently selected preset.
     */
    private void cboPresetMVPsKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            addPresetMvp();
        }
    }

    /**
     * Runs on every selection, so picking a preset adds it at once.
     */
    private void cboPresetMVPsActionPerformed(ActionEvent evt) {
        addPresetMvp();
    }

    /**
     * Adds one MVP from the text fields to both mvplist and dtm, or shows a message and adds
     * nothing when the values cannot be parsed.
     */
    private void addMvp() {
        // Blank name and time fields get defaults written into the fields themselves, so the
        // defaults stay visible if parsing fails later. The map may stay empty.
        if (txtName.getText().isEmpty()) {
            txtName.setText("MVP");
        }
        if (txtSpawnH.getText().isEmpty()) {
            txtSpawnH.setText("00");
        }
        if (txtSpawnM.getText().isEmpty()) {
            txtSpawnM.setText("00");
        }
        if (txtSpawnS.getText().isEmpty()) {
            txtSpawnS.setText("00");
        }
        // Integer.valueOf rejects non-numeric text with a NumberFormatException. With hours "1",
        // minutes blank and seconds "x", minutes become 00, parsing fails on seconds, the dialog
        // shows and neither list changes.
        try {
            MVP newMVP = new MVP(s, txtName.getText(), txtMap.getText(), Integer.valueOf(txtSpawnH.getText()),
                    Integer.valueOf(txtSpawnM.getText()), Integer.valueOf(txtSpawnS.getText()));
            // mvplist and dtm are appended together so that the shared row index holds.
            mvplist.add(newMVP);
            dtm.addRow(new Object[] { newMVP.getName(),
                    nextSpawn(newMVP.getRespawnH(), newMVP.getRespawnM(), newMVP.getRespawnS()),
                    newMVP.getMap(), newMVP.getRespawnTimeMarkup() });
            clearAllInputFields();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Please enter valid data.");
        }
    }

    /**
     * Copies the selected preset's fields into a new MVP. The preset object itself never enters
     * mvplist, so reduceTime is not called on it, and adding the same preset twice gives two rows
     * that count down separately.
     */
    private void addPresetMvp() {
        // The guard is needed because resetting the selection to 0 below fires the combo's action
        // event, which calls this method again.
        if (cboPresetMVPs.getSelectedIndex() != 0) {
            int index = cboPresetMVPs.getSelectedIndex() - 1;
            MVP newMVP = new MVP(s, presetmvps.get(index).getName(), presetmvps.get(index).getMap(),
                    presetmvps.get(index).getRespawnH(), presetmvps.get(index).getRespawnM(),
                    presetmvps.get(index).getRespawnS());
            mvplist.add(newMVP);
            dtm.addRow(new Object[] { newMVP.getName(),
                    nextSpawn(newMVP.getRespawnH(), newMVP.getRespawnM(), newMVP.getRespawnS()),
                    newMVP.getMap(), newMVP.getRespawnTimeMarkup() });
            // Returning to the placeholder lets the same preset be picked again. The resulting
            // action event re-enters this method and stops at the index 0 check.
            cboPresetMVPs.setSelectedIndex(0);
        }
    }

    /**
     * Component fields assigned in initComponents and used by the handlers above.
     */
    private JButton btnAddMVP;
    private JButton btnRemoveMVP;
    private JButton btnResetCountdown;
    private JComboBox<String> cboPresetMVPs;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JLabel lblCurrentServerTime;
    private JLabel lblCurrentTime;
    private JTextField txtMap;
    private JTextField txtName;
    private JTextField txtSpawnH;
    private JTextField txtSpawnM;
    private JTextField txtSpawnS;
}
