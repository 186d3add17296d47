/*
 * Builds and prints a sample intent request with quote type 1550 using the FPPINTENT parser and
 * the field list its data dictionary holds for message type 6. main loads the STEP XML
 * configuration and then calls get1550StepQuote. That method fills an IntentRequest with an ID,
 * quantity and price fields. It then attaches two repeating groups, each followed by its count
 * field: one underlying entry under tag 711 and four party entries under tag 453. The same named
 * parser renders the finished object to a raw string.
 */
package sse.interf.fisp.test.FPP;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.IntentRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.FullAmountTrade;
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
import sse.ngts.common.plugin.step.field.DisplayQty;
import sse.ngts.common.plugin.step.field.IOIID;
import sse.ngts.common.plugin.step.field.IOIRefID;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.PreTradeAnonymity;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.Price2;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.TargetCompID;

/**
 * 群组性质的测试类
 */
public class TestCMD1550 {
    public static void main(String[] args) throws Exception {
        // 初始化STEP的XML配置
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1550StepQuote());
    }

    /**
     * @return 1550的step报文
     */
    public static String get1550StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // Looked up again by name at the end to render, so the field list and the serializer both
        // come from FPPINTENT.
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPPINTENT");
        int[] intentRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("6");

        IntentRequest intentRequest = new IntentRequest(intentRequestFiled);
        //设置公用标签报文域
        String ioiID = "0" + ToolUtil.getRequestID(); //唯一编号
        intentRequest.set(new IOIID(ioiID));
        intentRequest.set(new QuoteType(1550));
        // IOIRefID is set with no value.
        intentRequest.set(new IOIRefID());

        //设置详细数据类型的标签域
        intentRequest.set(new SecurityID("010107"));
        intentRequest.set(new Side('2'));
        // new Long("100000").longValue() parses the string into the long 100000; LastQty is parsed
        // the same way to 0.
        intentRequest.set(new OrderQty(new Long("100000").longValue()));
        intentRequest.set(new LastQty(new Long("0").longValue()));
        // Price 100 and Price2 0 are BigDecimal values parsed from strings, so no binary
        // floating-point rounding enters them.
        intentRequest.set(new Price(new BigDecimal("100")));
        intentRequest.set(new Price2(new BigDecimal("0")));
        // DisplayQty 10000 is one tenth of the OrderQty of 100000 set above.
        intentRequest.set(new DisplayQty(10000L));
        intentRequest.set(new PreTradeAnonymity(1));
        // SettlementType and FullAmountTrade come from this project's own field package rather
        // than the shared step field package, and take char values.
        intentRequest.set(new SettlementType('1'));
        intentRequest.set(new FullAmountTrade('2'));
        intentRequest.set(new OrderRestrictions("2"));
        //NoUnderlyings 群组
        List<Group> noUnderlyingsList = new ArrayList<Group>();

        // A single underlying entry that carries only TargetCompID 003.
        NoUnderlyingsInqGroup noUnderlying1 = new NoUnderlyingsInqGroup();
        noUnderlying1.set(new TargetCompID("003"));
        noUnderlyingsList.add(noUnderlying1);
        // The underlying list goes under group tag 711, and NoUnderlyings is read from its size,
        // 1, so the count must be set after every entry is added.
        intentRequest.setGroups(711, noUnderlyingsList);
        intentRequest.set(new NoUnderlyings(noUnderlyingsList.size()));

        //群组报文
        List<Group> partiesList = new ArrayList<Group>();
        //每套交易请求群组
        NoPartyIDsGroup noParty = new NoPartyIDsGroup();
        noParty.set(new PartyID("063"));
        noParty.set(new PartyRole(12));
        partiesList.add(noParty);

        NoPartyIDsGroup noParty2 = new NoPartyIDsGroup();
        noParty2.set(new PartyID("Z06301"));
        noParty2.set(new PartyRole(101));
        partiesList.add(noParty2);

        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("25011"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);

        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B063250110"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);

        // Four party entries with roles 12, 101, 1 and 5 give a NoPartyIDs of 4; unlike the FPO
        // tests, there is no role-28 entry.
        intentRequest.setGroups(453, partiesList);
        intentRequest.set(new NoPartyIDs(partiesList.size()));

        String result = STEPParserFactory.getInstance().getParser("FPPINTENT").toRawStr(intentRequest);
        return result;
    }
}
