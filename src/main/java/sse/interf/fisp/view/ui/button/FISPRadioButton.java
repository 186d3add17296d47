/*
 * Draws a radio button with image icons. Each button gets its own radioButtonIcon, which paints
 * either the checked or the unchecked PNG from a classpath folder, based on the button model's
 * selected state. The icon reports a fixed size of 20×20.
 */
package sse.interf.fisp.view.ui.button;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

import sse.ngts.common.plugin.view.ui.swing.icon.IconFactory;

/**
 * 
 *         <p>
 *         Title:功能： 使用图片图标的RadioBox按钮
 *         </p>
 */
public class FISPRadioButton extends JRadioButton {

	private static final long serialVersionUID = 5965987425892920322L;

	public FISPRadioButton(String txt) {
		super(txt, new radioButtonIcon());
		super.setFocusPainted(false);
	}

	public static class radioButtonIcon implements Icon {

		public static final String IMAGE_FOLDER_PATH = "sse/interf/fisp/view/ui/checkbox/";
		/**
		 * Both images are loaded when each icon instance is created, through IconFactory under
		 * IMAGE_FOLDER_PATH.
		 */
		private ImageIcon checkedIcon = getImageIcon("checkbox_select.png"), uncheckedIcon = getImageIcon("checkbox_unselect.png");

		@Override
		public void paintIcon(Component component, Graphics g, int x, int y) {
			// The cast requires that this icon be painted only for an AbstractButton such as the
			// owning radio button.
			AbstractButton abstractButton = (AbstractButton) component;
			ButtonModel buttonModel = abstractButton.getModel();

			g.translate(x, y);

			// 根据check状态，选择Icon
			ImageIcon imageIcon = buttonModel.isSelected() ? checkedIcon : uncheckedIcon;

			Image image = imageIcon.getImage();
			// The image is drawn 3 px down inside the 20 px-high slot.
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
