/*
 * Holds the shared version strings, title and window size; VERSION becomes "1.7.10-2.5" and TITLE
 * "World Handler Installer 1.7.10-2.5".
 */
package installer.worldhandler;

public class Util {
	public static final String VERSION_MOD = "2.5", VERSION_MC = "1.7.10",
			VERSION = VERSION_MC + "-" + VERSION_MOD, TITLE = "World Handler Installer " + VERSION;
	public static final int WIDTH = 150, HEIGHT = 81, SCALE = 3;
}
