/*
 * Handles the MessageBox cancel button by hiding the box and setting messageBoxStatus to 0, which
 * tells a cancel apart from the 1 set on OK.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$3 implements ActionListener {
        private final lreadgui.MessageBox box;
        lreadgui$3(lreadgui.MessageBox loCalBox) { box = loCalBox; }
        public void actionPerformed(ActionEvent e) {
                if (e.getSource() == box.cancelButton) {
                        box.setVisible(false);
                        box.messageBoxStatus = 0;
                }
        }
}
