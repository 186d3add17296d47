/*
 * Holds the shared constants of the FISP interface as public static final fields on one class with
 * no methods or instance state: configuration file paths, character-set names, field and record
 * separators, numeric command codes, FIX tag and message-type strings, partition codes,
 * subscription letters, date patterns and status flags. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it. After changing a value, recompile every
 * class that uses it, or the old copies stay in force. Many single-letter and small numeric values
 * repeat across groups, so a value only has meaning against the field it was read from.
 */
package sse.interf.fisp.common;

/** 
 * @description 常量类 
 */
public class Constant {
	
	/**
	 * 报价报盘常量
	 */
	public static final String EZDA_VERSION = "1.8.2";  //ezda版本
	/**
	 * Shares the string "4" with MARKET_2020_XYHG_YX and MARKET_2020_REPOST_INTENT; the three are
	 * told apart only by which field holds them.
	 */
	public static final String EZDA_TYPECODE = "4"; //以fix协议连接券商
	/**
	 * All paths here are relative, so when opened as plain files they resolve against the process
	 * working directory, not against the class or jar location.
	 */
	public static final String FILE_PATH_COMMON_PARAM = "cfg/fisp_interf.ini"; //公共参数文件路径
	/**
	 * The STEP paths follow cfg/step/<partition code>/step_<kind>.xml, where the directory is one
	 * of the APPID_ codes below. For example, APPID_PLEDGE_REPURCHASE "FPR" with the quote kind
	 * gives cfg/step/FPR/step_quote.xml. A new constant here needs a matching file at that path.
	 */
	public static final String FILE_PATH_STEP_FPR_QUOTE = "cfg/step/FPR/step_quote.xml"; //报价分区标准报文文件路径
	public static final String FILE_PATH_STEP_FPR_TRADE = "cfg/step/FPR/step_trade.xml"; //成交分区标准报文文件路径
	public static final String FILE_PATH_STEP_FPR_QUERY = "cfg/step/FPR/step_query.xml"; //查询分区标准报文文件路径
	public static final String FILE_PATH_STEP_FPR_MARKET = "cfg/step/FPR/step_market.xml"; //行情分区标准报文文件路径
	public static final String FILE_PATH_STEP_FPR_INTENT = "cfg/step/FPR/step_intent.xml"; //意向分区标准报文文件路径
	/**
	 * Each code below has its own directory, and several partitions supply only one of the quote,
	 * trade, query or intent files.
	 */
	public static final String FILE_PATH_STEP_FPT_TRADE = "cfg/step/FPT/step_trade.xml"; //X3分区标准报文文件路径
	public static final String FILE_PATH_STEP_FAT_TRADE = "cfg/step/FAT/step_trade.xml"; //协议回购分区标准报文文件路径
	public static final String FILE_PATH_STEP_FBT_QUOTE = "cfg/step/FBT/step_quote.xml"; //协议转让分区标准报文文件路径
	public static final String FILE_PATH_STEP_FDP_QUOTE = "cfg/step/FDP/step_quote.xml"; //限价申报分区标准报文文件路径
	public static final String FILE_PATH_STEP_FDP_TRADE = "cfg/step/FDP/step_trade.xml"; //现券买卖成交分区标准报文文件路径
	public static final String FILE_PATH_STEP_FBP_TRADE = "cfg/step/FBP/step_trade.xml"; //备案式回购成交分区标准报文文件路径
	/**
	 * Refer to this field with its exact spelling, which has a lower-case l; the directory FLC
	 * matches APPID_LIMIT_CONVTIBLE_TRADING.
	 */
	public static final String FILE_PATH_STEP_FlC_TRADE = "cfg/step/FLC/step_trade.xml"; //质押式回购成交分区标准报文文件路径
	public static final String FILE_PATH_STEP_FSP_QUERY = "cfg/step/FSP/step_query.xml"; //指定行情查询分区标准报文文件路径
	public static final String FILE_PATH_STEP_FII_INTENT = "cfg/step/FII/step_intent.xml"; //意向报价分区标准报文文件路径
	public static final String FILE_PATH_STEP_FES_QUOTE = "cfg/step/FES/step_quote.xml"; //股票交换分区标准报文文件路径
	public static final String FILE_PATH_STEP_FPO_QUOTE = "cfg/step/FPO/step_quote.xml"; //质押式回购分区标准报文文件路径
	public static final String FILE_PATH_STEP_FIP_INTENT = "cfg/step/FIP/step_intent.xml"; //询价意向分区标准报文文件路径
	public static final String FILE_PATH_STEP_FIP_QUOTE = "cfg/step/FIP/step_quote.xml"; //询价报价分区标准报文文件路径
	public static final String FILE_PATH_STEP_FIP_TRADE = "cfg/step/FIP/step_trade.xml"; //询价成交分区标准报文文件路径
	public static final String FILE_PATH_STEP_FTR_INTENT = "cfg/step/FTR/step_intent.xml"; //三方回购意向分区标准报文文件路径
	public static final String FILE_PATH_STEP_FTR_QUOTE = "cfg/step/FTR/step_quote.xml"; //三方回购报价分区标准报文文件路径
	public static final String FILE_PATH_STEP_FTR_TRADE = "cfg/step/FTR/step_trade.xml"; //三方回购成交分区标准报文文件路径
	public static final String FILE_PATH_STEP_FPP_INTENT = "cfg/step/FPP/step_intent.xml"; //待定价意向分区标准报文文件路径
	public static final String FILE_PATH_STEP_FPP_QUOTE = "cfg/step/FPP/step_quote.xml"; //待定价报价分区标准报文文件路径
	public static final String FILE_PATH_STEP_FPP_TRADE = "cfg/step/FPP/step_trade.xml"; //待定价成交分区标准报文文件路径
	public static final String FILE_PATH_STEP_FCO_QUOTE = "cfg/step/FCO/step_quote.xml"; //场内合并交易报价分区标准报文文件路径
	public static final String FILE_PATH_STEP_FMT_QUOTE = "cfg/step/FMT/step_quote.xml"; //场内合并交易报价分区标准报文文件路径
	public static final String FILE_PATH_STEP_FMT_TRADE = "cfg/step/FMT/step_trade.xml"; //场内合并交易成交分区标准报文文件路径
	public static final String FILE_PATH_STEP_FAS_TRADE = "cfg/step/FAS/step_query.xml"; //低费用融券交易单笔查询分区标准报文文件路径
	/**
	 * Sits directly under cfg rather than under cfg/step, so it does not follow the partition path
	 * pattern.
	 */
	public static final String FILE_PATH_DBF_ZGB = "cfg/zgh_dbf.xml"; //中干行相关信息数据文件路径

