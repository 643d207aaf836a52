import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
  * 113: Closing the window just hides it, like the close button.
  */
 final class lreadgui$10 implements ActionListener {
  /**
   * 125: Cancel clears uid, gid and acc but leaves name as it was.
   */
  private final lreadgui.NewFileBox box;
  /**
   * 140: All four fields are copied before the status is set to 1; empty text is kept as an empty
   * string.
   */
  lreadgui$10(lreadgui.NewFileBox loCalBox) {box = loCalBox;}
  /**
   * 158: Status 0 marks a cancel; the owner's currentLINfile is left unchanged.
   */
  public void actionPerformed(ActionEvent e) {
   // 172: The name is stored on the owner, not the box, before status 1 signals OK.
   if (e.getSource() == box.cancelButton) {
        // 11: Status 0 tells the caller that the dialog was cancelled.
        box.setVisible(false);
        // 25: The name is taken as typed, even if empty.
        box.NewFileBoxStatus = 0;
       }
  }
 }
