/*
 * Builds and prints a sample cancel message of external type 1156, which the class comment
 * describes as withdrawing a treasury and original treasury repurchase inquiry. get1156StepQuote
 * reads the field list for message type Z from the FPRQUOTE parser's dictionary. It fills a
 * QuoteCancel with a new QuoteID, a fixed OrigClOrdID naming the order to withdraw, the security,
 * the side and the current time. It then adds two party groups and serializes the result.
 */
package sse.interf.fisp.test.FPR;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteCancel;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TransactTime;

/**
 * 国债和原国债回购询价撤销
 */
public class TestCMD1156 {

    /**
     * main loads configuration before building the message, since get1156StepQuote does not load
     * it.
     */
    public static void main(String[] args) throws Exception {
        // 初始化
        STEPConfig.getInstance().initSTEPXML();
        // 获取类型自定义域详情
        System.out.println(get1156StepQuote());
    }

    /**
     * 获取FPR 1156的STEP报文
     *
     * @return
     * @throws IncorrectTagValue
     * @throws FieldNotFound
     * @throws IncorrectDataFormat
     */
    public static String get1156StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // Although the variable is named quoteRequestFiled, the fields come from type Z and shape
        // a QuoteCancel, not a QuoteRequest.
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
        // 1、初始化消息--查找QUOTECANCEL - QUOTECANCEL类型字段
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
        // 设置为定义的类型，并设置报文头字段
        QuoteCancel quoteCancel = new QuoteCancel(quoteRequestFiled);
        // 2、设置字段域
        // 创建ID
        String quoteID = "0" + ToolUtil.getRequestID();
        // The new QuoteID, "0" plus the request ID, identifies this cancel itself; the order being
        // cancelled is given separately by the fixed OrigClOrdID that follows.
        quoteCancel.set(new QuoteID(quoteID));
        // 原交易所申报编号
        quoteCancel.set(new OrigClOrdID("0102554931"));
        // 外围类型
        quoteCancel.set(new QuoteType(1156));
        // 证券ID
        quoteCancel.set(new SecurityID("171000"));
        // 买卖标识
        quoteCancel.set(new Side('1'));
        // 交易时间
        quoteCancel.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
        // 3、设置重复组列表
        List<Group> partiesList = new ArrayList<Group>();
        // 机构营业部代码
        NoPartyIDsGroup noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("063"));
        noPartyIDsGroup.set(new PartyRole(12));
        // Only the branch code and the trader are sent, so NoPartyIDs is set to 2 from the list
        // size.
        partiesList.add(noPartyIDsGroup);
        // 交易员
        noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("Z06301"));
        noPartyIDsGroup.set(new PartyRole(101));
        partiesList.add(noPartyIDsGroup);

        // 设置重复组字段
        quoteCancel.setGroups(453, partiesList);
        // 设置重复组字段个数
        quoteCancel.set(new NoPartyIDs(partiesList.size()));
        // 备注
        quoteCancel.set(new Text("备注"));
        // Converts the QuoteCancel into raw STEP text through an FPRQUOTE parser fetched again by
        // key.
        return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteCancel);
    }

}