	/** 文件请求类型 */
	public static final String STEPZONENAME_QUOTE = "QUOTE"; //报价分区
	/**
	 * The zone names are upper-case strings and String.equals is case-sensitive, so "quote" does
	 * not match STEPZONENAME_QUOTE.
	 */
	public static final String STEPZONENAME_TRADE = "TRADE"; //成交分区
	public static final String STEPZONENAME_QUERY = "QUERY"; //查询分区
	public static final String STEPZONENAME_MARKET = "MARKET"; //行情分区
	public static final String STEPZONENAME_INTENT = "INTENT"; //意向分区
	/**
	 * The value is the six letters NONTRA, so any text compared with it must use exactly that
	 * spelling.
	 */
	public static final String STEPZONENAME_NONTRADE = "NONTRA"; //非行情分区

	/**
	 * The three names are standard Java charset names accepted by Charset.forName and
	 * String.getBytes(String).
	 */
	public static final String FISP_ENCODE_TYPE = "UTF-8"; //FISP与FIX编码方式
	/**
	 * GB2312 is a subset of GBK, so text decoded as GB2312 can lose characters that only GBK
	 * defines; the GBK name below is kept for data whose table fields are GBK.
	 */
	public static final String FISP_FILE_ENCODE_TYPE = "GB2312"; //文件编码方式
	public static final String FISP_FILE_ENCODE_FLG = "GBK"; //GBK文件编码方式 (表字段为GBK方式)
	
	public static final String EMPTYP_FLAG = ""; //空值标记
	

	/** 消息数据域之间的分隔符 */
	public static final String LIMIT_FIELD_MSG = ","; //一般消息之间的分隔符
	/**
	 * The doubled backslash in Java source yields the two characters \~, the regular-expression
	 * form of a literal tilde for use where a regex is expected, such as String.split.
	 * LIMIT_FIELD_MSG_REQ holds the same separator as plain text for joining fields.
	 */
	public static final String LIMIT_FIELD_MSG_REPORT = "\\~"; //回报消息之间的分隔符(\\转义)
	public static final String LIMIT_FIELD_MSG_REQ = "~"; //请求消息之间的分隔符
	/**
	 * Escaped partner of LIMIT_FIELD_MSG_LIST: as a regex, \` matches one backquote, while the
	 * plain form below is what goes into built text.
	 */
	public static final String LIMIT_FIELD_MSG_LIST_ZY = "\\`"; //转义
	public static final String LIMIT_FIELD_MSG_LIST = "`"; //消息列表之间的分隔符(多笔之间的分隔符)

	/**
	 * A bare * is a dangling quantifier that Pattern rejects with PatternSyntaxException, so
	 * splitting on the asterisk needs this escaped form rather than LIMIT_FIELD_MSG_LIST_FINAL.
	 */
	public static final String LIMIT_FIELD_MSG_LIST_FINAL_ZY = "\\*"; //转义
	public static final String LIMIT_FIELD_MSG_LIST_FINAL = "*"; //消息列表加密结果
	/**
	 * Only an escaped form exists for the caret, because an unescaped ^ is a start anchor in a
	 * regex and matches no character.
	 */
	public static final String LIMIT_FIELD_MSG_QUERY = "\\^"; //查询前缀
	/**
	 * Holds the same regex text as FILE_DATA_SPLIT. An unescaped | is an alternation of two empty
	 * patterns that matches between every character, so splitting on the plain LIMIT_FIELD_FILE
	 * would break a line into single characters.
	 */
	public static final String LIMIT_FIELD_MSG_MARKETINFO = "\\|"; //行情消息之间的分隔符
	/**
	 * Plain pipe for building fixed-layout file lines; split them back with the escaped
	 * FILE_DATA_SPLIT, not with this value.
	 */
	public static final String LIMIT_FIELD_FILE = "|"; //文件定长数据域之间的分隔符
	
	public static final String FILE_DATA_SPLIT = "\\|"; //文件拆分数据域的标记
	
