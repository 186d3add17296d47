/*
 * A JCheckBox drawn with the same icon class that FISPRadioButton uses, with focus painting turned
 * off so no focus outline is drawn.
 */
package sse.interf.fisp.view.ui.checkbox;

import javax.swing.JCheckBox;

import sse.interf.fisp.view.ui.button.FISPRadioButton;

/**
 * 
 *         <p>
 *         Title:功能： 使用图片图标的CheckBox（图标与FISPRadioButton相同）
 *         </p>
 */
public class FISPCheckBox extends JCheckBox {

	private static final long serialVersionUID = -1830547613358839214L;

	public FISPCheckBox(String txt) {
		super(txt, new FISPRadioButton.radioButtonIcon());
		super.setFocusPainted(false);
	}
}
