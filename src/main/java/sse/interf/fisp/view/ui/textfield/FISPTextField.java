/*
 * Plain JTextField subclass whose one constructor passes its initial text straight to JTextField,
 * adding no behavior.
 */
package sse.interf.fisp.view.ui.textfield;

import javax.swing.JTextField;

/**
 * <p>Title: FISPTextField</p>
 * <p>Description:默认文本框</p> 
 */

public class FISPTextField extends JTextField {

	/** serialVersionUID */
	private static final long serialVersionUID = -8229711022505560942L;

	public FISPTextField(String text) {
		super(text);
	}
}
