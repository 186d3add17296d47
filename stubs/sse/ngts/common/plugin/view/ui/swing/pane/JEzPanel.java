/*
 * Stand-in for the platform plug-in library's JEzPanel (sse.ngts.common.plugin.view.ui.swing.pane), which is not
 * available. Its subclasses (ui/AlarmBarPanel) use it as a plain JPanel.
 */
package sse.ngts.common.plugin.view.ui.swing.pane;

import javax.swing.JPanel;

public class JEzPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public JEzPanel() {
		super();
	}
}
