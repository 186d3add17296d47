/*
 * Builds a STEP message of type "S" from the FPRQUOTE parser as a QuoteRequest with quote type
 * 1151, and main prints its raw string after loading the STEP XML configuration. Two repeating
 * groups are attached: a one-entry underlying list under 711 and a seven-entry party list under
 * 453. Each is followed by a count field taken from its own list's size. Several numeric fields
 * are set to zero, and several date fields are set from no-argument constructors.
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

public class TestCMD1151 {

	/**
	 * The configuration load runs before the builder asks the factory for a parser, and any
	 * checked exception from the builder ends the run without printing.
	 */
	public static void main(String[] args) throws Exception {
		STEPConfig.getInstance().initSTEPXML();
		System.out.println(get1151StepQuote());
	}

	/**
	 * 质押回报申报
	 */
	public static String get1151StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat{
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
		int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
		QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
		// QuoteID is the generated request ID with "0" prefixed, so a generated 12345 becomes
		// "012345"; the 1152 cancel builder forms its own QuoteID the same way.
		String quoteID = "0" + ToolUtil.getRequestID();
		quoteRequest.set(new QuoteID(quoteID));
		quoteRequest.set(new QuoteType(1151));
		// Price, RepurchaseTerm and UAInterestAccrualDays are each given an explicit zero rather
		// than being left unset.
		quoteRequest.set(new Price(new BigDecimal("0")));
		quoteRequest.set(new RepurchaseTerm(0));
		quoteRequest.set(new UAInterestAccrualDays(0));
		// SettlDate, MaturityDate and SettlDate2 are set through no-argument constructors, so none
		// of them receives a date value here.
		quoteRequest.set(new SettlDate());
		quoteRequest.set(new MaturityDate());
		quoteRequest.set(new SettlDate2());
		quoteRequest.set(new Side('1'));
		quoteRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
		List<Group> noUnderlyingsList = new ArrayList<Group>();
		// The single underlying entry holds a security ID, a quantity of 10000, and zeros for the
		// multiplier, traded value, accrued interest, settlement amount and last quantity.
		NoUnderlyingsGroup noUnderlyingsGroup1 = new NoUnderlyingsGroup();

		noUnderlyingsGroup1.set(new SecurityID("151000"));
		// new Long("10000") parses the string into a boxed Long; a non-numeric string here would
		// throw NumberFormatException at build time.
		noUnderlyingsGroup1.set(new OrderQty(new Long("10000")));
		noUnderlyingsGroup1.set(new ContractMultiplier(new BigDecimal("0")));
		noUnderlyingsGroup1.set(new TotalValueTraded(new BigDecimal("0")));
		noUnderlyingsGroup1.set(new AccruedInterestAmt(new BigDecimal("0")));
		// new BigDecimal(0) and the string form new BigDecimal("0") used above both give zero with
		// scale 0, so the two spellings produce equal values.
		noUnderlyingsGroup1.set(new SettlCurrAmt(new BigDecimal(0)));
		noUnderlyingsGroup1.set(new LastQty(0L));
		noUnderlyingsList.add(noUnderlyingsGroup1);
		// The underlying group is attached under 711, and NoUnderlyings is then set from the
		// list's size, which is 1. The party list below repeats the same attach-then-count order.
		quoteRequest.setGroups(711, noUnderlyingsList);
		quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));
		quoteRequest.set(new OrderQty2(new BigDecimal("0")));
		quoteRequest.set(new OrderRestrictions());
		quoteRequest.set(new OrigTradeDate("20190606"));
		quoteRequest.set(new ExecRefID(2));
		//组合参数
		List<Group> partiesList = new ArrayList<Group>();
		NoPartyIDsGroup noPartyIDsGroup1 = new NoPartyIDsGroup();
		noPartyIDsGroup1.set(new PartyID("063"));
		noPartyIDsGroup1.set(new PartyRole(12));
		partiesList.add(noPartyIDsGroup1);
		
		NoPartyIDsGroup noPartyIDsGroup2 = new NoPartyIDsGroup();
		noPartyIDsGroup2.set(new PartyID("Z06301"));
		noPartyIDsGroup2.set(new PartyRole(101));
		partiesList.add(noPartyIDsGroup2);
		
		NoPartyIDsGroup noPartyIDsGroup3 = new NoPartyIDsGroup();
		noPartyIDsGroup3.set(new PartyID("24084"));
		noPartyIDsGroup3.set(new PartyRole(1));
		partiesList.add(noPartyIDsGroup3);
		
		NoPartyIDsGroup noPartyIDsGroup4 = new NoPartyIDsGroup();
		noPartyIDsGroup4.set(new PartyID("A063240840"));
		noPartyIDsGroup4.set(new PartyRole(5));
		partiesList.add(noPartyIDsGroup4);
		
		NoPartyIDsGroup noPartyIDsGroup5 = new NoPartyIDsGroup();
		noPartyIDsGroup5.set(new PartyID("073"));
		noPartyIDsGroup5.set(new PartyRole(37));
		partiesList.add(noPartyIDsGroup5);
		
		NoPartyIDsGroup noPartyIDsGroup6 = new NoPartyIDsGroup();
		noPartyIDsGroup6.set(new PartyID(""));
		noPartyIDsGroup6.set(new PartyRole(38));
		partiesList.add(noPartyIDsGroup6);
		
		NoPartyIDsGroup noPartyIDsGroup7 = new NoPartyIDsGroup();
		noPartyIDsGroup7.set(new PartyID("Z07301"));
		noPartyIDsGroup7.set(new PartyRole(102));
		partiesList.add(noPartyIDsGroup7);
		
		// Seven party entries are attached under 453, and NoPartyIDs becomes 7 from
		// partiesList.size(), read only after the last entry is added.
		quoteRequest.setGroups(453, partiesList);
		quoteRequest.set(new NoPartyIDs(partiesList.size()));
		quoteRequest.set(new Text("备注"));
		// Rendering uses a fresh factory lookup of "FPRQUOTE", and the raw string is returned
		// unchanged to main.
		return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteRequest);
	}
}
