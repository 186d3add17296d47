package sse.interf.fisp.data.STEPEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.filed.Mk2007NoRelatedSymGroup;
import sse.interf.fisp.data.filed.Mk2020NoRelatedSymGroup;
import sse.interf.fisp.data.filed.NoRelatedSymGroup;
import sse.interf.fisp.data.filed.QuoStuNoRelatedSymGroup;
import sse.interf.fisp.data.filed.TdInfoNoRelatedSymGroup;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.test.FAS.TestCMD3068;
import sse.interf.fisp.test.FAS.TestCMD3222;
import sse.interf.fisp.test.FBT.TestCMD1509;
import sse.interf.fisp.test.FPR.TestCMD1140;
import sse.interf.fisp.test.FPR.TestCMD1142;
import sse.interf.fisp.test.FPR.TestCMD1144;
import sse.interf.fisp.test.FPR.TestCMD1160;
import sse.interf.fisp.test.FPR.TestCMD2007;
import sse.interf.fisp.test.FPR.TestCMD2020;
import sse.interf.fisp.test.FPR.TestCMD3140;
import sse.interf.fisp.test.FPR.TestCMD3164;
import sse.interf.fisp.test.FPT.TestCMD1508;
import sse.interf.fisp.test.FSP.TestCMD3139;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.fieldtype.StringField;
import sse.ngts.common.plugin.step.DataDictionary;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;

public class STEPMessagesTest {

	@BeforeClass
	public static void loadDictionaries() throws Exception {
		STEPConfig.getInstance().initSTEPXML();
	}

	/**
	 * a request of every type the listener routes, written by the project's own builders as the listener reads it
	 * (9= byte count, 35=, no 8=/10=), parsed back by its parser key with its parties
	 */
	@Test
	public void everyRequestTypeParses() throws Exception {
		Message quote = parse("FPRQUOTE", TestCMD1142.get1142StepQuote(), QuoteRequest.class, 1142);
		assertEquals("799960", ((Group) quote.getGroups(711).get(0)).getString(48));
		List<Group> parties = quote.getGroups(453);
		assertEquals(7, parties.size());
		assertEquals("抖音define未付款你玩洛克上岛咖啡", parties.get(4).getString(PartyID.FIELD));
		assertEquals(102, parties.get(6).getInt(PartyRole.FIELD));
		parse("FPRQUOTE", TestCMD1160.get1160StepQuote(), QuoteCancel.class, 1160);
		parse("FPRTRADE", TestCMD1144.get1144StepQuote(1), TradeRequest.class, 1144);
		parse("FPTTRADE", TestCMD1508.get1508StepQuote(), TradeCancel.class, 1508);
		parse("FPRINTENT", TestCMD1140.get1140StepQuote(), IntentRequest.class, 1140);
		parse("FBTNONTRA", TestCMD1509.get1509StepQuote(), NonTraRequest.class, 1509);
		parse("FPRQUERY", TestCMD3140.getStep3140Req(), QueryUnSettlRepurReq.class, 3140);
		parse("FSPQUERY", TestCMD3139.getStep3139Req(), QueryTdInfoRepurReq.class, 3139);
		parse("FPRMARKET", TestCMD2007.getStep2007Req(), MarkNonPubMDRequest.class, 2007);
		parse("FPRMARKET", TestCMD2020.getStep2020Req(), MarkPubMDRequest.class, 2020);
		parse("FPRQUERY", TestCMD3164.getStep3164Req(), QueryQuoteStatusReq.class, 3164);
		parse("FASQUERY", TestCMD3222.getStep3222Req(), QueryFptQuoEleReq.class, 3222);
		parse("FASQUERY", TestCMD3068.getStep3068Req(), QueryRateReq.class, 3068);
	}

