import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

 /**
  * Closing the window just hides it, like the close button.
  */
 final class lreadgui$5 extends WindowAdapter{
        private final lreadgui.HelpBox box;
        lreadgui$5(lreadgui.HelpBox loCalHelpBox) { box = loCalHelpBox; }
        public void windowClosing(WindowEvent e) { box.setVisible(false); }
}
