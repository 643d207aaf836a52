import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
  * All four fields are copied before the status is set to 1; empty text is kept as an empty
  * string.
  */
 final class lreadgui$7 implements ActionListener {
	private final lreadgui.ChangePropertiesBox box;        
	lreadgui$7(lreadgui.ChangePropertiesBox loCalBox) { box = loCalBox; }
	public void actionPerformed(ActionEvent e) {
                if (e.getSource() == box.okButton) {
                        box.setVisible(false);
                        box.uid = box.fieldUID.getText();
                        box.gid = box.fieldGID.getText();
                        box.acc = box.fieldACC.getText();
                        box.name = box.fieldName.getText();
                        box.ChangePropertiesBoxStatus = 1;
                }
        }
}
