import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$10 implements ActionListener {
  private final lreadgui.NewFileBox box;
  lreadgui$10(lreadgui.NewFileBox loCalBox) {box = loCalBox;}
  /**
   * Status 0 marks a cancel; the owner's currentLINfile is left unchanged.
   */
  public void actionPerformed(ActionEvent e) {
   if (e.getSource() == box.cancelButton) {
        box.setVisible(false);
        box.NewFileBoxStatus = 0;
       }
  }
 }
