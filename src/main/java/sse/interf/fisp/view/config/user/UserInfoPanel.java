/*
 * Builds the 用户 settings page: a 口令修改 group of three password fields that sends a password change
 * through the FISPIConfig callbacks. The constructor lays out the fields, then registers the panel
 * in the ConfigPanelManager map under the same key as its name. When the host calls handleOk or
 * handleApply, checkInput validates the fields, getUpPwdMsg builds a user~oldHash~newHash string,
 * and FISPInterfProcess.quote sends it with code 1054. The reply decides which message dialog
 * appears, and the fields are then cleared.
 */
package sse.interf.fisp.view.config.user;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.interf.fisp.view.ViewUtil;
import sse.interf.fisp.view.config.ConfigPanelManager;
import sse.interf.fisp.view.config.FISPIConfig;
import sse.ngts.common.plugin.config.IConfig;

/**
 * @see 用户配置
 * @see 口令修改
 *
 */
public class UserInfoPanel extends JPanel implements FISPIConfig {

	private static final long serialVersionUID = -4329278347677849332L;

	private static final Logger log = Logger.getLogger(UserInfoPanel.class);
	
	private static final Font xinSongTi = new Font("新宋体", Font.PLAIN, 12);

	/**
	 * Created in the constructor before initComponents, so dirPanel can wrap the same gray
	 * one-pixel line in its titled border.
	 */
	private MatteBorder borderMatte;
	
	//原密码
	private JLabel oldPwdLabel;
	private JTextField oldPwdTFiled;
	
	//新密码
	private JLabel newPwdLabel;
	private JTextField newPwdTFiled;
	
	//新密码确认
	private JLabel confirmPwdLabel;
	private JTextField confirmPwdTFiled;
	
	public UserInfoPanel() {
		
		// Null layout: every child is placed by the absolute setBounds calls below.
		setLayout(null);
		
		// 面板名称
		setName("用户");
		setBackground(Color.WHITE);
		borderMatte = new MatteBorder(new Insets(1, 1, 1, 1), Color.GRAY);
		setBorder(borderMatte);

		// Fields are built before initPanelToMap publishes this panel, so it is registered only
		// once its fields exist.
		initComponents();
		initData();
		initPanelToMap();
	}

	////////////////////////////////////////////////////////////////////////////////////
	//界面组件初始化
	////////////////////////////////////////////////////////////////////////////////////
	private void initComponents() {
		JPanel dirPanel = dirPanel();
		// The group spans x 20 to 670 and y 10 to 140 of this panel, and its three rows sit at y
		// 30, 60 and 90.
		dirPanel.setBounds(20, 10, 650, 130);
		add(dirPanel);
	}

