/*
 * Builds and prints a sample FPR quote request of external type 1155, which the class comment
 * marks as the original repurchase. get1155StepQuote looks up the field list for message type S in
 * the FPRQUOTE parser's dictionary. It fills a QuoteRequest with a new ID, the current time,
 * zeroed price and term fields and several date fields left at their defaults. It then adds one
 * underlying-security group and seven party groups before serializing the message with an FPRQUOTE
 * parser. main only loads the STEP XML configuration and prints the result.
 */
package sse.interf.fisp.test.FPR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ContractMultiplier;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.NoUnderlyingsGroup;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.data.filed.SettlDate2;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderQty2;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.TransactTime;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

/**
 * 原来回购
 */
public class TestCMD1155 {

    /**
     * Loading runs before the quote is built because get1155StepQuote does not load any
     * configuration itself.
     */
    public static void main(String[] args) throws Exception {
        // 初始化
        STEPConfig.getInstance().initSTEPXML();
        // 获取类型自定义域详情
        System.out.println(get1155StepQuote());
    }

    /**
     * 获取FPR 1155的STEP报文
     *
     * @return
     * @throws IncorrectTagValue
     * @throws FieldNotFound
     * @throws IncorrectDataFormat
     */
    public static String get1155StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // Both this dictionary read and the parser used for toRawStr at the end are found by the
        // FPRQUOTE key, while the trade messages use FPRTRADE.
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
        // 1、初始化消息--查找S - QuoteRequest类型字段
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        // 设置为定义的类型，并设置报文头字段
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        // 2、设置字段域
        // 创建ID
        String quoteID = "0" + ToolUtil.getRequestID();
        // QuoteID gets the same "0" prefix as the trade IDs: a request ID of 12345 becomes 012345.
        quoteRequest.set(new QuoteID(quoteID));
        // 外围类型
        quoteRequest.set(new QuoteType(1155));
        // 国债逆回购和原国债逆回购不填写
        quoteRequest.set(new Price(new BigDecimal("0")));
        // 期限天数
        quoteRequest.set(new RepurchaseTerm(0));
        // 应计利息天数
        quoteRequest.set(new UAInterestAccrualDays(0));
        // 开始结算日
        quoteRequest.set(new SettlDate());
        // 到期结算日
        quoteRequest.set(new MaturityDate());
        // 开始结算日2（原回购）
        quoteRequest.set(new SettlDate2());
        // 买卖标识
        quoteRequest.set(new Side('1'));
        // 交易时间
        quoteRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
        // 7、设置重复组列表-基础证券信息-NoUnderlyings
        List<Group> noUnderlyingsList = new ArrayList<Group>();
        // Only one underlying is sent, so the NoUnderlyings count set below from the list size
        // comes out as 1.
        NoUnderlyingsGroup noUnderlyingsGroup1 = new NoUnderlyingsGroup();
        noUnderlyingsGroup1.set(new SecurityID("171101"));
        // OrderQty takes a Long parsed from the string 30000.
        noUnderlyingsGroup1.set(new OrderQty(new Long("30000")));
        noUnderlyingsGroup1.set(new ContractMultiplier(new BigDecimal("0.10")));
        // The total value equals the order quantity times the contract multiplier: 30000 × 0.10 =
        // 3000.00.
        noUnderlyingsGroup1.set(new TotalValueTraded(new BigDecimal("3000.00")));
        noUnderlyingsGroup1.set(new AccruedInterestAmt(new BigDecimal("0")));
        // The settlement amount 3011.51 is a fixed sample figure, not computed from the other
        // values in this group, and accrued interest is set to 0.
        noUnderlyingsGroup1.set(new SettlCurrAmt(new BigDecimal("3011.51")));
        noUnderlyingsGroup1.set(new LastQty(3000000L));
        // The group goes into the list before setGroups(711, ...) is called, and NoUnderlyings is
        // set right after from the list size, so the count matches the groups sent.
        noUnderlyingsList.add(noUnderlyingsGroup1);
        // 添加重复组字段
        quoteRequest.setGroups(711, noUnderlyingsList);
        // 设置重复组字段个数
        quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));
        // 股票冻结数量
        quoteRequest.set(new OrderQty2(new BigDecimal("0")));
        // 冻结相关信息
        quoteRequest.set(new OrderRestrictions());
        // 原开始结算日
        quoteRequest.set(new OrigTradeDate("20210302"));
        // 原比单编号
        quoteRequest.set(new ExecRefID(4));
        // 8、设置重复组列表
        List<Group> partiesList = new ArrayList<Group>();
        // 机构营业部代码
        NoPartyIDsGroup noPartyIDsGroup = new NoPartyIDsGroup();
        // Party groups are built the same way as the underlying: a new NoPartyIDsGroup per party,
        // each with one PartyID and one PartyRole, added in order.
        noPartyIDsGroup.set(new PartyID("063"));
        noPartyIDsGroup.set(new PartyRole(12));
        partiesList.add(noPartyIDsGroup);
        // 交易员
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("Z06301"));
        noPartyIDsGroup.set(new PartyRole(101));
        partiesList.add(noPartyIDsGroup);
        // 保荐人
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("24084"));
        noPartyIDsGroup.set(new PartyRole(1));
        partiesList.add(noPartyIDsGroup);
        // 保荐人股东账户
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("A063240840"));
        noPartyIDsGroup.set(new PartyRole(5));
        partiesList.add(noPartyIDsGroup);
        // 投资者参与方交易单元
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("073"));
        noPartyIDsGroup.set(new PartyRole(37));
        partiesList.add(noPartyIDsGroup);
        // 原比单名称
        noPartyIDsGroup = new NoPartyIDsGroup();
        // This PartyID carries a name rather than a code and is paired with role 38, matching the
        // comment above it.
        noPartyIDsGroup.set(new PartyID("协议回购换券"));
        noPartyIDsGroup.set(new PartyRole(38));
        partiesList.add(noPartyIDsGroup);
        // 投资者参与方交易员（原回购正回购方）
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("Z07300"));
        noPartyIDsGroup.set(new PartyRole(102));
        // Seven parties are now in the list, so NoPartyIDs is set to 7 below.
        partiesList.add(noPartyIDsGroup);

        // 设置重复组字段
        quoteRequest.setGroups(453, partiesList);
        // 设置重复组字段个数
        quoteRequest.set(new NoPartyIDs(partiesList.size()));
        // 备注
        quoteRequest.set(new Text("备注"));
        // Serializes the finished QuoteRequest into the raw STEP string that main prints.
        return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteRequest);
    }

}
