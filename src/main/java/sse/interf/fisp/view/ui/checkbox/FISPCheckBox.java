package sse.interf.fisp.view.ui.checkbox;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;

import sse.ngts.common.plugin.view.ui.swing.icon.IconFactory;

/**
 * 
 *         <p>
 *         Title:功能： 使用图片图标的CheckBox
 *         </p>
 */
public class FISPCheckBox extends JCheckBox {

	private static final long serialVersionUID = -1830547613358839214L;

	public FISPCheckBox(String txt) {
		super(txt, new checkBoxIcon());
		super.setFocusPainted(false);
	}

	static class checkBoxIcon implements Icon {

		public static final String IMAGE_FOLDER_PATH = "sse/interf/fisp/view/ui/checkbox/";
		private ImageIcon checkedIcon = getImageIcon("checkbox_select.png"), uncheckedIcon = getImageIcon("checkbox_unselect.png");

		@Override
		public void paintIcon(Component component, Graphics g, int x, int y) {
			AbstractButton abstractButton = (AbstractButton) component;
			ButtonModel buttonModel = abstractButton.getModel();

			g.translate(x, y);

			// 根据check状态，选择Icon
			ImageIcon imageIcon = buttonModel.isSelected() ? checkedIcon : uncheckedIcon;

			Image image = imageIcon.getImage();
			g.drawImage(image, 0, 3, component); // 垂直居中

			g.translate(-x, -y);
		}
		@Override
		public int getIconWidth() {
			return 20;
		}
		@Override
		public int getIconHeight() {
			return 20;
		}
		private static ImageIcon getImageIcon(String iconName) {
			return IconFactory.getImageIcon(IMAGE_FOLDER_PATH + iconName);
		}
	}
}
