import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
  * Cancel clears uid, gid and acc but leaves name as it was.
  */
 final class lreadgui$6 implements ActionListener {
	private final lreadgui.ChangePropertiesBox box;   
	lreadgui$6(lreadgui.ChangePropertiesBox loCalBox) { box = loCalBox; }
        public void actionPerformed(ActionEvent e) {
                if (e.getSource() == box.cancelButton) {
                        box.setVisible(false);
                        box.gid=""; box.uid=""; box.acc=""; 
                        box.ChangePropertiesBoxStatus = 0;
                }
        }
}
