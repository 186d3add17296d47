/*
 * Button listener that opens the download dialog whatever the event carries.
 */
package sse.interf.fisp.view.ui.toolbar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sse.interf.fisp.view.download.DownLoadManager;

/**
 * <p>Title: DownLoadAction</p>
 * <p>Description:下载事件</p> 
 */
public class DownLoadAction implements ActionListener {

	/** (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Delegates showing the dialog to the instance returned by getInstance.
		DownLoadManager.getInstance().showDownLoadDialog();
	}

}
