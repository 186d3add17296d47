/*
 * Builds a quote-type 1508 trade-cancel message from fixed test values and renders it to a raw
 * string through the FPTTRADE parser. It follows the same steps as the 1507 builders, but uses the
 * dictionary's field list for message type F and a TradeCancel. It carries no price, quantity or
 * side, and attaches only two party groups.
 */
package sse.interf.fisp.test.FPT;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeCancel;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

public class TestCMD1508 {
    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1508StepQuote());
    }

    /**
     * Each call gets a fresh ClOrdID, but OrigClOrdID is fixed at "164440638", so every message
     * produced names that same earlier ID whatever IDs were issued before.
     */
    public static String get1508StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser;
        stepParser = STEPParserFactory.getInstance().getParser("FPTTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("F");
        TradeCancel tradeCancel = new TradeCancel(tradeRequestFiled);

        String clOrdID = ToolUtil.getRequestID();
        tradeCancel.set(new ClOrdID(clOrdID));
        tradeCancel.set(new OrigClOrdID("164440638"));
        tradeCancel.set(new QuoteType(1508));
        tradeCancel.set(new SecurityID("010303"));

        // Only roles 12 and 101 are attached here, against six party groups in the 1507 requests.
        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);
        tradeCancel.setGroups(453, partiesList);
        // The count is taken from the list after both groups are added, so NoPartyIDs is 2 and
        // matches the group attached under tag 453.
        tradeCancel.set(new NoPartyIDs(partiesList.size()));
        return STEPParserFactory.getInstance().getParser("FPTTRADE").toRawStr(tradeCancel);
    }
}
