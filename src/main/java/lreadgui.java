/*
 * An AWT window that lists the entries of a Linux file system next to the plain files in the
 * working directory, and edits that file system through one-line text requests. Each request goes
 * through send, either to a local linuxfs process or over TCP to hostname:port, and the reply text
 * comes back as the result. Buttons open modal dialogs. Each dialog's constructor returns only
 * after the dialog closes, so the caller reads the status fields right after constructing it. A
 * confirmed action's reply is shown in the status label, and both lists are rebuilt after every
 * button action.
 */
import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.net.Socket;
import java.nio.file.*;

public class lreadgui extends Frame implements ActionListener {
	/**
	 * Static and shared by every dialog: null means requests go to the local process, otherwise to
	 * a socket at hostname:port.
	 */
	static String hostname;
	static int port = 4000;
	String currentLINfile, currentDOSfile;
	/**
	 * linList shows each non-empty reply line of "dir" as "name uid gid mode" (for example "a 0 0
	 * 640"); dosList shows the names of the plain files in the working directory.
	 */
	List linList = new List(20), dosList = new List(20);
	Label status = new Label();

	lreadgui() {
		super("lreadgui");
		add(linList, BorderLayout.CENTER);
		add(dosList, BorderLayout.EAST);
		add(status, BorderLayout.NORTH);
		Panel buttons = new Panel();
		String[] names = {"Copy DOS file", "New", "Properties", "Local/Remote", "Help"};
		for (int i = 0; i < names.length; i++) {
			Button b = new Button(names[i]);
			b.addActionListener(this);
			buttons.add(b);
		}
		add(buttons, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});
		refresh();
		pack();
	}

	public static void main(String[] args) { new lreadgui().setVisible(true); }

	/**
	 * Writes the request line, then the whole DOS file as payload if one is given. It then ends
	 * the input so the peer sees end of stream, and reads the reply until the peer closes. An
	 * IOException or IllegalArgumentException, such as port 70000 being out of range, comes back
	 * as its toString text, so callers show errors exactly like replies.
	 */
	String send(String request, String dosFile) {
		try {
			Socket s = hostname == null ? null : new Socket(hostname, port);
			// With redirectErrorStream, the tool's error output is merged into the reply that is
			// read back.
			Process p = s != null ? null : new ProcessBuilder("linuxfs").redirectErrorStream(true).start();
			OutputStream out = s != null ? s.getOutputStream() : p.getOutputStream();
			out.write((request + "\n").getBytes());
			if (dosFile != null) out.write(Files.readAllBytes(Paths.get(dosFile)));
			// For a socket, shutdownOutput half-closes it; closing the stream would close the
			// socket before the reply could be read.
			if (s != null) s.shutdownOutput(); else out.close();
			String reply = new String((s != null ? s.getInputStream() : p.getInputStream()).readAllBytes());
			if (s != null) s.close();
			return reply;
		} catch (IOException | IllegalArgumentException e) { return e.toString(); }
	}

	void refresh() {
		linList.removeAll();
		// Error text from send is split and listed like directory entries.
		String[] lines = send("dir", null).split("\n");
		for (int i = 0; i < lines.length; i++) if (lines[i].length() > 0) linList.add(lines[i]);
		dosList.removeAll();
		File[] files = new File(".").listFiles();
		for (int i = 0; i < files.length; i++) if (files[i].isFile()) dosList.add(files[i].getName());
	}

	void change(String what, String request, String dosFile) {
		// The request is sent only when the confirm box reports status 1; otherwise nothing
		// changes and the status label keeps its text.
		if (new MessageBox(this, what).messageBoxStatus == 1) status.setText(send(request, dosFile));
	}

	/**
	 * Dispatches on the button label. Copy and Properties do nothing without a selection in their
	 * list. The refresh at the end runs after every branch, including Help and cancelled dialogs.
	 */
	public void actionPerformed(ActionEvent e) {
		String c = e.getActionCommand();
		if (c.equals("Local/Remote")) {
			if (new RemoteBox(this).RemoteBoxStatus != 1) hostname = null;
		} else if (c.equals("Help")) {
			new HelpBox(this);
		} else if (c.equals("Copy DOS file") && dosList.getSelectedItem() != null) {
			currentDOSfile = dosList.getSelectedItem();
			if (new CopyDOSfileBox(this).copyDOSfileBoxStatus == 1)
				change("Copy " + currentDOSfile + " to " + currentLINfile, "write " + currentLINfile, currentDOSfile);
		} else if (c.equals("New")) {
			NewFileBox box = new NewFileBox(this);
			if (box.NewFileBoxStatus == 1 && box.NewFileBoxDirectory)
				change("Make directory " + currentLINfile, "mkdir " + currentLINfile, null);
			else if (box.NewFileBoxStatus == 1)
				change("Link " + currentLINfile + " to " + currentDOSfile, "link " + currentLINfile + " " + currentDOSfile, null);
		} else if (c.equals("Properties") && linList.getSelectedItem() != null) {
			// The selected line must have at least four space-separated fields, since the
			// properties box reads indices 0 to 3; "a 0 0 640" gives name a, uid 0, gid 0, mode
			// 640.
			String[] entry = linList.getSelectedItem().split(" ");
			ChangePropertiesBox box = new ChangePropertiesBox(this, entry);
			if (box.ChangePropertiesBoxStatus == 1)
				change("Set " + entry[0] + " to uid " + box.uid + ", gid " + box.gid + ", mode " + box.acc + ", name " + box.name,
					"change " + entry[0] + " " + box.uid + " " + box.gid + " " + box.acc + " " + box.name, null);
		}
		refresh();
	}

	/**
	 * A modal dialog with a two-column grid, so each field call fills one row with a label and its
	 * text field.
	 */
	static class Box extends Dialog {
		lreadgui owner;
		Button okButton, cancelButton;
		Box(lreadgui owner, String title) {
			super(owner, title, true);
			this.owner = owner;
			setLayout(new GridLayout(0, 2));
		}
		TextField field(String label, String text) {
			add(new Label(label));
			TextField field = new TextField(text, 20);
			add(field);
			return field;
		}
		Button button(String label, ActionListener listener) {
			Button b = new Button(label);
			b.addActionListener(listener);
			add(b);
			return b;
		}
		/**
		 * setVisible blocks because the dialog is modal, so dispose and the return happen only
		 * after the dialog is hidden.
		 */
		void open() {
			pack();
			setVisible(true);
			dispose();
		}
		/**
		 * OK and Cancel take the last row, in that order.
		 */
		void open(ActionListener ok, ActionListener cancel) {
			okButton = button("OK", ok);
			cancelButton = button("Cancel", cancel);
			open();
		}
	}

	static class MessageBox extends Box {
		int messageBoxStatus;
		MessageBox(lreadgui owner, String text) {
			super(owner, "Confirm");
			add(new Label(text));
			// The empty label fills the second column so the buttons start a new row.
			add(new Label());
			open(new lreadgui$2(this), new lreadgui$3(this));
		}
	}

	static class HelpBox extends Box {
		Button closeButton;
		HelpBox(lreadgui owner) {
			super(owner, "Help");
			add(new TextArea("Copy DOS file: the selected DOS file to Linux\nNew: a Linux directory or link\n"
				+ "Properties: the selected Linux entry's uid, gid, mode, name\nLocal/Remote: the local tool or a server", 5, 50));
			closeButton = button("Close", new lreadgui$4(this));
			addWindowListener(new lreadgui$5(this));
			open();
		}
	}

	static class CopyDOSfileBox extends Box {
		TextField fieldLINfilename;
		int copyDOSfileBoxStatus;
		CopyDOSfileBox(lreadgui owner) {
			super(owner, "Copy DOS file");
			// The Linux name defaults to the selected DOS file's name.
			fieldLINfilename = field("Linux name", owner.currentDOSfile);
			open(new lreadgui$9(this), new lreadgui$8(this));
		}
	}

	static class NewFileBox extends Box {
		TextField fieldNewFilename, fieldTarget;
		/**
		 * Sharing the group makes Directory and Symbolic link radio buttons, with Directory
		 * selected at first.
		 */
		CheckboxGroup myGroup = new CheckboxGroup();
		Checkbox isSym = new Checkbox("Symbolic link", myGroup, false);
		int NewFileBoxStatus;
		boolean NewFileBoxDirectory;
		NewFileBox(lreadgui owner) {
			super(owner, "New");
			add(new Checkbox("Directory", myGroup, true));
			add(isSym);
			fieldNewFilename = field("Name", "");
			fieldTarget = field("Link target", "");
			open(new lreadgui$11(this), new lreadgui$10(this));
		}
	}

	static class ChangePropertiesBox extends Box {
		TextField fieldName, fieldUID, fieldGID, fieldACC;
		String name, uid, gid, acc;
		int ChangePropertiesBoxStatus;
		ChangePropertiesBox(lreadgui owner, String[] entry) {
			super(owner, "Properties");
			// name starts as the entry's current name, before any editing.
			name = entry[0];
			fieldName = field("Name", entry[0]);
			fieldUID = field("UID", entry[1]);
			fieldGID = field("GID", entry[2]);
			fieldACC = field("Access", entry[3]);
			open(new lreadgui$7(this), new lreadgui$6(this));
		}
	}

	static class RemoteBox extends Box {
		Button localButton, remoteButton;
		TextField fieldHost, fieldPort;
		int RemoteBoxStatus;
		RemoteBox(lreadgui owner) {
			super(owner, "Local/Remote");
			fieldHost = field("Host", "localhost");
			// The port field starts from the current static port.
			fieldPort = field("Port", "" + port);
			localButton = button("Local", new lreadgui$12(this));
			remoteButton = button("Remote", new lreadgui$13(this));
			// Opens with Local and Remote buttons only, with no OK or Cancel.
			open();
		}
	}
}
