/*
 * Swing settings page for where each kind of landing file is written, how often ten of those files
 * refresh in milliseconds, and whether landed files are archived or cleaned up, all stored in the
 * FileConfig singleton. The constructor builds the absolutely positioned widgets, copies the
 * current FileConfig values into them, and then registers the panel with ConfigPanelManager under
 * the key "文件". Browse buttons pass a key string to one shared handler, which fills the matching
 * path field. On apply or OK, every field is validated first and only then written back to
 * FileConfig and saved. Default and refresh both reload the fields from FileConfig, discarding
 * unsaved edits.
 */
package sse.interf.fisp.view.config.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.view.ViewUtil;
import sse.interf.fisp.view.config.ConfigPanelManager;
import sse.interf.fisp.view.config.FISPIConfig;
import sse.interf.fisp.view.ui.button.FISPButton;
import sse.interf.fisp.view.ui.checkbox.FISPCheckBox;
import sse.interf.fisp.view.ui.res.images.FISPUIConstant;
import sse.ngts.common.plugin.config.IConfig;
import sse.ngts.common.plugin.view.ui.swing.text.NumberDocument;

public class CommonPanel extends JPanel implements FISPIConfig {
	private static final long serialVersionUID = 4631361155715291472L;

	/**
	 * Used only by handleApply, to record a validation or save failure together with its stack
	 * trace.
	 */
	private static final Logger log = Logger.getLogger(CommonPanel.class);

	/**
	 * One shared font object, reused by every label, text field, browse button and check box this
	 * panel creates.
	 */
	private static final Font xinSongTi = new Font("新宋体", Font.PLAIN, 12);

	// 文件文本
	private JTextField ZGHTXTField;
	private JTextField ZGHDBFField;
	private JTextField QDBJField;
	private JTextField DDBJField;
	private JTextField CJHQField;
	private JTextField CJMXField;
	private JTextField ZQXXField;
	// 公开报价行情
	private JTextField GKBJField;
	// 文件文本
	private JTextField FGKBJField;
	private JTextField JDZTJField;
	private JTextField WJSJField;
	private JTextField SFLZField;
	private JTextField SFFDBField;

	// 文件刷新频率
	private JTextField ZGHTXTTIMEField;
	/**
	 * These fields hold the refresh interval as millisecond digit text. The ZGHDBF, SFLZ and SFFDB
	 * paths have no interval field, so thirteen path fields pair with only ten interval fields.
	 */
	private JTextField QDBJTIMEField;
	private JTextField DDBJTIMEField;
	private JTextField CJHQTIMEField;
	private JTextField CJMXTIMEField;
	private JTextField ZQXXTIMEField;
	private JTextField GKBJTIMEField;
	private JTextField FGKBJTIMEField;
	private JTextField JDZTTIMEField;
	private JTextField WJSTIMEField;

	// 浏览按钮
	private JButton ZGHTXTButton;
	/**
	 * Each browse button sends its own key string to btnBrowsePerformed, and that method maps the
	 * key back to the path field on the same row.
	 */
	private JButton ZGHDBFButton;
	private JButton QDBJButton;
	private JButton DDBJButton;
	private JButton CJHQButton;
	private JButton CJMXButton;
	private JButton ZQXXButton;
	private JButton GKBJButton;
	private JButton FGKBJButton;
	private JButton JDZTButton;
	private JButton WJSButton;
	private JButton SFLZButton;
	private JButton SFFDBButton;

	// 复选框
	private FISPCheckBox archiveCheckBox;
	/**
	 * Both check boxes map to inverted integers in FileConfig: selected is stored as 0 and cleared
	 * as 1. initData and saveConfigFile must agree on this.
	 */
	private FISPCheckBox cleanUpCheckBox;

	/**
	 * Shared gray one-pixel line. It is the outer border of this panel and also the line drawn by
	 * the titled border of the directory section.
	 */
	private MatteBorder borderMatte;

	/**
	 * The three init calls must run in this order. initData writes into fields that initComponents
	 * creates, so swapping them would throw NullPointerException. Registration comes last, so the
	 * map never holds a panel whose fields are still unfilled.
	 */
	public CommonPanel() {
		// With a null layout, each child is placed only by its setBounds call, so any new row
		// needs explicit coordinates.
		setLayout(null);
		setName("文件");
		setBackground(Color.WHITE);
		// This must be assigned before initComponents runs, because dirPanel() passes borderMatte
		// into its TitledBorder. If it were still null, the titled section would lose its line.
		borderMatte = new MatteBorder(new Insets(1, 1, 1, 1), Color.GRAY);
		setBorder(borderMatte);

		initComponents();
		initData();
		initPanelToMap();
	}

	/**
	 * Stacks the two sections vertically. The directory section spans y 10 to 440 (10 + 430), so
	 * the check box strip placed at y 440 starts exactly at its bottom edge.
	 */
	private void initComponents() {

		JPanel dirPanel = dirPanel();
		dirPanel.setBounds(20, 10, 650, 430);
		add(dirPanel);

		JPanel checkPanel = checkPanel();
		checkPanel.setBounds(20, 440, 650, 30);
		add(checkPanel);
	}

