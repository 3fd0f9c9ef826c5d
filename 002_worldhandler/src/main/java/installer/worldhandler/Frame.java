/*
 * Although it extends JFrame, it builds a separate JFrame kept in a static field and shows that
 * one; close() disposes this stored window. The size is fixed at WIDTH*SCALE by HEIGHT*SCALE,
 * which is 450 by 243. Enter triggers Install because that button becomes the root pane's default
 * button.
 */
package installer.worldhandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Frame extends JFrame {
	private static final long serialVersionUID = 1L;

	private static JFrame frame;
	private static JPanel panel;
	private static ArrayList<Image> icons;

	public Frame(File defaultPath) {
		frame = new JFrame(Util.TITLE);
		panel = new FramePanel(defaultPath);
		icons = new ArrayList<Image>();
		// Icon paths are relative to this class's package; several sizes let the platform pick one
		// per context.
		icons.add(new ImageIcon(getClass().getResource("assets/img/icon/icon16.png")).getImage());
		icons.add(new ImageIcon(getClass().getResource("assets/img/icon/icon32.png")).getImage());
		icons.add(new ImageIcon(getClass().getResource("assets/img/icon/icon64.png")).getImage());
		icons.add(new ImageIcon(getClass().getResource("assets/img/icon/icon128.png")).getImage());
		icons.add(new ImageIcon(getClass().getResource("assets/img/icon/icon256.png")).getImage());
		frame.setMinimumSize(new Dimension(Util.WIDTH * Util.SCALE, Util.HEIGHT * Util.SCALE));
		frame.setMaximumSize(new Dimension(Util.WIDTH * Util.SCALE, Util.HEIGHT * Util.SCALE));
		frame.setPreferredSize(new Dimension(Util.WIDTH * Util.SCALE, Util.HEIGHT * Util.SCALE));
		frame.setResizable(false);
		frame.setLocationRelativeTo(null);
		// Closing with the title-bar button exits the JVM, while close() only disposes the window.
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setIconImages(icons);
		frame.add(panel, BorderLayout.SOUTH);
		// Requires ButtonPanel.install to be set by this point, or there is no default button.
		frame.getRootPane().setDefaultButton(ButtonPanel.install);
		frame.setVisible(true);
	}

	/**
	 * Depends on the constructor having set frame first.
	 */
	public static void close() {
		frame.dispose();
	}
}
