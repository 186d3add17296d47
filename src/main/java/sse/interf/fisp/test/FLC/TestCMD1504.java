/*
 * Builds one STEP trade request for command 1504 and prints its raw text. main runs the STEP XML
 * setup first. get1504StepQuote takes the "FLCTRADE" dictionary's field list for message type D
 * and fills a TradeRequest with an order ID, security, side, account type, rate, quantity,
 * settlement type and six party entries. It serializes the request with the parser of that same
 * name.
 */
package sse.interf.fisp.test.FLC;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.data.filed.SettlementType;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.AccountType;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;

/**
 * 新增质押式回购交易申报(CMD:1504)
 */
public class TestCMD1504 {


    /**
     * The STEP XML setup must run before the builder fetches the "FLCTRADE" parser, so other
     * callers of get1504StepQuote need the same order.
     */
    public static void main(String[] args) throws Exception{
        // 初始化stepxml
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1504StepQuote());
    }

    public static String get1504StepQuote()
            throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FLCTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        // 报价编号,长度不能超过十位
        String clOrdID = ToolUtil.getRequestID();
        // Unlike the quote builders, this ID gets no "0" prefix and is used exactly as
        // getRequestID returns it.
        tradeRequest.set(new ClOrdID(clOrdID));
        // QuoteRefID 置空
        tradeRequest.set(new QuoteRefID(""));
        // 30120	CMD	命令
        tradeRequest.set(new QuoteType(1504));
        // 证券代码
        tradeRequest.set(new SecurityID("171221"));
        // 买卖方向
        tradeRequest.set(new Side('1'));
        // 1是沪A、深A，3是沪B、深B,0是深港通
        tradeRequest.set(new AccountType(0));
        // ConfirmID is built with no value here, while the 1549 and 1560 builders pass a code
        // string.
        tradeRequest.set(new ConfirmID());
        //RepoRate
        tradeRequest.set(new Price(new BigDecimal("0.001")));
        //RepoVoteInfo
        tradeRequest.set(new OrderQty(100L));
        //购回速算日T+N
        char settlementType = '2';
        // SettlementType comes from this project's own field package rather than the plugin's
        // field classes.
        tradeRequest.set(new SettlementType(settlementType));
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

        // Role 102 has no label in this code, and like every entry it is one PartyID and PartyRole
        // pair in group 453.
        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z00300"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);

        // This role 37 entry uses the same ID as the role 12 entry above.
        NoPartyIDsGroup party37 = new NoPartyIDsGroup();
        party37.set(new PartyID("003"));
        party37.set(new PartyRole(37));
        partiesList.add(party37);

        //按顺序赋值
        tradeRequest.setGroups(453,partiesList);
        // 453	NoPartyIDs
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        // Text is set after the party group and its count, and that count is the list size, six
        // here.
        tradeRequest.set(new Text(""));
        // Looks the "FLCTRADE" parser up again by name, which is the same name that supplied the
        // data dictionary above.
        return STEPParserFactory.getInstance().getParser("FLCTRADE").toRawStr(tradeRequest);
    }
}