	/** every response type, built on getMessageFieldsByType, is written in its dictionary's order and reads back */
	@Test
	public void everyResponseTypeFollowsItsDictionary() throws Exception {
		assertEquals("9=36\00135=AJ\001537=1\001117=1\001150=1\001103=1\001102=1\001",
				build("FPRQUOTE", "AJ", QuoteResponse.class, null));
		build("FPRQUOTE", "AI", QuoteStatusReport.class, null);
		build("FPRTRADE", "8", TradeResponse.class, null);
		build("FIIINTENT", "AJ", IntentResponse.class, null);
		build("FBTNONTRA", "U042", NonTraResponse.class, null);
		build("FPRQUERY", "U022", QueryUnSettlRepurResp.class, new NoRelatedSymGroup());
		build("FPRQUERY", "U030", QueryQuoteStatusResp.class, new QuoStuNoRelatedSymGroup());
		build("FSPQUERY", "U024", QueryTdInfoRepurResp.class, new TdInfoNoRelatedSymGroup());
		build("FPRMARKET", "U026", MarkNonPubMDResponse.class, new Mk2007NoRelatedSymGroup());
		Group row = new Mk2020NoRelatedSymGroup();
		row.set(new Price());
		assertTrue(build("FPRMARKET", "U028", MarkPubMDResponse.class, row).contains("\00144=\001"));
		build("FASQUERY", "U102", QueryFptQuoEleResp.class, new NoRelatedSymGroup());
		build("FASQUERY", "U104", QueryRateResp.class, null);
	}

	private static Message parse(String key, String raw, Class<?> type, int quoteType) throws Exception {
		int bodyStart = raw.indexOf('\001') + 1;
		assertTrue(raw, raw.startsWith("9=") && raw.startsWith("35=", bodyStart) && !raw.contains("\00110="));
		assertEquals(key, Integer.parseInt(raw.substring(2, bodyStart - 1)), raw.substring(bodyStart).getBytes().length);
		Message message = STEPParserFactory.getInstance().getParser(key).parseMessage(raw);
		assertEquals(type, message.getClass());
		assertEquals(quoteType, message.getInt(537));
		List<Group> parties = message.getGroups(453);
		assertTrue(type.getSimpleName(), parties.get(0).getString(PartyID.FIELD).length() > 0);
		return message;
	}

	/** sets the message's fields in reverse order, and one row that starts with its dictionary's delimiter */
	private static String build(String key, String msgType, Class<? extends Message> type, Group row) throws Exception {
		STEPParser parser = STEPParserFactory.getInstance().getParser(key);
		DataDictionary dd = parser.getDataDictionary();
		int[] order = dd.getMessageFieldsByType(msgType);
		Message message = type.getConstructor(int[].class).newInstance(order);
		for (int i = order.length - 1; i >= 0; i--) {
			message.set(new StringField(order[i], "1"));
		}
		int delim = 0;
		boolean parties = false;
		if (row != null) {
			delim = dd.getGroup(msgType, 146).getDelimiterField();
			parties = dd.getGroup(msgType, 146).getDataDictionary().isGroup(msgType, 453);
			row.set(new StringField(delim, "R1"));
			if (parties) {
				NoPartyIDsGroup party = new NoPartyIDsGroup();
				party.set(new PartyID("063"));
				row.setGroups(453, Collections.singletonList(party));
				row.set(new StringField(453, "1"));
			}
			message.setGroups(146, Collections.singletonList(row));
		}
		String raw = parser.toRawStr(message);
		int at = 0;
		for (int tag : order) {
			int next = raw.indexOf("\001" + tag + "=", at);
			assertTrue(msgType + " " + tag + ": " + raw, next >= at);
			at = next;
		}
		Message back = parser.parseMessage(raw);
		assertEquals(type == IntentResponse.class ? QuoteResponse.class : type, back.getClass());
		if (row != null) {
			Group rowBack = (Group) back.getGroups(146).get(0);
			assertEquals(raw, "R1", rowBack.getString(delim));
			if (parties) {
				assertEquals(raw, "063", ((Group) rowBack.getGroups(453).get(0)).getString(PartyID.FIELD));
			}
		}
		return raw;
	}
}