	private JPanel dirPanel(){
		JPanel dirPanel = new JPanel();
		dirPanel.setLayout(null);
		dirPanel.setOpaque(false);
		
		TitledBorder borderTitle = new TitledBorder(borderMatte, "口令修改");
		dirPanel.setBorder(borderTitle);
		
		oldPwdLabel = new JLabel("原密码：");
		oldPwdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		oldPwdLabel.setFont(xinSongTi);
		oldPwdLabel.setBounds(80, 30, 150, 20);
		dirPanel.add(oldPwdLabel);
		
		// Declared as JTextField but built as JPasswordField, so input is masked while getText is
		// still used on it below.
		oldPwdTFiled = new JPasswordField();
		oldPwdTFiled.setFont(xinSongTi);
		oldPwdTFiled.setBounds(250, 30, 200, 20);
		oldPwdTFiled.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {
				// keyTyped runs before the character is inserted. At 10 characters one more key is
				// accepted, and at 11 every further typed key is consumed, which caps typing at 11
				// characters.
				if(oldPwdTFiled.getText().length() > 10){
					e.consume();
				}
			}
			@Override
			public void keyReleased(KeyEvent arg0) {}
			@Override
			public void keyPressed(KeyEvent arg0) {}
		});
		dirPanel.add(oldPwdTFiled);
		
		newPwdLabel = new JLabel("新密码：");
		newPwdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		newPwdLabel.setFont(xinSongTi);
		newPwdLabel.setBounds(80, 60, 150, 20);
		dirPanel.add(newPwdLabel);
		
		newPwdTFiled = new JPasswordField();
		newPwdTFiled.setFont(xinSongTi);
		newPwdTFiled.setBounds(250, 60, 200, 20);
		newPwdTFiled.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {
				// Same typed-key cap of 11 characters as the old-password field.
				if(newPwdTFiled.getText().length() > 10){
					e.consume();
				}
			}
			@Override
			public void keyReleased(KeyEvent arg0) {}
			@Override
			public void keyPressed(KeyEvent arg0) {}
		});
		dirPanel.add(newPwdTFiled);
		
		confirmPwdLabel = new JLabel("新密码确认：");
		confirmPwdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		confirmPwdLabel.setFont(xinSongTi);
		confirmPwdLabel.setBounds(80, 90, 150, 20);
		dirPanel.add(confirmPwdLabel);
		
		confirmPwdTFiled = new JPasswordField();
		confirmPwdTFiled.setFont(xinSongTi);
		confirmPwdTFiled.setBounds(250, 90, 200, 20);
		confirmPwdTFiled.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {
				// Same typed-key cap of 11 characters as the other two fields.
				if(confirmPwdTFiled.getText().length() > 10){
					e.consume();
				}
			}
			@Override
			public void keyReleased(KeyEvent arg0) {}
			@Override
			public void keyPressed(KeyEvent arg0) {}
		});
		dirPanel.add(confirmPwdTFiled);
		return dirPanel;
	}
	
	////////////////////////////////////////////////////////////////////////////////////
	//检查输入合法性
	////////////////////////////////////////////////////////////////////////////////////
	private void checkInput(){
		// Checks run in field order and stop at the first failure, throwing
		// IllegalArgumentException whose message handleApply shows to the user. A field fails when
		// ViewUtil.checkEmpy returns false for its trimmed text.
		if(!ViewUtil.checkEmpy(oldPwdTFiled.getText().trim())){
			throw new IllegalArgumentException("原密码不能为空！");
		}else if(!ViewUtil.checkEmpy(newPwdTFiled.getText().trim())){
			throw new IllegalArgumentException("新密码不能为空！");
		}else if(!ViewUtil.checkEmpy(confirmPwdTFiled.getText().trim())){
			throw new IllegalArgumentException("新密码确认不能为空！");
		}else if(!newPwdTFiled.getText().equals(confirmPwdTFiled.getText())){
			throw new IllegalArgumentException("新密码两次输入不匹配！");
		}
	}
	
	//清空数据
	private void clearData(){
		// Called after every completed request, success or failure, so the entered passwords do
		// not stay in the fields.
		oldPwdTFiled.setText("");
		newPwdTFiled.setText("");
		confirmPwdTFiled.setText("");
	}
	
	/**
	 * 初始化数据
	 *
	 */
	private void initData() {

	}
	
	/**
	 * 加载该panel到map中
	 *
	 */
	private void initPanelToMap(){
		// Map.put replaces any panel already stored under 用户, so a newly constructed instance
		// takes the place of an older one.
		Map<String, FISPIConfig> mapPanel = ConfigPanelManager.getInstance().getMapSysIConfigPanel();
		mapPanel.put("用户", this);
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//FISPIConfig interface implements
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public List<IConfig> getChildren() {
		return null;
	}

	@Override
	public Component getComponent() {
		// The panel itself is the page the host displays.
		return this;
	}

	@Override
	public Icon getIcon() {
		return null;
	}

	@Override
	public boolean handleApply() {
		
		String resultStr;
		// An exception from validation, hashing or the request is logged and shown, false is
		// returned, and the fields keep their text for correction.
		try {
			// 校验输入合法性
			checkInput();

			//修改口令
			resultStr = FISPInterfProcess.quote(1054, getUpPwdMsg());
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			JOptionPane.showMessageDialog(this, e.getMessage());
			return false;
		}
		// The success text is shown when ValidityUtil.isValid returns false for the reply.
		// Otherwise the reply is appended to the failure text.
		if(!ValidityUtil.isValid(resultStr)){
			JOptionPane.showMessageDialog(this, "口令修改成功！");
		}else{
			JOptionPane.showMessageDialog(this, "口令修改失败！" + resultStr);
		}
		clearData();
		// true is returned once a reply arrives, whichever of the two messages was shown.
		return true;
	}

	@Override
	public void handleCancel() {
	}

	@Override
	public void handleDefault() {
		initData();
	}

	@Override
	public boolean handleOk() {
		// OK does the same work as Apply and returns its result.
		return handleApply();
	}

	@Override
	public void refresh() {
		initData();
	}

	//////////////////////////////////////////////////////////////////////////////////////
	//请求消息拼装
	/////////////////////////////////////////////////////////////////////////////////////
	private String getUpPwdMsg() throws NoSuchAlgorithmException {
		// Both passwords are trimmed before MD5, so user id u1 gives u1~<MD5 of old>~<MD5 of new>.
		// CacheZone.login must already be set, and a NoSuchAlgorithmException lands in
		// handleApply's catch.
		return CacheZone.login.getUserId() + "~" + DataUtil.MD5(oldPwdTFiled.getText().trim()) 
					+ "~" + DataUtil.MD5(newPwdTFiled.getText().trim());
	}
}
