package sse.interf.fisp.test.FTR;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.NoBasket;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.manager.STEPParserFactory;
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
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;

public class TestCMD1533 {

    public static void main(String args[]) throws Exception {
        STEPConfig.getInstance().initSTEPXML();

        System.out.println(get1533StepQuote());
    }

    public static String get1533StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRTRADE");
        int tradeRequestFiled[] = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        String clOrdID = ToolUtil.getRequestID().substring(4);
        tradeRequest.set(new ClOrdID(clOrdID));
        tradeRequest.set(new QuoteRefID("2"));
        tradeRequest.set(new QuoteType(1533));
        tradeRequest.set(new Side('0'));
        // BasketGroup
        List<Group> basketList = new ArrayList<Group>();
        tradeRequest.setGroups(8529, basketList);
        tradeRequest.set(new NoBasket(0));
        // Underlying Instruments Group
        List<Group> noUnderlyingsList = new ArrayList<Group>();
        tradeRequest.setGroups(711, noUnderlyingsList);
        tradeRequest.set(new NoUnderlyings(noUnderlyingsList.size()));
        // NoNoUnderlyings
        tradeRequest.set(new OrigTradeDate("20200227"));
        tradeRequest.set(new ExecRefID(0));
        /* PartiesGroup */
        List<Group> partiesList = new ArrayList<Group>();
        // trd
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("063"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);
        // custodian
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z06301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);
        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B063250110"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("25011"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);
        NoPartyIDsGroup party107 = new NoPartyIDsGroup();
        party107.set(new PartyID("D063250110"));
        party107.set(new PartyRole(107));
        partiesList.add(party107);
        NoPartyIDsGroup party106 = new NoPartyIDsGroup();
        party106.set(new PartyID("25011"));
        party106.set(new PartyRole(106));
        partiesList.add(party106);
        NoPartyIDsGroup party105 = new NoPartyIDsGroup();
        party105.set(new PartyID(""));
        party105.set(new PartyRole(105));
        partiesList.add(party105);
        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z00300"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);
        tradeRequest.setGroups(453, partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        tradeRequest.set(new Text("备注"));
        String stepStr = STEPParserFactory.getInstance().getParser("FTRTRADE").toRawStr(tradeRequest) + "8529=0\u0001711=0\u0001";
        int index9 = stepStr.indexOf("\u0001") + 1;
        String stepTmp = "9=";
        stepTmp += stepStr.substring(index9).getBytes().length + "\u0001";
        stepTmp += stepStr.substring(index9);
        return stepTmp;
    }


}
