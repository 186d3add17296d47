/*
 * Tests two utilities. A flag file made for a GBK-encoded XML file must pass checkFlagFile until
 * the XML changes, and after that the check must throw. DataUtil's four-byte length, zip round
 * trip and MD5 hex digest are pinned to fixed values.
 */
package sse.interf.fisp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FlagFileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** what check/CheckConf does before every request: the .flg must match its checkConf xml */
	@Test
	public void flagFileAcceptsItsFileAndRefusesItOnceChanged() throws Exception {
		File xml = tmp.newFile("checkConf1500.xml");
		write(xml, "<MsgType><CheckItem><Tag>48</Tag></CheckItem></MsgType>");
		FlagFileUtil.makeFlagFile("GBK", xml.getAbsolutePath(), true);
		// The test expects the flag file beside the XML, with the same base name and the extension
		// .flg, and builds that path itself instead of taking one from makeFlagFile.
		String flg = new File(tmp.getRoot(), "checkConf1500.flg").getAbsolutePath();
		FlagFileUtil.checkFlagFile("GBK", flg);

		// Changing one character of the content (tag 48 to 49) is enough, and any exception from
		// checkFlagFile counts as the refusal.
		write(xml, "<MsgType><CheckItem><Tag>49</Tag></CheckItem></MsgType>");
		try {
			FlagFileUtil.checkFlagFile("GBK", flg);
			fail("a changed file passed its flag file");
		} catch (Exception expected) {
		}
	}

	/** the listener's frame length and the zipped payloads */
	@Test
	public void dataUtilFramesLittleEndianAndZipsBack() throws Exception {
		// Low byte first: 0x1234 gives 0x34, 0x12, 0, 0, and byte2int reads the same order back,
		// so 300 comes back as 300.
		assertArrayEquals(new byte[]{0x34, 0x12, 0, 0}, DataUtil.intTo4Byte(0x1234));
		assertEquals(300, DataUtil.byte2int(DataUtil.intTo4Byte(300)));
		assertEquals("报盘4023", new String(DataUtil.UnZip(DataUtil.Zip("报盘4023"))));
		// Uppercase hex; LoginTest builds its "user,digest" login strings with this same method.
		assertEquals("E10ADC3949BA59ABBE56E057F20F883E", DataUtil.MD5("123456"));
	}

	private static void write(File f, String s) throws Exception {
		FileOutputStream out = new FileOutputStream(f);
		out.write(s.getBytes("GBK"));
		out.close();
	}
}
