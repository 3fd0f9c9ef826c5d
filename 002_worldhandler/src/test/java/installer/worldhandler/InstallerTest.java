/*
 * Runs the installer window against a temporary game folder and checks the dialogs it shows and
 * the files it leaves in mods and config. Each test builds a new Frame on the Swing thread and
 * presses buttons through click. Click answers each dialog in turn from a background thread and
 * records its message in shown. The test then inspects the folder, and the window is closed after
 * every test.
 */
package installer.worldhandler;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Drives the real window under a display (xvfb-run), on a game folder "mc" with the folders
 * versions, mods and config/worldhandler in it.
 */
@Timeout(30)
class InstallerTest {
	/**
	 * Name of the jar that is bundled beside ActionHandler and expected in mods after an install.
	 */
	static final String JAR = "WorldHandler-1.7.10-2.5.jar";
	@TempDir
	Path tmp;
	String mc;
	final List<String> shown = new ArrayList<String>();

	@BeforeEach
	void open() throws Exception {
		mc = tmp.resolve("mc").toString();
		SwingUtilities.invokeAndWait(() -> new Frame(new File(mc)));
		assertTrue(ButtonPanel.install.isShowing());
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(Frame::close);
	}

	File at(String path) {
		return new File(mc, path);
	}

	void forge() {
		assertTrue(new File(at("versions"), "1.7.10-Forge10.13.4.1614-1.7.10").mkdirs());
	}

	@Test
	void forgeMissingWarnsAndCopiesNothing() throws Exception {
		assertTrue(new File(at("versions"), "1.7.10").mkdirs());
		click(ButtonPanel.install, JOptionPane.OK_OPTION);
		assertTrue(shown.get(0).startsWith("Please install Mineceaft Forge"));
		assertFalse(at("mods/" + JAR).exists());
		assertTrue(ButtonPanel.install.isShowing());
	}

	@Test
	void freshInstallCopiesTheJar() throws Exception {
		forge();
		click(ButtonPanel.install, JOptionPane.OK_OPTION);
		assertTrue(shown.get(0).endsWith("has been installed successfully"));
		assertInstalled();
	}

	@ParameterizedTest
	@ValueSource(ints = { JOptionPane.YES_OPTION, JOptionPane.NO_OPTION })
	void updateRemovesOldJarAndSettingsOnlyOnNo(int keepSettings) throws Exception {
		forge();
		assertTrue(at("mods").mkdirs());
		assertTrue(new File(at("mods"), "WorldHandler-1.7.10-2.4.jar").createNewFile());
		assertTrue(new File(at("mods"), "Other.jar").createNewFile());
		File sub = new File(at("config/worldhandler"), "sub");
		assertTrue(sub.mkdirs());
		assertTrue(new File(sub, "a.cfg").createNewFile());

		// Answers, in order: OK to the notice of another version, keepSettings to the question on
		// keeping settings, and OK to the success message.
		click(ButtonPanel.install, JOptionPane.OK_OPTION, keepSettings, JOptionPane.OK_OPTION);
		assertTrue(shown.get(0).startsWith("Another version"));
		assertTrue(shown.get(1).startsWith("Do you wish to keep"));
		assertFalse(new File(at("mods"), "WorldHandler-1.7.10-2.4.jar").exists());
		assertTrue(new File(at("mods"), "Other.jar").exists());
		// The settings folder, nested subfolder and all, is gone only after No.
		assertEquals(keepSettings == JOptionPane.YES_OPTION, at("config/worldhandler").exists());
		assertInstalled();
	}

	@Test
	void changelogThenCancel() throws Exception {
		click(ButtonPanel.changelog, JOptionPane.OK_OPTION);
		assertTrue(shown.get(0).startsWith("Changelog 1.7.10-2.5:\n- 1.7.10 Compatibility"));
		assertTrue(ButtonPanel.install.isShowing());
		click(ButtonPanel.cancel);
		assertFalse(ButtonPanel.install.isShowing());
	}

	void assertInstalled() throws Exception {
		byte[] jar = Files.readAllBytes(Paths.get(ActionHandler.class.getResource(JAR).toURI()));
		assertArrayEquals(jar, Files.readAllBytes(at("mods/" + JAR).toPath()));
		assertFalse(ButtonPanel.install.isShowing());
	}

	/** Clicks on the Swing thread and answers the dialogs it opens, in turn, with the given values. */
	void click(JButton button, int... answers) throws Exception {
		int before = shown.size();
		// Polls every 20 ms for a showing option pane, records its message and sets the answer on
		// the Swing thread. It then waits until that pane is gone, so one dialog is never answered
		// twice.
		Thread answerer = new Thread(() -> {
			for (int answer : answers) {
				JOptionPane pane;
				while ((pane = showingPane()) == null)
					pause();
				shown.add(pane.getMessage().toString());
				JOptionPane answered = pane;
				// setValue closes the dialog the pane was shown in. It goes through invokeLater
				// because Swing components belong to the event thread.
				SwingUtilities.invokeLater(() -> answered.setValue(answer));
				while (showingPane() == answered)
					pause();
			}
		});
		// Daemon, so a thread still polling for a dialog that never came cannot keep the JVM
		// alive.
		answerer.setDaemon(true);
		answerer.start();
		// Modal dialogs run their own event loop inside doClick, so the answers posted by
		// invokeLater still run. invokeAndWait returns only after the last dialog closes.
		SwingUtilities.invokeAndWait(button::doClick);
		answerer.join(5000);
		answerer.interrupt();
		// If fewer dialogs appeared than answers were given, the thread is still polling when
		// interrupted and this count falls short.
		assertEquals(before + answers.length, shown.size());
	}

	static JOptionPane showingPane() {
		// A JOptionPane shown in a dialog is the first component of the dialog's content pane.
		// Returns null when none is showing.
		for (Window window : Window.getWindows())
			if (window instanceof JDialog && window.isShowing()
					&& ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane)
				return (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
		return null;
	}

	static void pause() {
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
