/*
 * Builds and prints a STEP indication-of-interest message with quote type 1517 that points at an
 * earlier intent through IOIRefID. The flow matches TestCMD1516. main loads the STEP XML
 * configuration, then get1517StepQuote fills an IntentRequest built from the FIIINTENT
 * dictionary's type "6" field list. It adds two party groups under tag 453 followed by their count
 * and serializes the result with the FIIINTENT parser.
 */
package sse.interf.fisp.test.FII;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.IntentRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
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
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

public class TestCMD1517 {
    public static void main(String[] args) throws Exception{
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1517StepQuote());
    }

    public static String get1517StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {

        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FIIINTENT");

        int[] intentRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("6");
        IntentRequest intentRequest = new IntentRequest(intentRequestFiled);

        // The leading "0" is what the hard-coded reference below also carries, so generated IDs
        // and that reference have the same form.
        String ioiID = "0"+ToolUtil.getRequestID();
        intentRequest.set(new IOIID(ioiID));
        intentRequest.set(new QuoteType(1517));//撤销询价
        intentRequest.set(new IOIRefID("0103504123"));//原始id
        intentRequest.set(new SecurityID("135500"));//债券代码
        // Price comes from the double 0.00, and OrderQty below uses its no-argument constructor,
        // so no quantity value is passed in at all.
        intentRequest.set(new Price(0.00));//价格
        intentRequest.set(new Side('0'));
        intentRequest.set(new OrderQty());

        List<Group> partiesList = new ArrayList<>();

        NoPartyIDsGroup party10  = new NoPartyIDsGroup();
        party10.set(new PartyID("063"));
        party10.set(new PartyRole(12));
        partiesList.add(party10);

        NoPartyIDsGroup party101  = new NoPartyIDsGroup();
        party101.set(new PartyID("Z06301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        // The NoPartyIDs count on the next line is taken from partiesList after both groups are
        // added, giving 2. It must follow any later additions to the list.
        intentRequest.setGroups(453, partiesList);
        intentRequest.set(new NoPartyIDs(partiesList.size()));

        // Serializes with a parser looked up again by the name "FIIINTENT".
        return STEPParserFactory.getInstance().getParser("FIIINTENT").toRawStr(intentRequest);

    }
}
