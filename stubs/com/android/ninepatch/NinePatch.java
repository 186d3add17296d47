/*
 * Stand-in for the Android tools' NinePatch library (com.android.ninepatch), which is not available.
 * Loads a 9-patch PNG (the image with a 1-px border whose black pixels on the top and left edges mark the
 * stretchable columns and rows) and draws it scaled to a rectangle: the fixed parts keep their size, the
 * stretchable parts share the rest. A plain PNG (no black marks) is stretched as a whole.
 */
package com.android.ninepatch;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NinePatch {

	private final BufferedImage image;

	/** column and row boundaries of the image inside the border, and whether each band stretches */
	private final int[] xs, ys;
	private final boolean[] xStretch, yStretch;

	private NinePatch(BufferedImage image, boolean is9Patch) {
		if (is9Patch && image.getWidth() > 2 && image.getHeight() > 2) {
			boolean[] top = new boolean[image.getWidth() - 2];
			boolean[] left = new boolean[image.getHeight() - 2];
			for (int i = 0; i < top.length; i++) {
				top[i] = isMark(image.getRGB(i + 1, 0));
			}
			for (int i = 0; i < left.length; i++) {
				left[i] = isMark(image.getRGB(0, i + 1));
			}
			this.image = image.getSubimage(1, 1, top.length, left.length);
			xs = bands(top);
			ys = bands(left);
			xStretch = stretch(top, xs);
			yStretch = stretch(left, ys);
		} else {
			this.image = image;
			xs = new int[] { 0, image.getWidth() };
			ys = new int[] { 0, image.getHeight() };
			xStretch = new boolean[] { true };
			yStretch = new boolean[] { true };
		}
	}

	public static NinePatch load(InputStream stream, boolean is9Patch, boolean convert) throws IOException {
		BufferedImage img = ImageIO.read(stream);
		if (img == null) {
			throw new IOException("not an image");
		}
		return new NinePatch(img, is9Patch);
	}

	public void draw(Graphics2D g, int x, int y, int w, int h) {
		int[] dx = target(xs, xStretch, x, w);
		int[] dy = target(ys, yStretch, y, h);
		for (int j = 0; j + 1 < ys.length; j++) {
			for (int i = 0; i + 1 < xs.length; i++) {
				g.drawImage(image, dx[i], dy[j], dx[i + 1], dy[j + 1], xs[i], ys[j], xs[i + 1], ys[j + 1], null);
			}
		}
	}

	private static boolean isMark(int argb) {
		return (argb >>> 24) > 127 && (argb & 0xFFFFFF) == 0;
	}

	/** band boundaries of a border line: where the marks switch on or off */
	private static int[] bands(boolean[] marks) {
		int n = 1;
		for (int i = 1; i < marks.length; i++) {
			if (marks[i] != marks[i - 1]) {
				n++;
			}
		}
		int[] pos = new int[n + 1];
		int k = 0;
		for (int i = 1; i < marks.length; i++) {
			if (marks[i] != marks[i - 1]) {
				pos[++k] = i;
			}
		}
		pos[n] = marks.length;
		return pos;
	}

	/** whether each band stretches: a marked band does, and every band of a line with no mark */
	private static boolean[] stretch(boolean[] marks, int[] pos) {
		boolean any = false;
		for (boolean m : marks) {
			any |= m;
		}
		boolean[] b = new boolean[pos.length - 1];
		for (int i = 0; i < b.length; i++) {
			b[i] = !any || marks[pos[i]];
		}
		return b;
	}

	/** where each band boundary lands when the bands are laid out over [start, start+size) */
	private static int[] target(int[] src, boolean[] stretch, int start, int size) {
		int fixed = 0, free = 0;
		for (int i = 0; i < stretch.length; i++) {
			int len = src[i + 1] - src[i];
			if (stretch[i]) {
				free += len;
			} else {
				fixed += len;
			}
		}
		int extra = Math.max(0, size - fixed);
		int[] out = new int[src.length];
		out[0] = start;
		int usedFree = 0, doneFree = 0;
		for (int i = 0; i < stretch.length; i++) {
			int len = src[i + 1] - src[i];
			if (stretch[i]) {
				doneFree += len;
				int upTo = free == 0 ? 0 : (int) ((long) extra * doneFree / free);
				out[i + 1] = out[i] + (upTo - usedFree);
				usedFree = upTo;
			} else {
				out[i + 1] = out[i] + len;
			}
		}
		return out;
	}
}
