/*
 * A JDialog that takes its window icon from FISPUIConstant.ICON_LOGO when created; that constant
 * must be an ImageIcon, or the cast throws ClassCastException.
 */
package sse.interf.fisp.view.ui.frame;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

import sse.interf.fisp.view.ui.res.images.FISPUIConstant;

/**
 * <p>Title: FISPTitleDialog</p>
 * <p>Description:带标题图标的对话框</p> 
 */
public class FISPTitleDialog extends JDialog {

	private static final long serialVersionUID = 6240957316628311570L;

	public FISPTitleDialog() {
		super();
		setIconImage(((ImageIcon) FISPUIConstant.ICON_LOGO).getImage());
	}
}
