/*
 * Builds one STEP trade request for command 1560 and prints its raw text. get1560StepQuote takes
 * the "FMTTRADE" dictionary's field list for message type D and fills a TradeRequest with an
 * unprefixed order ID, security, side, a ConfirmID code and four party entries. It serializes the
 * request with the parser of that same name. main runs the STEP XML setup before this.
 */
package sse.interf.fisp.test.FMT;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

/**
 * 债券质押式回购买入/卖出
 */
public class TestCMD1560 {
        /**
         * The STEP XML setup is called before the builder fetches the "FMTTRADE" parser, and any
         * other caller of get1560StepQuote needs the same order.
         */
        public static void main(String[] args) throws Exception{
            // 初始化stepxml
            STEPConfig.getInstance().initSTEPXML();
            System.out.println(get1560StepQuote());
        }

        public static String get1560StepQuote()
                throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
            STEPParser stepParser = STEPParserFactory.getInstance().getParser("FMTTRADE");
            // Type D is also used by the 1504 builder, but this tag list comes from the "FMTTRADE"
            // parser, not the "FLCTRADE" one.
            int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
            TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
            // 报价编号,长度不能超过十位
            String clOrdID = ToolUtil.getRequestID();
            // The ID gets no "0" prefix, unlike the quote builders, so it is exactly what
            // getRequestID returns.
            tradeRequest.set(new ClOrdID(clOrdID));
            // 30120	CMD	命令
            tradeRequest.set(new QuoteType(1560));
            // 证券代码
            tradeRequest.set(new SecurityID("171221"));
            // 买卖方向
            tradeRequest.set(new Side('2'));
            //待质证券代码
            tradeRequest.set(new ConfirmID("3"));
            // No price, quantity or settlement fields are set here, so the request carries only
            // the header fields above plus this party group.
            List<Group> partiesList = new ArrayList<>();
            // 经纪商
            NoPartyIDsGroup party12 = new NoPartyIDsGroup();
            party12.set(new PartyID("003"));
            party12.set(new PartyRole(12));
            partiesList.add(party12);

            // 投资者ID
            NoPartyIDsGroup party101 = new NoPartyIDsGroup();
            party101.set(new PartyID("Z00301"));
            party101.set(new PartyRole(101));
            partiesList.add(party101);

            // 客户编码
            NoPartyIDsGroup party1 = new NoPartyIDsGroup();
            party1.set(new PartyID("24415"));
            party1.set(new PartyRole(1));
            partiesList.add(party1);

            // 股东代码
            NoPartyIDsGroup party5 = new NoPartyIDsGroup();
            party5.set(new PartyID("B003244150"));
            party5.set(new PartyRole(5));
            partiesList.add(party5);

            //按顺序赋值
            tradeRequest.setGroups(453,partiesList);
            // 453	NoPartyIDs
            tradeRequest.set(new NoPartyIDs(partiesList.size()));
            // NoPartyIDs was set from the list size, four here, so it matches the entries handed
            // to setGroups before serialization.
            return STEPParserFactory.getInstance().getParser("FMTTRADE").toRawStr(tradeRequest);
    }
}
