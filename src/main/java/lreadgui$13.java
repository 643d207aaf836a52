/*
 * When remoteButton fires, stores the RemoteBox's port and host in lreadgui's static fields and
 * sets RemoteBoxStatus to 1.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$13 implements ActionListener {
        private final lreadgui.RemoteBox box;
        lreadgui$13(lreadgui.RemoteBox loCalBox) {box = loCalBox;}
        public void actionPerformed(ActionEvent e) {
                if (e.getSource() == box.remoteButton) {
                        // Text that is not an integer, such as "80x", returns early, so the box
                        // stays visible and neither port nor status changes.
                        try { lreadgui.port = Integer.parseInt( box.fieldPort.getText() ); }
                        catch (NumberFormatException x) { return; }
                        box.setVisible(false);
                        lreadgui.hostname = box.fieldHost.getText();
                        box.RemoteBoxStatus = 1;
                }
        }
}
