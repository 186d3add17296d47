/*
 * Builds a test quote-cancel message with quote type 1501 and returns it as the raw STEP string
 * from the "FDPQUOTE" parser; main loads the STEP configuration first and then prints the result.
 * The QuoteCancel is created over the dictionary's field list for message type "Z". It gets a
 * QuoteID from ToolUtil, a fixed OrigClOrdID and security, and two parties whose count is set from
 * the list.
 */
package sse.interf.fisp.test.FDP;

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
import sse.ngts.common.plugin.step.field.SecurityID;

public class TestCMD1501 {
    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(TestCMD1501.get1501StepQuote());
        
    }

    public static String get1501StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FDPQUOTE");
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
        QuoteCancel quoteCancel = new QuoteCancel(quoteRequestFiled);
        String quoteID = ToolUtil.getRequestID();
        // OrigClOrdID is a fixed literal rather than an argument, so the cancel always refers to
        // that one earlier ID, whatever quote was sent before.
        String origClOrdID = "161535800";
        quoteCancel.set(new QuoteID(quoteID));
        quoteCancel.set(new OrigClOrdID(origClOrdID));
        quoteCancel.set(new QuoteType(1501));
        quoteCancel.set(new SecurityID("151003"));

        //PartiesList
        List<Group> partiesList = new ArrayList<Group>();
        //1.ExecutionBroker
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("063"));
        party1.set(new PartyRole(12));
        partiesList.add(party1);
        //2.ClearingFirm
        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID("Z06300"));
        party2.set(new PartyRole(101));
        partiesList.add(party2);
        // Only two parties are added here (roles 12 and 101), so NoPartyIDs becomes 2 once the
        // group is stored under tag 453.
        quoteCancel.setGroups(453, partiesList);
        quoteCancel.set(new NoPartyIDs(partiesList.size()));

        return STEPParserFactory.getInstance().getParser("FDPQUOTE").toRawStr(quoteCancel);
    }

}
