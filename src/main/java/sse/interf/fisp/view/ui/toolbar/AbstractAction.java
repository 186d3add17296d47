package sse.interf.fisp.view.ui.toolbar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: AbstractAction</p>
 * <p>Description:工具条小类事件抽象类</p> 
 */

public abstract class AbstractAction implements ActionListener {

	/** (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}

	
}
