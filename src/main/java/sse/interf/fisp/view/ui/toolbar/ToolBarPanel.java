/*
 * Builds the toolbar: over the stretched background image, a left-aligned flow holds a config
 * button, a download button and a transparent right-aligned panel with the help button. Each
 * button takes its caption, icon and listener from FISPUIConstant and the action classes, and all
 * three are sized 90 by 30.
 */
package sse.interf.fisp.view.ui.toolbar;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import sse.interf.fisp.view.ui.button.FISPToolButton;
import sse.interf.fisp.view.ui.panel.FISPPanel;
import sse.interf.fisp.view.ui.res.images.FISPUIConstant;

/**
 * <p>Title: ToolBarPanel</p>
 * <p>Description:系统配置工具条</p> 
 */
public class ToolBarPanel extends FISPPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = 4587169611009385682L;

	
	/**
	 * 配置按钮
	 */
	private FISPToolButton configButton;
	
	
	/**
	 * 下载按钮
	 */
	private FISPToolButton downLoadButton;
	/**
	 * 帮助按钮
	 */
	private FISPToolButton helpButton;


	/**
	 * Height shared by the toolbar and the help panel, so the help panel fills the bar vertically.
	 */
	private static final int HEIGTH = 40;
	
	//按钮尺寸
	private final Dimension dimension = new Dimension(90, 30);

	public ToolBarPanel() {
		super(FISPUIConstant.IMAGE_TOOLBAR_URL);
		initComponents();
	}

	/**
	 * 初始化组件
	 */
	private void initComponents() {

		// Takes the preferred width reported at this moment, before any child is added, and fixes
		// the height at 40.
		this.setPreferredSize(new Dimension((int)getPreferredSize().getWidth(), HEIGTH));
		setLayout(new FlowLayout(FlowLayout.LEFT));
		setBorder(null);

		/** configButton */
		configButton = new FISPToolButton(FISPUIConstant.BUTTON_NAME_CONFIG,
				FISPUIConstant.ICON_BUTTON_CONFIG, new ConfigAction());
		configButton.setPreferredSize(dimension);

		add(configButton);
		
		
		/**下载按钮  */
		downLoadButton = new FISPToolButton(FISPUIConstant.BUTTON_NAME_DOWNLOAD, 
				FISPUIConstant.ICON_LABEL_DOWN, new DownLoadAction());
		downLoadButton.setPreferredSize(dimension);
		
		add(downLoadButton);

		/** helpButton */
		JPanel helpPanel = new JPanel();
		// A 900-pixel-wide box with a right-aligned flow pushes the help button toward the far end
		// of the bar.
		helpPanel.setPreferredSize(new Dimension(900, HEIGTH));
		helpPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		helpPanel.setBorder(null);
		helpPanel.setOpaque(false);
		helpButton = new FISPToolButton(FISPUIConstant.BUTTON_NAME_HELP,
				FISPUIConstant.ICON_HELP, new HelpAction());
		helpButton.setHorizontalAlignment(SwingConstants.CENTER);
		helpButton.setVerticalTextPosition(SwingConstants.CENTER);
		helpButton.setMnemonic(KeyEvent.VK_F1);
		helpButton.setPreferredSize(dimension);
		
		helpPanel.add(helpButton);
		
		add(helpPanel);
		
	}

}
