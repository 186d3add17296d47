/*
 * Builds one query request of message type "U023" with the "FSPQUERY" STEP parser and prints its
 * raw string form; nothing is sent. main loads the STEP XML configuration before getStep3139Req
 * runs. The request then gets a fresh request ID, a begin sequence number of 0, quote type 3139
 * and two party groups, and the same named parser serializes it.
 */
package sse.interf.fisp.test.FSP;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QueryTdInfoRepurReq;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ApplReqID;
import sse.interf.fisp.data.filed.BeginSeqNo;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteType;

public class TestCMD3139 {
	public static void main(String[] args) {
		try {
			// Configuration loading and request building share one try block, so a failure in
			// either is only printed as a stack trace and main returns normally.
			STEPConfig.getInstance().initSTEPXML();
			System.out.println(getStep3139Req());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    public static String getStep3139Req() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FSPQUERY");
		// The field numbers the data dictionary lists for type "U023" are what the
		// QueryTdInfoRepurReq is constructed with.
		int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("U023");

		QueryTdInfoRepurReq queryTdInfoRepurReq = new QueryTdInfoRepurReq(quoteRequestFiled);
		// getRequestID returns a string that Integer.parseInt must turn into an int; a non-numeric
		// or oversized value throws NumberFormatException, which main's catch prints.
		queryTdInfoRepurReq.set(new ApplReqID(Integer.parseInt(ToolUtil.getRequestID())));

		queryTdInfoRepurReq.set(new BeginSeqNo(0));

		queryTdInfoRepurReq.set(new QuoteType(3139));

		// Each NoPartyIDsGroup holds one PartyID/PartyRole pair, and groups are attached in list
		// order.
		List<Group> partiesList = new ArrayList<>();
		NoPartyIDsGroup party1 = new NoPartyIDsGroup();
		party1.set(new PartyID("003"));
		party1.set(new PartyRole(12));
		partiesList.add(party1);

		NoPartyIDsGroup party2 = new NoPartyIDsGroup();
		party2.set(new PartyID("Z00301"));
		party2.set(new PartyRole(101));
		partiesList.add(party2);
		// The groups are attached under 453 first, and NoPartyIDs is then set from the list size
		// (2 here), so the count always matches the groups added.
		queryTdInfoRepurReq.setGroups(453, partiesList);

		queryTdInfoRepurReq.set(new NoPartyIDs(partiesList.size()));

		return STEPParserFactory.getInstance().getParser("FSPQUERY").toRawStr(queryTdInfoRepurReq);
	}


}
