/*
 * Handles the four installer buttons by comparing each event's source with the static buttons in
 * ButtonPanel, so one class serves all of them even though every button gets its own instance.
 * Choosing a folder writes it into the shared read-only path field, and the install branch reads
 * that field back as the Minecraft folder. Install first needs a Forge entry under versions, then
 * looks in mods for an earlier World Handler jar; if one exists it removes matching jars,
 * optionally wipes config/worldhandler, and finally copies the bundled jar into mods. Extraction,
 * success or failure, and Cancel close the window through Frame.close.
 */
package installer.worldhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class ActionHandler implements ActionListener {
	/**
	 * Only used as the chooser's starting folder and never reassigned, so each reopen starts at
	 * the default path again.
	 */
	File dir;

	public ActionHandler(File defaultPath) {
		dir = defaultPath;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(ButtonPanel.directory)) {
			System.out.println("Changing directory...");
			JFileChooser fileChooser = new JFileChooser();
			fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fileChooser.setCurrentDirectory(dir);
			// Cancelling or closing the dialog leaves the path field unchanged.
			boolean approved = fileChooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION;
			File file = fileChooser.getSelectedFile();
			if (approved && file != null) {
				ButtonPanel.path.setText(file.getPath());
				System.out.println("Minecraft directory: \"" + file.getPath() + "\"");
			}
		} else if (e.getSource().equals(ButtonPanel.changelog)) {
			JOptionPane.showMessageDialog(null, "Changelog 1.7.10-2.5:\n" + "- 1.7.10 Compatibility\n"
					+ "- Removed \"Running Notification\"\n" + "- Fixes to \"Upate Manager\"", Util.TITLE,
					JOptionPane.INFORMATION_MESSAGE);
		} else if (e.getSource().equals(ButtonPanel.install)) {
			System.out.println("Installation...");
			// Either the default folder's absolute path or the last folder approved in the
			// chooser.
			String mcDir = ButtonPanel.path.getText();
			System.out.println("Searching for Minecraft Forge...");
			// Paths use the system's separator. This needs a versions entry whose name contains both
			// "1.7.10" and "Forge".
			if (!getIsFileInFolder(mcDir + File.separator + "versions", new String[] { Util.VERSION_MC, "Forge" })) {
				System.out.println("Minecraft Forge not found.");
				JOptionPane.showMessageDialog(null, "Please install Mineceaft Forge and try again\n"
						+ "Visit http://www.minecraftforge.net", Util.TITLE, JOptionPane.WARNING_MESSAGE);
			} else {
				System.out.println("Minecraft Forge installed.");
				System.out.println("Searching for previous version(s)...");
				// Uses the same two parts that delete matches on, so whatever counts as a previous
				// version here is what gets removed.
				if (!getIsFileInFolder(mcDir + File.separator + "mods", new String[] { "World", "Handler" })) {
					System.out.println("Previous version(s) not found.");
					install();
				} else {
					System.out.println("Previous version(s) installed.");
					JOptionPane.showMessageDialog(null, "Another version of the World Handler has already been installed.\n"
							+ "The Installer will update the World Handler to the current version.",
							Util.TITLE, JOptionPane.WARNING_MESSAGE);
					System.out.println("Removing previous version(s)...");
					// Re-reads the path field, which still equals mcDir since nothing changes it
					// between the two reads.
					delete(ButtonPanel.path.getText() + File.separator + "mods");
					System.out.println("Core file removed.");
					int delete = JOptionPane.showConfirmDialog(null, "Do you wish to keep your previous settings ?\n"
							+ "WARNING: This may cause problems.\n", Util.TITLE,
							JOptionPane.YES_NO_OPTION);
					// Only an explicit No removes the config; Yes or closing the dialog keeps it.
					if (delete == JOptionPane.NO_OPTION) {
						// Returns false when the folder does not exist, so a user without a config
						// folder also sees the error message.
						if (deleteDirectory(new File(ButtonPanel.path.getText() + File.separator + "config" + File.separator + "worldhandler"))) {
							System.out.println("Config removed.");
						} else {
							JOptionPane.showMessageDialog(null, "Your setting could not be reset.", Util.TITLE,
									JOptionPane.ERROR_MESSAGE);
							System.out.println("Config could not be removed.");
						}
					}
					// Runs whether or not the config removal succeeded.
					install();
				}
			}
		} else if (e.getSource().equals(ButtonPanel.cancel)) {
			System.out.println("Aborting...");
			Frame.close();
		}
	}

	/**
	 * Deletes children before their parent because File.delete only removes empty directories;
	 * only the final delete of the top folder decides the result.
	 */
	private boolean deleteDirectory(File path) {
		if (path.exists() && path.isDirectory()) {
			for (String file : path.list()) {
				File delete = new File(path, file);
				if (delete.isDirectory()) {
					deleteDirectory(delete);
				} else {
					delete.delete();
				}
			}
			return path.delete();
		} else {
			return false;
		}
	}

	/**
	 * Exports a jar named from Util.VERSION, for example "WorldHandler-1.7.10-2.5.jar"; any
	 * exception shows the error dialog and closes the window before the trace is printed.
	 */
	private void install() {
		try {
			System.out.println("Extracting...");
			export("WorldHandler-" + Util.VERSION + ".jar", ButtonPanel.path.getText());
			System.out.println("Installation successful.");
			JOptionPane.showMessageDialog(null, "World Handler " + Util.VERSION + " has been installed successfully",
					Util.TITLE, JOptionPane.INFORMATION_MESSAGE);
			Frame.close();
		} catch (Exception exc) {
			System.out.println("Could not extract file.");
			JOptionPane.showMessageDialog(null, "Error Occured", Util.TITLE, JOptionPane.ERROR_MESSAGE);
			System.out.println("Aborting...");
			Frame.close();
			exc.printStackTrace();
		}
	}

	private void delete(String modsDir) {
		// Reached only after getIsFileInFolder found a match in this same folder, so the listing
		// exists here; the name test is case-sensitive.
		for (File file : new File(modsDir).listFiles()) {
			if (file.getName().contains("World") && file.getName().contains("Handler")) {
				file.delete();
			}
		}
	}

	private void export(String resourceName, String outputDir) throws Exception {
		InputStream jarInStream = null;
		OutputStream jarOutStream = null;
		try {
			// A relative name resolves against this class's package, so the jar must sit beside
			// ActionHandler on the classpath.
			jarInStream = ActionHandler.class.getResourceAsStream(resourceName);
			if (jarInStream == null) {
				throw new Exception("Cannot get resource \"" + resourceName + "\" from Jar file.");
			}
			int readBytes;
			byte[] buffer = new byte[4096];
			// Creates mods if absent; mkdir makes only that one level, so the chosen folder itself
			// must exist.
			new File(outputDir + File.separator + "mods").mkdir();
			// A file with the same name already in mods is overwritten.
			jarOutStream = new FileOutputStream(outputDir + File.separator + "mods" + File.separator + resourceName);
			// Copies in 4096-byte chunks until read returns -1 at end of stream.
			while ((readBytes = jarInStream.read(buffer)) > 0) {
				jarOutStream.write(buffer, 0, readBytes);
			}
		} finally {
			// Closing in finally releases both streams on failure while the exception still
			// reaches install.
			if (jarInStream != null) jarInStream.close();
			if (jarOutStream != null) jarOutStream.close();
		}
	}

	// true if some file in the folder has every one of the given parts in its name
	private boolean getIsFileInFolder(String folder, String[] names) {
		// Example: "1.7.10-Forge10.13" against {"1.7.10", "Forge"} reaches two matches and returns
		// true; an empty parts array never enters the inner loop, so it returns false.
		File[] files = new File(folder).listFiles();
		if (files == null)
			return false;
		for (File file : files) {
			int matches = 0;
			for (String name : names) {
				if (file.getName().contains(name))
					matches++;
				// Checked inside the inner loop so the search stops as soon as the last required
				// part matches.
				if (matches == names.length)
					return true;
			}
		}
		return false;
	}
}
