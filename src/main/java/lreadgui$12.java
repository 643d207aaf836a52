/*
 * Handles the RemoteBox's localButton by hiding the box and setting RemoteBoxStatus to 0, rather
 * than the 1 the remote handler sets.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$12 implements ActionListener {
        private final lreadgui.RemoteBox box;
        lreadgui$12(lreadgui.RemoteBox loCalBox) {box = loCalBox;}
        public void actionPerformed(ActionEvent e) {
                // Events from any other source are ignored.
                if (e.getSource() == box.localButton) {
                        box.setVisible(false);
                        box.RemoteBoxStatus = 0;
                }
        }
}
