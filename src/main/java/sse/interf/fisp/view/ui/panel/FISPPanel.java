/*
 * Panel that loads a nine-patch image once at construction and stretches it over the repainted
 * region on every paint.
 */
package sse.interf.fisp.view.ui.panel;

import com.android.ninepatch.NinePatch;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.InputStream;

import javax.swing.JPanel;

/**
 * <p>Title: FISPPanel</p>
 * <p>Description:定制的Panel，实现背景绘制功能</p> 
 */
public class FISPPanel extends JPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = 6380861571832791373L;
	
	
	private NinePatch mPatch;

	public FISPPanel(String image) {
		try {
			// Names without a leading slash resolve relative to this class's package; any load
			// failure becomes an IllegalArgumentException.
			InputStream stream = FISPPanel.class.getResourceAsStream(image);
			mPatch = NinePatch.load(stream, true, false);
		} catch (Exception e) {
			throw new IllegalArgumentException("background should not be null");
		}
	}
	
	/** (non-Javadoc)
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		Rectangle clip = g2.getClipBounds();
		// Only the clip rectangle is drawn into, so a partial repaint scales the image to that
		// region rather than to the whole panel.
		mPatch.draw(g2, clip.x, clip.y, clip.width, clip.height);
	}

}
