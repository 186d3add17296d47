/*
 * Holds the toolbar captions and resource paths and builds every icon constant once, during class
 * initialization. Most icons are loaded by file name through getIcon, which prefixes the shared
 * image folder. Four are cut as 25 by 25 tiles out of the single sheet options.png, which
 * createToolImage reads again for each tile. A resource that cannot be read therefore fails while
 * the class is initialized, before any constant can be used.
 */
package sse.interf.fisp.view.ui.res.images;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import sse.ngts.common.plugin.view.ui.swing.UIConstant;
import sse.ngts.common.plugin.view.ui.swing.icon.IconFactory;

/**
 * <p>Title: FISPUIConstant</p>
 * <p>Description:资源文件配置</p> 
 */
public class FISPUIConstant implements UIConstant {

	/**
	 * A compile-time constant, so getIcon can use it even though the icon fields are initialized
	 * in the same static pass.
	 */
	public final static String EACAST_IMAGE_FOLDER_PATH = "sse/interf/fisp/view/ui/res/images/";

	
	public static final String MODIFIED_PACKAGE_NAME = "sse/interf/fisp/view/ui/res/images/";	


	/**
	 * 按钮名称或按钮提示信息 系统配置按钮名称
	 */
	public static final String BUTTON_NAME_CONFIG = "系统";


	/**
	 * 备份
	 */
	public static final String BUTTON_NAME_BACKUP = "备份";
	
	/**
	 * 下载
	 */
	public final static String BUTTON_NAME_DOWNLOAD = "下载";
	

	/**
	 * 关于
	 */
	public final static String BUTTON_NAME_ABOUT = "关于";

	/**
	 * 帮助
	 */
	public final static String BUTTON_NAME_HELP = "帮助(F1)";
	
	/**
	 * 工具条背景
	 */
	public static final String IMAGE_TOOLBAR_URL = "toolbar.9.png";
	

	/**
	 * 表格标题背景
	 */
	public static final String IMAGE_TABLE_HEADER_URL = "sse/interf/fisp/view/ui/res/images/table_header.9.png";
	
	/**
	 * 灰色图标
	 */
	public static final Icon ICON_GRAY = getIcon("gray.png");

	/**
	 * 配置按钮图标
	 */
	public static final Icon ICON_BUTTON_CONFIG = getIcon("config.png");

	/**
	 * 备份按钮图标
	 */
	public static final Icon ICON_BUTTON_BACKUP = getIcon("backup.png");
	
	/**
	 * 添加文件
	 */
	public static final Icon ICON_ADD_FILE = getIcon("appbar.add.rest.png");

	/**
	 * 删除文件
	 */
	public static final Icon ICON_DELETE_FILE = getIcon("appbar.minus.rest.png");
	
	/**
	 * 下载图标
	 */
	public static final Icon ICON_LABEL_DOWN = getIcon("down_label.png");

    /**
     * 开始图标
     */
    public static final Icon ICON_LABEL_START = getIcon("start_icon.png");

    /**
     * 暂停图标
     */
    public static final Icon ICON_LABEL_STOP = getIcon("stop_icon.png");

    /**
     * 暂停状态
     */
    public static final Icon ICON_LABEL_STOP_STATUS = getIcon("stop_status.png");
    
	/**
	 * 排序图标
	 */
	public static final Icon ICON_LABEL_ARROW_DOWN = getIcon("arrowdown.png");
	/**
	 * 排序图标
	 */
	public static final Icon ICON_LABEL_ARROW_UP = getIcon("arrowup.png");


	/**
	 * 展开图标
	 */
	public static final Icon ICON_LABEL_OPEN_UP = getIcon("openup.png");


	/**
	 * 收起图标
	 */
	public static final Icon ICON_LABEL_PACK_UP = getIcon("packup.png");


	/**
	 * 绿灯图标
	 */
	public static final Icon ICON_LABEL_GREEN_LIGHT = getIcon("greenlight.png");

    /**
     * 红灯图标
     */
    public static final Icon ICON_LABEL_RED_LIGHT = getIcon("redlight.png");

    /**
     * 黄灯图标
     */
    public static final Icon ICON_LABEL_YELLOW_LIGHT = getIcon("yellowlight.png");

    /**
     * logo图标
     */
	public static final Icon ICON_LOGO = getIcon("rightDown_box_logo.png");


	/**
	 * 背景图标
	 */
	public static final Icon ICON_BACKGROUND = getIcon("rightDown_box_background.gif");


	/**
	 * 登陆背景图标
	 */
	public static final Icon ICON_LOGIN_BG = getIcon("login.jpg");
	/**
	 * 按钮图
	 */
	public static final Icon ICON_BUTTON = getIcon("table_header.9.png");

	/**
	 * 默认图标
	 */
	public static final Icon ICON_DEFAULT = getDefaultImage();
	
	/**
	 * 配置按钮图标
	 */
	public static final Icon ICON_CONFIG = getConfigImage();
	
	
	/**
	 * 用户图标
	 */
	public static final Icon ICON_USER = getUserImage();
	
	
	/**
	 * 帮助图标
	 */
	public static final Icon ICON_HELP = getHelpImage();
	
	
	/**
	 * 相对路径取图片
	 * @param iconName
	 * @return
	 */
	private static Icon getIcon(String iconName) {
		// For example, gray.png becomes sse/interf/fisp/view/ui/res/images/gray.png before being
		// passed to IconFactory.
		return IconFactory.getImageIcon(EACAST_IMAGE_FOLDER_PATH + iconName);
	}
	
	/**
	 * 获取默认图片
	 * @return
	 */
	private static Icon getDefaultImage() {
		// Arguments are x, y, width and height in pixels: this tile spans x 6 to 30 and y 6 to 30
		// of the sheet, and a region past the sheet edge makes getSubimage throw.
		return new ImageIcon(createToolImage().getSubimage(6, 6, 25, 25));
	}
	
	/**
	 * 获取用户图标
	 * @return
	 */
	private static Icon getUserImage() {
		return new ImageIcon(createToolImage().getSubimage(43, 6, 25, 25));
	}
	
	/**
	 * 获取帮助图标
	 * @return
	 */
	private static Icon getHelpImage() {
		// Starts one pixel right of the tile taken by getConfigImage, so the two 25-pixel tiles
		// share all but one column.
		return new ImageIcon(createToolImage().getSubimage(115, 6, 25, 25));
	}
	
	/**
	 * 读取工具图标所在的整张图片options.png
	 * @return
	 */
	private static BufferedImage createToolImage() {
		// The class loader resolves the path from the classpath root, so it needs no leading
		// slash; a missing file yields a null stream.
		InputStream input = FISPUIConstant.class.getClassLoader().getResourceAsStream("sse/interf/fisp/view/ui/res/images/options.png"); 
		return getBufferImage(input);
	}

	private static Icon getConfigImage() {
		return new ImageIcon(createToolImage().getSubimage(114, 6, 25, 25));
	}
	

	private static BufferedImage getBufferImage(InputStream in) {
		BufferedImage buffer = null;
		try {
			// ImageIO.read rejects a null stream with IllegalArgumentException and returns null
			// when no installed reader recognizes the data; only an IOException reaches the catch
			// below.
			buffer = ImageIO.read(in);
		} catch (IOException e) {
			// Rethrown unchecked because the callers run inside static field initializers, which
			// cannot throw checked exceptions.
			throw new IllegalArgumentException("image may be not null");
		}
		return buffer;
	}
}
