/*
 * Builds and prints one FPPTRADE trade request with quote type 1555. main loads the STEP
 * configuration and prints what get1555StepQuote returns. That method gets the field list for
 * message type "D" from the FPPTRADE parser's data dictionary and fills a TradeRequest with a new
 * instruction ID, security "010103", side '0' and confirm ID "1". It then attaches a role-12 and a
 * role-101 party entry under tag 453 and renders the entity through a parser fetched with the same
 * key.
 */
package sse.interf.fisp.test.FPP;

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

public class TestCMD1555 {
    public static void main(String[] args) throws Exception {
        // Runs first, so the configuration is loaded before get1555StepQuote asks the factory for
        // a parser.
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1555StepQuote());
    }

    /**
     * 债券质押式协议回购交易申报
     */
    public static String get1555StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPPTRADE");
        //获取消息字段 通过报文类型第一层过滤
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        // 通过 数据字典获取 消息实体类
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        //设置字段
        String instruID= ToolUtil.getRequestID(); //交易指令编号
        tradeRequest.set(new ClOrdID(instruID)); //ClOrdID	STRING	交易指令编号
        // This uses the same message type "D" and field list as the 1554 request. What sets it
        // apart is the QuoteType value, together with the security, side, confirm ID and trading
        // unit set below.
        tradeRequest.set(new QuoteType(1555)); //QuoteType	int	交易指令类型
        tradeRequest.set(new SecurityID("010103"));//证券代码:SecurityID	STRING
        // Side '0' here, where the 1554 builder sets '2'.
        tradeRequest.set(new Side('0'));//交易方向:Side	STRING
        //        以下为投资者的分仓信息
        tradeRequest.set(new ConfirmID("1"));// ConfirmID	STRING		交易参与者编码（12.交易参与方2.证券账户4.证券账户托管机构5.申报经办人8.PBU）+证券账户（                                                                         标准券回购参与者编码6位+申报序号2位）+"00"

        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("063"));//PartyID	STRING		0201		交易参与者编码：证券公司/托管机构编码对应的编码3位，必选
        party12.set(new PartyRole(12));//PartyRole	INT		0202		交易参与者编码（从交易系统角度理解）
        partiesList.add(party12);
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        // Ends in "01" where the 1554 builder uses "00". Under the Z063 plus trading unit pattern,
        // only the trading unit part differs.
        party101.set(new PartyID("Z06301"));//PartyID	STRING		0201	Z063+交易单元   选输
        party101.set(new PartyRole(101));//PartyRole	INT		0202
        partiesList.add(party101);

        tradeRequest.setGroups(453, partiesList);//453	NoPartyIDs	STRING	交易参与方信息重复域		必选
        // Derived from the list size, so it stays equal to the two entries set under tag 453
        // above.
        tradeRequest.set(new NoPartyIDs(partiesList.size()));//信息列表个数

        // 解析为标准协议格式
        return STEPParserFactory.getInstance().getParser("FPPTRADE").toRawStr(tradeRequest);
    }

}
