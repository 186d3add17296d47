/*
 * Builds and prints the raw string of a STEP quote-cancel message with quote type 1543. main must
 * load the STEP XML configuration first, because get1543StepQuote then gets the "FTRQUOTE" parser
 * and its field list for message type "Z" from the factory. The method sets IDs and the type on a
 * QuoteCancel, attaches party groups, and serializes the message through the same parser.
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

public class TestCMD1543 {
    public static void main(String[] args) throws Exception{
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1543StepQuote());
    }
    public static String get1543StepQuote() throws IncorrectTagValue,FieldNotFound,IncorrectDataFormat{
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRQUOTE");
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
        QuoteCancel quoteCancel = new QuoteCancel(quoteRequestFiled);
        // QuoteID is "0" plus the full request ID; the trade-request builders instead drop its
        // first four characters.
        String quoteID = "0" + ToolUtil.getRequestID();
        quoteCancel.set(new QuoteID(quoteID));
        quoteCancel.set(new OrigClOrdID("0102554931"));
        quoteCancel.set(new QuoteType(1543));
        List<Group> partiesList = new ArrayList<Group>();
        NoPartyIDsGroup noPartyIDsGroup12 = new NoPartyIDsGroup();
        noPartyIDsGroup12.set(new PartyID("063"));
        noPartyIDsGroup12.set(new PartyRole(12));
        partiesList.add(noPartyIDsGroup12);
        NoPartyIDsGroup noPartyIDsGroup101 = new NoPartyIDsGroup();
        noPartyIDsGroup101.set(new PartyID("Z06301"));
        noPartyIDsGroup101.set(new PartyRole(101));
        partiesList.add(noPartyIDsGroup101);
        // The party list is attached under tag 453, then NoPartyIDs is set from its size (2 here),
        // so the count always matches the entries added.
        quoteCancel.setGroups(453,partiesList);
        quoteCancel.set(new NoPartyIDs(partiesList.size()));
        // The serializer output is returned as is, with no body-length recomputation or appended
        // empty-group tags.
        String stepStr = STEPParserFactory.getInstance().getParser("FTRQUOTE").toRawStr(quoteCancel);
        return stepStr;
    }
}
