/*
 * Builds a STEP message of type "Z" from the FPRQUOTE parser as a QuoteCancel with quote type
 * 1152. It fills identifiers, side and build time, attaches two party entries under 453 with their
 * count, and returns the raw string that main prints after loading the STEP XML configuration.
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

public class TestCMD1152 {

	public static void main(String[] args) throws Exception {
		STEPConfig.getInstance().initSTEPXML();
		System.out.println(get1152StepQuote());
	}

	/**
	 * 质押回报申报撤销
	 */
	public static String get1152StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat{
		STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
		int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
		QuoteCancel quoteCancel = new QuoteCancel(quoteRequestFiled);
		// QuoteID is "0" prefixed to the generated request ID, so it changes per run. OrigClOrdID
		// below is a fixed literal, so every run carries the same OrigClOrdID value.
		String quoteID = "0" + ToolUtil.getRequestID();
		quoteCancel.set(new QuoteID(quoteID));
		quoteCancel.set(new OrigClOrdID("0093637435"));
		quoteCancel.set(new QuoteType(1152));
		quoteCancel.set(new SecurityID("151002"));
		quoteCancel.set(new Side('1'));
		// The timestamp uses the same pattern as the other builders and is taken at build time.
		quoteCancel.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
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
		// Two party entries are attached under 453, and NoPartyIDs is then set from the list's
		// size, 2. Setting it after the list is complete keeps it equal to the attached entries.
		quoteCancel.setGroups(453, partiesList);
		quoteCancel.set(new NoPartyIDs(partiesList.size()));
		quoteCancel.set(new Text("备注"));
		return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteCancel);
	}
}
