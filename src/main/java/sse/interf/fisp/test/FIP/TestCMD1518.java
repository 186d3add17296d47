/*
 * Builds and prints a STEP indication-of-interest message with quote type 1518 through the
 * "FIPINTENT" parser. Besides bond, side and quantity, it sets a SettlementType and two repeating
 * groups: one NoUnderlyingsInqGroup naming a TargetCompID under tag 711, and four party groups
 * under tag 453. Each group list is attached with setGroups and then followed by its count field,
 * NoUnderlyings or NoPartyIDs, taken from the list size. main loads the STEP XML configuration
 * before calling the builder.
 */
package sse.interf.fisp.test.FIP;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.IntentRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.NoUnderlyingsInqGroup;
import sse.interf.fisp.data.filed.SettlementType;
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
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.TargetCompID;

public class TestCMD1518 {
    public static void main(String[] args) throws Exception{
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1518StepQuote());
    }

    //FIP意向请求

    public static String get1518StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {

        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FIPINTENT");
        // The layout comes from the FIPINTENT dictionary's field list for message type "6", not
        // the FIIINTENT one that TestCMD1516 and TestCMD1517 use.
        int[] intentRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("6");
        IntentRequest intentRequest = new IntentRequest(intentRequestFiled);

        // The leading "0" gives IDs such as "0171545328", the form of the reference that
        // TestCMD1519 points back to.
        String ioiID = "0"+ToolUtil.getRequestID();
        intentRequest.set(new IOIID(ioiID));
        intentRequest.set(new QuoteType(1518)); //备案 询价 意向
        // IOIRefID uses its no-argument constructor, so no reference to an earlier intent is
        // passed.
        intentRequest.set(new IOIRefID());
        intentRequest.set(new SecurityID("171221"));//债券代码
        intentRequest.set(new Side('1'));//1买入 2卖出
        intentRequest.set(new OrderQty(new Long("5000").longValue()));

        // SettlementType is imported from this project's data.filed package, not from the common
        // step field package that supplies the other fields.
        intentRequest.set(new SettlementType('2'));

        List<Group> noUnderlyingsList = new ArrayList<>();

        // Only one underlying group is built, so NoUnderlyings below comes out as 1.
        NoUnderlyingsInqGroup noUnderlying1 = new NoUnderlyingsInqGroup();
        noUnderlying1.set(new TargetCompID("003"));
        noUnderlyingsList.add(noUnderlying1);

        // The count has to come from the list after it is complete. Adding a second target after
        // this point would leave NoUnderlyings at 1 while the groups list had 2 entries.
        intentRequest.setGroups(711, noUnderlyingsList);
        intentRequest.set(new NoUnderlyings(noUnderlyingsList.size()));


        List<Group> partiesList = new ArrayList<>();

        NoPartyIDsGroup party12  = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101  = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        // The third and fourth parties, with roles 1 and 5, bring NoPartyIDs to 4, against 2 in
        // the FII builders.
        NoPartyIDsGroup party1  = new NoPartyIDsGroup();
        party1.set(new PartyID("24415"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        NoPartyIDsGroup party5  = new NoPartyIDsGroup();
        party5.set(new PartyID("B003244150"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        intentRequest.setGroups(453, partiesList);
        intentRequest.set(new NoPartyIDs(partiesList.size()));

        // Serializes with a parser looked up again by the name "FIPINTENT".
        return STEPParserFactory.getInstance().getParser("FIPINTENT").toRawStr(intentRequest);


    }
}
