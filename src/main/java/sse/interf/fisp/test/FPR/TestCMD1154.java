/*
 * Builds and prints one sample FPR trade request of external type 1154 as a raw STEP string. main
 * loads the STEP XML configuration and then calls get1154StepQuote. That method takes the field
 * list for message type D from the FPRTRADE parser's data dictionary and fills a TradeRequest with
 * fixed sample values, a new ID and the current time. It then attaches eight party groups and
 * hands the message back to an FPRTRADE parser for serialization. Nothing is kept between calls,
 * so every call builds its ID and timestamp afresh.
 */
package sse.interf.fisp.test.FPR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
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
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TransactTime;

/**
 * Holds only static members and no state, so get1154StepQuote can be called on its own once
 * configuration is loaded.
 */
public class TestCMD1154 {

    /**
     * Configuration is loaded here rather than inside get1154StepQuote, so any other caller of
     * that method has to run initSTEPXML first; an exception from either step ends the program.
     */
    public static void main(String[] args) throws Exception {
        // 初始化
        STEPConfig.getInstance().initSTEPXML();
        // 获取类型自定义域详情
        System.out.println(get1154StepQuote());
    }

    /**
     * 获取FPR 1154的STEP报文
     *
     * @return
     * @throws IncorrectTagValue
     * @throws FieldNotFound
     * @throws IncorrectDataFormat
     */
    public static String get1154StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // The dictionary read here and the toRawStr call at the end both look the parser up by the
        // FPRTRADE key, so changing the key in only one place would shape and serialize the
        // message with different parsers.
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRTRADE");
        // 1、初始化消息--查找D - TradeRequest类型字段
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        // 设置为定义的类型，并设置报文头字段
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        // 2、设置字段域
        // 创建ID
        String clOrdID = "0" + ToolUtil.getRequestID();
        // The leading "0" is put before whatever ToolUtil returns; for a request ID of 12345 the
        // ClOrdID becomes 012345.
        tradeRequest.set(new ClOrdID(clOrdID));
        // 互报议价号
        tradeRequest.set(new QuoteRefID("4"));
        // 外围类型
        tradeRequest.set(new QuoteType(1154));
        // 证券ID
        tradeRequest.set(new SecurityID("161000"));
        // 清算币种金额
        tradeRequest.set(new SettlCurrAmt(new BigDecimal("100000.03")));
        // 买卖标识
        tradeRequest.set(new Side('2'));
        // 交易时间
        tradeRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
        // 原成交日期
        tradeRequest.set(new OrigTradeDate("20161013"));
        // 原比单编号
        tradeRequest.set(new ExecRefID(6));
        // 7、设置重复组列表
        List<Group> partiesList = new ArrayList<Group>();
        // 机构营业部代码
        NoPartyIDsGroup noPartyIDsGroup = new NoPartyIDsGroup();
        // Each party is a fresh NoPartyIDsGroup with one PartyID and one PartyRole; reusing one
        // object instead of creating a new one would put the same group instance into the list
        // several times.
        noPartyIDsGroup.set(new PartyID("073"));
        noPartyIDsGroup.set(new PartyRole(12));
        partiesList.add(noPartyIDsGroup);
        // 交易员
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("Z07301"));
        noPartyIDsGroup.set(new PartyRole(101));
        partiesList.add(noPartyIDsGroup);
        // 另方代理商
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("联合证券"));
        noPartyIDsGroup.set(new PartyRole(105));
        partiesList.add(noPartyIDsGroup);
        // 投资者账户代号
        noPartyIDsGroup = new NoPartyIDsGroup();
        // This entry and the next two carry an empty PartyID but are still added, so they count
        // toward the NoPartyIDs total.
        noPartyIDsGroup.set(new PartyID(""));
        noPartyIDsGroup.set(new PartyRole(1));
        partiesList.add(noPartyIDsGroup);
        // 投资者股东账户
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID(""));
        noPartyIDsGroup.set(new PartyRole(5));
        partiesList.add(noPartyIDsGroup);
        // 协议回购方账户名称（逆回购方）
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID(""));
        noPartyIDsGroup.set(new PartyRole(38));
        partiesList.add(noPartyIDsGroup);
        // 协议回购方交易单元（逆回购方）
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("003"));
        noPartyIDsGroup.set(new PartyRole(37));
        partiesList.add(noPartyIDsGroup);
        // 协议回购方交易员（逆回购方）
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("Z00301"));
        noPartyIDsGroup.set(new PartyRole(102));
        // After this add the list holds eight groups in the order they were added, and NoPartyIDs
        // below is read from the list size at that moment, so it is 8.
        partiesList.add(noPartyIDsGroup);
        // 设置重复组字段
        tradeRequest.setGroups(453, partiesList);
        // 设置重复组字段个数
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        // 备注
        tradeRequest.set(new Text("备注"));
        // Turns the filled TradeRequest into the raw STEP text that main prints, using a parser
        // looked up again by key rather than stepParser.
        return STEPParserFactory.getInstance().getParser("FPRTRADE").toRawStr(tradeRequest);
    }

}
