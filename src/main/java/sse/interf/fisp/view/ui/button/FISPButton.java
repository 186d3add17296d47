/*
 * Builds a plain-looking JButton with no content-area fill, no focus outline and zero margins.
 */
package sse.interf.fisp.view.ui.button;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * 
 *         <p>
 *         Title:功能： 按钮，对原生JButton作个美化
 *         </p>
 */
public class FISPButton extends JButton {

	private static final long serialVersionUID = -2733478369417873961L;

	public FISPButton(String txt) {
		this(txt, null);
	}

	public FISPButton(Icon icon) {
		this(null, icon);
	}

	public FISPButton(String text, Icon icon) {
		super(text, icon);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setMargin(new Insets(0, 0, 0, 0));
		// The preferred size is read after the margins are zeroed and then pinned, so it reflects
		// the tight layout.
		Dimension size = getPreferredSize();
		setPreferredSize(size);
	}
}