	/**
	 * Unlike the other command codes this one is a String, so comparing it with an int command
	 * needs a conversion. String.valueOf(4023) equals "4023", while
	 * Integer.valueOf(4023).equals(CMD_HEARTBEAT) is false.
	 */
	public static final String CMD_HEARTBEAT = "4023"; //心跳命令字
	/**
	 * The int command codes in this class are distinct across groups: 1054, 1140 to 1162, 1500 to
	 * 1560, 2000 to 2021 and the 3000-range queries. They can therefore share one switch without
	 * duplicate case labels.
	 */
	public static final int CMD_UP_PWD = 1054; //用户密钥信息上传
	
	/**
	 * 发送命令字 存折回购
	 */
	public static final int CMD_INTENT_YXSB = 1140; //意向申报(X2)
	public static final int CMD_INTENT_YXCD = 1141; //意向撤单
	/**
	 * Source order does not follow numeric order: 1147 is declared between 1142 and 1143, so look
	 * up a code by its value, not by its position. Every number from 1140 to 1162 is used exactly
	 * once in this block and the trade block below.
	 */
	public static final int CMD_QUOTE_SCSB = 1142; //首次申报(X2)
	public static final int CMD_QUOTE_DQXZ = 1147; //到期续做申报(X2)
	public static final int CMD_QUOTE_SCCD = 1143; //首次撤单
	public static final int CMD_QUOTE_XZCD = 1148; //续做撤单
	public static final int CMD_QUOTE_JCZY = 1151; //解除质押(X2)
	public static final int CMD_QUOTE_JCCD = 1152; //解除质押撤单(X2)
	public static final int CMD_QUOTE_HQSB = 1155; //换券申报(X2)
	public static final int CMD_QUOTE_HQCD = 1156; //换券撤单(X2)
	public static final int CMD_QUOTE_TQZZ = 1159; //提前终止申报(X3)
	public static final int CMD_QUOTE_TQCD = 1160; //提前终止撤单(X2)
	//成交申报
	public static final int CMD_TRADE_SBQR = 1144; //申报确认
	public static final int CMD_TRADE_SBJJ = 1145; //申报拒绝
	public static final int CMD_TRADE_DQQR = 1146; //到期确认
	public static final int CMD_TRADE_XZQR = 1149; //续做确认
	/**
	 * From 1150 on, the confirm and reject codes of this block carry the prefix COM_ instead of
	 * CMD_, so a search for CMD_TRADE_ finds only 1144 to 1146 and 1149.
	 */
	public static final int COM_TRADE_XZJJ = 1150; //续做拒绝
	public static final int COM_TRADE_JCQR = 1153; //解除质押确认
	public static final int COM_TRADE_JCJJ = 1154; //解除质押拒绝
	public static final int COM_TRADE_HQQR = 1157; //换券确认
	public static final int COM_TRADE_HQJJ = 1158; //换券拒绝
	public static final int COM_TRADE_ZZQR = 1161; //提前终止申报确认
	public static final int COM_TRADE_ZZJJ = 1162; //提前终止申报拒绝
	
	//报价申报
	public static final int CMD_QUOTE_QDBJSB = 1500; //签订报价申报(签订报价) (X3)
	/**
	 * Each number from 1500 to 1560 is used exactly once across the blocks that follow, including
	 * the SF codes 1523 to 1548, though the blocks are not in numeric order.
	 */
	public static final int CMD_QUOTE_QDBJCD = 1501; //签订报价撤单
	
	
	//质押回购
	public static final int CMD_TRADE_ZYCJ = 1502; //质押申报
	public static final int CMD_TRADE_DJCJ = 1503; //到期续做申报(到期成交)(X2)
	public static final int CMD_TRADE_ZHCJ  = 1504; //置换申报
	public static final int CMD_TRADE_XYJY = 1505; //协议交易申报
	public static final int CMD_TRADE_XYCD = 1506; //协议交易撤单
	public static final int CMD_TRADE_ZDDS = 1507; //追单定说申报
	public static final int CMD_TRADE_ZDCD = 1508; //追单定说撤单

	

	//填写暂时不用
	public static final int CMD_QUOTE_TGSB = 1509; //填写
	public static final int CMD_QUOTE_TGCD = 1510; //填写
	//质押
	public static final int CMD_QUOTE_KJHZ = 1511; //可交割质押券申报
	public static final int CMD_QUOTE_ZQHS = 1512; //证券缓释申报
	public static final int CMD_QUOTE_HSCD = 1513; //撤销证券缓释申报
	public static final int CMD_QUOTE_CXCY = 1514; //出席持有人大会授权申报
	public static final int CMD_QUOTE_CXCD = 1515; //出席持有人大会授权撤单
	/**
	 * 1556 and 1557 are declared here, between 1515 and 1516, although numerically they follow
	 * 1555, which is declared further down; the next unused number above this range is 1561.
	 */
	public static final int CMD_QUOTE_HSCX = 1556; //出席持有人大会授权申报
	public static final int CMD_QUOTE_HSCXCD = 1557; //撤销证券缓释申报
	
	//协议续做填写
	public static final int CMD_XQ_INTENT_YXSB = 1516; //意向申报(X2)
	public static final int CMD_XQ_INTENT_YXCD = 1517; //意向撤单(X2)
	
	//信用交易
	public static final int CMD_QUOTE_XJSB = 1518; //现金创设申报(X2)
	public static final int CMD_QUOTE_XJCD = 1519; //现金撤单	
	public static final int CMD_QUOTE_XJBJ = 1520; //现金报价申报(X2)
	public static final int CMD_QUOTE_XJBC = 1521; //现金报价撤单	
	public static final int CMD_QUOTE_XJCJ = 1522; //现金创设
	public static final int CMD_QUOTE_XJXG = 1549; //现金修改
	
