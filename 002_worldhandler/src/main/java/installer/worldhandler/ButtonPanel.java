/*
 * Builds the installer's single column of title, path field and buttons, and publishes them as
 * static fields that ActionHandler and Frame read directly. Because the fields are static,
 * constructing another panel replaces the references that the handlers compare against. Each
 * button gets its own ActionHandler seeded with the same default folder.
 */
package installer.worldhandler;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ButtonPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared with ActionHandler, which identifies the clicked button by comparing against these.
	 */
	static JButton install, directory, changelog, cancel;
	static JLabel title;
	static JTextField path;

	public ButtonPanel(File defaultPath) {
		this.setLayout(new GridBagLayout());
		GridBagConstraints loc = new GridBagConstraints();
		loc.insets = new Insets(5, 5, 5, 5);
		install = new JButton("Install");
		install.addActionListener(new ActionHandler(defaultPath));
		install.requestFocusInWindow();
		directory = new JButton("Change Installation Folder");
		directory.addActionListener(new ActionHandler(defaultPath));
		changelog = new JButton("View Changelog");
		changelog.addActionListener(new ActionHandler(defaultPath));
		cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionHandler(defaultPath));
		path = new JTextField(defaultPath.getAbsolutePath());
		// Read-only, so the folder chooser is the only way to change the install target.
		path.setEditable(false);
		// Puts the caret at the start so a long path shows its beginning.
		path.setCaretPosition(0);
		title = new JLabel("Welcome to " + Util.TITLE);
		addElement(title, 1, 0, GridBagConstraints.CENTER, loc);
		addElement(path, 1, 1, GridBagConstraints.CENTER, loc);
		addElement(directory, 1, 2, GridBagConstraints.CENTER, loc);
		addElement(changelog, 1, 3, GridBagConstraints.CENTER, loc);
		addElement(install, 1, 4, GridBagConstraints.CENTER, loc);
		addElement(cancel, 1, 5, GridBagConstraints.CENTER, loc);
	}

	/**
	 * Reuses one constraints object for every component, so the insets set once apply to all;
	 * every component goes in column 1 and fills horizontally so the buttons share one width.
	 */
	private void addElement(Component component, int posX, int posY, int alignment, GridBagConstraints loc) {
		loc.gridx = posX;
		loc.gridy = posY;
		loc.anchor = alignment;
		loc.fill = GridBagConstraints.HORIZONTAL;
		add(component, loc);
	}
}
