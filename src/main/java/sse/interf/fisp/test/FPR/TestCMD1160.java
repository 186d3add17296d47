/*
 * Builds one sample quote cancel of type 1160 through the FPRQUOTE STEP parser and prints its raw
 * string form. get1160StepQuote builds a QuoteCancel from the dictionary's field list for message
 * type "Z". It sets a fresh QuoteID, a fixed OrigClOrdID, the security, side and timestamp, then
 * adds two party groups and their count. A parser fetched again by the same name serializes the
 * message.
 */
package sse.interf.fisp.test.FPR;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteCancel;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TransactTime;

/**
 * @Description: 固定收益平台报价撤单请求
 */
public class TestCMD1160 {

	public static void main(String[] args) throws Exception {
		STEPConfig.getInstance().initSTEPXML();
		System.out.println(get1160StepQuote());
	}

	public static String get1160StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
		int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
		QuoteCancel quoteCancel = new QuoteCancel(quoteRequestFiled);
		// QuoteID is "0" followed by the ToolUtil request ID, so it changes with that value.
		String quoteID = "0"+ToolUtil.getRequestID();
		quoteCancel.set(new QuoteID(quoteID));
		// OrigClOrdID is a fixed literal, the same on every run, not taken from any other builder
		// in this package.
		quoteCancel.set(new OrigClOrdID("0112928795"));
		quoteCancel.set(new QuoteType(1160));
		quoteCancel.set(new SecurityID("151000"));
		quoteCancel.set(new Side('1'));
		quoteCancel.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
		
		// Two party groups are built in separate braced blocks; NoPartyIDs is then set from the
		// list size, 2.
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
		}
		quoteCancel.setGroups(NoPartyIDs.TAG, partiesList);
		quoteCancel.set(new NoPartyIDs(partiesList.size()));
		quoteCancel.set(new Text("备注"));
		// The raw string from the FPRQUOTE parser is returned to main, which prints it.
		return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteCancel);
	}

}
