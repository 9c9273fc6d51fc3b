/*
 * Builds the main window: one tabbed pane holding the timer, settings and about panels, each built
 * from the same Settings object passed in. The constructor runs initComponents, which lays out and
 * packs the frame. Only after that does it set the size, title, position and icon, so the fixed
 * 600 by 775 size replaces whatever size pack chose.
 */
package GUI;

import domain.Settings;

import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

public class Hoofdscherm extends JFrame {
    private Settings s;

    // Variables declaration - do not modify
    private JTabbedPane jTabbedPane1;
    // End of variables declaration

    public Hoofdscherm(Settings s) {
        this.s = s;
        this.initComponents();
        setSize(600, 775);
        setTitle("MVP Timer by Nordic Owl [iRO Renewal Chaos Server]");
        setLocationRelativeTo(null); // center window
        setResizable(false);
        try {
            setIconImage(ImageIO.read(getClass().getResource("/mvp.png")));
        } catch (IOException e) {
        }
    }

    private void initComponents() {

        jTabbedPane1 = new JTabbedPane();

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        // Tabs are added before the layout is built. The first tab added, the timer panel, is the
        // one shown when the window opens.
        addTabs();

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 883, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 750, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(62, Short.MAX_VALUE))
        );

        pack();
    }

    private void addTabs() {
        jTabbedPane1.addTab("MVP Timer", new jPanMVP(this.s));
        jTabbedPane1.addTab("Settings", new jPanSettings(this.s));
        jTabbedPane1.addTab("About", new jPanAbout(this.s));
        jTabbedPane1.setVisible(true);
    }
}
