/*
 * Stand-in for the platform plug-in library's IconFactory (sse.ngts.common.plugin.view.ui.swing.icon), which is
 * not available. Loads an icon from a class-path location (no leading "/"); a missing file gives a blank icon.
 */
package sse.ngts.common.plugin.view.ui.swing.icon;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

public class IconFactory {

	public static ImageIcon getImageIcon(String path) {
		URL url = IconFactory.class.getClassLoader().getResource(path);
		if (url == null) {
			return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
		}
		return new ImageIcon(url);
	}
}
