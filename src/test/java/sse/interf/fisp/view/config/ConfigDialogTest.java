/*
 * Opens the 系统 dialog through ConfigAction and fills the first two fields of its CommonPanel page.
 * A refresh value of 900 must be refused with a message, with the dialog still open and the INI
 * file unchanged byte for byte. Then 20000 must be saved both to the file and to FileConfig. Each
 * test keeps the file's bytes beforehand and writes them back afterwards.
 */
package sse.interf.fisp.view.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.ini4j.Ini;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.view.Windows;
import sse.interf.fisp.view.ui.toolbar.ConfigAction;
import sse.interf.fisp.view.config.common.CommonPanel;

/** The 系统 dialog's 文件 page checks its input and saves it to cfg/fisp_interf.ini */
public class ConfigDialogTest {

	private final File ini = new File(FileConfig.CONFIG_FILE_NAME);
	/**
	 * Stays null when the headless assumption skips the test, and restoreIni checks for that
	 * before writing.
	 */
	private byte[] saved;

	@Before
	public void keepIni() throws Exception {
		Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
		saved = Files.readAllBytes(ini.toPath());
	}

	@After
	public void restoreIni() throws Exception {
		if (saved != null) {
			Files.write(ini.toPath(), saved);
		}
	}

	@Test
	public void filePageRefusesTooShortRefreshAndSavesOnOk() throws Exception {
		// Opened through invokeLater because the dialog may block the thread that shows it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new ConfigAction().actionPerformed(null);
			}
		});
		Window dialog = Windows.window("系统");
		CommonPanel page = Windows.all(dialog, CommonPanel.class).get(0);
		// fields in page order: ZGHTXT path, ZGHTXT refresh, ...
		final List<JTextField> fields = Windows.all(page, JTextField.class);
		Windows.set(fields.get(0), "./data/zgh/");
		Windows.set(fields.get(1), "900");
		Windows.click(Windows.button(dialog, "确定"));
		assertEquals("过户数据(txt)文件刷新频率不能小于10秒", Windows.takeMessage());
		assertTrue(dialog.isShowing());
		// Compared with the bytes kept before the test, so the refused OK must have written
		// nothing.
		assertArrayEquals(saved, Files.readAllBytes(ini.toPath()));

		Windows.set(fields.get(1), "20000");
		Windows.click(Windows.button(dialog, "确定"));
		// The dialog closing is taken as the sign that saving has finished; the file is read only
		// after that.
		Windows.waitFor(10000, new Callable<Boolean>() {
			public Boolean call() {
				return !dialog.isShowing();
			}
		});
		Ini written = new Ini(ini);
		assertEquals("./data/zgh/", written.get("FILECONFIG", "ZGHTXTPATH"));
		assertEquals("20000", written.get("FILECONFIG", "ZGHTXTUPTIME"));
		// A key this test does not edit must still read ./quot/ after the file is rewritten.
		assertEquals("./quot/", written.get("FILECONFIG", "QDBJPATH"));
		// The in-memory FileConfig holds the new value too, as a long.
		assertEquals(20000L, FileConfig.getInstance().getZghTxtUpTime());
	}
}
