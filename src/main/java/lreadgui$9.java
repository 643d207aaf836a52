/*
 * Handles the CopyDOSfileBox OK button by storing the typed name and then setting
 * copyDOSfileBoxStatus to 1.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$9 implements ActionListener {
        private final lreadgui.CopyDOSfileBox box;
        lreadgui$9(lreadgui.CopyDOSfileBox loCalBox) {box = loCalBox;}
        public void actionPerformed(ActionEvent e) {
                if (e.getSource() == box.okButton) {
                        box.setVisible(false);
                        // The text is taken as typed, even if empty, and is stored on the owner
                        // rather than on the box.
                        box.owner.currentLINfile= box.fieldLINfilename.getText(); 
                        box.copyDOSfileBoxStatus = 1;
                }
        }
}