	//东八区灾备
	public static final int CMD_QUOTE_DDSB = 1550; //定点报价申报
	public static final int CMD_QUOTE_DDSBCD = 1551; //定点报价撤单
	public static final int CMD_QUOTE_DDHF = 1552; //定点报价成交回复
	public static final int CMD_QUOTE_DDHFCD = 1553; //定点报价成交回复
	
	//东八区灾备报价
	public static final int CMD_QUOTE_DDCJQR = 1554; //定点报价成交确认(X2)
	public static final int CMD_QUOTE_DDCJJJ = 1555; //定点报价成交确认拒绝(X2)
	
	/**
	 * 1558 to 1560 continue directly after the 1556 and 1557 declared in the pledge block above.
	 */
	public static final int CMD_QUOTE_HBSB = 1558; //互报申报(X2)
	public static final int CMD_QUOTE_HBCD = 1559; //互报撤单(X2)
	public static final int CMD_QUOTE_HBQR = 1560; //互报确认(X2)
	
	/**
	 * 证金命令字
	 */
	//协议融券交易
	public static final int CMD_SF_QUOTE_YXSB	 = 1523; 	//意向申报
	public static final int CMD_SF_QUOTE_YXCD	 = 1524; 	//意向撤单
	/**
	 * 1547 and 1548 are declared here, ahead of 1525, so the SF block covers 1523 to 1548 only
	 * when taken as a whole.
	 */
	public static final int CMD_SF_QUOTE_ZRSB	 = 1547; 	//证券转入申报 证金转入申报
	public static final int CMD_SF_QUOTE_ZCSB	 = 1548; 	//证券转出申报 证金转出申报
	public static final int CMD_SF_QUOTE_SCSB	 = 1525; 	//首次申报
	public static final int CMD_SF_QUOTE_SCCD	 = 1526; 	//首次撤单
	public static final int CMD_SF_QUOTE_SCQR	 = 1527; 	//首次确认
	public static final int CMD_SF_QUOTE_SCJJ	 = 1528; 	//首次拒绝
	public static final int CMD_SF_QUOTE_DQJS	 = 1529; 	//到期了结申报
	public static final int CMD_SF_QUOTE_XZSB	 = 1530; 	//续做申报
	public static final int CMD_SF_QUOTE_XZCD	 = 1531; 	//续做撤单
	public static final int CMD_SF_QUOTE_XZQR	 = 1532; 	//续做确认
	public static final int CMD_SF_QUOTE_XZJJ	 = 1533; 	//续做拒绝
	//融券交易
	public static final int CMD_SF_QUOTE_JCSB	 = 1534; 	//解除申报
	public static final int CMD_SF_QUOTE_JCCD	 = 1535; 	//解除撤单
	public static final int CMD_SF_QUOTE_JCQR	 = 1536; 	//解除确认
	public static final int CMD_SF_QUOTE_JCJJ	 = 1537; 	//解除拒绝
	//证金转转融通
	public static final int CMD_SF_QUOTE_ZZSB	 = 1538; 	//申报
	public static final int CMD_SF_QUOTE_ZZCD	 = 1539; 	//撤单
	public static final int CMD_SF_QUOTE_ZZQR	 = 1540; 	//确认
	public static final int CMD_SF_QUOTE_ZZJJ	 = 1541; 	//拒绝
	//还券
	public static final int CMD_SF_QUOTE_HQSB	 = 1542; 	//申报
	public static final int CMD_SF_QUOTE_HQCD	 = 1543; 	//撤单
	public static final int CMD_SF_QUOTE_HQQR	 = 1544; 	//确认
	public static final int CMD_SF_QUOTE_HQJJ	 = 1545; 	//拒绝
	
	public static final int CMD_SF_QUOTE_BQSB	 = 1546; 	//变券申报
	
	
	
	//查询
	public static final int CMD_QUERY_WJSCX          = 3140; 	//未结算合约查询
	
	public static final int CMD_QUERY_DQXZ_GLCX      = 3122; 	//到期续做对应
	public static final int CMD_QUERY_SCSB_GLCX      = 3119; 	//首次申报对应
	public static final int CMD_QUERY_YXSB_GLCX      = 3117; 	//意向申报对应查询
	public static final int CMD_QUERY_JCZY_GLCX      = 3123; 	//解除质押对应
	//换券对应查询
	public static final int CMD_QUERY_HQSB_GLCX      = 3124;	//3124
	public static final int CMD_QUERY_TQZZ_GLCX      = 3125;	//3125
	public static final int CMD_QUERY_CJCX           = 3058;	//三方通过查询成交(正常日), X2
	public static final int CMD_QUERY_ZQXX           = 3087;	//存管信息查询(X2)
	public static final int CMD_QUERY_IDYSB_ALL      = 3137;	//查询未撮合意向申报明细
	public static final int CMD_QUERY_IDYSB_SGL      = 3138;	//查询未撮合意向申报明细
	public static final int CMD_QUERY_CJCX_NEW       = 3139;	//根据无结算合约号查询成交
	public static final int CMD_QUERY_QUOTE_STATUS  = 3164;	//融资融券 开盘前查询4驻守循环
	//证金命令字
	public static final int CMD_QUERY_SF_WJSCX		 = 3168;
	public static final int CMD_QUERY_SF_LZXX		 = 3169;
	
