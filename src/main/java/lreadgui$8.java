/*
 * Handles the CopyDOSfileBox cancel button by hiding the box and setting copyDOSfileBoxStatus to
 * 0, leaving the owner's currentLINfile as it was.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$8 implements ActionListener {
        private final lreadgui.CopyDOSfileBox box;
        lreadgui$8(lreadgui.CopyDOSfileBox loCalBox) {box = loCalBox;}
        public void actionPerformed(ActionEvent e) {
                if (e.getSource() == box.cancelButton) {
                        box.setVisible(false);
                        box.copyDOSfileBoxStatus = 0;
                }
        }
}
