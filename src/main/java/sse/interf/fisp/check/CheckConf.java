/*
 * Validates a message of tag=value fields separated by the \001 (SOH) control character against
 * per-quote-type XML rules, reporting the first violation as an exception whose message reads
 * "tag:code", with several codes joined by "~". check first rejects reserved and line-break
 * characters. arrangeIn then maps each tag to its list of values, folding the 453 party group into
 * one "452" entry that maps each PartyRole to its 448 value. The 537 value selects
 * cfg/check/<appID>/checkConf<537>.xml and its .flg companion, and each CheckItem there names a
 * required tag checked either against a "|"-separated allowed list (specialList) or by the
 * CheckUtil routine chosen in methodCheck.
 */
package sse.interf.fisp.check;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.FlagFileUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * 校验报文
 * 
 *
 */
public class CheckConf {

	private static Logger log = Logger.getLogger(CheckConf.class);
	/**
	 * One CheckUtil serves the character and 453 checks of this instance and is also passed into
	 * specialList and methodCheck.
	 */
	CheckUtil cu = new CheckUtil();

	/**
	 * @param in
	 *            待校验报文(不判断应用程序编号等必需字段,在系统校验必需字段)
	 * @return true/false
	 * @throws IllegalAccessException
	 *             异常:537:7025(报价类别错误);537:7006(报价类别无法从字符转化为整型)
	 * @throws IllegalArgumentException
	 *             异常:报文含回车换行符,错误:存在回车换行符;报文含保留字符,错误:存在保留字符(~^|#*'&等).
	 * @throws Exception
	 */
	public boolean check(String in, String appID, String msgType) throws IllegalArgumentException, Exception {

		XMLConfiguration xmlConf = null;//配置文件
		// Both character checks run on the raw text before parsing, so such a message fails with
		// IllegalArgumentException whatever its tags contain.
		if (cu.reservedCheck(in)) {
			throw new IllegalArgumentException("错误：存在保留字符(~^|#*'&)");
		}
		if (cu.carriReturnCheck(in)) {
			throw new IllegalArgumentException("错误：存在回车换行符");
		}
		// arrangeIn returns null for null, empty or separator-free text, which ends in the
		// 537:7008 branch; it may also throw 453 codes or a party-group parse error.
		Map<Object,Object> maps = arrangeIn(in);//处理存入的字符串

		//判断537字段是否存在
		if (maps != null && maps.containsKey("537")) {
			// Ordinary tags map to a List of values in message order, so only the first 537 value
			// is used as the quote type.
			List<?> tmp = (List<?>) maps.get("537");//tmp.get(0): quoteType

			if (tmp != null && !"".equals(tmp) && tmp.get(0) != null && !"".equals(tmp.get(0))) {
				// Validity is checked before the integer parse, so code 7025 is reported ahead of
				// 7006.
				if (!ValidityUtil.isValidQuoteType(appID,msgType,(String) tmp.get(0))) {
					throw new IllegalAccessException("537:7025");
				}
				
				// The static CacheZone.currQuoteType is written as soon as the value parses,
				// before any configuration is read, so it is set even when check later returns
				// false or throws.
				try {
					CacheZone.currQuoteType = Integer
							.parseInt((String) tmp.get(0));
				}
				catch (Exception e) {
					log.error("报价类别转换异常！", e);
					throw new IllegalAccessException("537:7006");
				}
				try {//读取配置文件
					// The path is relative to the working directory; appID "A1" with 537=2 reads
					// cfg/check/A1/checkConf2.xml. A missing or unreadable file gives false rather
					// than an exception.
					xmlConf = new XMLConfiguration("cfg/check/"+appID+"/" + "checkConf"+(String) tmp.get(0) + ".xml");
				} catch (ConfigurationException e) {
					log.error("quoteType:"
							+ (String) tmp.get(0) + "的配置文件不存在", e);
					return false;
				}
				
				//flag文件校验
				File fileFlg = new File("cfg/check/"+appID+"/" + "checkConf"+(String) tmp.get(0) + ".flg");
				// The .flg file next to the XML must pass checkFlagFile under GBK; failure also
				// gives false, so configuration problems return false while message problems
				// throw.
				try {
					FlagFileUtil.checkFlagFile("GBK", fileFlg.getAbsolutePath());
				} catch (Exception e) {
					log.error("标识文件" + "cfg/check/"+appID+"/" 
							+ "checkConf"+(String) tmp.get(0) +".flg校验异常", e);
					return false;
				}
				
				//读取全部CheckItem
				int itemNum = xmlConf.getMaxIndex("MsgType.CheckItem")+1;
				
				// getMaxIndex gives the last CheckItem index, hence the +1; with no CheckItem it
				// is -1, the loop does not run and the message passes.
				for (int i=0;i<itemNum;i++) {//循环读取配置文件中的CheckItem
					String id = xmlConf.getString("MsgType.CheckItem" + "(" 
											+ i + ")[@id]");//配置文件中tag的编号
					String method = xmlConf.getString("MsgType.CheckItem" + "(" 
							+ i + ")[@method]");//配置文件中tag的校验方法
					
					// Every configured tag is mandatory and a missing one fails with 7008; for 452
					// the PartyRole is named, e.g. "452=3:7008", which also happens when the
					// message had no 453 group.
					if (!maps.containsKey(id)) {
						if(id.equals("452")){
							throw new Exception(id + "=" + xmlConf.getString("MsgType.CheckItem" + "(" 
										+ i + ")[@PartyRole]") + ":7008");
						}
						throw new Exception(id + ":7008");
					}
					// Tag 452 holds the Map built by arrangeIn instead of a List, so it takes its
					// own branch.
					if (!id.equals("452")) {
						List<?> l = (List<?>) maps.get(id);//得到报文中tag相应的值
						Iterator<?> iterator = l.iterator();//迭代器，获取报文中的tag的值

						String nextRole;//nextRole为报文中的值
						// Every repetition of the tag is checked and the first failing value ends
						// the whole check.
						while (iterator.hasNext()) {
							nextRole = (String) iterator.next();
							// specialList depends only on the item index, so the same list is
							// rebuilt per value; null means no fixed list and the method rules
							// apply.
							List<String> staticValue = specialList(i, xmlConf, cu);//用于报价类别特殊的CheckItem项
							if (staticValue != null) {
									// With a fixed list only specialCheck decides, and a rejection
									// is always code 7010 whatever the method attribute says.
									if (!cu.specialCheck(nextRole, staticValue)) {		
										throw new Exception(id + ":7010");
									}
							} else {
								// methodCheck returns the error codes CheckUtil found for this
								// value; an empty list means it passed.
								List<?> tmpRes = methodCheck(i, nextRole, method, xmlConf, cu);//进行校验
								if (!tmpRes.isEmpty()) {
									// Codes are joined after the tag, e.g. tag 44 with codes c1
									// and c2 gives "44:c1~c2"; the loop stops one short so the
									// last code has no trailing "~".
									StringBuffer sb = new StringBuffer();
									sb.append(id + ":");
									int j = 0;
									for (j = 0; j < tmpRes.size() - 1; j++) {
										sb.append(tmpRes.get(j) + "~");
									}
									sb.append(tmpRes.get(j));
									throw new Exception(sb.toString());
								}
							}
						}
					} else {//452
						// Keys are PartyRole values and entries the party's 448 value, so each 452
						// CheckItem checks the party playing its configured role.
						Map<?, ?> m = (Map<?, ?>) maps.get(id);
						String partyRole = xmlConf.getString("MsgType.CheckItem" + "(" 
								+ i + ")[@PartyRole]");

						// A role that appeared as 452 without a preceding 448 is stored with null
						// and is treated like an absent role.
						if(!m.containsKey(partyRole) || m.get(partyRole)==null){
							throw new Exception(id + "=" + partyRole + ":7008");
						}
						String nin = (String) m.get(partyRole);
						List<String> staticValue = specialList(i, xmlConf, cu);//用于报价类别特殊的CheckItem项
						if (staticValue != null) {
								if (!cu.specialCheck(nin, staticValue)) {		
									throw new Exception(id + "=" + partyRole + ":7010");
								}
						} else {
							
							List<?> tmpRes = methodCheck(i, nin, method, xmlConf, cu);//进行校验
							if (!tmpRes.isEmpty()) {
								StringBuffer sb = new StringBuffer();
								// Same "~" joining as above, prefixed "452=<PartyRole>:" so the
								// failing party is identifiable.
								sb.append(id + "=" + partyRole +":");
								int j = 0;
								for (j = 0; j < tmpRes.size() - 1; j++) {
									sb.append(tmpRes.get(j) + "~");
								}
								sb.append(tmpRes.get(j));
								throw new Exception(sb.toString());
							}
						}
						
					}
				}
				return true;
			} else {
				// 537 is present but has no usable first value (null or empty), reported as code
				// 7000.
				throw new IllegalAccessException("537:"
						+ Integer.toString(7000));
			}
		} else {
			// Either the message lacks 537 or arrangeIn returned null for unsplittable text.
			throw new IllegalAccessException("537:7008");
		}
	}
	