	public static final int CMD_QUERY_FPT_QUO_ELE    = 3222;	//查询基础频率及零股数量
	public static final int CMD_QUERY_RATE           = 3068;	//根据证券代码查询证券报价比率
	public static final int CMD_QUERY_EXPIRED_SEC    = 3223;	//根据日期或证券代码查询证券主数据
	
	
	//发送状态
	public static final String STATUS_SUCCESS = "S"; //成功
	public static final String STATUS_FAIL = "F"; //失败
	public static final String STATUS_EXECPTION = "E"; //异常
	/**
	 * The EXECTYPE_ and ORDSTATUS_ constants share the values 0, 8 and 6. Pick the constant that
	 * belongs to the field being read, since equal values do not make the fields interchangeable.
	 */
	public static final String EXECTYPE_SUCC_RESP = "0"; //执行激活且被交易前置系统接受(X2)
	public static final String EXECTYPE_REJECTED = "8"; //拒绝
	public static final String EXECTYPE_SUCC_CANCEL = "6"; //成功撤单(X3)

	public static final String ORDSTATUS_SUCC_RESP = "0"; //成功申报
	public static final String ORDSTATUS_REJECTED = "8"; //销单
	public static final String ORDSTATUS_SUCC_CANCEL = "6"; //成功撤单(X3)

	//报价响应消息中QuoteType的值
	public static final int QUOTERESPTYPE_QUOTECANCELRESP = 2; //报价拒绝(X3判定回报消息类型) 撤单响应(X2判定回报消息类型) 
	public static final int QUOTETYPE_SUCC_RESP = 1; //报价生成
	public static final int QUOTETYPE_FAILE_RESP = 8; //不受理
	
	/**
	 * In FIX, tag 35 is MsgType and tag 9 is BodyLength. Tags are kept as strings here, so look
	 * them up as "35", not 35.
	 */
	public static final String STEP_TAG_MSGTYPE = "35"; //FIX的报文类型
	public static final String STEP_TAG_BODYLENGTH = "9"; //FIX的8969
	/**
	 * The message types below are matched against the tag 35 value. AJ and AI are two letters
	 * long, so a check on the first character alone would not tell them apart.
	 */
	public static final String MSGTYPE_INTENT_REQUEST = "6"; //意向申报	
	public static final String MSGTYPE_QUOTE_REQUEST = "S"; //报价申报
	public static final String MSGTYPE_QUOTE_RESPONSE = "AJ"; //报价申报响应
	public static final String MSGTYPE_QUOTECANCLE_REQUEST = "Z"; //报价撤单
	public static final String MSGTYPE_QUOTECANCLE_RESPONSE = "AI"; //报价撤单响应
	public static final String MSGTYPE_TRADE_REQUEST = "D"; //成交申报
	public static final String MSGTYPE_TRADE_CANCLE = "F"; //成交撤单
	public static final String MSGTYPE_TRADE_RESPONSE = "8"; //成交申报响应
	
    /**
     * The custom query types pair up as request then response with consecutive numbers: U021 is
     * answered by U022, U023 by U024, and so on up to U029 with U030. U041 and U042 are a request
     * and its cancel rather than a request-response pair.
     */
    public static final String MSGTYPE_QUERY_UNSETTL_REQUEST 		= "U021"; //未结算头信息查询请求
    public static final String MSGTYPE_QUERY_UNSETTL_RESPONSE 		= "U022"; //未结算头信息查询响应
    public static final String MSGTYPE_QUERY_TDINFO_REQUEST 		= "U023"; //成交头信息查询请求
    public static final String MSGTYPE_QUERY_TDINFO_RESPONSE 		= "U024"; //成交头信息响应
    public static final String MSGTYPE_MARKET_NONPUBMD_REQUEST 		= "U025"; //非公共行情查询
    public static final String MSGTYPE_MARKET_NONPUBMD_RESPONSE 	= "U026"; //非公共行情响应
    public static final String MSGTYPE_MARKET_PUBMD_REQUEST 		= "U027"; //公共行情查询请求
    public static final String MSGTYPE_MARKET_PUBMD_RESPONSE 		= "U028"; //公共行情查询响应
    public static final String MSGTYPE_QUERY_QUO_STAU_REQUEST 		= "U029"; //券池信息查询请求
    public static final String MSGTYPE_QUERY_QUO_STAU_RESPONSE 		= "U030"; //券池信息查询响应
    public static final String MSGTYPE_NONQUO_BONTRAN = "U041"; //非报价债券过户接口
    public static final String MSGTYPE_NONQUO_BONTRAN_CANC = "U042"; //非报价债券过户撤单接口
    
    //基础频率及执行数量查询报文类型
    public final static String MSGTYPE_QUERY_FPT_QUO_ELE_REQ 		= "U101"; //基础频率及执行数量查询请求
    public final static String MSGTYPE_QUERY_FPT_QUO_ELE_RES 		= "U102"; //基础频率及执行数量查询相应
    //证券报价比率查询
    public final static String MSGTYPE_QUERY_RATE_REQ	 			= "U103"; //证券报价比率查询请求
    public final static String MSGTYPE_QUERY_RATE_RES 				= "U104"; //证券报价比率查询响应

