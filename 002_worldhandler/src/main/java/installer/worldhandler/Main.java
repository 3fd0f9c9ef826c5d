/*
 * Picks the game folder from the environment and builds the installer window on the Swing event
 * thread, where Swing components must be created.
 */
package installer.worldhandler;

import java.io.File;

import javax.swing.SwingUtilities;

/**
 * Starts the installer: opens the window for the default game folder, %APPDATA%\.minecraft where
 * APPDATA is set, else ~/.minecraft.
 */
public class Main {
	public static void main(String[] args) {
		String appData = System.getenv("APPDATA");
		final File dir = new File(appData != null ? appData : System.getProperty("user.home"), ".minecraft");
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new Frame(dir);
			}
		});
	}
}
