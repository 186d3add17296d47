/*
 * Builds and prints one sample FATTRADE message whose field list is the dictionary's "D" entry.
 * get1505StepQuote fills a TradeRequest with a generated ClOrdID, quote type 1505, security, side,
 * account type, confirm ID, price and quantity. It then adds six party groups and a Text field,
 * and returns the parser's raw-string form.
 */
package sse.interf.fisp.test.FAT;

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

public class TestCMD1505 {

	/**
	 * main declares throws Exception, so a configuration or build failure ends the program with
	 * that exception instead of being caught and printed as in the FAS samples.
	 */
	public static void main(String args[]) throws Exception {
		STEPConfig.getInstance().initSTEPXML();

		System.out.println(get1505StepQuote());
	}

	public static String get1505StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FATTRADE");
		int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
		TradeRequest quoteRequest = new TradeRequest(tradeRequestFiled);

		// The ID is passed on as a String, without the int parsing that the FAS samples apply to
		// their request IDs.
		String clOrdID = ToolUtil.getRequestID();

		quoteRequest.set(new ClOrdID(clOrdID));
		quoteRequest.set(new QuoteRefID(""));
		quoteRequest.set(new QuoteType(1505));
		quoteRequest.set(new SecurityID("508001"));
		quoteRequest.set(new Side('2'));
		quoteRequest.set(new AccountType(2));
		quoteRequest.set(new ConfirmID("101"));
		// The string constructor keeps the value 1.000 with scale 3 rather than 1.
		quoteRequest.set(new Price(new BigDecimal("1.000")));
		quoteRequest.set(new OrderQty(5000L));

		List<Group> partiesList = new ArrayList<Group>();
		NoPartyIDsGroup trader = new NoPartyIDsGroup();
		trader.set(new PartyID("063"));
		trader.set(new PartyRole(12));
		partiesList.add(trader);

		NoPartyIDsGroup user = new NoPartyIDsGroup();
		user.set(new PartyID("Z06301"));
		user.set(new PartyRole(101));
		partiesList.add(user);

		NoPartyIDsGroup pbu = new NoPartyIDsGroup();
		pbu.set(new PartyID("25011"));
		pbu.set(new PartyRole(1));
		partiesList.add(pbu);

		NoPartyIDsGroup account = new NoPartyIDsGroup();
		account.set(new PartyID("B063250110"));
		account.set(new PartyRole(5));
		partiesList.add(account);

		NoPartyIDsGroup cpUser = new NoPartyIDsGroup();
		cpUser.set(new PartyID(""));
		cpUser.set(new PartyRole(102));
		partiesList.add(cpUser);

		NoPartyIDsGroup cpTrader = new NoPartyIDsGroup();
		cpTrader.set(new PartyID(""));
		cpTrader.set(new PartyRole(37));
		partiesList.add(cpTrader);

		quoteRequest.setGroups(453, partiesList);
		// The list holds six groups (roles 12, 101, 1, 5, 102 and 37), so NoPartyIDs is set to 6.
		quoteRequest.set(new NoPartyIDs(partiesList.size()));
		// Text is set last, with a fixed non-ASCII value, after the party groups and their count.
		quoteRequest.set( new Text("备注"));
		return STEPParserFactory.getInstance().getParser("FATTRADE").toRawStr(quoteRequest);
	}

}
