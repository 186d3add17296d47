/*
 * Builds an unsettled repurchase query of quote type 3140 from the "FPRQUERY" parser's "U021"
 * field layout and prints its raw string. Besides the request ID and a start sequence of zero, it
 * fixes the security to "ALL", sets ApplID "2" and QuoteStatus 3, and lists three party entries.
 * main loads the STEP XML configuration before the parser is looked up, and prints the stack trace
 * of any failure.
 */
package sse.interf.fisp.test.FPR;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QueryUnSettlRepurReq;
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
import sse.ngts.common.plugin.step.field.ApplID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteStatus;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

/**
 * 未结算回购查询请求3140.
 */
public class TestCMD3140 {
	public static void main(String[] args) {
		try {
			STEPConfig.getInstance().initSTEPXML();
			System.out.println(getStep3140Req());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static String getStep3140Req() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUERY");
		
		int []quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("U021") ;
		
		QueryUnSettlRepurReq queryUnSettlRepurReq=new QueryUnSettlRepurReq(quoteRequestFiled);
		// Integer.parseInt on the generated request ID throws NumberFormatException for a
		// non-numeric or out-of-range value; main catches and prints it.
		queryUnSettlRepurReq.set(new ApplReqID(Integer.parseInt(ToolUtil.getRequestID())));
		// The literal "ALL" is passed as the security ID rather than a single security code.
		queryUnSettlRepurReq.set(new SecurityID("ALL"));
		queryUnSettlRepurReq.set(new QuoteType(3140));
		queryUnSettlRepurReq.set(new BeginSeqNo(0));
		queryUnSettlRepurReq.set(new ApplID("2"));
		queryUnSettlRepurReq.set(new QuoteStatus(3));

		List<Group> partiesList = new ArrayList<Group>();
		
		NoPartyIDsGroup party1 = new NoPartyIDsGroup();
		party1.set(new PartyID("063"));
		party1.set(new PartyRole(12));
		partiesList.add(party1);

		NoPartyIDsGroup party2 = new NoPartyIDsGroup();
		party2.set(new PartyID("Z06300"));
		party2.set(new PartyRole(101));
		partiesList.add(party2);
		
		// The third entry reuses the party ID of the first under a different role, so the same ID
		// appears twice in the group list with roles 12 and 37.
		NoPartyIDsGroup party3 = new NoPartyIDsGroup();
		party3.set(new PartyID("063"));
		party3.set(new PartyRole(37));
		partiesList.add(party3);
		
		// The three party groups are stored under tag 453 and the count is set from the list size,
		// three, so it matches the entries.
		queryUnSettlRepurReq.setGroups(453, partiesList);
		queryUnSettlRepurReq.set(new NoPartyIDs(partiesList.size()));
		
		String str = STEPParserFactory.getInstance().getParser("FPRQUERY").toRawStr(queryUnSettlRepurReq);
		return str;
	}
}
