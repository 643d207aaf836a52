/*
 * Hides the HelpBox when its closeButton fires; unlike the other dialog handlers, it records no
 * status value.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class lreadgui$4 implements ActionListener {
		private final lreadgui.HelpBox box;
                lreadgui$4(lreadgui.HelpBox loCalBox) { box = loCalBox; }
                public void actionPerformed(ActionEvent e) {
                        if (e.getSource() == box.closeButton) {
                                box.setVisible(false);
                        }
                }
}
