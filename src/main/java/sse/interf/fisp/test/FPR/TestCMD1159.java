/*
 * Builds one sample quote of type 1159 through the FPRQUOTE STEP parser and prints its raw string
 * form. get1159StepQuote gets the field list for message type "S" from the parser's dictionary and
 * uses it to build a QuoteRequest. It sets price, term, dates and side, then attaches one
 * underlying group and seven party groups, each list followed by its count field. A parser fetched
 * again by the same name serializes the message. main loads the STEP configuration first.
 */
package sse.interf.fisp.test.FPR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ContractMultiplier;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.NoUnderlyingsGroup;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.data.filed.SettlDate2;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderQty2;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.TransactTime;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

/**
 * <p>Description: 固定收益平台报价请求
 */
public class TestCMD1159 {

	/**
	 * Entry point for a manual run: configuration is loaded before the builder asks for a parser,
	 * and any exception ends the run.
	 */
	public static void main(String[] args) throws Exception {
		STEPConfig.getInstance().initSTEPXML();
		System.out.println(get1159StepQuote());
		
	}

	public static String get1159StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
		
		int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
		QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
		// QuoteID is a "0" followed by the value from ToolUtil.getRequestID, so it differs between
		// runs only as that value does.
		String quoteID = "0"+ToolUtil.getRequestID();
		quoteRequest.set(new QuoteID(quoteID));
		quoteRequest.set(new QuoteType(1159));
		
		quoteRequest.set(new Price(new BigDecimal("1.000")));
		quoteRequest.set(new RepurchaseTerm(13));
		quoteRequest.set(new UAInterestAccrualDays(13));
		quoteRequest.set(new SettlDate("20210315"));
		// MaturityDate, SettlDate2 and, further down, OrderRestrictions are built with no-argument
		// constructors, so their content comes from those field classes, not from this method.
		quoteRequest.set(new MaturityDate());
		quoteRequest.set(new SettlDate2());
		quoteRequest.set(new Side('1'));
		quoteRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
		// The braced block opened on this line builds the single underlying entry; the braces only
		// limit the scope of noUnderlying.
		List<Group> noUnderlyingsList = new ArrayList<Group>();{
			NoUnderlyingsGroup noUnderlying = new NoUnderlyingsGroup();
			noUnderlying.set(new SecurityID("171101"));
			noUnderlying.set(new OrderQty(new Long("1")));
			noUnderlying.set(new ContractMultiplier(new BigDecimal("0")));
			// The amounts in this group add up: SettlCurrAmt 10000.00 plus AccruedInterestAmt 3.56
			// gives TotalValueTraded 10003.56.
			noUnderlying.set(new TotalValueTraded(new BigDecimal("10003.56")));
			noUnderlying.set(new AccruedInterestAmt(new BigDecimal("3.56")));
			noUnderlying.set(new SettlCurrAmt(new BigDecimal("10000.00")));
			noUnderlying.set(new LastQty(0L));
			noUnderlyingsList.add(noUnderlying);
		}
		// The underlying groups are attached under the literal tag 711, and NoUnderlyings is then
		// set from the list size, 1 here, so the count and the entries stay in step.
		quoteRequest.setGroups(711, noUnderlyingsList);
		quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));
		quoteRequest.set(new OrderQty2(new BigDecimal("0")));
		quoteRequest.set(new OrderRestrictions());
		quoteRequest.set(new OrigTradeDate("20210302"));
		quoteRequest.set(new ExecRefID(2));
		// Seven party groups follow, each built in its own braced block so the name party can
		// repeat; they keep the order they are added in.
		List<Group> partiesList = new ArrayList<Group>();{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("063"));
			party.set(new PartyRole(12));
			partiesList.add(party);
		}{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("Z06301"));
			party.set(new PartyRole(101));
			partiesList.add(party);
		}{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("24084"));
			party.set(new PartyRole(1));
			partiesList.add(party);
		}{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("A063240840"));
			party.set(new PartyRole(5));
			partiesList.add(party);
		}{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("073"));
			party.set(new PartyRole(37));
			partiesList.add(party);
		}{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("073sgdsgsda"));
			party.set(new PartyRole(38));
			partiesList.add(party);
		}{
			NoPartyIDsGroup party = new NoPartyIDsGroup();
			party.set(new PartyID("Z07300"));
			party.set(new PartyRole(102));
			partiesList.add(party);
		}
		quoteRequest.setGroups(NoPartyIDs.TAG, partiesList);
		// The party count comes from partiesList.size(), 7 here, and is set after the groups are
		// attached under NoPartyIDs.TAG.
		quoteRequest.set(new NoPartyIDs(partiesList.size()));
		quoteRequest.set(new Text("备注"));
		// Serialization uses a parser fetched again by the name FPRQUOTE, the name used for the
		// dictionary lookup, and main prints the returned raw string.
		return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteRequest);
	}
}