	/**
	 * Builds thirteen rows spaced 30 px apart, starting at y 30, so row n sits at y = 30 + 30(n−1)
	 * and the thirteenth row lands at 390. Columns are: right-aligned label at x 10, path field at
	 * 160, browse button at 320, then for rows with an interval a label at 370, a digit field at
	 * 470 and a unit label at 530. The returned panel is transparent, so the white background of
	 * the outer panel shows through.
	 */
	private JPanel dirPanel() {
		// 文件部分
		JPanel dirPanel = new JPanel();
		dirPanel.setLayout(null);
		dirPanel.setOpaque(false);
		TitledBorder borderTitle = new TitledBorder(borderMatte, "文件落地路径");
		dirPanel.setBorder(borderTitle);
		// 过户数据txt文件路径
		JLabel zghTxtLabel = new JLabel("过户数据(txt)文件路径：");
		zghTxtLabel.setHorizontalAlignment(JLabel.RIGHT);
		zghTxtLabel.setFont(xinSongTi);
		zghTxtLabel.setBounds(10, 30, 150, 20);
		dirPanel.add(zghTxtLabel);

		ZGHTXTField = new JTextField();
		ZGHTXTField.setFont(xinSongTi);
		ZGHTXTField.setBounds(160, 30, 150, 20);
		dirPanel.add(ZGHTXTField);

		ZGHTXTButton = new FISPButton("浏览...");
		ZGHTXTButton.setFont(xinSongTi);
		ZGHTXTButton.setBounds(320, 30, 60, 20);
		dirPanel.add(ZGHTXTButton);
		// The key string passed here must match one branch in btnBrowsePerformed exactly,
		// otherwise the chosen directory is silently dropped.
		ZGHTXTButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("ZGHTXT");
			}
		});

		JLabel zghTxtTimeLabel = new JLabel("刷新频率：");
		zghTxtTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		zghTxtTimeLabel.setFont(xinSongTi);
		zghTxtTimeLabel.setBounds(370, 30, 100, 20);
		dirPanel.add(zghTxtTimeLabel);

		// Each interval field gets its own document object. In Swing, two text fields that share
		// one Document always show the same text, so reusing a single instance would tie every
		// interval to the same value.
		NumberDocument docZGHTXT = new NumberDocument();
		docZGHTXT.setMaxLength(9);

		ZGHTXTTIMEField = new JTextField();
		ZGHTXTTIMEField.setFont(xinSongTi);
		ZGHTXTTIMEField.setBounds(470, 30, 50, 20);
		ZGHTXTTIMEField.setDocument(docZGHTXT);
		dirPanel.add(ZGHTXTTIMEField);

		// This unit label only displays the lower bound. checkInput enforces it separately, as
		// 10000 ms for this row and 5000 ms for most other rows.
		JLabel zghTxtMinTimeLabel = new JLabel("毫秒（min=10秒）");
		zghTxtMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		zghTxtMinTimeLabel.setFont(xinSongTi);
		zghTxtMinTimeLabel.setBounds(530, 30, 100, 20);
		dirPanel.add(zghTxtMinTimeLabel);

		// 过户数据dbf文件路径
		JLabel zghDbfLabel = new JLabel("过户数据(dbf)文件路径：");
		zghDbfLabel.setHorizontalAlignment(JLabel.RIGHT);
		zghDbfLabel.setFont(xinSongTi);
		zghDbfLabel.setBounds(10, 60, 150, 20);
		dirPanel.add(zghDbfLabel);

		ZGHDBFField = new JTextField();
		ZGHDBFField.setFont(xinSongTi);
		ZGHDBFField.setBounds(160, 60, 150, 20);
		dirPanel.add(ZGHDBFField);

		ZGHDBFButton = new FISPButton("浏览...");
		ZGHDBFButton.setFont(xinSongTi);
		ZGHDBFButton.setBounds(320, 60, 60, 20);
		dirPanel.add(ZGHDBFButton);
		ZGHDBFButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("ZGHDBF");
			}
		});

		// 确定报价文件路径
		JLabel qdbjLabel = new JLabel("确定报价文件路径：");
		qdbjLabel.setHorizontalAlignment(JLabel.RIGHT);
		qdbjLabel.setFont(xinSongTi);
		qdbjLabel.setBounds(10, 90, 150, 20);
		dirPanel.add(qdbjLabel);

		QDBJField = new JTextField();
		QDBJField.setFont(xinSongTi);
		QDBJField.setBounds(160, 90, 150, 20);
		dirPanel.add(QDBJField);

		QDBJButton = new FISPButton("浏览...");
		QDBJButton.setFont(xinSongTi);
		QDBJButton.setBounds(320, 90, 60, 20);
		dirPanel.add(QDBJButton);
		QDBJButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("QDBJ");
			}
		});

		JLabel qdbjTimeLabel = new JLabel("刷新频率：");
		qdbjTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		qdbjTimeLabel.setFont(xinSongTi);
		qdbjTimeLabel.setBounds(370, 90, 100, 20);
		dirPanel.add(qdbjTimeLabel);

		NumberDocument docQDBJ = new NumberDocument();
		docQDBJ.setMaxLength(9);
		QDBJTIMEField = new JTextField();
		QDBJTIMEField.setFont(xinSongTi);
		QDBJTIMEField.setBounds(470, 90, 50, 20);
		QDBJTIMEField.setDocument(docQDBJ);
		dirPanel.add(QDBJTIMEField);

		JLabel qdbjMinTimeLabel = new JLabel("毫秒（min=5秒）");
		qdbjMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		qdbjMinTimeLabel.setFont(xinSongTi);
		qdbjMinTimeLabel.setBounds(530, 90, 100, 20);
		dirPanel.add(qdbjMinTimeLabel);

		// 成交行情文件
		JLabel cjhqLabel = new JLabel("成交行情文件路径：");
		cjhqLabel.setHorizontalAlignment(JLabel.RIGHT);
		cjhqLabel.setFont(xinSongTi);
		cjhqLabel.setBounds(10, 120, 150, 20);
		dirPanel.add(cjhqLabel);

		CJHQField = new JTextField();
		CJHQField.setFont(xinSongTi);
		CJHQField.setBounds(160, 120, 150, 20);
		dirPanel.add(CJHQField);

		CJHQButton = new FISPButton("浏览...");
		CJHQButton.setFont(xinSongTi);
		CJHQButton.setBounds(320, 120, 60, 20);
		dirPanel.add(CJHQButton);
		CJHQButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("CJHQ");
			}
		});

		JLabel cjhqTimeLabel = new JLabel("刷新频率：");
		cjhqTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		cjhqTimeLabel.setFont(xinSongTi);
		cjhqTimeLabel.setBounds(370, 120, 100, 20);
		dirPanel.add(cjhqTimeLabel);

		NumberDocument docCJHQ = new NumberDocument();
		docCJHQ.setMaxLength(9);
		CJHQTIMEField = new JTextField();
		CJHQTIMEField.setFont(xinSongTi);
		CJHQTIMEField.setBounds(470, 120, 50, 20);
		CJHQTIMEField.setDocument(docCJHQ);
		dirPanel.add(CJHQTIMEField);

		JLabel cjhqMinTimeLabel = new JLabel("毫秒（min=5秒）");
		cjhqMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		cjhqMinTimeLabel.setFont(xinSongTi);
		cjhqMinTimeLabel.setBounds(530, 120, 100, 20);
		dirPanel.add(cjhqMinTimeLabel);

		// 成交明细文件
		JLabel cjmxLabel = new JLabel("成交明细文件路径：");
		cjmxLabel.setFont(xinSongTi);
		cjmxLabel.setHorizontalAlignment(JLabel.RIGHT);
		cjmxLabel.setBounds(10, 150, 150, 20);
		dirPanel.add(cjmxLabel);

		CJMXField = new JTextField();
		CJMXField.setFont(xinSongTi);
		CJMXField.setBounds(160, 150, 150, 20);
		dirPanel.add(CJMXField);

		CJMXButton = new FISPButton("浏览...");
		CJMXButton.setFont(xinSongTi);
		CJMXButton.setBounds(320, 150, 60, 20);
		dirPanel.add(CJMXButton);
		CJMXButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("CJMX");
			}
		});

		JLabel cjmxTimeLabel = new JLabel("刷新频率：");
		cjmxTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		cjmxTimeLabel.setFont(xinSongTi);
		cjmxTimeLabel.setBounds(370, 150, 100, 20);
		dirPanel.add(cjmxTimeLabel);

		NumberDocument docCJMX = new NumberDocument();
		docCJMX.setMaxLength(9);
		CJMXTIMEField = new JTextField();
		CJMXTIMEField.setFont(xinSongTi);
		CJMXTIMEField.setBounds(470, 150, 50, 20);
		CJMXTIMEField.setDocument(docCJMX);
		dirPanel.add(CJMXTIMEField);

		JLabel cjmxMinTimeLabel = new JLabel("毫秒（min=5秒）");
		cjmxMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		cjmxMinTimeLabel.setFont(xinSongTi);
		cjmxMinTimeLabel.setBounds(530, 150, 100, 20);
		dirPanel.add(cjmxMinTimeLabel);

		// 证券信息文件
		JLabel zqxxLabel = new JLabel("证券信息文件路径：");
		zqxxLabel.setHorizontalAlignment(JLabel.RIGHT);
		zqxxLabel.setFont(xinSongTi);
		zqxxLabel.setBounds(10, 180, 150, 20);
		dirPanel.add(zqxxLabel);

		ZQXXField = new JTextField();
		ZQXXField.setFont(xinSongTi);
		ZQXXField.setBounds(160, 180, 150, 20);
		dirPanel.add(ZQXXField);

		ZQXXButton = new FISPButton("浏览...");
		ZQXXButton.setFont(xinSongTi);
		ZQXXButton.setBounds(320, 180, 60, 20);
		dirPanel.add(ZQXXButton);
		ZQXXButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("ZQXX");
			}
		});

		JLabel zqxxTimeLabel = new JLabel("刷新频率：");
		zqxxTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		zqxxTimeLabel.setFont(xinSongTi);
		zqxxTimeLabel.setBounds(370, 180, 100, 20);
		dirPanel.add(zqxxTimeLabel);

		NumberDocument docZQXX = new NumberDocument();
		docZQXX.setMaxLength(9);
		ZQXXTIMEField = new JTextField();
		ZQXXTIMEField.setFont(xinSongTi);
		ZQXXTIMEField.setBounds(470, 180, 50, 20);
		ZQXXTIMEField.setDocument(docZQXX);
		dirPanel.add(ZQXXTIMEField);

		// This bound is five minutes, i.e. 5 × 60 × 1000 = 300000 ms, the value checkInput
		// compares against. The unit label is 120 px wide, where the earlier rows use 100 px.
		JLabel zqxxMinTimeLabel = new JLabel("毫秒（min=5分钟）");
		zqxxMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		zqxxMinTimeLabel.setFont(xinSongTi);
		zqxxMinTimeLabel.setBounds(530, 180, 120, 20);
		dirPanel.add(zqxxMinTimeLabel);

		// 公开报价行情文件
		JLabel gkbjLabel = new JLabel("公开报价行情文件路径：");
		gkbjLabel.setHorizontalAlignment(JLabel.RIGHT);
		gkbjLabel.setFont(xinSongTi);
		gkbjLabel.setBounds(10, 210, 150, 20);
		dirPanel.add(gkbjLabel);

		GKBJField = new JTextField();
		GKBJField.setFont(xinSongTi);
		GKBJField.setBounds(160, 210, 150, 20);
		dirPanel.add(GKBJField);

		GKBJButton = new FISPButton("浏览...");
		GKBJButton.setFont(xinSongTi);
		GKBJButton.setBounds(320, 210, 60, 20);
		dirPanel.add(GKBJButton);
		GKBJButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("GKBJ");
			}
		});

		JLabel gkbjTimeLabel = new JLabel("刷新频率：");
		gkbjTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		gkbjTimeLabel.setFont(xinSongTi);
		gkbjTimeLabel.setBounds(370, 210, 100, 20);
		dirPanel.add(gkbjTimeLabel);

		NumberDocument docGKBJ = new NumberDocument();
		docGKBJ.setMaxLength(9);
		GKBJTIMEField = new JTextField();
		GKBJTIMEField.setFont(xinSongTi);
		GKBJTIMEField.setBounds(470, 210, 50, 20);
		GKBJTIMEField.setDocument(docGKBJ);
		dirPanel.add(GKBJTIMEField);

		JLabel gkbjMinTimeLabel = new JLabel("毫秒（min=5秒）");
		gkbjMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		gkbjMinTimeLabel.setFont(xinSongTi);
		gkbjMinTimeLabel.setBounds(530, 210, 120, 20);
		dirPanel.add(gkbjMinTimeLabel);

		// 非公开报价行情文件
		JLabel fgkbjLabel = new JLabel("非公开报价行情文件路径：");
		fgkbjLabel.setHorizontalAlignment(JLabel.RIGHT);
		fgkbjLabel.setFont(xinSongTi);
		fgkbjLabel.setBounds(10, 240, 150, 20);
		dirPanel.add(fgkbjLabel);

		FGKBJField = new JTextField();
		FGKBJField.setFont(xinSongTi);
		FGKBJField.setBounds(160, 240, 150, 20);
		dirPanel.add(FGKBJField);

		FGKBJButton = new FISPButton("浏览...");
		FGKBJButton.setFont(xinSongTi);
		FGKBJButton.setBounds(320, 240, 60, 20);
		dirPanel.add(FGKBJButton);
		FGKBJButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("FGKBJ");
			}
		});

		JLabel fgkbjTimeLabel = new JLabel("刷新频率：");
		fgkbjTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		fgkbjTimeLabel.setFont(xinSongTi);
		fgkbjTimeLabel.setBounds(370, 240, 100, 20);
		dirPanel.add(fgkbjTimeLabel);

		NumberDocument docFGKBJ = new NumberDocument();
		docFGKBJ.setMaxLength(9);
		FGKBJTIMEField = new JTextField();
		FGKBJTIMEField.setFont(xinSongTi);
		FGKBJTIMEField.setBounds(470, 240, 50, 20);
		FGKBJTIMEField.setDocument(docFGKBJ);
		dirPanel.add(FGKBJTIMEField);

		JLabel fgkbjMinTimeLabel = new JLabel("毫秒（min=5秒）");
		fgkbjMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		fgkbjMinTimeLabel.setFont(xinSongTi);
		fgkbjMinTimeLabel.setBounds(530, 240, 120, 20);
		dirPanel.add(fgkbjMinTimeLabel);

		// 订单状态文件
		JLabel jdztLabel = new JLabel("订单状态文件路径：");
		jdztLabel.setHorizontalAlignment(JLabel.RIGHT);
		jdztLabel.setFont(xinSongTi);
		jdztLabel.setBounds(10, 270, 150, 20);
		dirPanel.add(jdztLabel);

		JDZTJField = new JTextField();
		JDZTJField.setFont(xinSongTi);
		JDZTJField.setBounds(160, 270, 150, 20);
		dirPanel.add(JDZTJField);

		JDZTButton = new FISPButton("浏览...");
		JDZTButton.setFont(xinSongTi);
		JDZTButton.setBounds(320, 270, 60, 20);
		dirPanel.add(JDZTButton);
		JDZTButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("JDZT");
			}
		});

		JLabel jdztTimeLabel = new JLabel("刷新频率：");
		jdztTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		jdztTimeLabel.setFont(xinSongTi);
		jdztTimeLabel.setBounds(370, 270, 100, 20);
		dirPanel.add(jdztTimeLabel);

		NumberDocument docJDZT = new NumberDocument();
		docJDZT.setMaxLength(9);
		JDZTTIMEField = new JTextField();
		JDZTTIMEField.setFont(xinSongTi);
		JDZTTIMEField.setBounds(470, 270, 50, 20);
		JDZTTIMEField.setDocument(docJDZT);
		dirPanel.add(JDZTTIMEField);

		JLabel jdztMinTimeLabel = new JLabel("毫秒（min=5秒）");
		jdztMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		jdztMinTimeLabel.setFont(xinSongTi);
		jdztMinTimeLabel.setBounds(530, 270, 120, 20);
		dirPanel.add(jdztMinTimeLabel);

		// 未结算文件
		JLabel wjsLabel = new JLabel("未结算文件路径：");
		wjsLabel.setHorizontalAlignment(JLabel.RIGHT);
		wjsLabel.setFont(xinSongTi);
		wjsLabel.setBounds(10, 300, 150, 20);
		dirPanel.add(wjsLabel);

		WJSJField = new JTextField();
		WJSJField.setFont(xinSongTi);
		WJSJField.setBounds(160, 300, 150, 20);
		dirPanel.add(WJSJField);

		WJSButton = new FISPButton("浏览...");
		WJSButton.setFont(xinSongTi);
		WJSButton.setBounds(320, 300, 60, 20);
		dirPanel.add(WJSButton);
		WJSButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("WJS");
			}
		});

		JLabel wjsTimeLabel = new JLabel("刷新频率：");
		wjsTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		wjsTimeLabel.setFont(xinSongTi);
		wjsTimeLabel.setBounds(370, 300, 100, 20);
		dirPanel.add(wjsTimeLabel);

		NumberDocument docWJS = new NumberDocument();
		docWJS.setMaxLength(9);
		WJSTIMEField = new JTextField();
		WJSTIMEField.setFont(xinSongTi);
		WJSTIMEField.setBounds(470, 300, 50, 20);
		WJSTIMEField.setDocument(docWJS);
		dirPanel.add(WJSTIMEField);

		JLabel wjsMinTimeLabel = new JLabel("毫秒（min=5秒）");
		wjsMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		wjsMinTimeLabel.setFont(xinSongTi);
		wjsMinTimeLabel.setBounds(530, 300, 120, 20);
		dirPanel.add(wjsMinTimeLabel);

		// 质押券所属篮子文件
		JLabel sflzLabel = new JLabel("质押券所属篮子文件路径：");
		sflzLabel.setHorizontalAlignment(JLabel.RIGHT);
		sflzLabel.setFont(xinSongTi);
		sflzLabel.setBounds(10, 330, 150, 20);
		dirPanel.add(sflzLabel);

		SFLZField = new JTextField();
		SFLZField.setFont(xinSongTi);
		SFLZField.setBounds(160, 330, 150, 20);
		dirPanel.add(SFLZField);

		SFLZButton = new FISPButton("浏览...");
		SFLZButton.setFont(xinSongTi);
		SFLZButton.setBounds(320, 330, 60, 20);
		dirPanel.add(SFLZButton);
		SFLZButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("SFLZ");
			}
		});

		// 债券是否非担保文件
		JLabel sffdbLabel = new JLabel("债券是否非担保文件路径：");
		sffdbLabel.setHorizontalAlignment(JLabel.RIGHT);
		sffdbLabel.setFont(xinSongTi);
		sffdbLabel.setBounds(10, 360, 150, 20);
		dirPanel.add(sffdbLabel);

		SFFDBField = new JTextField();
		SFFDBField.setFont(xinSongTi);
		SFFDBField.setBounds(160, 360, 150, 20);
		dirPanel.add(SFFDBField);

		SFFDBButton = new FISPButton("浏览...");
		SFFDBButton.setFont(xinSongTi);
		SFFDBButton.setBounds(320, 360, 60, 20);
		dirPanel.add(SFFDBButton);
		SFFDBButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("SFFDB");
			}
		});

		// 待定报价文件路径
		JLabel ddbjLabel = new JLabel("待定报价文件路径：");
		ddbjLabel.setHorizontalAlignment(JLabel.RIGHT);
		ddbjLabel.setFont(xinSongTi);
		ddbjLabel.setBounds(10, 390, 150, 20);
		dirPanel.add(ddbjLabel);

		DDBJField = new JTextField();
		DDBJField.setFont(xinSongTi);
		DDBJField.setBounds(160, 390, 150, 20);
		dirPanel.add(DDBJField);

		DDBJButton = new FISPButton("浏览...");
		DDBJButton.setFont(xinSongTi);
		DDBJButton.setBounds(320, 390, 60, 20);
		dirPanel.add(DDBJButton);
		DDBJButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnBrowsePerformed("DDBJ");
			}
		});

		JLabel ddbjTimeLabel = new JLabel("刷新频率：");
		ddbjTimeLabel.setHorizontalAlignment(JLabel.RIGHT);
		ddbjTimeLabel.setFont(xinSongTi);
		ddbjTimeLabel.setBounds(370, 390, 100, 20);
		dirPanel.add(ddbjTimeLabel);

		NumberDocument docDDBJ = new NumberDocument();
		docDDBJ.setMaxLength(9);
		DDBJTIMEField = new JTextField();
		DDBJTIMEField.setFont(xinSongTi);
		DDBJTIMEField.setBounds(470, 390, 50, 20);
		DDBJTIMEField.setDocument(docDDBJ);
		dirPanel.add(DDBJTIMEField);

		JLabel ddbjMinTimeLabel = new JLabel("毫秒（min=5秒）");
		ddbjMinTimeLabel.setHorizontalAlignment(JLabel.LEFT);
		ddbjMinTimeLabel.setFont(xinSongTi);
		ddbjMinTimeLabel.setBounds(530, 390, 100, 20);
		dirPanel.add(ddbjMinTimeLabel);

		return dirPanel;

	}

	/**
	 * Builds the strip holding the two flag boxes at x 10 and x 160. Their listeners only ask for
	 * confirmation; the flags reach FileConfig only through saveConfigFile.
	 */
	private JPanel checkPanel() {
		// 复选框
		JPanel checkPanel = new JPanel();
		checkPanel.setLayout(null);
		checkPanel.setOpaque(false);

		archiveCheckBox = new FISPCheckBox("是否落地文件归档");
		archiveCheckBox.setBounds(10, 10, 150, 20);
		archiveCheckBox.setFont(CommonPanel.xinSongTi);
		archiveCheckBox.setOpaque(false);
		checkPanel.add(archiveCheckBox);
		// A confirmation dialog appears only when the box becomes checked. Unchecking it gives no
		// prompt and needs no confirmation.
		archiveCheckBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (archiveCheckBox.isSelected()) {
					int result = JOptionPane.showConfirmDialog(null,
							"在对应的落地文件目录下生成当天日期文件夹，存放当天落地文件。\n确认对落地文件归档？", "提示",
							JOptionPane.YES_NO_OPTION);
					// Any answer other than Yes, including closing the dialog, leaves the box
					// unchecked. The tick therefore survives only an explicit Yes.
					if (JOptionPane.YES_OPTION == result) {
						archiveCheckBox.setSelected(true);
					} else {
						archiveCheckBox.setSelected(false);
					}
				}

			}
		});

		cleanUpCheckBox = new FISPCheckBox("是否落地文件清理");
		cleanUpCheckBox.setBounds(160, 10, 150, 20);
		cleanUpCheckBox.setFont(CommonPanel.xinSongTi);
		cleanUpCheckBox.setOpaque(false);
		checkPanel.add(cleanUpCheckBox);
		// Same confirm-on-check pattern as the archive box, with its own warning text. Unchecking
		// again passes without a dialog.
		cleanUpCheckBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (cleanUpCheckBox.isSelected()) {
					int result = JOptionPane.showConfirmDialog(null,
							"清理对应的落地文件目录下的所有文件夹及文件，默认保留7天。\n风险提示：确认文件目录下无除EzDA落地文件外的其他文件，以免误删！\n确认对落地文件清理？重启EzDA后生效！",
							"提示", JOptionPane.YES_NO_OPTION);
					if (JOptionPane.YES_OPTION == result) {
						cleanUpCheckBox.setSelected(true);
					} else {
						cleanUpCheckBox.setSelected(false);
					}
				}

			}
		});

		return checkPanel;
	}

	/**
	 * Opens a directory chooser and, on approval, writes the chosen path into the text field
	 * selected by fileType. If the user cancels, or reading the selection throws, the method
	 * returns and no field changes.
	 */
	private void btnBrowsePerformed(String fileType) {
		String path = "";
		// This frame is never shown. It only serves as the chooser's parent so the dialog window
		// carries the application logo icon.
		JFrame jfChooser = new JFrame();
		// The cast requires FISPUIConstant.ICON_LOGO to be an ImageIcon; any other Icon type would
		// throw ClassCastException before the chooser opens.
		ImageIcon logoImage = (ImageIcon) FISPUIConstant.ICON_LOGO;
		jfChooser.setIconImage(logoImage.getImage());

		JFileChooser jfc = new JFileChooser();
		jfc.setDialogTitle("请选择文件");
		// Only directories can be picked, so each field ends up holding a folder path, not a file
		// path.
		jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		int returnVal = jfc.showOpenDialog(jfChooser);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			try {
				path = jfc.getSelectedFile().getPath();
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, "<html><h3>所选文件夹有误</h3></html>");
				return;
			}
		} else {
			return;
		}

		// Plain string dispatch over the thirteen keys used by the button listeners. A key that
		// matches no branch makes the method finish without setting any field.
		if ("ZGHTXT".equals(fileType)) {
			ZGHTXTField.setText(path);
		} else if ("ZGHDBF".equals(fileType)) {
			ZGHDBFField.setText(path);
		} else if ("QDBJ".equals(fileType)) {
			QDBJField.setText(path);
		} else if ("DDBJ".equals(fileType)) {
			DDBJField.setText(path);
		} else if ("CJHQ".equals(fileType)) {
			CJHQField.setText(path);
		} else if ("CJMX".equals(fileType)) {
			CJMXField.setText(path);
		} else if ("ZQXX".equals(fileType)) {
			ZQXXField.setText(path);
		} else if ("GKBJ".equals(fileType)) {
			GKBJField.setText(path);
		} else if ("FGKBJ".equals(fileType)) {
			FGKBJField.setText(path);
		} else if ("JDZT".equals(fileType)) {
			JDZTJField.setText(path);
		} else if ("WJS".equals(fileType)) {
			WJSJField.setText(path);
		} else if ("SFLZ".equals(fileType)) {
			SFLZField.setText(path);
		} else if ("SFFDB".equals(fileType)) {
			SFFDBField.setText(path);
		}
	}

	/**
	 * Throws IllegalArgumentException on the first invalid entry, so only one message reaches the
	 * user per attempt. All thirteen paths are checked before any of the ten intervals. Every
	 * value is trimmed first, matching what saveConfigFile stores.
	 */
	private void checkInput() {

		// 过户数据txt
		if (!ViewUtil.checkEmpy(ZGHTXTField.getText().trim())) {
			throw new IllegalArgumentException("过户数据(txt)文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(ZGHTXTField.getText().trim())) {
			throw new IllegalArgumentException("过户数据(txt)文件路径错误！");
		}
		// 过户数据dbf
		if (!ViewUtil.checkEmpy(ZGHDBFField.getText().trim())) {
			throw new IllegalArgumentException("过户数据(dbf)文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(ZGHDBFField.getText().trim())) {
			throw new IllegalArgumentException("过户数据(dbf)文件路径错误！");
		}
		// 确定报价文件
		if (!ViewUtil.checkEmpy(QDBJField.getText().trim())) {
			throw new IllegalArgumentException("确定报价文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(QDBJField.getText().trim())) {
			throw new IllegalArgumentException("确定报价文件路径错误！");
		}
		// 待定报价文件
		if (!ViewUtil.checkEmpy(DDBJField.getText().trim())) {
			throw new IllegalArgumentException("待定报价文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(DDBJField.getText().trim())) {
			throw new IllegalArgumentException("待定报价文件路径错误！");
		}

		// 成交行情文件
		if (!ViewUtil.checkEmpy(CJHQField.getText().trim())) {
			throw new IllegalArgumentException("成交行情文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(CJHQField.getText().trim())) {
			throw new IllegalArgumentException("成交行情文件路径错误！");
		}

		// 成交明细文件
		if (!ViewUtil.checkEmpy(CJMXField.getText().trim())) {
			throw new IllegalArgumentException("成交明细文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(CJMXField.getText().trim())) {
			throw new IllegalArgumentException("成交明细文件路径错误！");
		}

		// 证券信息文件
		if (!ViewUtil.checkEmpy(ZQXXField.getText().trim())) {
			throw new IllegalArgumentException("证券信息文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(ZQXXField.getText().trim())) {
			throw new IllegalArgumentException("证券信息文件路径错误！");
		}

		// 公开报价行情文件
		if (!ViewUtil.checkEmpy(GKBJField.getText().trim())) {
			throw new IllegalArgumentException("公开报价行情文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(GKBJField.getText().trim())) {
			throw new IllegalArgumentException("公开报价行情文件路径错误！");
		}

		// 非公开报价行情文件
		if (!ViewUtil.checkEmpy(FGKBJField.getText().trim())) {
			throw new IllegalArgumentException("非公开报价行情文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(FGKBJField.getText().trim())) {
			throw new IllegalArgumentException("非公开报价行情文件路径错误！");
		}

		// 订单状态文件
		if (!ViewUtil.checkEmpy(JDZTJField.getText().trim())) {
			throw new IllegalArgumentException("订单状态文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(JDZTJField.getText().trim())) {
			throw new IllegalArgumentException("订单状态文件路径错误！");
		}

		// 未结算文件
		if (!ViewUtil.checkEmpy(WJSJField.getText().trim())) {
			throw new IllegalArgumentException("未结算文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(WJSJField.getText().trim())) {
			throw new IllegalArgumentException("未结算文件路径错误！");
		}

		// 质押券所属篮子文件
		if (!ViewUtil.checkEmpy(SFLZField.getText().trim())) {
			throw new IllegalArgumentException("质押券所属篮子文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(SFLZField.getText().trim())) {
			throw new IllegalArgumentException("质押券所属篮子文件路径错误！");
		}

		// 债券是否非担保文件
		if (!ViewUtil.checkEmpy(SFFDBField.getText().trim())) {
			throw new IllegalArgumentException("债券是否非担保文件路径不能为空！");
		}
		if (!ViewUtil.checkAddr(SFFDBField.getText().trim())) {
			throw new IllegalArgumentException("债券是否非担保文件路径错误！");
		}

		// 刷新频率验证
		if (!ViewUtil.checkInteger(ZGHTXTTIMEField.getText().trim())
				|| Long.parseLong(ZGHTXTTIMEField.getText().trim()) < 10000) {
			throw new IllegalArgumentException("过户数据(txt)文件刷新频率不能小于10秒");
		}
		if (!ViewUtil.checkInteger(QDBJTIMEField.getText().trim())
				|| Long.parseLong(QDBJTIMEField.getText().trim()) < 5000) {
			throw new IllegalArgumentException("确定报价文件刷新频率不能小于5秒");
		}
		if (!ViewUtil.checkInteger(DDBJTIMEField.getText().trim())
				|| Long.parseLong(DDBJTIMEField.getText().trim()) < 5000) {
			throw new IllegalArgumentException("待定报价文件刷新频率不能小于5秒");
		}
		if (!ViewUtil.checkInteger(CJHQTIMEField.getText().trim())
				|| Long.parseLong(CJHQTIMEField.getText().trim()) < 5000) {
			throw new IllegalArgumentException("成交行情文件刷新频率不能小于5秒");
		}
		if (!ViewUtil.checkInteger(CJMXTIMEField.getText().trim())
				|| Long.parseLong(CJMXTIMEField.getText().trim()) < 5000) {
			throw new IllegalArgumentException("成交明细文件刷新频率不能小于5秒");
		}
		// This interval needs at least 300000 ms. For example, 299999 fails and 300000 passes.
		if (!ViewUtil.checkInteger(ZQXXTIMEField.getText().trim())
				|| Long.parseLong(ZQXXTIMEField.getText().trim()) < 300000) {
			throw new IllegalArgumentException("证券信息文件刷新频率不能小于5分钟");
		}
		if (!ViewUtil.checkInteger(GKBJTIMEField.getText().trim())
				|| Long.parseLong(GKBJTIMEField.getText().trim()) < 5000) {
			throw new IllegalArgumentException("公开报价行情文件刷新频率不能小于5秒");
		}
		if (!ViewUtil.checkInteger(FGKBJTIMEField.getText().trim())
				|| Long.parseLong(FGKBJTIMEField.getText().trim()) < 5000) {
			throw new IllegalArgumentException("非公开报价行情文件刷新频率不能小于5秒");
		}
		if (!ViewUtil.checkInteger(JDZTTIMEField.getText().trim())
				|| Long.parseLong(JDZTTIMEField.getText().trim()) < 5000) {
			throw new IllegalArgumentException("订单状态文件刷新频率不能小于5秒");
		}
		if (!ViewUtil.checkInteger(WJSTIMEField.getText().trim())
				|| Long.parseLong(WJSTIMEField.getText().trim()) < 5000) {
			throw new IllegalArgumentException("未结算文件刷新频率不能小于5秒");
		}
	}

	/**
	 * Relies on checkInput having passed. Otherwise a blank or non-numeric interval would make
	 * Long.parseLong throw partway through, after some setters had already changed FileConfig. All
	 * setters run first, and one save call follows at the end.
	 */
	private void saveConfigFile() {
		FileConfig.getInstance().setZghTxtPath(ZGHTXTField.getText().trim());
		FileConfig.getInstance().setZghDbfPath(ZGHDBFField.getText().trim());
		FileConfig.getInstance().setQdbjPath(QDBJField.getText().trim());
		FileConfig.getInstance().setDdbjPath(DDBJField.getText().trim());
		FileConfig.getInstance().setCjhqPath(CJHQField.getText().trim());
		FileConfig.getInstance().setCjmxPath(CJMXField.getText().trim());
		FileConfig.getInstance().setZqxxPath(ZQXXField.getText().trim());
		FileConfig.getInstance().setGkbjPath(GKBJField.getText().trim());
		FileConfig.getInstance().setFgkbjPath(FGKBJField.getText().trim());
		FileConfig.getInstance().setJdztPath(JDZTJField.getText().trim());
		FileConfig.getInstance().setWjsPath(WJSJField.getText().trim());
		FileConfig.getInstance().setSflzPath(SFLZField.getText().trim());
		FileConfig.getInstance().setSffdbPath(SFFDBField.getText().trim());

		FileConfig.getInstance().setZghTxtUpTime(
				Long.parseLong(ZGHTXTTIMEField.getText().trim()));
		FileConfig.getInstance().setQdbjUpTime(
				Long.parseLong(QDBJTIMEField.getText().trim()));
		FileConfig.getInstance().setDdbjUpTime(
				Long.parseLong(DDBJTIMEField.getText().trim()));
		FileConfig.getInstance().setCjhqUpTime(
				Long.parseLong(CJHQTIMEField.getText().trim()));
		FileConfig.getInstance().setCjmxUpTime(
				Long.parseLong(CJMXTIMEField.getText().trim()));
		FileConfig.getInstance().setZqxxUpTime(
				Long.parseLong(ZQXXTIMEField.getText().trim()));
		FileConfig.getInstance().setGkbjUpTime(
				Long.parseLong(GKBJTIMEField.getText().trim()));
		FileConfig.getInstance().setFgkbjUpTime(
				Long.parseLong(FGKBJTIMEField.getText().trim()));
		FileConfig.getInstance().setJdztUpTime(
				Long.parseLong(JDZTTIMEField.getText().trim()));
		FileConfig.getInstance().setWjsUpTime(
				Long.parseLong(WJSTIMEField.getText().trim()));

		// Inverted encoding, as read back by initData: a checked archive box stores 0 and an
		// unchecked one stores 1. The clean-up flag below uses the same mapping.
		if (archiveCheckBox.isSelected()) {
			FileConfig.getInstance().setIsArchived(0);
		} else {
			FileConfig.getInstance().setIsArchived(1);
		}
		if (cleanUpCheckBox.isSelected()) {
			FileConfig.getInstance().setIsCleanUp(0);
		} else {
			FileConfig.getInstance().setIsCleanUp(1);
		}

		FileConfig.getInstance().save();
	}

	/**
	 * Copies FileConfig into the widgets. It is used at construction and again by refresh and
	 * handleDefault. Paths are shown untrimmed, exactly as stored; they are trimmed only when
	 * validated and saved.
	 */
	private void initData() {
		ZGHTXTField.setText(FileConfig.getInstance().getZghTxtPath());
		ZGHDBFField.setText(FileConfig.getInstance().getZghDbfPath());
		QDBJField.setText(FileConfig.getInstance().getQdbjPath());
		DDBJField.setText(FileConfig.getInstance().getDdbjPath());
		CJHQField.setText(FileConfig.getInstance().getCjhqPath());
		CJMXField.setText(FileConfig.getInstance().getCjmxPath());
		ZQXXField.setText(FileConfig.getInstance().getZqxxPath());
		GKBJField.setText(FileConfig.getInstance().getGkbjPath());
		FGKBJField.setText(FileConfig.getInstance().getFgkbjPath());
		JDZTJField.setText(FileConfig.getInstance().getJdztPath());
		WJSJField.setText(FileConfig.getInstance().getWjsPath());
		SFLZField.setText(FileConfig.getInstance().getSflzPath());
		SFFDBField.setText(FileConfig.getInstance().getSffdbPath());

		// String.valueOf turns the stored long into plain decimal digits, e.g. 5000 becomes
		// "5000", which the digit-only field can hold.
		ZGHTXTTIMEField.setText(String
				.valueOf(FileConfig.getInstance().getZghTxtUpTime()));
		QDBJTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getQdbjUpTime()));
		DDBJTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getDdbjUpTime()));
		CJHQTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getCjhqUpTime()));
		CJMXTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getCjmxUpTime()));
		ZQXXTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getZqxxUpTime()));
		GKBJTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getGkbjUpTime()));
		FGKBJTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getFgkbjUpTime()));
		JDZTTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getJdztUpTime()));
		WJSTIMEField.setText(String.valueOf(FileConfig.getInstance()
				.getWjsUpTime()));

		// Only the value 0 checks the box. Any other stored number, not just 1, leaves it
		// unchecked.
		if (FileConfig.getInstance().getIsArchived() == 0) {
			archiveCheckBox.setSelected(true);
		} else {
			archiveCheckBox.setSelected(false);
		}

		// Same rule for clean-up: 0 checks the box, anything else clears it.
		if (FileConfig.getInstance().getIsCleanUp() == 0) {
			cleanUpCheckBox.setSelected(true);
		} else {
			cleanUpCheckBox.setSelected(false);
		}
	}

	/**
	 * Publishes this panel in the shared ConfigPanelManager map under "文件", the same text passed
	 * to setName. Because Map.put replaces an existing key, building a second CommonPanel would
	 * replace the first one in that map.
	 */
	private void initPanelToMap() {
		Map<String, FISPIConfig> mapPanel = ConfigPanelManager.getInstance()
				.getMapSysIConfigPanel();
		mapPanel.put("文件", this);
	}

	/**
	 * This page has no nested configuration pages, so it returns null rather than an empty list.
	 * Callers must handle null.
	 */
	@Override
	public List<IConfig> getChildren() {
		return null;
	}

	/**
	 * The panel itself is the component the configuration window displays.
	 */
	@Override
	public Component getComponent() {
		return this;
	}

	/**
	 * No icon is supplied for this page.
	 */
	@Override
	public Icon getIcon() {
		return null;
	}

	/**
	 * Validation runs completely before any setter, so a rejected entry leaves FileConfig
	 * unchanged. Any exception, from checkInput or from saving, is logged, its message is shown in
	 * a dialog, and false is returned so the caller knows the apply failed.
	 */
	@Override
	public boolean handleApply() {
		try {
			checkInput();
			saveConfigFile();
			return true;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			JOptionPane.showMessageDialog(this, e.getMessage());
			return false;
		}
	}

	/**
	 * Does nothing, so edited but unsaved text stays in the fields until refresh or handleDefault
	 * reloads them from FileConfig.
	 */
	@Override
	public void handleCancel() {
	}

	/**
	 * Reloads whatever FileConfig currently holds, not any built-in defaults. In practice this
	 * only discards unsaved edits.
	 */
	@Override
	public void handleDefault() {
		initData();
	}

	/**
	 * OK applies exactly like Apply and returns the same success flag.
	 */
	@Override
	public boolean handleOk() {
		return handleApply();
	}

	/**
	 * Reloads the fields from FileConfig, so changes made to it elsewhere show up here.
	 */
	@Override
	public void refresh() {
		initData();
	}
}