	/**
	 * 用于报价类别特殊的CheckItem项，存储“|”分割的字符串
	 * return List<String>
	 */
    public List<String> specialList(int i,XMLConfiguration xmlConf,CheckUtil cu){
    	// The special attribute holds "-1" for no fixed list, or the allowed values separated by
    	// "|".
    	List<String> special = null;
    	String specialIn = xmlConf.getString("MsgType.CheckItem" + "(" 
    								+ i + ")[@special]");
    	// This null is the signal check uses to fall back to methodCheck.
    	if(specialIn.equals("-1")){
    		return null;
    	}else{
        	String[] specials = null;
        	// "1|2|4" becomes [1, 2, 4] and "A" becomes [A]; String.split drops trailing empty
        	// strings, so "1|2|" also gives [1, 2].
        	if(specialIn.contains("|")){
        		specials = specialIn.split("\\|");
        	}else{
        		specials=new String[1];
        		specials[0]=specialIn;
        	}
    		special = new ArrayList<String>();
        	for(int j=0;j<specials.length;j++){
        		special.add(specials[j]);
        	}
    	}
    	return special;
    }

	/**
	 * 根据校验项方法的不同，进行校验。
	 * @return List<?>
	 */
    public List<?> methodCheck(int i,String in,String method,XMLConfiguration xmlConf,CheckUtil cu){
    	
		// Each branch reads its attributes from CheckItem(i) in the argument order its CheckUtil
		// routine expects; numeric parsing throws when an attribute is absent or not numeric,
		// Boolean.parseBoolean yields false for anything but "true" ignoring case, and an
		// unmatched method name leaves null.
		List<?> tmpL = null;
		
		//处理Decimal的CheckItem项
		if (method.equals("Decimal")) {
			// Decimal bounds maxValue and minValue are parsed as float, whereas the BigDecimal
			// branch parses the same attributes as double.
			tmpL = cu.decimalCheck(in, Integer
					.parseInt(xmlConf.getString("MsgType.CheckItem(" + i
							+ ")[@maxLen]")), Integer.parseInt(xmlConf
					.getString("MsgType.CheckItem(" + i + ")[@numLen]")),Integer.parseInt(xmlConf
							.getString("MsgType.CheckItem(" + i + ")[@deciLen]")), Integer
					.parseInt(xmlConf.getString("MsgType.CheckItem(" + i
							+ ")[@exactDeciLen]")),Float.parseFloat(xmlConf.getString("MsgType.CheckItem(" + i
									+ ")[@maxValue]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
											+ ")[@maxEqual]")),Float.parseFloat(xmlConf.getString("MsgType.CheckItem(" + i
													+ ")[@minValue]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
															+ ")[@minEqual]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																	+ ")[@allowZero]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																			+ ")[@onlySpace]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																					+ ")[@allowNull]")));
		}
		
		//处理BigDecimal的CheckItem项
		if (method.equals("BigDecimal")) {
			tmpL = cu.bigDecimalCheck(in, Integer
					.parseInt(xmlConf.getString("MsgType.CheckItem(" + i
							+ ")[@maxLen]")), Integer.parseInt(xmlConf
					.getString("MsgType.CheckItem(" + i + ")[@numLen]")),Integer.parseInt(xmlConf
							.getString("MsgType.CheckItem(" + i + ")[@deciLen]")), Integer
					.parseInt(xmlConf.getString("MsgType.CheckItem(" + i
							+ ")[@exactDeciLen]")), Double.parseDouble(xmlConf
									.getString("MsgType.CheckItem(" + i
											+ ")[@maxValue]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
													+ ")[@maxEqual]")),Double.parseDouble(xmlConf.getString("MsgType.CheckItem(" + i
															+ ")[@minValue]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																	+ ")[@minEqual]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																			+ ")[@allowZero]")), Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																					+ ")[@onlySpace]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																							+ ")[@allowNull]")));
		}
		
		//Number的CheckItem项
		if (method.equals("Number")) {
			// Number has no decimal-length attributes and int bounds; LongNumber below is
			// identical except for long bounds.
			tmpL = cu.numberCheck(in, Integer.parseInt(xmlConf.getString(
					"MsgType.CheckItem(" + i + ")[@maxLen]")), Integer
					.parseInt(xmlConf.getString("MsgType.CheckItem(" + i + ")[@numLen]")),
					Integer.parseInt(xmlConf.getString("MsgType.CheckItem(" + i
									+ ")[@maxValue]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
											+ ")[@maxEqual]")),Integer.parseInt(xmlConf
													.getString("MsgType.CheckItem(" + i + ")[@minValue]")),
					Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
													+ ")[@minEqual]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
															+ ")[@allowZero]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																	+ ")[@onlySpace]")), Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																			+ ")[@allowNull]")));
		}
		
