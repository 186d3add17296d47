/*
 * Toolbar listener that launches an external help viewer on a help file and logs when the launch
 * fails.
 */
package sse.interf.fisp.view.ui.toolbar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * <p>Title: HelpAction</p>
 * <p>Description: 帮助</p> 
 */
public class HelpAction implements ActionListener {

	private static Logger log = Logger.getLogger(HelpAction.class);
	
	/** (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Runtime rt = Runtime.getRuntime();
		try {
			// Runtime.exec splits the string on whitespace, and the started process is not waited
			// on, so the click handler returns at once.
			rt.exec("hh.exe help.chm");
		} catch (IOException e1) {
			log.error("打开帮助手册异常！", e1 );
		}

	}

}
