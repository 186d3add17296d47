/*
 * Builds a STEP quote-cancel message for quote type 1539 and prints it. main loads the STEP
 * configuration, then get1539StepQuote takes the FTRQUOTE parser, uses its dictionary's field list
 * for message type "Z" to create the QuoteCancel, sets the IDs and quote type, attaches two party
 * entries and serializes the result.
 */
package sse.interf.fisp.test.FTR;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteCancel;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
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

public class TestCMD1539 {
	public static void main(String[] args) throws Exception {
        // Configuration is loaded here because get1539StepQuote does not load it itself.
        STEPConfig.getInstance().initSTEPXML();
		String stepTmp = get1539StepQuote();
		System.out.println(stepTmp);
	}
	
	public static String get1539StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		
		String entryType = "FTRQUOTE";
		String dataMessageType = "Z";
		STEPParser stepParser = STEPParserFactory.getInstance().getParser(entryType);
		int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType(dataMessageType);
		QuoteCancel quoteCancel = new QuoteCancel(quoteRequestFiled);
		// The QuoteID is the ToolUtil request ID with "0" put in front.
		String quoteID = "0" + ToolUtil.getRequestID();
		quoteCancel.set(new QuoteID(quoteID));

		quoteCancel.set(new OrigClOrdID("0102554931"));

		quoteCancel.set(new QuoteType(1539));

		//组框 合作机构
		List<Group> partiesList = new ArrayList<>();
		NoPartyIDsGroup partyGroup = new NoPartyIDsGroup();
		partyGroup.set(new PartyID("063"));
		partyGroup.set(new PartyRole(12));
		partiesList.add(partyGroup);//合作机构
		NoPartyIDsGroup partyGroup9 = new NoPartyIDsGroup();
		partyGroup9.set(new PartyID("Z06301"));
		partyGroup9.set(new PartyRole(101));
		partiesList.add(partyGroup9);
		quoteCancel.setGroups(453, partiesList);
		// The count comes from the list size, 2 here, so NoPartyIDs always matches the entries set
		// under tag 453.
		quoteCancel.set(new NoPartyIDs(partiesList.size()));

		// The raw string is returned as the parser produces it, with no tags added and no length
		// recomputed.
		String step = stepParser.toRawStr(quoteCancel);

		return step;
	}	
}
