package sse.interf.fisp.test.FPR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.IntentRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ContractMultiplier;
import sse.interf.fisp.data.filed.MaturityDate;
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
import sse.ngts.common.plugin.step.field.IOIID;
import sse.ngts.common.plugin.step.field.IOIRefID;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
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
 * Standalone driver that builds one intent message (type "6") with QuoteType 1140. All values are
 * fixed sample data except the IOIID and TransactTime.
 */
public class TestCMD1140 {

    public static void main(String[] args) throws Exception {
        // Config is loaded first, because get1140StepQuote fetches its parser from the factory and
        // does not load config.
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1140StepQuote());
    }

    public static String get1140StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRINTENT");
        //获取消息字段 通过报文类型第一层过滤
        int[] intentRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("6");
        // 通过 数据字典获取 消息实体类
        IntentRequest intentRequest = new IntentRequest(intentRequestFiled);
        //设置字段
        String ioiID= "0"+ToolUtil.getRequestID();
        // The request ID gets a "0" prefix, e.g. "1234567" becomes "01234567".
        intentRequest.set(new IOIID(ioiID));//ioiid		STRING	必选						0745	用户接口指令编号
        intentRequest.set(new QuoteType(1140));//quotetype		STRING	必选				The Fisp Message Key			交易指令类型
        intentRequest.set(new IOIRefID());//ioirefid		STRING	可选				The Fisp Message Key			交易指令编号	非双边报价，交易指令编号+招标序号
        intentRequest.set(new SecurityID("010103"));//securityid		STRING	必选		必须是报价接收方可以进行投标的证券，否则无法收到信息-		8055	证券代码	Security=STB，双边报价证券代码=招标对应的证券代码，非双边报价，对应的债券。
        intentRequest.set(new Price(new BigDecimal("100.000")));//price		STRING	必选			Nr			0168	结算净价
        // Term and accrual days are both 3, matching the span from 20210924 to 20210927 set on the
        // date fields below. Change them together.
        intentRequest.set(new RepurchaseTerm(3));//	repurchaseterm		STRING	必选						10525	回购期限
        intentRequest.set(new UAInterestAccrualDays(3));//	uAInterestAccrualDays		STRING	必选						Ua201	计息天数
        intentRequest.set(new SettlDate(DateUtil.getFormatTime("20210924")));//settldate		STRING	必选						0015	算头日期
        // MaturityDate and SettlDate2 are fixed literals, so they stay 20210927 on whatever day
        // the test runs.
        intentRequest.set(new MaturityDate("20210927"));// MaturityDate		STRING	必选						0542	算尾日期
        intentRequest.set(new SettlDate2("20210927"));//settldate2		STRING	必选						0193	远期算尾日
        intentRequest.set(new Side('1'));//side		STRING	必选					Nr			0010	回购方向
        intentRequest.set(new OrderQty(new Long("50000")));//orderqty		STRING	必选					Nr			0014	交易数量
        intentRequest.set(new LastQty(new Long("50000000")));//lastqty		STRING	必选					Nr			0262	折算数量
        intentRequest.set(new ContractMultiplier(new BigDecimal("5.63")));//contractmultiplier		STRING	必选					Nr			5537	转换因子
        intentRequest.set(new TotalValueTraded(new BigDecimal("2815000.00")));//totalValuetraded			可选							资金金额	判断标准如质押 式匿名点击，配平数据带入	如不输入，系统会根据以下公式自动计算： 资金金额=ROUND（折算数量×结算净价÷100，2）； 折算数量=ROUND（交易数量×转换因⼦，2）。
        intentRequest.set(new AccruedInterestAmt(new BigDecimal("23136.99")));//accruedinterestamt		STRING	必选			Nr			0277	应计利息总额	应计利息缺失的情况下，默认应计利息=0
        // Equals TotalValueTraded plus AccruedInterestAmt: 2815000.00 + 23136.99 = 2838136.99.
        // Change the parts and this sum together.
        intentRequest.set(new SettlCurrAmt(new BigDecimal("2838136.99")));//settlcurramt		STRING	必选			Nr			0022	结算金额	如不输入，系统会根据以下公式自动计算： 结算金额=资金金额+应计利息总额
        // Formatted from the clock at millisecond precision, so the output differs on every run.
        intentRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));//transacttime		STRING	必选						0062	交易时间
        List<Group> partiesList = new ArrayList<>();
        // Despite the variable name, this group carries PartyRole 12.
        NoPartyIDsGroup party10 = new NoPartyIDsGroup();
        party10.set(new PartyID("003"));//PartyID	STRING		0201		交易参与者编码：证券公司/托管机构编码对应的编码3位，必选
        party10.set(new PartyRole(12));//PartyRole	INT		0202		交易参与者编码（从交易系统角度理解）
        partiesList.add(party10);
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        // Built as "Z" + the role-12 ID "003" + unit "00".
        party101.set(new PartyID("Z00300"));//PartyID	STRING		0201	Z003+交易单元   可选
        party101.set(new PartyRole(101));//PartyRole	INT		0202
        partiesList.add(party101);
        intentRequest.setGroups(453, partiesList);//453	NoPartyIDs	STRING	交易参与方信息重复域		必选
        // The size is taken now, giving 2; any group must be added before this line.
        intentRequest.set(new NoPartyIDs(partiesList.size()));//信息列表个数
        intentRequest.set(new Text("备注"));//申请方可自用输入备注NR

        // 解析为标准协议格式
        return STEPParserFactory.getInstance().getParser("FPRINTENT").toRawStr(intentRequest);
    }

}
