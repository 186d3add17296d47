package sse.interf.fisp.test.FTR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.NoBasket;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

public class TestCMD1530 {

    public static void main(String[] args) throws Exception {
        String text="";
        System.out.println(text.indexOf(""));
    }

    public static String get1530StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRQUOTE");
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        //报文类型
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        //策略申请编号
        String quoteID = "0" + ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        //策略类型
        quoteRequest.set(new QuoteType(1530));
        //方向
        quoteRequest.set(new Side('1'));
        //成交价格
        Price price = new Price(new BigDecimal("0.010"));
        quoteRequest.set(price);
        //回购期限
        quoteRequest.set(new RepurchaseTerm(3));
        //结算日期
        quoteRequest.set(new SettlDate("20211223"));
        //报价回购到期日
        quoteRequest.set(new MaturityDate("20211230"));
        //计息天数
        quoteRequest.set(new UAInterestAccrualDays(3));
        //第一腿回购交易金额
        quoteRequest.set(new TotalValueTraded(new BigDecimal("1000000")));
        //第一腿应计利息总额
        quoteRequest.set(new AccruedInterestAmt(new BigDecimal("1.92")));
        //第一腿净结算金额
        quoteRequest.set(new SettlCurrAmt(new BigDecimal("1000001.92")));
        //交易限制
        quoteRequest.set(new OrderRestrictions());

        List<Group> basketList = new ArrayList<Group>();
        quoteRequest.setGroups(8529, basketList);
        quoteRequest.set(new NoBasket(basketList.size()));

        List<Group> noUnderlyingsList = new ArrayList<Group>();
        quoteRequest.setGroups(711, noUnderlyingsList);
        quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));

        quoteRequest.set(new OrigTradeDate("20200227"));
        //原申请编号
        quoteRequest.set(new ExecRefID(25));
        List<Group> partiesList = new ArrayList<Group>();
        //会员代码
        NoPartyIDsGroup noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("063"));
        noPartyIDsGroup.set(new PartyRole(12));
        partiesList.add(noPartyIDsGroup);
        //交易单元
        NoPartyIDsGroup noPartyIDsGroup1 = new NoPartyIDsGroup();
        noPartyIDsGroup1.set(new PartyID("Z06301"));
        noPartyIDsGroup1.set(new PartyRole(101));
        partiesList.add(noPartyIDsGroup1);
        //期权经纪业务客户子类型
        NoPartyIDsGroup noPartyIDsGroup6 = new NoPartyIDsGroup();
        noPartyIDsGroup6.set(new PartyID("D063250110"));
        noPartyIDsGroup6.set(new PartyRole(107));
        partiesList.add(noPartyIDsGroup6);
        //交易所客户代码
        NoPartyIDsGroup noPartyIDsGroup3 = new NoPartyIDsGroup();
        noPartyIDsGroup3.set(new PartyID("25011"));
        noPartyIDsGroup3.set(new PartyRole(106));
        partiesList.add(noPartyIDsGroup3);
        //货币单位
        NoPartyIDsGroup noPartyIDsGroup2 = new NoPartyIDsGroup();
        noPartyIDsGroup2.set(new PartyID("Z00300"));
        noPartyIDsGroup2.set(new PartyRole(102));
        partiesList.add(noPartyIDsGroup2);

        quoteRequest.setGroups(453, partiesList);
        quoteRequest.set(new NoPartyIDs(partiesList.size()));
        Text text = new Text("备注");
        quoteRequest.set(text);
        String stepStr = STEPParserFactory.getInstance().getParser("FTRQUOTE").toRawStr(quoteRequest) + "8529=0\u0001711=0\u0001";
        int index9 = stepStr.indexOf("\u0001") + 1;
        String stepTmp = "9=" + stepStr.substring(index9).getBytes().length + "\u0001" + stepStr.substring(index9);
        return stepTmp;
    }

}
