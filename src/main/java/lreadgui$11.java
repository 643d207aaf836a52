import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$11 implements ActionListener {
  private final lreadgui.NewFileBox box;
  lreadgui$11(lreadgui.NewFileBox loCalBox) {box = loCalBox;}
  public void actionPerformed(ActionEvent e) {
   if (e.getSource() == box.okButton) {
        box.setVisible(false);
        // The name is stored on the owner, not the box, before status 1 signals OK.
        // The name is taken as typed, even if empty.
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
