/*
 * Builds a fixed About panel with a GroupLayout: a "Made by:" heading, an image with a bold name
 * label to its right, and an animated GIF under that name. All of it happens in initComponents,
 * which the constructor calls once. The label fields declared at the bottom are only created
 * there, so they are null until it runs. The Settings object is kept in a field for the panel's
 * lifetime.
 */
package GUI;

import domain.Settings;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * Panel showing who made the program
 */
public class jPanAbout extends JPanel {

    private Settings s;

    /**
     * Creates new form jPanAbout
     */
    public jPanAbout(Settings s) {
        this.s = s;
        initComponents();
    }

    private void initComponents() {

        lblMadeBy = new JLabel();
        lblTheGrimnirImage = new JLabel();
        lblTheGrimnir = new JLabel();
        lblSmokiesImage = new JLabel();

        setToolTipText("");

        // The heading uses plain 18 point Tahoma, and the name label uses the same font in bold.
        lblMadeBy.setFont(new Font("Tahoma", Font.PLAIN, 18));
        lblMadeBy.setText("Made by:");

        // Both images are loaded from the classpath root.
        lblTheGrimnirImage.setIcon(new ImageIcon(getClass().getResource("/Nordic_Owl.png")));
        lblTheGrimnirImage.setToolTipText("Nordic Owl");


        lblTheGrimnir.setFont(new Font("Tahoma", Font.BOLD, 18));
        lblTheGrimnir.setText("Nordic Owl");


        lblSmokiesImage.setIcon(new ImageIcon(getClass().getResource("/smokie.gif")));
        lblSmokiesImage.setToolTipText("Smokies");

        // Horizontally, the portrait image sits on the left. The name and the GIF share a column
        // to its right and line up on their right edges, while the heading starts at the left
        // margin. A trailing gap with a preferred size of 407 that can grow keeps the whole group
        // pinned to the left.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(lblTheGrimnirImage)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(lblTheGrimnir)
                                                        .addComponent(lblSmokiesImage)))
                                        .addComponent(lblMadeBy))
                                .addContainerGap(407, Short.MAX_VALUE))
        );
        // Vertically, a fixed 10 pixel gap comes before the heading. The group after it is not
        // resizable, and when the portrait is taller, the flexible gap between the name and the
        // GIF pushes the GIF down to the portrait's bottom edge. A gap with a preferred size of
        // 637 that can grow fills the space below.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(lblMadeBy)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(lblTheGrimnir)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(lblSmokiesImage))
                                        .addComponent(lblTheGrimnirImage))
                                .addContainerGap(637, Short.MAX_VALUE))
        );
    }

    // Variables declaration - do not modify
    private JLabel lblMadeBy;
    private JLabel lblTheGrimnir;
    private JLabel lblTheGrimnirImage;
    private JLabel lblSmokiesImage;
    // End of variables declaration

}
