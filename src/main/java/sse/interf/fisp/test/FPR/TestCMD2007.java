/*
 * Builds a non-public market data query of quote type 2007 from the "FPRMARKET" parser's "U025"
 * field layout and prints its raw string. The query carries a fresh application request ID, a
 * starting sequence number of zero and two party entries. main loads the STEP XML configuration
 * before the parser is looked up, and prints the stack trace of any failure instead of letting it
 * escape.
 */
package sse.interf.fisp.test.FPR;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.MarkNonPubMDRequest;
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

/**
 * 非公开行情查询请求2007.
 */
public class TestCMD2007 {
	public static void main(String [] args)
	{
		try {
			STEPConfig.getInstance().initSTEPXML();
			System.out.println(getStep2007Req());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public  static String getStep2007Req() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat
	{
		STEPParser stepParser =STEPParserFactory.getInstance().getParser("FPRMARKET");
		
		int []quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("U025") ;
		
		MarkNonPubMDRequest markNonPubMDRequest = new MarkNonPubMDRequest(quoteRequestFiled);
		
		// The request ID string is parsed to an int here. A non-numeric value, or one beyond int
		// range, makes Integer.parseInt throw NumberFormatException, which main catches and
		// prints.
		markNonPubMDRequest.set(new ApplReqID(Integer.parseInt(ToolUtil.getRequestID())));
		markNonPubMDRequest.set(new QuoteType(2007));
		// Zero is the sequence number to begin reading from, so the query starts from the first
		// record.
		markNonPubMDRequest.set(new BeginSeqNo(0)); //上次读取记录
		
		List<Group> partiesList=new ArrayList<Group> ();
		NoPartyIDsGroup party1=new NoPartyIDsGroup();
		party1.set(new PartyID("063"));
		party1.set(new PartyRole(12));
		partiesList.add(party1);
		
		NoPartyIDsGroup party2=new NoPartyIDsGroup();
		party2.set(new PartyID("Z06300"));
		party2.set(new PartyRole(101));
		partiesList.add(party2);
		
		// The two party groups are stored under tag 453 and the count is set from the list size,
		// so the count stays equal to the entries.
		markNonPubMDRequest.setGroups(453, partiesList);
		markNonPubMDRequest.set(new NoPartyIDs(partiesList.size()));
		
		String str = STEPParserFactory.getInstance().getParser("FPRMARKET").toRawStr(markNonPubMDRequest);
		return  str;
	}
}
