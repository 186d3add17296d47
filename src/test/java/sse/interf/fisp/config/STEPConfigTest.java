/*
 * Loads the STEP configuration, then checks each key line. STEPParserFactory must return a parser
 * for the line's first word, and that parser's data dictionary must list at least one field for
 * every remaining message type. Each assertion message carries the key line and the type, so a
 * failure names the missing template or type.
 */
package sse.interf.fisp.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;

public class STEPConfigTest {

	/** 每个STEP模板都描述了DataProcessManager路由给它的请求和按它生成的响应 */
	@Test
	public void everyKeyDescribesItsRequestsAndResponses() throws Exception {
		STEPConfig.getInstance().initSTEPXML();
		String[] keys = {
			"FPRQUOTE S Z AJ AI", "FDPQUOTE S Z AJ AI", "FIPQUOTE S Z AJ AI", "FPPQUOTE S Z AJ AI",
			"FMTQUOTE S Z AJ AI", "FTRQUOTE S Z AJ AI", "FTRNONTRA U041 U042", "FBTNONTRA U041 U042",
			"FESNONTRA U041 U042", "FPONONTRA U041 U042", "FCONONTRA U041 U042", "FTRTRADE D 8",
			"FPRTRADE D F 8", "FPTTRADE D F 8", "FATTRADE D F 8", "FBPTRADE D F 8", "FDPTRADE D F 8",
			"FLCTRADE D F 8", "FIPTRADE D F 8", "FPPTRADE D F 8", "FMTTRADE D F 8",
			"FPRINTENT 6 AJ", "FIIINTENT 6 AJ", "FIPINTENT 6 AJ", "FTRINTENT 6 AJ", "FPPINTENT 6 AJ",
			"FPRMARKET U025 U026 U027 U028", "FPRQUERY U021 U022 U029 U030", "FSPQUERY U023 U024",
			"FASQUERY U101 U102 U103 U104" };
		for (String line : keys) {
			// Each line is split on single spaces: the first word is the parser key and the rest
			// are message types. For example, FTRTRADE D 8 checks types D and 8.
			String[] item = line.split(" ");
			STEPParser parser = STEPParserFactory.getInstance().getParser(item[0]);
			assertNotNull(item[0], parser);
			for (int i = 1; i < item.length; i++) {
				assertTrue(line + ": " + item[i], parser.getDataDictionary().getMessageFieldsByType(item[i]).length > 0);
			}
		}
	}
}