    /**
     * The three-letter codes double as the directory names under cfg/step used by the
     * FILE_PATH_STEP_ constants above.
     */
    public static final String APPID_PLEDGE_REPURCHASE = "FPR"; //质押式回购X2
    public static final String APPID_PROMISSORY_TRADING = "FPT"; //场内股票质押式回购X3
    public static final String APPID_AGREE_TRADING = "FAT"; //协议回购
    public static final String APPID_BOND_TRANSFER = "FBT"; //债券转让
    public static final String APPID_DETERMINED_PRICE_QUOTING = "FDP"; //确定价格报价
    public static final String APPID_BEST_PRICE_TRADING = "FBP"; //备案式回购交易
    public static final String APPID_LIMIT_CONVTIBLE_TRADING = "FLC"; //标准券质押式回购交易
	public static final String APPID_FSP = "FSP"; //指定行情
	public static final String APPID_INDICATION_INTEREST_QUOTING = "FII"; //意向报价
	public static final String APPID_INQUIRED_PRICE_TRADIND = "FIP"; //询价交易交易
	public static final String APPID_EQUITY_SWAP = "FES"; //股票交易分区
	public static final String APPID_PUT_OPTION = "FPO"; //质押式回购分区
	public static final String APPID_TRI_REPO = "FTR"; //三方回购分区
	public static final String APPID_PENDING_PRICE_QUOTING = "FPP"; //待定价报价分区
	public static final String APPID_CALL_OPTION = "FCO"; //场内合并交易重拍分区
	public static final String APPID_MERGE_TRADING = "FMT"; //场内合并交易分区
	public static final String APPID_ASSITS= "FAS";  //低费用融券交易分区

	/** 回购期限代码的值 */
	public static final String SIDE_REV_REPOS = "S"; //上海融券
	public static final String SIDE_POS_REPOS = "B"; //上海融资
	public static final String SIDE_ALL_REPOS = "A"; //同时具备上海融券和上海融资操作权限
	
	/** X2债券到期状态 */
	public static final String QUOTE_STATE_EXPIRE_CURR = "D"; //当日到期
	public static final String QUOTE_STATE_EXPIRED = "Y"; //已到期(6－7状态)
	public static final String QUOTE_STATE_EXPIRING = "W"; //未到期

	//mapping值
	public static final int QUOTE_STATE_EXPIRE_CURR_MAPP = 3; //到期日
	public static final int QUOTE_STATE_EXPIRING_MAPP = 4; //未到期
	public static final int QUOTE_STATE_EXPIRED_MAPP = 5; //已到期(6－7状态)
	/**
	 * 0 stays outside the mapped range 3 to 5, so it cannot be confused with any of the three
	 * states.
	 */
	public static final int QUOTE_STATE_UNKNOW = 0; //未知

	/**行情接口命令请求字段*/
	public static final int MARKET_CMD_SERVTIME = 2000; //服务端时间（X2，X3）
	public static final int MARKET_CMD_TRADEMARKET = 2001; //交易市场（X2，X3）
	public static final int MARKET_CMD_TRADEINDI = 2002; //交易或行情订阅(X2, X3)
	public static final int MARKET_CMD_FOCECANCEL = 2003; //强制订阅且回退状态(X2, X3)
	public static final int MARKET_CMD_PSOINDI = 2004; //X2最大最小可执行值订阅， X3债券基本信息订阅
	public static final int MARKET_CMD_PSOFORCECANC = 2005; //强制取消上海首次回购行情订阅
	public static final int MARKET_CMD_ORDERCHAN = 2006; //行情订单通道(X2, X3)
	public static final int MARKET_CMD_OFFCHAN = 2007; //成交通道(X2, X3)
	public static final int MARKET_CMD_TRADEVARCHAN = 2008; //行情变化通道(X2,1.0:变化通道行情 0：PIC)
	public static final int MARKET_CMD_BULLCHAN = 2009; //公告通道(X2, X3)
	public static final int MARKET_CMD_MARKSTATUS = 2010; //市场状态与K线通道(X2, X3)
	public static final int MARKET_CMD_PSOQUOTEFIRM = 2011; //首次回购报价终端户信息通告消息
	public static final int MARKET_CMD_TRADELOGCHAN = 2012;	 //行情日志通道（行情变化加入时订阅，脱机时取消订阅）
	public static final int MARKET_CMD_TRADEMONI = 2013; //行情动态监控 (X2, X3)
	public static final int MARKET_CMD_ONLINEUSECHAN = 2014; //在线用户信息日志通道(X2, X3)
	public static final int MARKET_CMD_MARKSTATEMONI = 2015; //市场状态通道(X2, X3)
	public static final int MARKET_CMD_DISDIRTRARET = 2016; //强制发送行情变化通道(X2, X3)
	public static final int MARKET_CMD_DISDRICANRET = 2017; //强制发送行情变化通道已经被取消的订阅(X2, X3)
	public static final int MARKET_CMD_MARKREPUR = 2018; //回购行情(X2, X3)
	public static final int MARKET_CMD_MARKDECINTE = 2019; //X2意向行情订阅（用户->服务），X3成交初步信息订阅（服务->用户）, X3深交所通道(X3)
	public static final int MARKET_CMD_MARKPLEDGEDECINTE= 2020; //存管意向订阅(X2)
	public static final int MARKET_CMD_SF_MARKPLEDGEDECINTE= 2021; //证金意向订阅


