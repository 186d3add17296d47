/*
 * A JFrame that sets its window icon from FISPUIConstant.ICON_LOGO when created; the main and
 * login windows use it. The cast requires the constant to be an ImageIcon.
 */
package sse.interf.fisp.view.ui.frame;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import sse.interf.fisp.view.ui.res.images.FISPUIConstant;

/**
 * <p>Title: FISPTitleFrame</p>
 * <p>Description:带标题图标的窗口</p> 
 */
public class FISPTitleFrame extends JFrame {

	private static final long serialVersionUID = -3158496733946528012L;

	public FISPTitleFrame() {
		super();
		setIconImage(((ImageIcon) FISPUIConstant.ICON_LOGO).getImage());
	}
}
