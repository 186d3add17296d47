/*
 * Builds one sample trade request of quote type 1161 through the FPRTRADE STEP parser and prints
 * its raw string form. The steps follow the 1158 builder in this package: the fields for message
 * type "D" come from the parser's dictionary. A TradeRequest gets a fresh ClOrdID, a fixed
 * QuoteRefID, the security, amount, side, timestamp, original trade date and ExecRefID. Eight
 * party groups and their count are attached, and a parser fetched again by the same name
 * serializes the message.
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

/**
 * <p>Description: 固定收益平台成交报告请求
 */
public class TestCMD1161 {

	/**
	 * Entry point for a manual run: configuration is loaded before the builder runs, and any
	 * exception ends it.
	 */
	public static void main(String[] args) throws Exception {
		STEPConfig.getInstance().initSTEPXML();
		System.out.println(get1161StepQuote());

	}

	public static String get1161StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRTRADE");

		int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
		TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
		// ClOrdID is "0" placed before the ToolUtil request ID, so it changes with that value
		// while QuoteRefID stays fixed at 4.
		String clOrdID = "0" + ToolUtil.getRequestID();
		tradeRequest.set(new ClOrdID(clOrdID));
		tradeRequest.set(new QuoteRefID("4"));
		tradeRequest.set(new QuoteType(1161));
		tradeRequest.set(new SecurityID("125218"));
		tradeRequest.set(new SettlCurrAmt(new BigDecimal("100000.03")));
		tradeRequest.set(new Side('2'));
		tradeRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
		// OrigTradeDate and ExecRefID are fixed values, identical on every run.
		tradeRequest.set(new OrigTradeDate("20170116"));
		tradeRequest.set(new ExecRefID(5));
		// Each braced block below builds one party group in its own scope; the eight groups keep
		// the order they are added in.
		List<Group> partiesList = new ArrayList<Group>();
		{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("073"));
			party.set(new PartyRole(12));
			partiesList.add(party);
		}
		{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("Z07301"));
			party.set(new PartyRole(101));
			partiesList.add(party);
		}
		{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			// This party ID is non-ASCII text, so the serialized output carries characters outside
			// ASCII.
			party.set(new PartyID("测试机构"));
			party.set(new PartyRole(105));
			partiesList.add(party);
		}
		{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("24741"));
			party.set(new PartyRole(1));
			partiesList.add(party);
		}
		{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("B005247410"));
			party.set(new PartyRole(5));
			partiesList.add(party);
		}
		{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			// The role 38 entry has an empty PartyID but is still added, so it counts toward the
			// eight in NoPartyIDs.
			party.set(new PartyID(""));
			party.set(new PartyRole(38));
			partiesList.add(party);
		}
		{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("003"));
			party.set(new PartyRole(37));
			partiesList.add(party);
		}
		{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("Z00300"));
			party.set(new PartyRole(102));
			partiesList.add(party);
		}
		// The groups are attached under NoPartyIDs.TAG before the count is set from
		// partiesList.size(), 8 here, so the count matches the entries.
		tradeRequest.setGroups(NoPartyIDs.TAG, partiesList);
		tradeRequest.set(new NoPartyIDs(partiesList.size()));
		tradeRequest.set(new Text("备注"));
		
		// Serialization fetches the FPRTRADE parser again by name, and main prints the returned
		// raw string.
		return STEPParserFactory.getInstance().getParser("FPRTRADE").toRawStr(tradeRequest);
	}

}
