/*
 * Builds one sample trade request of quote type 1502 and prints its raw STEP text. main loads the
 * STEP XML configuration and then calls get1502StepQuote. That method gets the FBPTRADE parser
 * from the factory and sizes a TradeRequest from the dictionary's field list for message type D.
 * It fills fixed order fields and seven party groups, then returns the parser's raw string for the
 * request.
 */
package sse.interf.fisp.test.FBP;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.AccountType;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;

public class TestCMD1502 {
	
	public static void main(String[] args) throws Exception {
		// Runs before the build, since get1502StepQuote only fetches the parser from the factory
		// and loads no configuration itself.
		STEPConfig.getInstance().initSTEPXML();
		System.out.println(get1502StepQuote());
		
	}

	public static String get1502StepQuote()
			throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FBPTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        // The order ID is drawn from ToolUtil.getRequestID on each call, while the other order
        // fields are literals or carry no value.
        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));
        // QuoteRefID here and Text at the end get empty strings, while ConfirmID below is created
        // with no value at all.
        tradeRequest.set(new QuoteRefID(""));
        tradeRequest.set(new QuoteType(1502));
        tradeRequest.set(new SecurityID("171000"));
        tradeRequest.set(new Side('1'));//买卖方向  1-买
        tradeRequest.set(new AccountType(0));//账户类别 0-普通
        tradeRequest.set(new ConfirmID());
        // The string constructor keeps the exact value with scale 3, so the price stays 1000.000
        // rather than a double approximation.
        tradeRequest.set(new Price(new BigDecimal("1000.000")));
        tradeRequest.set(new OrderQty(5000L));
		
        List<Group> partiesList = new ArrayList<Group>();
        //手续费账户
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
		party12.set(new PartyID("005"));
		party12.set(new PartyRole(12));
    	partiesList.add(party12);
		//指定方交易单元
		NoPartyIDsGroup party101 = new NoPartyIDsGroup();
		party101.set(new PartyID("Z00501"));
		party101.set(new PartyRole(101));
		partiesList.add(party101);
		//指定方席位//24741
		NoPartyIDsGroup party1 = new NoPartyIDsGroup();
		party1.set(new PartyID("24741"));
		party1.set(new PartyRole(1));
		partiesList.add(party1);
		//指定方证券账户
		NoPartyIDsGroup party5 = new NoPartyIDsGroup();
		party5.set(new PartyID("D005247410"));
		party5.set(new PartyRole(5));
		partiesList.add(party5);
		//指定方成员内部编号
		NoPartyIDsGroup party38 = new NoPartyIDsGroup();
		party38.set(new PartyID("111111111111111111111111111111111111111111111113222222222222222222222225644444444428864854686541387498498465498419841654"));
		party38.set(new PartyRole(38));
		partiesList.add(party38);
		//报价方交易单元代
		NoPartyIDsGroup party102 = new NoPartyIDsGroup();
		party102.set(new PartyID("Z06301"));
		party102.set(new PartyRole(102));
		partiesList.add(party102);
		//报价方交易主体
		NoPartyIDsGroup party37 = new NoPartyIDsGroup();
		party37.set(new PartyID("063"));
		party37.set(new PartyRole(37));
		partiesList.add(party37);
		// Groups are passed in list order, and the count set next comes from the same list. Seven
		// parties give NoPartyIDs 7, and the two stay matched if a party is added or removed.
		tradeRequest.setGroups(453, partiesList);
		tradeRequest.set(new NoPartyIDs(partiesList.size()));
		tradeRequest.set(new Text(""));
		
		// A new factory lookup of the same FBPTRADE name serialises the request; the local
		// stepParser is used only for the field list.
		return STEPParserFactory.getInstance().getParser("FBPTRADE").toRawStr(tradeRequest);
	}
}