	/**订阅主题是行情订阅请求的REPOST_TRADECODE字段*/
	public static final String MARKET_2007_REPOST_TRADEFIRST = "F"; //交易首期后续行情订阅
	public static final String MARKET_2007_REPOST_EXPCONT = "X"; //交易延期回购后续行情订阅
	public static final String MARKET_2007_REPOST_RELIEVD = "C"; //交易解质押后续行情订阅
	public static final String MARKET_2007_REPOST_EXCH = "H"; //X2：换券回购后续行情订阅, X3:交易换券回购行情订阅
	public static final String MARKET_2007_REPOST_ADVANEND = "Z"; //交易提前终止后续行情订阅
	public static final String MARKET_2007_REPOST_XJ = "S"; //交易自动现金交收订阅
	public static final String MARKET_2007_REPOST_BXJ = "R"; //交易非自动现金交收订阅
	public static final String MARKET_2007_REPOST_SFTRADEFIRST = "B"; //证金首期行情订阅
	public static final String MARKET_2007_REPOST_SFEXPCONT = "D"; //证金延期回购行情订阅
	public static final String MARKET_2007_REPOST_SFRELIEVD = "G"; //证金解质押行情订阅
	public static final String MARKET_2007_REPOST_SFADVANEND = "I"; //证金提前终止行情订阅
	public static final String MARKET_2007_REPOST_SFEXCH = "J"; //证金换券回购行情订阅
	public static final String MARKET_2007_REPOST_PENDING_DF = "Q"; //质押式回购首次回购行情订阅
	public static final String MARKET_2007_REPOST_PENDING_BF = "A"; //质押式回购每日盯市行情订阅
	public static final String MARKET_2007_REPOST_MERGE = "O"; //场内合并交易行情订阅
	
	
	public static final String MARKET_2019_XQ_YX = "K"; //协议回购续做填写行情订阅(X2)
	public static final String MARKET_2020_XYHG_YX = "4"; //协议回购意向订阅
	/**
	 * The lower-case b differs from MARKET_2007_REPOST_SFTRADEFIRST "B" only by case, so
	 * equalsIgnoreCase would confuse the two; compare with equals.
	 */
	public static final String MARKET_2021_SFHG_YX = "b"; //证金意向订阅
	/**
	 * Same value "4" as MARKET_2020_XYHG_YX, so a received "4" cannot be told apart from it by
	 * value alone.
	 */
	public static final String MARKET_2020_REPOST_INTENT = "4"; //意向分区行情订阅

	
	
	/**订阅请求是行情订阅请求的FLOW_TYPE值*/
	public static final String MARKET_ADD = "A"; //行情订阅
	public static final String MARKET_DELETE = "D"; //行情取消订阅
	public static final String MARKET_MODIFY = "M"; //行情修改订阅(X2, X3)
    
    /**是否为延期回购行情是行情订阅请求的EVOL_REPOST字段*/
	public static final String MARKET_2007_EXPCON_NOTHIRD = "N"; //交易日延期回购行情订阅
	public static final String MARKET_2007_EXPCON_THIRD = "Y"; //交易日顺延第三天行情订阅

	/**证券交易日状态查询交易类型*/
	public static final String QUERY_TDINFO_TYDTYPE_16 = "619"; //查询回购交易到期日*
	public static final String QUERY_TDINFO_TYDTYPE_17 = "613"; //开放式基金可赎回可申购日查询*
	public static final String QUERY_TDINFO_TYDTYPE_18 = "614"; //开放式基金份额转换日查询*
	public static final String QUERY_TDINFO_TYDTYPE_19 = "615"; //分级基金份额分拆日查询*

	/**日期各字段相关的常量值*/
	public static final String DATE_PARAM_LIMIT = "-";//日期中的年月日
	/**
	 * Gives a seconds-precision time the same three-digit tail as the .SSS part of
	 * DATE_FORMAT_24TIME, with zero milliseconds.
	 */
	public static final String DATE_SSS_SUFFIX = ".000";//秒以后的毫秒尾数
	

	
	/**点选成交申报的交易类型：I：当交易类型为I或者为空时，FPR驻守后台 ；B：当交易类型为B时，修改XML*/
	public static final String TRADE_TYPE_CONFIRM = "B"; //点选确认
	public static final String TRADE_TYPE_UNDETERMINED = "I"; //点选未确定

	/**是否为匿名回购，Y：我方匿名，N：我方不匿名*/
	public static final String ANONYMOUS = "Y"; //匿名
	public static final String NOT_ANONYMOUS = "N"; //非匿名

	/**是否为市场回购，Y：市场行情，N：指定回购行情*/
	public static final String MARKET_QUOTE = "Y"; //市场行情
	public static final String NOT_MARKET_QUOTE = "N"; //指定回购行情

	/**时间格式*/
	public static final String DATE_FORMAT_24TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS"; //东八区国际换行
	/**
	 * Same fields without separators, 17 digits in all. MM is the month and mm the minute, and HH
	 * uses the 24-hour clock.
	 */
	public static final String DATE_FORMAT_TIME_STR = "yyyyMMddHHmmssSSS"; //普通交易时间
	public static final String DATE_FORMAT_Y_M_D = "yyyy-MM-dd"; //年月日
	public static final String DATE_FORMAT_FILE = "yyyy-MM-dd HH:mm:ss"; //日志文件名
	/**
	 * Eight digits for year, month and day; being fixed width, such strings sort in date order as
	 * plain text.
	 */
	public static final String DATE_FORMAT_YMD = "yyyyMMdd";
	
	/**上海返回文件静态链表读写标记*/
	public static final String ABOUT_FILE_RIGHT = "R";//写数据标记
	public static final String ABOUT_FILE_LEFT = "L";//读数据标记
	
