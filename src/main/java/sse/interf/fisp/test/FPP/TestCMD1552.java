/*
 * Builds and prints a sample quote request with quote type 1552 using the FPPQUOTE parser and the
 * field list its data dictionary holds for message type S. main loads the STEP XML configuration
 * and then calls get1552StepQuote. That method fills a QuoteRequest with an ID, security, side,
 * quantity and a quote reference. It then attaches four party entries as a repeating group with
 * their count and renders the result through the same named parser.
 */
package sse.interf.fisp.test.FPP;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

/**
 * 群组性质的测试类
 */
public class TestCMD1552 {
    public static void main(String[] args) throws Exception {
        // 初始化STEP的XML配置
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1552StepQuote());
    }

    /**
     * @return 1552的step报文
     */
    public static String get1552StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // Looked up again by the same name when rendering, so the fields and the serializer both
        // come from FPPQUOTE.
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPPQUOTE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");

        QuoteRequest quoteRequest = new QuoteRequest(tradeRequestFiled);
        //设置公用标签报文域
        String quoteID = "0" + ToolUtil.getRequestID(); //唯一编号
        quoteRequest.set(new QuoteID(quoteID));
        quoteRequest.set(new QuoteType(1552));

        //设置详细数据类型的标签域
        quoteRequest.set(new SecurityID("010107"));
        quoteRequest.set(new Side('1'));
        // Parses the string "100000" into the long quantity 100000.
        quoteRequest.set(new OrderQty(new Long("100000").longValue()));
        // QuoteRefID is the fixed string "2", not an ID produced by ToolUtil.
        quoteRequest.set(new QuoteRefID("2"));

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

        // Group tag 453 receives the four entries (roles 12, 101, 1, 5), and NoPartyIDs is then
        // set from the list size, 4.
        quoteRequest.setGroups(453, partiesList);
        quoteRequest.set(new NoPartyIDs(partiesList.size()));

        String result = STEPParserFactory.getInstance().getParser("FPPQUOTE").toRawStr(quoteRequest);
        return result;
    }
}
