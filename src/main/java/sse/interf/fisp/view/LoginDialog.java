/*
 * Assembles the login window: a title frame whose content pane paints the login background image,
 * with the sections built by LoginPanel placed at fixed pixel positions on top. The frame is sized
 * from the image, 135 pixels shorter than it, and closing it exits the application. showDialog and
 * hideDialog only toggle the frame's visibility.
 */
package sse.interf.fisp.view;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

import sse.interf.fisp.view.ui.frame.FISPTitleFrame;
import sse.interf.fisp.view.ui.res.images.FISPUIConstant;

public class LoginDialog {
	
	private JPanel backImage = null;
	private FISPTitleFrame loginFrame = null;
	
	/**
	 * Instanciate an instance and initialize its component.
	 */
	public LoginDialog(){
		initComponent();
	}

	private void initComponent(){
		loginFrame = new FISPTitleFrame();
		
		// Closing the login window ends the whole JVM, not just this frame.
		loginFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);	
		loginFrame.setTitle("上海证券交易所固定收益平台报盘客户端-EzDA");
		loginFrame.setResizable(false);
		
		backImage = new JPanel() {
			private static final long serialVersionUID = 101108950167912028L;
			@Override
            protected void paintComponent(Graphics g) {               
                ImageIcon backIcon=(ImageIcon)FISPUIConstant.ICON_LOGIN_BG ;
                Image backImage = backIcon.getImage();
                g.drawImage(backImage, 0, 0, backIcon.getIconWidth(), backIcon.getIconHeight(), backIcon.getImageObserver()); 
                Dimension dim = loginFrame.getToolkit().getScreenSize();
        		Rectangle abounds = loginFrame.getBounds(); 
        		// Every repaint also moves the frame to be horizontally centered on the screen,
        		// with its top fixed at 300 pixels. A move by the user is therefore undone on the
        		// next paint.
        		loginFrame.setLocation((dim.width - abounds.width) / 2, 300);	
            }        
        };

        // With a null layout, the setBounds coordinates below are the only placement of the child
        // panels, in pixels relative to the background.
        backImage.setLayout(null);
		LoginPanel loginPanel = new LoginPanel(loginFrame);
		JPanel versionPanel = loginPanel.initVersionPanel();
		versionPanel.setBounds(350, 110, 150, 30);
		JPanel userPanel = loginPanel.initloginInfoPanel();
		userPanel.setBounds(180, 145, 270, 110);
		JPanel buttonPanel = loginPanel.initButtonPanel();
		buttonPanel.setBounds(180, 255, 270, 30);
		JPanel servicePanel = loginPanel.initServiceInfoPanel();
		servicePanel.setBounds(70, 300, 220, 110);
		JPanel proxySerPanel = loginPanel.initProxyServerPanel();
		proxySerPanel.setBounds(300, 300, 200, 110);
		// Called only after all five section panels have been built.
		loginPanel.initData();
		backImage.add(versionPanel);
		backImage.add(userPanel);
		backImage.add(buttonPanel);
		backImage.add(servicePanel);
		backImage.add(proxySerPanel);
		
		ImageIcon backIcon=(ImageIcon)FISPUIConstant.ICON_LOGIN_BG ;
		// Because the height is trimmed by 135 pixels, the lower part of the background image
		// falls outside the frame.
		loginFrame.setSize(new Dimension(backIcon.getIconWidth(),backIcon.getIconHeight()-135));
		loginFrame.setContentPane(backImage);

	}
	
	public void drawingImage(){
		 
	}
	
	/**
	 * 
	 * showDialog:正常显示窗口. <br>
	 * 
	 */
	public void showDialog(){
		loginFrame.setVisible(true);
	}
	
	/**
	 * 
	 * hideDialog:隐藏窗口.
	 * 
	 */
	public void hideDialog(){
		loginFrame.setVisible(false);
	}
}
