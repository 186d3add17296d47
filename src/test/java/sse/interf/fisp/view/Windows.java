package sse.interf.fisp.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Finds the program's windows and components from a test, polling until they appear. */
public class Windows {

	/** polls every 50 ms until the call returns non-null (or true), for up to timeoutMs */
	public static <T> T waitFor(long timeoutMs, Callable<T> c) throws Exception {
		long end = System.currentTimeMillis() + timeoutMs;
		while (true) {
			T t = c.call();
			// Boolean.FALSE counts as not ready, so a Callable<Boolean> keeps polling until it
			// returns true.
			if (t != null && !Boolean.FALSE.equals(t)) {
				return t;
			}
			// The deadline is checked after each call, so even a timeout of 0 tries once.
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(50);
		}
	}

	/** the visible frame or dialog with this title */
	public static Window window(final String title) throws Exception {
		return waitFor(10000, new Callable<Window>() {
			public Window call() {
				for (Window w : Window.getWindows()) {
					// Only JFrame and JDialog titles are read. Other windows get null and never
					// match.
					String t = w instanceof JFrame ? ((JFrame) w).getTitle()
							: w instanceof JDialog ? ((JDialog) w).getTitle() : null;
					// isShowing skips hidden or disposed windows that still carry the same title.
					if (w.isShowing() && title.equals(t)) {
						return w;
					}
				}
				return null;
			}
		});
	}

	/** the message of the next option pane shown; closes it */
	public static String takeMessage() throws Exception {
		final JOptionPane pane = waitFor(20000, new Callable<JOptionPane>() {
			public JOptionPane call() {
				for (Window w : Window.getWindows()) {
					if (w.isShowing() && w instanceof JDialog) {
						List<JOptionPane> l = all(w, JOptionPane.class);
						if (!l.isEmpty()) {
							return l.get(0);
						}
					}
				}
				return null;
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Setting the value closes a dialog built by JOptionPane's show methods. It is
				// done on the event thread.
				pane.setValue(JOptionPane.OK_OPTION);
			}
		});
		return String.valueOf(pane.getMessage());
	}

	public static <T> List<T> all(Container root, Class<T> type) {
		List<T> out = new ArrayList<T>();
		// Depth-first in component order. Callers pick fields by index, so that order matters.
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				out.add(type.cast(c));
			}
			if (c instanceof Container) {
				out.addAll(all((Container) c, type));
			}
		}
		return out;
	}

	public static AbstractButton button(Container root, String text) {
		for (AbstractButton b : all(root, AbstractButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		// Fails at once without polling: the button must already be in the window.
		throw new AssertionError("no button " + text);
	}

	/** sets a field's text on the event thread */
	public static void set(final JTextComponent f, final String text) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				f.setText(text);
			}
		});
	}

	/** clicks later on the event thread (the click may open a modal dialog) */
	public static void click(final AbstractButton b) {
		// Returns before the click runs, so a modal dialog opened by the click cannot block the
		// test thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				b.doClick();
			}
		});
	}
}
