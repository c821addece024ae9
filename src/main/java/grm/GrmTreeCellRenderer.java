package grm;

import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.method.Method;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the nodes of the connection tree and of the RAID View's trees: an icon for each kind of
 * node (a controller, a connection method, and by their text's prefix a channel, a drive, a logical
 * drive, a logical volume, a SAF-TE unit), and the node's text as its tooltip.
 */
public class GrmTreeCellRenderer extends DefaultTreeCellRenderer {
    ImageIcon ctlrIcon = new ImageIcon(GrmTreeCellRenderer.class.getResource("Ctlrh.GIF"));

    ImageIcon methodIcon = new ImageIcon(GrmTreeCellRenderer.class.getResource("net09a-Nb.gif"));

    ImageIcon chlIcon = new ImageIcon(GrmTreeCellRenderer.class.getResource("Channel.gif"));

    ImageIcon hddIcon = new ImageIcon(GrmTreeCellRenderer.class.getResource("Hdd.gif"));

    ImageIcon ldIcon = new ImageIcon(GrmTreeCellRenderer.class.getResource("Ldrive.gif"));

    ImageIcon lvIcon = new ImageIcon(GrmTreeCellRenderer.class.getResource("Lvolume.gif"));

    ImageIcon safteIcon = new ImageIcon(GrmTreeCellRenderer.class.getResource("Safte.gif"));

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
            boolean expanded, boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        Object obj = value;
        if (value instanceof DefaultMutableTreeNode)
            obj = ((DefaultMutableTreeNode) value).getUserObject();
        String text = String.valueOf(value);
        if (obj instanceof Device)
            setIcon(ctlrIcon);
        else if (obj instanceof Method)
            setIcon(methodIcon);
        else if (text.startsWith("Channel"))
            setIcon(chlIcon);
        else if (text.startsWith("HDD"))
            setIcon(hddIcon);
        else if (text.startsWith("LD"))
            setIcon(ldIcon);
        else if (text.startsWith("LV"))
            setIcon(lvIcon);
        else if (text.startsWith("SAF-TE"))
            setIcon(safteIcon);
        setToolTipText(text);
        return this;
    }
}
