/*
 * JUnit tests that drive one shared window by posting button and close events to the AWT event
 * queue. Every test checks the outcome against the directory named by LINUX_ROOT, which start
 * recreates with a single file a of mode 640. Because the window and directory persist across
 * tests, entries made by one test stay visible to the others. The helpers compose into workflows:
 * press finds a main button, click posts the event and returns whichever dialog is then showing,
 * and create, remote and confirm fill and confirm dialogs.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.net.*;
import java.nio.file.*;
import org.junit.*;
import org.junit.rules.Timeout;

public class lreadguiTest {
	@Rule
	public Timeout timeout = Timeout.seconds(30);
	static Path root = Paths.get(System.getenv("LINUX_ROOT"));
	static lreadgui window;

	@BeforeClass
	public static void start() throws Exception {
		new ProcessBuilder("sh", "-c", "rm -rf $LINUX_ROOT; mkdir -p $LINUX_ROOT; cd $LINUX_ROOT; touch a; chmod 640 a").start().waitFor();
		lreadgui.main(new String[0]);
		window = (lreadgui) Frame.getFrames()[0];
	}

	// Clicks a button or a window's close box; returns the dialog shown once the program waits again.
	static Window click(Component c) throws Exception {
		// A Window gets WINDOW_CLOSING; anything else is treated as a Button and gets an
		// ActionEvent carrying its label as the command.
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(c instanceof Window ? new WindowEvent((Window) c, WindowEvent.WINDOW_CLOSING)
			: new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ((Button) c).getLabel()));
		// Waits until the queue has processed the posted event, so a modal dialog opened by it is
		// visible before the search.
		EventQueue.invokeAndWait(() -> {});
		for (Window w : Window.getWindows()) if (w instanceof Dialog && w.isVisible()) return w;
		return null;
	}

	static Window press(String label) throws Exception {
		// Component 3 is the button panel, because the constructor added linList, dosList, status
		// and then the buttons, in that order.
		Component[] buttons = ((Container) window.getComponent(3)).getComponents();
		int i = 0;
		while (!((Button) buttons[i]).getLabel().equals(label)) i++;
		return click(buttons[i]);
	}

	static void confirm(Window box, boolean ok) throws Exception {
		// After OK or Cancel in the confirm box, no dialog may stay open.
		assertNull(click(ok ? ((lreadgui.MessageBox) box).okButton : ((lreadgui.MessageBox) box).cancelButton));
	}

	static boolean listed(List list, String prefix) {
		// Also selects the matching item, which the tests use to choose the target of Copy and
		// Properties.
		for (int i = 0; i < list.getItemCount(); i++) if (list.getItem(i).startsWith(prefix)) { list.select(i); return true; }
		return false;
	}

	static void create(String name, String target, boolean ok) throws Exception {
		lreadgui.NewFileBox box = (lreadgui.NewFileBox) press("New");
		box.fieldNewFilename.setText(name);
		box.fieldTarget.setText(target);
		// With a null target, Directory stays selected and a directory is made.
		if (target != null) box.myGroup.setSelectedCheckbox(box.isSym);
		confirm(click(box.okButton), ok);
	}

	static Window remote(String port, boolean remote) throws Exception {
		lreadgui.RemoteBox box = (lreadgui.RemoteBox) press("Local/Remote");
		box.fieldPort.setText(port);
		return click(remote ? box.remoteButton : box.localButton);
	}

	@Test
	public void startListsLinuxEntriesAndDosFiles() {
		assertTrue(listed(window.linList, "a 0 0 640"));
		assertTrue(listed(window.dosList, "pom.xml"));
	}

	@Test
	public void remoteListsServerFolderLocalGoesBackBadPortShown() throws Exception {
		int port;
		// Binds port 0 to get a free port from the system, then frees it for socat.
		try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
		// socat runs the stub per connection with root "src", so the remote listing shows this
		// project's sources.
		ProcessBuilder builder = new ProcessBuilder("socat", "TCP-LISTEN:" + port + ",reuseaddr,fork", "EXEC:stubs/linuxfs");
		builder.environment().put("LINUX_ROOT", "src");
		Process server = builder.start();
		try {
			// Until socat accepts connections, send returns connection-error text and the expected
			// entry is missing.
			do remote("" + port, true); while (!listed(window.linList, "main/java/lreadgui.java ")); // until socat listens
			remote("" + port, false);
			assertTrue(listed(window.linList, "a "));
			// 70000 is outside the valid port range, so the Socket constructor throws and its text
			// appears as a list entry.
			remote("70000", true);
			assertTrue(listed(window.linList, "java.lang.IllegalArgumentException"));
			click(((lreadgui.RemoteBox) remote("x", true)).localButton); // the box stays open
		} finally {
			server.destroy();
		}
	}

	@Test
	public void copyWritesDosFileUnderTypedName() throws Exception {
		listed(window.dosList, "pom.xml");
		lreadgui.CopyDOSfileBox box = (lreadgui.CopyDOSfileBox) press("Copy DOS file");
		box.fieldLINfilename.setText("copied");
		confirm(click(box.okButton), true);
		assertArrayEquals(Files.readAllBytes(Paths.get("pom.xml")), Files.readAllBytes(root.resolve("copied")));
	}

	@Test
	public void newMakesDirectoryAndLinkEmptyNameShowsError() throws Exception {
		create("d", null, true);
		create("l", "a", true);
		assertTrue(Files.isDirectory(root.resolve("d")));
		assertEquals("a", Files.readSymbolicLink(root.resolve("l")).toString());
		int entries = window.linList.getItemCount();
		// An empty name makes mkdir fail, so the list keeps its length and the status shows the
		// reply text.
		create("", null, true);
		assertEquals(entries, window.linList.getItemCount());
		assertTrue(window.status.getText().contains("mkdir"));
	}

	@Test
	public void propertiesChangeOwnerGroupModeAndName() throws Exception {
		create("p", null, true);
		listed(window.linList, "p ");
		lreadgui.ChangePropertiesBox box = (lreadgui.ChangePropertiesBox) press("Properties");
		box.fieldName.setText("q");
		box.fieldUID.setText("12");
		box.fieldGID.setText("34");
		box.fieldACC.setText("700");
		confirm(click(box.okButton), true);
		assertTrue(listed(window.linList, "q 12 34 700"));
	}

	@Test
	public void cancelInConfirmLeavesLinuxAsItWas() throws Exception {
		create("cancelled", null, false);
		assertFalse(Files.exists(root.resolve("cancelled")));
	}

	@Test
	public void helpClosesByCloseAndByCloseBox() throws Exception {
		assertNull(click(((lreadgui.HelpBox) press("Help")).closeButton));
		// Clicking the dialog itself posts WINDOW_CLOSING, like the window's close box.
		assertNull(click(press("Help")));
	}
}
