/*
 * Builds a STEP message of type "D" from the FPRTRADE parser as a TradeRequest with quote type
 * 1153 and sets fixed trade fields, including a non-zero settlement amount. It attaches eight
 * party entries under 453 with their count and returns the raw string that main prints after
 * loading the STEP XML configuration. The layout matches the 1150 builder; it differs in field
 * values and in passing an amount to SettlCurrAmt.
 */
package sse.interf.fisp.test.FPR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TransactTime;

public class TestCMD1153 {

	/**
	 * The configuration load runs before the builder asks the factory for a parser, and any
	 * checked exception from the builder ends the run without printing.
	 */
	public static void main(String[] args) throws Exception {
		STEPConfig.getInstance().initSTEPXML();
		System.out.println(get1153StepQuote());
	}

	/**
	 * 质押回购解除申报
	 */
	public static String get1153StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat{
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRTRADE");
		int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
		TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
		// A "0" is prefixed to the generated request ID, so a generated 12345 becomes the ClOrdID
		// "012345".
		String clOrdID = "0" + ToolUtil.getRequestID();
		tradeRequest.set(new ClOrdID(clOrdID));
		tradeRequest.set(new QuoteRefID("2"));
		tradeRequest.set(new QuoteType(1153));
		tradeRequest.set(new SecurityID("161000"));
		// Building the BigDecimal from the string "100000.03" keeps that exact value with scale 2;
		// the double constructor would not hold exactly 100000.03.
		tradeRequest.set(new SettlCurrAmt(new BigDecimal("100000.03")));
		tradeRequest.set(new Side('2'));
		// The timestamp is taken at build time as an eight-digit date, a dash, then time down to
		// milliseconds.
		tradeRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
		tradeRequest.set(new OrigTradeDate("20161013"));
		tradeRequest.set(new ExecRefID(2));
		//组合参数
		List<Group> partiesList = new ArrayList<Group>();
		
		NoPartyIDsGroup noPartyIDsGroup1 = new NoPartyIDsGroup();
		noPartyIDsGroup1.set(new PartyID("073"));
		noPartyIDsGroup1.set(new PartyRole(12));
		partiesList.add(noPartyIDsGroup1);
		
		NoPartyIDsGroup noPartyIDsGroup2 = new NoPartyIDsGroup();
		noPartyIDsGroup2.set(new PartyID("Z07301"));
		noPartyIDsGroup2.set(new PartyRole(101));
		partiesList.add(noPartyIDsGroup2);
		
		NoPartyIDsGroup noPartyIDsGroup3 = new NoPartyIDsGroup();
		noPartyIDsGroup3.set(new PartyID("示例公司"));
		noPartyIDsGroup3.set(new PartyRole(105));
		partiesList.add(noPartyIDsGroup3);
		
		NoPartyIDsGroup noPartyIDsGroup4 = new NoPartyIDsGroup();
		noPartyIDsGroup4.set(new PartyID("25044"));
		noPartyIDsGroup4.set(new PartyRole(1));
		partiesList.add(noPartyIDsGroup4);
		
		NoPartyIDsGroup noPartyIDsGroup5 = new NoPartyIDsGroup();
		noPartyIDsGroup5.set(new PartyID("B073250440"));
		noPartyIDsGroup5.set(new PartyRole(5));
		partiesList.add(noPartyIDsGroup5);
		
		NoPartyIDsGroup noPartyIDsGroup6 = new NoPartyIDsGroup();
		noPartyIDsGroup6.set(new PartyID(""));
		noPartyIDsGroup6.set(new PartyRole(38));
		partiesList.add(noPartyIDsGroup6);
		
		NoPartyIDsGroup noPartyIDsGroup7 = new NoPartyIDsGroup();
		noPartyIDsGroup7.set(new PartyID("003"));
		noPartyIDsGroup7.set(new PartyRole(37));
		partiesList.add(noPartyIDsGroup7);
		
		NoPartyIDsGroup noPartyIDsGroup8 = new NoPartyIDsGroup();
		noPartyIDsGroup8.set(new PartyID("Z00301"));
		noPartyIDsGroup8.set(new PartyRole(102));
		partiesList.add(noPartyIDsGroup8);
		// The party list is attached under 453, and NoPartyIDs is then set from
		// partiesList.size(), which is 8. Reading the size after the last add keeps the count
		// equal to the attached entries.
		tradeRequest.setGroups(453, partiesList);
		tradeRequest.set(new NoPartyIDs(partiesList.size()));
		tradeRequest.set(new Text("备注"));
		return STEPParserFactory.getInstance().getParser("FPRTRADE").toRawStr(tradeRequest);
	}
}
