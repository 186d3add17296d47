package sse.interf.fisp.data.STEPEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Text;

public class STEPParserTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** a quote cancel with two parties, written as the listener reads it (9= GBK bytes, 35=, no 8=/10=) and read back */
	@Test
	public void messageWithPartiesRoundTrips() throws Exception {
		STEPParser parser = new STEPParser(dictionary());
		QuoteCancel cancel = new QuoteCancel(parser.getDataDictionary().getMessageFieldsByType("Z"));
		cancel.set(new QuoteID("0112928796"));
		cancel.set(new OrigClOrdID("0112928795"));
		cancel.set(new QuoteType(1160));
		cancel.set(new SecurityID("151000"));
		List<Group> parties = new ArrayList<Group>();
		String[][] ids = { { "063", "12" }, { "Z06301", "101" } };
		for (String[] id : ids) {
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID(id[0]));
			party.set(new PartyRole(Integer.parseInt(id[1])));
			parties.add(party);
		}
		cancel.setGroups(NoPartyIDs.TAG, parties);
		cancel.set(new NoPartyIDs(parties.size()));
		cancel.set(new Text("备注"));

		String raw = parser.toRawStr(cancel);
		assertEquals("9=101\u000135=Z\u0001117=0112928796\u000141=0112928795\u0001537=1160\u000148=151000\u0001"
				+ "453=2\u0001448=063\u0001452=12\u0001448=Z06301\u0001452=101\u000158=备注\u0001", raw);
		assertEquals(101, raw.substring(raw.indexOf('\u0001') + 1).getBytes("GBK").length);

		Message parsed = parser.parseMessage(raw);
		assertTrue(parsed instanceof QuoteCancel);
		QuoteCancel back = (QuoteCancel) parsed;
		assertEquals("0112928796", back.getQuoteID().getValue());
		assertEquals("0112928795", back.getOrigClOrdID().getValue());
		assertEquals(1160, back.getQuoteType().getValue());
		assertEquals("备注", back.getString(Text.FIELD));
		List<Group> partiesBack = back.getGroups(NoPartyIDs.TAG);
		assertEquals(2, partiesBack.size());
		assertEquals("Z06301", partiesBack.get(1).getString(PartyID.FIELD));
		assertEquals(101, partiesBack.get(1).getInt(PartyRole.FIELD));
	}

	private String dictionary() throws Exception {
		File xml = tmp.newFile("step_quote.xml");
		FileOutputStream out = new FileOutputStream(xml);
		out.write(("<fix major='4' minor='4'><header><field name='BeginString' required='N'/>"
				+ "<field name='BodyLength' required='Y'/><field name='MsgType' required='Y'/></header>"
				+ "<trailer><field name='CheckSum' required='N'/></trailer><messages>"
				+ "<message name='QuoteCancel' msgtype='Z' msgcat='app'><field name='QuoteID' required='N'/>"
				+ "<field name='OrigClOrdID' required='N'/><field name='QuoteType' required='N'/>"
				+ "<field name='SecurityID' required='N'/><component name='Parties' required='N'/>"
				+ "<field name='Text' required='N'/></message></messages>"
				+ "<components><component name='Parties'><group name='NoPartyIDs' required='N'>"
				+ "<field name='PartyID' required='N'/><field name='PartyRole' required='N'/></group></component></components>"
				+ "<fields><field number='8' name='BeginString' type='STRING'/><field number='9' name='BodyLength' type='LENGTH'/>"
				+ "<field number='10' name='CheckSum' type='STRING'/><field number='35' name='MsgType' type='STRING'/>"
				+ "<field number='117' name='QuoteID' type='STRING'/><field number='41' name='OrigClOrdID' type='STRING'/>"
				+ "<field number='537' name='QuoteType' type='INT'/><field number='48' name='SecurityID' type='STRING'/>"
				+ "<field number='453' name='NoPartyIDs' type='NUMINGROUP'/><field number='448' name='PartyID' type='STRING'/>"
				+ "<field number='452' name='PartyRole' type='INT'/><field number='58' name='Text' type='STRING'/>"
				+ "</fields></fix>").getBytes("UTF-8"));
		out.close();
		return xml.getPath();
	}
}
