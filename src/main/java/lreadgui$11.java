import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$11 implements ActionListener {
  private final lreadgui.NewFileBox box;
  lreadgui$11(lreadgui.NewFileBox loCalBox) {box = loCalBox;}
  public void actionPerformed(ActionEvent e) {
   if (e.getSource() == box.okButton) {
        box.setVisible(false);
        box.owner.currentLINfile= box.fieldNewFilename.getText(); 
        if (box.myGroup.getSelectedCheckbox() == box.isSym ) {
            box.owner.currentDOSfile= box.fieldTarget.getText(); 
            box.NewFileBoxDirectory = false;
        }
        else { box.NewFileBoxDirectory = true; }
        box.NewFileBoxStatus = 1; // just so we know how the user pressed ok
       }
  }
 }
