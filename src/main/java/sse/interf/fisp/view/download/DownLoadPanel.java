/*
 * Offers three checkboxes for the transfer-data, pledge-basket and non-guarantee bond files, plus
 * OK and cancel buttons in a toolbar strip. OK calls perform(1), which requires at least one box
 * and runs each selected download in a fixed order, each reporting its own result in a message
 * dialog. Cancel calls perform(3), which hides the dialog through DownLoadManager.
 */
package sse.interf.fisp.view.download;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.MatteBorder;

import org.apache.log4j.Logger;

import sse.interf.fisp.file.FileSFFDB;
import sse.interf.fisp.file.FileSFLZ;
import sse.interf.fisp.file.FileZGHDBF;
import sse.interf.fisp.view.ui.button.FISPButton;
import sse.interf.fisp.view.ui.checkbox.FISPCheckBox;
import sse.interf.fisp.view.ui.panel.FISPPanel;

/**
 * @see 下载panel
 *
 */
public class DownLoadPanel extends JPanel {

	private static final long serialVersionUID = 3870668451179451038L;
	
	private static Logger log = Logger.getLogger(DownLoadPanel.class);

	//过户文件下载
	private FISPCheckBox zghdbfCheckBox;
	
	//质押券所属篮子信息文件下载
	private FISPCheckBox sflzCheckBox;
	
	//债券是否非担保信息文件下载
	private FISPCheckBox sffdbCheckBox;
	
	private MatteBorder borderMatte;
	
	public DownLoadPanel(){
		setLayout(new BorderLayout());
		initComponent();
	}
	
	/**
	 * 初始化界面组件
	 *
	 */
	private void initComponent(){
		
		// 初始化参数
		JPanel paramPanel = initParam();
		add(paramPanel, BorderLayout.CENTER);
		
		// 初始化根节点
		JPanel rootPanel = initRoot();
		add(rootPanel, BorderLayout.SOUTH);
	}

	/**
	 * 初始化参数
	 */
	private JPanel initParam() {
		JPanel pramPanel = new JPanel();
		pramPanel.setLayout(null);
		// The 160-pixel parameter area plus the 60-pixel toolbar match the 220 height the dialog
		// is sized to.
		pramPanel.setPreferredSize(new Dimension(300, 160));
		pramPanel.setBackground(Color.WHITE);
		borderMatte = new MatteBorder(new Insets(1, 1, 1, 1), Color.GRAY);
		pramPanel.setBorder(borderMatte);

		zghdbfCheckBox = new FISPCheckBox("过户数据(dbf)文件下载");
		// Null layout, so each box is placed by absolute bounds, 30 pixels apart.
		zghdbfCheckBox.setBounds(50, 30, 250, 20);
		zghdbfCheckBox.setOpaque(false);
		
		sflzCheckBox = new FISPCheckBox("质押券所属篮子信息文件下载");
		sflzCheckBox.setBounds(50, 60, 250, 20);
		sflzCheckBox.setOpaque(false);
		
		sffdbCheckBox = new FISPCheckBox("债券是否非担保信息文件下载");
		sffdbCheckBox.setBounds(50, 90, 250, 20);
		sffdbCheckBox.setOpaque(false);
		
		pramPanel.add(zghdbfCheckBox);
		pramPanel.add(sflzCheckBox);
		pramPanel.add(sffdbCheckBox);

		return pramPanel;
	}

	/**
	 * 初始化根节点
	 */
	private JPanel initRoot() {
		
		JPanel rootPanel = new FISPPanel("toolbar.9.png");
		rootPanel.setLayout(null);
		rootPanel.setPreferredSize(new Dimension(300, 60));

		JButton okButton = new FISPButton("确定");
		okButton.setBounds(80, 18, 60, 25);
		rootPanel.add(okButton);

		JButton cancelButton = new FISPButton("取消");
		cancelButton.setBounds(160, 18, 60, 25);
		rootPanel.add(cancelButton);

		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// 确定
				perform(1);
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// 取消
				perform(3);
			}
		});

		return rootPanel;
	}
	
	/**
	 * 触发确定和取消事件
	 */
	private boolean perform(int action) {

		// Only codes 1 and 3 act; any other value falls through to return false.
		switch (action) {
		// 确定
		case 1:
			// checkInput and the three downloads share one try, so an exception skips the
			// remaining downloads and is logged and shown. Downloads that already ran keep their
			// result.
			try {
				checkInput();
				
				// Downloads run in checkbox order, transfer data first, and each shows its own
				// message before the next starts.
				if(zghdbfCheckBox.isSelected()){
					downLoadZgh();
				}
				
				if(sflzCheckBox.isSelected()){
					downLoadSflz();
				}
				
				if(sffdbCheckBox.isSelected()){
					downLoadSffdb();
				}
				
			} catch (Exception e) {
				log.error(e.getMessage(), e);
				JOptionPane.showMessageDialog(this, e.getMessage());
				return false;
			}
			break;

		// 取消
		case 3:
			// The panel holds no reference to its dialog, so it asks the manager to hide the one
			// it last showed.
			DownLoadManager.getInstance().hideDownLoadDialog();
			return false;
		}

		return false;
	}
	
	private void checkInput(){
		// Fails only when all three boxes are clear; the message reaches the user through
		// perform's catch.
		if(!zghdbfCheckBox.isSelected() && !sflzCheckBox.isSelected() && !sffdbCheckBox.isSelected()){
			throw new IllegalArgumentException("请选择下载项!");
		}
	}
	
	//过户文件下载
	private void downLoadZgh(){
		FileZGHDBF fzghdbf = new FileZGHDBF();
		String result = fzghdbf.initZghDbf();
		// There are three outcomes: S means the file was written to the target directory, an empty
		// string means no trade data, and anything else, null included, is a failure.
		if("S".equals(result)){
			JOptionPane.showMessageDialog(this, "过户数据(dbf)文件已下载到指定目录！");
		} else if("".equals(result)){
			JOptionPane.showMessageDialog(this, "当前无成交数据！");
		} else{
			JOptionPane.showMessageDialog(this, "过户数据(dbf)文件加载失败！");
		}
	}
	
	//质押券所属篮子信息文件下载
	private void downLoadSflz(){
		FileSFLZ fsflz = new FileSFLZ();
		String result = fsflz.initSFLZ();
		// Only S counts as success here; an empty or null result is reported as a failure.
		if("S".equals(result)){
			JOptionPane.showMessageDialog(this, "质押券所属篮子信息文件已下载到指定目录！");
		} else{
			JOptionPane.showMessageDialog(this, "质押券所属篮子信息文件加载失败！");
		}
	}
	
	//债券是否非担保信息文件下载
	private void downLoadSffdb(){
		FileSFFDB fsffdb = new FileSFFDB();
		String result = fsffdb.initSFFDB();
		// Same S-or-failure rule as the basket file.
		if("S".equals(result)){
			JOptionPane.showMessageDialog(this, "债券是否非担保信息文件已下载到指定目录！");
		} else{
			JOptionPane.showMessageDialog(this, "债券是否非担保信息文件加载失败！");
		}
	}
}