	/** 驻守线程的配置常量 */	
    	public static final String SYSTEM_STATUS_START = "S"; // 启动
    	public static final String SYSTEM_STATUS_EDC = "E"; // 准备 
    	public static final String SYSTEM_STATUS_CLOSE = "C"; // 休市
    	public static final String SYSTEM_STATUS_LOAD = "L"; // 加载证券静态数据
    	public static final String SYSTEM_STATUS_UPDATE = "U"; // 更新账户信息和委托信息 
    	public static final String SYSTEM_STATUS_OPEN = "O"; // 开市
    	public static final String SYSTEM_STATUS_BREAK = "B"; // 盘中中断
    	public static final String SYSTEM_STATUS_PAUSE = "P"; // 午间休市	
    	
    	/**
    	 * Keys for one shared map of static data. Each kind needs its own key, since putting two
    	 * kinds under one key in a Map keeps only the later value.
    	 */
    	public static final String INITMAP_KEY_SECURITY = "sec"; // 证券静态数据放入initmap key值
    	public static final String INITMAP_KEY_PBU = "pbu"; // pbu静态数据放入initmap key值
    	public static final String INITMAP_KEY_INVESTER_ACCOUNT = "acc"; // account静态数据放入initmap key值
    	public static final String INITMAP_KEY_BASKET = "basket"; // 篮子静态数据放入initmap key值
    	public static final String INITMAP_KEY_SPEC_ACCOUNT = "specAcc"; // specAcc静态数据放入initmap key值,次席客户查询出来的数据
    	public static final String INITMAP_KEY_PT_ACCOUNT = "ptAcc" ; // ptAcc 静态数据放入inimap key值，N--标志专用账户，Y--标志普通账户
    	public static final String INITMAP_KEY_SECURITY_ISFDB="isfdb";  // 送做对应关系表数据 
    	public static final String INITMAP_KEY_SECURITY_FUND="fund";  // 基金分级数据 
    	
    	/**
    	 * Security type codes are two-character strings with a leading zero where needed, so
    	 * compare "05" as text; Integer.parseInt would turn it into 5 and lose the match.
    	 */
    	public static final String SECURITY_PRIV_TYPE = "06"; // 私有模式证券类型
    	public static final String SECURITY_SPECIAL_TYPE = "21"; // 专项模式证券类型
    	public static final String SECURITY_XYHG_TYPE = "05"; // 协议回购
    	public static final String SECURITY_SFHG_TYPE = "10"; // 证金公司报盘
    	public static final String SECURITY_CDSHY_TYPE = "11"; // 成都上海预约申报
    	public static final String SECURITY_CDSPZ_TYPE = "12"; // 成都上海报盘自制回购
    	public static final String SECURITY_CDXHY_TYPE = "23"; // 成都上海自制
    	public static final String SECURITY_REITS_TYPE = "15"; // reits模式类型
    	public static final String SECURITY_KZ_TYPE = "22"; // 可转债类型
    	public static final String SECURITY_ETF_TYPE = "24"; // ETF类型
        
        /**
         * These trade-type codes are also two-digit strings compared as text.
         */
        public static final String TRDTYPE_PDG_FPR = "08";  //确定交易品种定价交易方式
        public static final String TRDTYPE_PDG_TPR = "11";  //三方交易品种定价交易方式
        public static final String TRDTYPE_PDG_ZTG = "06";  //报价撤单定价交易方式(拍单驻守)
        public static final String TRDTYPE_PDG_ZQHS = "10";  //报价撤单定价交易方式(拍单驻守)
        /**
         * TRDTYPE_PDG_CXCY and TRDTYPE_PDG_ZQHS both hold "10", so a received "10" maps back to
         * either, and a switch on the value can have only one case for it.
         */
        public static final String TRDTYPE_PDG_CXCY = "10";  //报价撤单定价交易方式(拍单驻守)
        public static final String TRDTYPE_PDG_ZZG = "09"; //报价撤单定价交易方式(拍单驻守)
        /**
         * The two values are Chinese literals, so the source file must be compiled with the
         * encoding it was saved in, or these strings change.
         */
        public static final String SYSFILE = "文件";
        public static final String SYSPWD = "用户";
    	/**------------------------成都上海纸质单据操状态类型begin------------------*/
//	 编号 （1：申报确认、2：申报拒绝、3：撤单确认）比如：1 申报确认、1~方向~数量~品种~期限~回购价格~首次清算速度~首次结算方式~到期清算速度~到期结算方式~定价方式
    	public static final int OK = 1;
    	public static final int APPLY = 2;
    	public static final int CANCEL = 3;
    	
    	public static final String OFFNO_MAPPING = "OFFNO";
    	/**
    	 * D and Z are security states. D also stands for MARKET_DELETE and
    	 * QUOTE_STATE_EXPIRE_CURR, so keep each comparison to its own field.
    	 */
    	public static final String SECU_EXPIRE="D";  //到期
    	public static final String SECU_DELIST="Z";  //暂停
    	/**
    	 * Settlement types are the digit strings "1" and "2", not ints, so an int 1 never equals
    	 * SETTL_TYPE_JE.
    	 */
    	public final static String SETTL_TYPE_JE = "1";  //金额
    	public final static String SETTL_TYPE_RTGS = "2";  //券底     	
    	/** -----------------------基金深港通标记 ------------  **/
    	public static final String FDB_Y="Y";
    	public static final String FDB_N="N";
}
