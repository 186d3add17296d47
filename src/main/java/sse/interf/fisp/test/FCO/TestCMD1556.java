/*
 * Builds one sample non-trade request of quote type 1556 with the FCONONTRA parser and prints its
 * raw STEP text. main loads the STEP XML configuration first. get1556StepQuote then sizes a
 * NonTraRequest from the dictionary's field list for message type U041, sets fixed fields, adds
 * five party groups, and returns the parser's raw string.
 */
package sse.interf.fisp.test.FCO;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.NonTraRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

public class TestCMD1556 {
	
	public static void main(String[] args) throws Exception {
		STEPConfig.getInstance().initSTEPXML();
		System.out.println(get1556StepQuote());
		
	}

	public static String get1556StepQuote()
			throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FCONONTRA");
        // The message type is the same U041 as in the FBTNONTRA tests, but the field list is read
        // from the FCONONTRA parser's dictionary.
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("U041");
        
        NonTraRequest nonTraRequest = new NonTraRequest(tradeRequestFiled);
        String clOrdID = ToolUtil.getRequestID();
        nonTraRequest.set(new QuoteID(clOrdID));
        nonTraRequest.set(new QuoteType(1556));//开盘发行
        // OrigClOrdID gets an empty string here, where TestCMD1509 leaves it without a value and
        // TestCMD1557 gives it a fixed ID.
        nonTraRequest.set(new OrigClOrdID(""));
        nonTraRequest.set(new SecurityID("010113"));
        // Nine digits, 999999999, well inside the long range that the L suffix gives.
        nonTraRequest.set(new OrderQty(999999999L));
        nonTraRequest.set(new Side('2'));//买卖方向  1-买  2-卖
		
        List<Group> partiesList = new ArrayList<Group>();
        //手续费账户
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
		party12.set(new PartyID("003"));
		party12.set(new PartyRole(12));
    	partiesList.add(party12);
		//指定方交易单元
		NoPartyIDsGroup party101 = new NoPartyIDsGroup();
		party101.set(new PartyID("Z00300"));
		party101.set(new PartyRole(101));
		partiesList.add(party101);
		//指定方席位
		NoPartyIDsGroup party1 = new NoPartyIDsGroup();
		party1.set(new PartyID("24415"));
		party1.set(new PartyRole(1));
		partiesList.add(party1);
		//指定方证券账户
		NoPartyIDsGroup party5 = new NoPartyIDsGroup();
		party5.set(new PartyID("B003244150"));
		party5.set(new PartyRole(5));
		partiesList.add(party5);
		NoPartyIDsGroup party28 = new NoPartyIDsGroup();
		// The role-28 ID has no value, yet the group still adds one to the list size, giving
		// NoPartyIDs 5.
		party28.set(new PartyID());
		party28.set(new PartyRole(28));
		partiesList.add(party28);

		nonTraRequest.setGroups(453, partiesList);
		nonTraRequest.set(new NoPartyIDs(partiesList.size()));
		
		// Serialises with a fresh lookup of the same FCONONTRA name used to build the field list.
		return STEPParserFactory.getInstance().getParser("FCONONTRA").toRawStr(nonTraRequest);
	}
}
