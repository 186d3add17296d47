/*
 * Builds a toolbar-style JButton that stays borderless until the mouse interacts with it.
 * Entering, pressing or clicking restores a border through setDefaultBorder. Exiting or releasing
 * clears the border and repaints the parent so that no outline is left behind.
 */
package sse.interf.fisp.view.ui.button;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * 
 *         <p>
 *         Title:功能： ToolButton按钮，对原生JButton作个美化
 *         </p>
 */
public class FISPToolButton extends JButton {

	private static final long serialVersionUID = -6611540755405663986L;

	public FISPToolButton(String txt) {
		this(txt, null);
	}

	public FISPToolButton(Icon icon) {
		this(null, icon);
	}

	/**
	 * Convenience constructor that also registers the action listener.
	 */
	public FISPToolButton(String text, Icon icon, ActionListener action) {
		this(text, icon);
		addActionListener(action);
	}

	public FISPToolButton(String text, Icon icon) {
		super(text, icon);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setMargin(new Insets(0, 0, 0, 0));
		Dimension size = getPreferredSize();
		setPreferredSize(size);
		// The button starts with no border, and the mouse listener brings one back only while the
		// pointer interacts with it.
		this.setBorder(null);
		addMouseListener(new MouseListener() {
			@Override
			public void mouseClicked(MouseEvent e) {
				setDefaultBorder();
			}
			@Override
			public void mouseEntered(MouseEvent e) {
				setDefaultBorder();
			}
			@Override
			public void mouseExited(MouseEvent e) {
				repaintParentComponent();
			}
			@Override
			public void mousePressed(MouseEvent e) {
				setDefaultBorder();
			}
			@Override
			public void mouseReleased(MouseEvent e) {
				repaintParentComponent();
			}
		});
	}

	/**
	 * Only enabled buttons react. The method re-applies the border that getBorder returns and
	 * calls updateUI, which reinstalls the look-and-feel delegate and can restore its default
	 * border.
	 */
	private void setDefaultBorder() {
		if (this.isEnabled()) {
			this.setBorder(getBorder());
			this.updateUI();
		}
	}

	/**
	 * The parent is repainted because removing the border leaves the area where it was drawn
	 * stale.
	 */
	public void repaintParentComponent() {
		this.setBorder(null);
		if (getParent() != null)
			getParent().repaint();
	}
}