		//LongNumber的CheckItem项
		if (method.equals("LongNumber")) {
			tmpL = cu.longNumberCheck(in, Integer.parseInt(xmlConf.getString(
					"MsgType.CheckItem(" + i + ")[@maxLen]")), Integer
					.parseInt(xmlConf.getString("MsgType.CheckItem(" + i + ")[@numLen]")),
					Long.parseLong(xmlConf.getString("MsgType.CheckItem(" + i
									+ ")[@maxValue]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
											+ ")[@maxEqual]")),Long.parseLong(xmlConf
													.getString("MsgType.CheckItem(" + i + ")[@minValue]")),
					Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
													+ ")[@minEqual]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
															+ ")[@allowZero]")),Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																	+ ")[@onlySpace]")), Boolean.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
																			+ ")[@allowNull]")));
		}
		
		//String的CheckItem项
		if (method.equals("String")) {
			// String items pass strLen, isNumber and onlyLNS instead of numeric bounds.
			tmpL = cu.stringCheck(in, Integer.parseInt(xmlConf
					.getString("MsgType.CheckItem(" + i + ")[@maxLen]")),
					Integer.parseInt(xmlConf.getString("MsgType.CheckItem(" + i
							+ ")[@strLen]")), Boolean
							.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
									+ ")[@isNumber]")), Boolean
							.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
									+ ")[@onlyLNS]")), Boolean
									.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
											+ ")[@onlySpace]")), Boolean
											.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
													+ ")[@allowNull]")));
		}

		//StringNumber的CheckItem项
		if (method.equals("StringNumber")) {
			tmpL = cu.strNumCheck(in, Integer.parseInt(xmlConf
					.getString("MsgType.CheckItem(" + i + ")[@maxLen]")), Integer
					.parseInt(xmlConf.getString("MsgType.CheckItem(" + i
							+ ")[@strNumLen]")), Integer.parseInt(xmlConf
							.getString("MsgType.CheckItem(" + i + ")[@letterLen]")),
							Integer.parseInt(xmlConf.getString("MsgType.CheckItem(" + i
									+ ")[@numLen]")), Boolean.parseBoolean(xmlConf
									.getString("MsgType.CheckItem(" + i + ")[@letterBefore]")), Boolean
									.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
											+ ")[@letterUppercase]")),Boolean
											.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
													+ ")[@onlySpace]")), Boolean
													.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
															+ ")[@allowNull]")));
		}
		
		//Date的CheckItem项
		if (method.equals("Date")) {
			// dateFormat is the only attribute passed as a raw string without parsing.
			tmpL = cu.dateCheck(in, Integer.parseInt(xmlConf
					.getString("MsgType.CheckItem(" + i + ")[@strLen]")), xmlConf
					.getString("MsgType.CheckItem(" + i + ")[@dateFormat]"), Boolean
					.parseBoolean(xmlConf.getString("MsgType.CheckItem(" + i
							+ ")[@onlySpace]")), Boolean.parseBoolean(xmlConf
							.getString("MsgType.CheckItem(" + i + ")[@allowNull]")));
		}
		return tmpL;
    }
	
	/**
	 * 预处理报文文本
	 * 
	 * @param in
	 * @return
	 * @throws Exception
	 */
	public Map<Object,Object> arrangeIn(String in) throws Exception {
		// For example "35=D\00144=1\00144=2" yields {35=[D], 44=[1, 2]}.
		String splitTag="\001";
		// Even a well-formed single field without any separator yields null.
		if (in == null || in.length() == 0 || !in.contains(splitTag)) {
			return null;
		}
		
		Map<Object,Object> res = new HashMap<Object,Object>();
		String[] ins = in.split(splitTag);
		String id;
		String value;
		List<Object> list;
		for (int i = 0; i < ins.length; i++) {
			// Fields without "=" are skipped; splitting at the first "=" lets a value contain "=".
			if (ins[i].contains("=")) {
				
				id = ins[i].substring(0, ins[i].indexOf("="));
				value = ins[i].substring(ins[i].indexOf("=") + 1, ins[i].length());

				// The main loop never stores 448 or 452 fields; they are read only through the 453
				// group, so without 453 neither tag appears in the result.
				if (!id.equals("453") && !id.equals("452") && !id.equals("448")&& res.containsKey(id)) {
					list = (List<Object>) res.get(id);
					list.add(value);
					res.put(id, list);//先存然后换key,已经存在的id累加
				} 
				else if(!id.equals("453") && !id.equals("452") && !id.equals("448")&& !res.containsKey(id)){
					list = new ArrayList<Object>();
					list.add(value);
					res.put(id, list);
				}
				else{
					//若为453
					if(id.equals("453")){

						// 453 is stored as a one-element list holding its count, replacing any
						// earlier 453.
						ArrayList<Object> newList = new ArrayList<Object>(); 
						newList.add(value);
						res.put(id, newList);//先存值"453"
						
						//对453进行校验
						int num = 0;
						//对453判空
						if(cu.nullCheck(value)){
							throw new Exception("453:7000");
						}
						//对453判断是否为数字
						if(!cu.numCheck(value)){
							throw new Exception("453:7006");
						}
						//对453判零
						if(cu.zeroCheck(value)){
							throw new Exception("453:7001");
						}
						// The checks above reject an empty, non-numeric or zero count with 7000,
						// 7006 and 7001.
						num = Integer.parseInt(value);
						
						//通过对数字的分隔求得448的个数和452的个数
						
						//453的个数=类型为NN的字段的实际个数
						String pattern1 = "448=";
						String pattern2 = "452=";
						// Occurrences are counted over the whole message; the appended comma keeps
						// a match at the very end from being dropped as a trailing empty piece.
						// "453=2\001448=A\001452=1\001448=B\001452=3" splits into 3 pieces on
						// "448=", so count1 is 2.
						String[] arry1 = ("," + in + ",").split(pattern1);
						String[] arry2 = ("," + in + ",").split(pattern2);
						// The count must equal both tallies, otherwise 453:7026; 453=2 with two
						// 448 but one 452 fails.
						int count1 = arry1.length-1;
						int count2 = arry2.length-1;
						//453的个数=类型为NN的字段的实际个数
						if(num==count1&&num==count2){

							//检查452与其PartyRole
							Map<Object,Object> map = new HashMap<Object,Object>();
							//循环存入453后的字段
							try{
								// The shared index i advances two fields per party, expecting 448
								// then 452, so the outer loop resumes after the consumed group;
								// the ins.length-2 bound keeps i+2 inside the array.
								for (int j=0;(j<num&&i<ins.length-2);j++){
									i++;
									i++;
									//读下一个是452
									if(!ins[i].substring(0, ins[i].indexOf("=")).equals("452")){
										// When the field two ahead is not 452, step back one; if
										// that field is 452 the party had no 448 and its role maps
										// to null, otherwise nothing is recorded this pass.
										i--;
										//未读到452
										if(ins[i].substring(0, ins[i].indexOf("=")).equals("452")){
											map.put(ins[i].substring(ins[i].indexOf("=") + 1, ins[i].length()), null);	
										}
									}
									//读到下一个是452
									else{
										
										// For 448=A followed by 452=1 this stores {1=A}; a
										// repeated role keeps the last party.
										map.put(ins[i].substring(ins[i].indexOf("=") + 1, ins[i].length()), ins[i-1].substring(ins[i-1].indexOf("=") + 1, ins[i-1].length()));	
									}
								}

							}catch(Exception e){
								// A group field lacking "=" makes indexOf return -1 and substring
								// throw, surfaced as IllegalArgumentException.
								log.error("报文解析异常", e);
								throw new IllegalArgumentException("错误：报文解析异常", e);
							}
							//"452"=>map(value-PartyRole)
							res.put("452", map);
						}
						else{
							//检查字段失败
							throw new Exception("453:" + "7026");
						}
					
				}}}
		}
		// Values are Lists for ordinary tags and 453 but a Map for "452", matching the casts in
		// check.
		return res;
	}
}
