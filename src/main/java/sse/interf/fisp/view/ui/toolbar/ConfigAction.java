/*
 * Button listener that opens the configuration dialog, ignoring the event details.
 */
package sse.interf.fisp.view.ui.toolbar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sse.interf.fisp.view.config.ConfigPanelManager;

/**
 * <p>Title: ConfigAction</p>
 * <p>Description:系统配置按钮事件</p> 
 */
public class ConfigAction implements ActionListener {
	
	/** (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Goes through the shared instance returned by getInstance rather than building a dialog
		// here.
		ConfigPanelManager.getInstance().showConfigDialog();
	}
	

}
