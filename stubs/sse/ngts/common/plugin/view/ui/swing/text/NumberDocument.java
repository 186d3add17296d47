/*
 * Stand-in for the platform plug-in library's NumberDocument (sse.ngts.common.plugin.view.ui.swing.text), which is
 * not available. A text field document that takes digits only, up to setMaxLength characters.
 */
package sse.ngts.common.plugin.view.ui.swing.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumberDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	private int maxLength = Integer.MAX_VALUE;

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null) {
			return;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				return;
			}
		}
		if (getLength() + str.length() > maxLength) {
			return;
		}
		super.insertString(offs, str, a);
	}
}
