/*
 * Handles the MessageBox OK button by hiding the box and setting messageBoxStatus to 1, which the
 * cancel handler never sets.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$2 implements ActionListener {
        private final lreadgui.MessageBox box;
        lreadgui$2(lreadgui.MessageBox loCalBox) {box = loCalBox;}
        public void actionPerformed(ActionEvent e) {
                if (e.getSource() == box.okButton) {
                        box.setVisible(false);
                        box.messageBoxStatus = 1;
                }
        }
}
