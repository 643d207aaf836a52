import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

 final class lreadgui$5 extends WindowAdapter{
        private final lreadgui.HelpBox box;
        lreadgui$5(lreadgui.HelpBox loCalHelpBox) { box = loCalHelpBox; }
        public void windowClosing(WindowEvent e) { box.setVisible(false); }
}
