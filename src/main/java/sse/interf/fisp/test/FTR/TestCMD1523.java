/*
 * Builds an intent message of type "6" with quote type 1523 from the "FTRINTENT" parser and prints
 * its raw string; nothing is sent. main loads the STEP XML configuration first. get1523StepQuote
 * fills the scalar fields, then attaches two basket groups and six party groups, each followed by
 * its count field. The same named parser then serializes the message.
 */
package sse.interf.fisp.test.FTR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.IntentRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.Basket;
import sse.interf.fisp.data.filed.NoBasket;
import sse.interf.fisp.data.filed.NoBasketGroup;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.IOIID;
import sse.ngts.common.plugin.step.field.IOIRefID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.TotalValueTraded;

public class TestCMD1523 {

    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1523StepQuote());
    }

    public static String get1523StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRINTENT");
        // The field numbers the dictionary lists for type "6" are what the IntentRequest is
        // constructed with.
        int[] intentRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("6");

        IntentRequest intentRequest = new IntentRequest(intentRequestFiled);
        // The "0" is string-concatenated, so a request ID of "123" gives the IOI ID "0123".
        String ioiID = "0"+ToolUtil.getRequestID();
        intentRequest.set(new IOIID(ioiID));
        intentRequest.set(new QuoteType(1523));
        // IOIRefID is built with its no-argument constructor, so no reference value is given here.
        intentRequest.set(new IOIRefID());
        intentRequest.set(new Side('1'));
        // The BigDecimal values are built from strings, so their scale is kept exactly; "23.000"
        // stays at three decimals.
        intentRequest.set(new Price(new BigDecimal("23.000")));
        intentRequest.set(new RepurchaseTerm(3));
        intentRequest.set(new TotalValueTraded(new BigDecimal("1000000")));

        List<Group> basketList = new ArrayList<>();
        NoBasketGroup basket1 = new NoBasketGroup();
        basket1.set(new Basket("B001"));
        basketList.add(basket1);
        NoBasketGroup basket2 = new NoBasketGroup();
        basket2.set(new Basket("B003"));
        basketList.add( basket2);
        // The baskets are attached under 8529 before NoBasket is set from the list size. Here that
        // is 2, so the count matches the groups.
        intentRequest.setGroups(8529, basketList);
        intentRequest.set(new NoBasket(basketList.size()));

        // Six party groups follow, each pairing one PartyID with one PartyRole. PartyID "25011"
        // appears twice, with roles 106 and 1, and is kept as two separate entries.
        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("063"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z06300"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party107 = new NoPartyIDsGroup();
        party107.set(new PartyID("D063250110"));
        party107.set(new PartyRole(107));
        partiesList.add(party107);

        NoPartyIDsGroup party106 = new NoPartyIDsGroup();
        party106.set(new PartyID("25011"));
        party106.set(new PartyRole(106));
        partiesList.add(party106);

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B063250110"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("25011"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        // The party groups are attached under 453, then NoPartyIDs is set to the list size, 6
        // here. Adding or removing a group changes the count automatically.
        intentRequest.setGroups(453, partiesList);
        intentRequest.set(new NoPartyIDs(partiesList.size()));

        return STEPParserFactory.getInstance().getParser("FTRINTENT").toRawStr(intentRequest);
    }
}
