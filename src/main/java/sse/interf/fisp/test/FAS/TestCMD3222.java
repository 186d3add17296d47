/*
 * Builds and prints one sample FASQUERY request whose fields come from the dictionary's "U101"
 * entry. After main loads STEP configuration, getStep3222Req fills a QueryFptQuoEleReq with a
 * request ID, quote type 3222 and a confirm ID. It then adds three party groups and returns the
 * parser's raw-string form.
 */
package sse.interf.fisp.test.FAS;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QueryFptQuoEleReq;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ApplReqID;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteType;

public class TestCMD3222 {

	public static void main(String args[]) {
		try {
			STEPConfig.getInstance().initSTEPXML();
			System.out.println(getStep3222Req());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getStep3222Req() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FASQUERY");
		int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("U101");
		QueryFptQuoEleReq quoteRequest = new QueryFptQuoEleReq(quoteRequestFiled);

		// parseInt needs the generated ID to be a decimal string within int range; otherwise
		// NumberFormatException reaches main's catch block.
		quoteRequest.set(new ApplReqID(Integer.parseInt(ToolUtil.getRequestID())));
		quoteRequest.set(new QuoteType(3222));
		quoteRequest.set(new ConfirmID("011"));

		List<Group> partiesList = new ArrayList<Group>();
		NoPartyIDsGroup trader = new NoPartyIDsGroup();
		trader.set(new PartyID("003"));
		trader.set(new PartyRole(12));
		partiesList.add(trader);

		NoPartyIDsGroup party2 = new NoPartyIDsGroup();
		party2.set(new PartyID("Z00301"));
		party2.set(new PartyRole(101));
		partiesList.add(party2);

		// The third group repeats PartyID Z00301 with role 102, so two groups share one ID and
		// differ only by role.
		NoPartyIDsGroup party3 = new NoPartyIDsGroup();
		party3.set(new PartyID("Z00301"));
		party3.set(new PartyRole(102));
		partiesList.add(party3);

		quoteRequest.setGroups(453, partiesList);
		// NoPartyIDs is taken from the list, giving 3 here, so adding or removing a group keeps
		// the count in step with the groups.
		quoteRequest.set(new NoPartyIDs(partiesList.size()));

		return STEPParserFactory.getInstance().getParser("FASQUERY").toRawStr(quoteRequest);
	}

}
