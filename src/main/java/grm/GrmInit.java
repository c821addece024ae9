package grm;

import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.method.ScsiMethod;

import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * File > Host IP: asks for the host of the agent, connects to it and fills the connection tree with
 * the controllers it reaches, each with its connection method under it. The first method is
 * selected, so Connect (or a double click) can use it at once. A host that does not answer is
 * reported, and the tree and the agent stay as they were.
 */
public class GrmInit {
    /**
     * The connection to the agent. The controllers in the connection tree talk through it, and
     * GrmFrame's exit paths disconnect it.
     */
    public static IftMessageManager agent;

    /**
     * The first argument, 100 from File > Host IP. It is kept, and nothing reads it.
     */
    int initValue;

    GrmFrame f;

    String host = "127.0.0.1";

    public GrmInit(int initValue, GrmFrame f) {
        this.initValue = initValue;
        this.f = f;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        Object answer = JOptionPane.showInputDialog(f, "Host IP of the agent :", "Host IP",
                JOptionPane.QUESTION_MESSAGE, null, null, host);
        if (answer == null)
            return;
        host = answer.toString().trim();

        IftMessageManager mm = new IftMessageManager();
        Vector devices;
        try {
            mm.connect(host);
            try {
                devices = Device.getDeviceList(mm);
            } catch (Exception e) {
                mm.disconnect();
                throw e;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(f, "No agent answers on host " + host + " !\n" + e,
                    "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Host IP is disabled while a controller is connected, so no session uses the old agent.
        if (agent != null)
            agent.disconnect();
        agent = mm;

        // root -> a node holding each Device -> a child holding its Method
        f.root.removeAllChildren();
        DefaultMutableTreeNode firstMethod = null;
        for (int i = 0; i < devices.size(); i++) {
            DefaultMutableTreeNode ctlrNode = new DefaultMutableTreeNode(devices.elementAt(i));
            DefaultMutableTreeNode methodNode = new DefaultMutableTreeNode(new ScsiMethod());
            ctlrNode.add(methodNode);
            f.root.add(ctlrNode);
            if (firstMethod == null)
                firstMethod = methodNode;
        }
        f.treeModel.reload();
        for (int i = 0; i < GrmFrame.conTree.getRowCount(); i++)
            GrmFrame.conTree.expandRow(i);
        if (firstMethod != null)
            GrmFrame.conTree.setSelectionPath(new TreePath(firstMethod.getPath()));
    }
}
