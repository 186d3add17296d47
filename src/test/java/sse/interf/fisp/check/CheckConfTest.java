package sse.interf.fisp.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.ErrorsConfig;
import sse.interf.fisp.config.MsgTypeConfig;
import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.util.ToolUtil;

public class CheckConfTest {

	/**
	 * Every (appID, 35=, 537=) of cfg/msgTypeMapping.xml: the request the project's own builder
	 * test/APP/TestCMDnnnn makes passes cfg/check/APP/checkConfnnnn.xml; the same request with a
	 * wrong party code fails it with its tag:code, and with an unmapped quote type with 537:7025.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void everyMappedRequestPassesItsCheckAndAWrongValueFails() throws Exception {
		new File("quot").mkdirs(); // TestCMD1147 reads ./quot/xztext.txt
		ErrorsConfig.getInstance().loadErrorCode();
		MsgTypeConfig.getInstance().loadMsgTypes();
		STEPConfig.getInstance().initSTEPXML();
		int n = 0;
		for (Map.Entry<Object, Object> app : CacheZone.quoteTypeMap.entrySet()) {
			String appID = (String) app.getKey();
			for (Map.Entry<String, Object> mt : ((Map<String, Object>) app.getValue()).entrySet()) {
				for (Object qt : (List<Object>) mt.getValue()) {
					String at = appID + " " + mt.getKey() + " " + qt;
					String req = build(appID, (String) qt);
					assertTrue(at, new CheckConf().check(req, appID, mt.getKey()));
					String wrong = req.replaceFirst("448=(\\d{3})\u0001452=12\u0001", "448=$10\u0001452=12\u0001");
					assertEquals(at, "452=12:7003", refusal(wrong, appID, mt.getKey()));
					assertEquals(at, "537:7025", refusal(req.replace("537=" + qt, "537=9999"), appID, mt.getKey()));
					n++;
				}
			}
		}
		assertEquals(91, n);
		assertEquals("Tag=452=12:7003|最大长度校验错误", ToolUtil.getErrorsDes("452=12:7003"));
	}

	/** the builder TestSocketService calls for this quote type (TestCMD1144 takes an unused int: it is given 2 there) */
	private static String build(String appID, String qt) throws Exception {
		for (Method m : Class.forName("sse.interf.fisp.test." + appID + ".TestCMD" + qt).getMethods()) {
			if (m.getName().equals("get" + qt + "StepQuote") || m.getName().equals("getStep" + qt + "Req")) {
				return (String) (m.getParameterTypes().length == 0 ? m.invoke(null) : m.invoke(null, 2));
			}
		}
		throw new NoSuchMethodException("TestCMD" + qt);
	}

	private static String refusal(String req, String appID, String msgType) throws Exception {
		try {
			new CheckConf().check(req, appID, msgType);
		} catch (IllegalArgumentException e) {
			throw e;
		} catch (Exception e) {
			return e.getMessage();
		}
		fail("passed: " + req);
		return null;
	}
}
