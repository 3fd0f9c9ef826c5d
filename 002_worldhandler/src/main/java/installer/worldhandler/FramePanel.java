/*
 * Holds one ButtonPanel made for the given game folder, laid out by JPanel's default FlowLayout,
 * which centres it at its preferred size.
 */
package installer.worldhandler;

import java.io.File;

import javax.swing.JPanel;

/**
 * The panel Frame puts in its window. It builds the ButtonPanel, whose static buttons Frame and
 * ActionHandler read afterwards.
 */
public class FramePanel extends JPanel {
	private static final long serialVersionUID = 1L;

	public FramePanel(File defaultPath) {
		add(new ButtonPanel(defaultPath));
	}
}
