/*
 * Validates string field values against per-field rules and reports failures as numeric error
 * codes. Each public method that returns a List<Integer> runs an ordered chain of guards (null,
 * spaces-only, length, format, zero, precision, range, depending on the type) built from the
 * boolean helpers further down. Each chain stops at the first failure, so the result is either
 * empty, meaning valid, or holds exactly one code. The numeric helpers parse the string and can
 * throw on non-numeric text, so the chains always run a format helper before them.
 */
package sse.interf.fisp.check;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckUtil {
	/**
	 * Error codes added to the result lists; a failing check adds one of these and returns at
	 * once.
	 */
	public final int notAllowNull = 7000;//空值错误
	public final int notAllowZero = 7001;//零值错误
	public final int notAllowOnlySpace = 7002;//不允许只有空格
	public final int dataLengthWrong = 7003;//最大长度校验错误
	public final int exactLengthWrong = 7004;//精确的小数点后长度校验错误
	public final int dataValueWrong = 7005;//值与检查点不符
	public final int dataFormatWrong = 7006;//数据格式不正确
	public final int configMatchWrong = 7007;//应答配置错误
	public final int parameterLose = 7008;//发送方参数不能为空
	public final int loadMistake = 7009;//加载配置文件错误
	public final int reservedWrong = 7017;//存在保留字符
	public final int numberLengthWrong = 7027;//数字长度校验错误
	public final int decimalLengthWrong = 7028;//数字后小数点长度错误
	
	public final String route = "cfg/check/";

	public final String filePrefix = "checkConf";
	
	
	
	//用户定义小数类型数校验
	public List<Integer> decimalCheck(String in, int maxLen,int numLen,int deciLen,int exactDeciLen,
			float maxValue,boolean maxEqual,float minValue,boolean minEqual,boolean allowZero,boolean onlySpace,boolean allowNull){
		List<Integer> res = new ArrayList<Integer>();
		// Null or empty input short-circuits before any other rule, so an allowed empty value
		// skips length, format and range checks entirely.
		if(allowNull && nullCheck(in)){
			return res;
		}
		if(!allowNull && nullCheck(in)){
			res.add(notAllowNull);
			return res;
		}
		// A string of only blanks fails here when onlySpace is false; when it is true such input
		// moves on and then fails the format check below.
		if(!onlySpace && onlySpaceCheck(in)){
			res.add(notAllowOnlySpace);
			return res;
		}
		if(maxLen > 0){
			if(!maxLenCheck(in, maxLen)){
				res.add(dataLengthWrong);
				return res;
			}
		}
		// decimalCheck rejects plain integers such as "12", so numCheck is OR-ed in to accept both
		// "12" and "12.5".
		if(!decimalCheck(in) && !numCheck(in)){
			res.add(dataFormatWrong);
			return res;
		}else{
			// A zero value returns before the precision and range checks, so with allowZero
			// "0.000" passes even if exactDeciLen or minValue would reject it.
			if(allowZero && zeroCheck(in)){
				return res;
			}else if (!allowZero && zeroCheck(in)){
				res.add(notAllowZero);
				return res;
			}
		}
		if(exactDeciLen > 0){
			if(!exactDeciLenCheck(in,exactDeciLen)){
				res.add(exactLengthWrong);
				return res;
			}
		}
		if(numLen > 0){
			if(!numLenCheck(in, numLen)){
				res.add(numberLengthWrong);
				return res;
			}
		}
		if(deciLen > 0){
			if(!deciLenCheck(in, deciLen)){
				res.add(decimalLengthWrong);
				return res;
			}
		}
		
		// A negative bound switches that side off: maxValue -1 skips the upper check. With
		// maxValue 100 and maxEqual false, "100.0" fails and "99.99" passes. Float parsing rounds,
		// so values near the bound compare with float precision.
		if((maxValue >= 0 && !floatSmallerCompCheck(in, maxValue, maxEqual)) ||
				(minValue >= 0 && !floatGreaterCompCheck(in, minValue, minEqual))	){
				res.add(dataValueWrong);
				return res;
		}
			
		return res;
	}
	//使用Bigdecimal类型校验
	public List<Integer> bigDecimalCheck(String in, int maxLen,int numLen,int deciLen,int exactDeciLen,
			double maxValue,boolean maxEqual,double minValue,boolean minEqual,boolean allowZero,boolean onlySpace,boolean allowNull){
		List<Integer> res = new ArrayList<Integer>();
		if(allowNull && nullCheck(in)){
			return res;
		}
		if(!allowNull && nullCheck(in)){
			res.add(notAllowNull);
			return res;
		}
		if(!onlySpace && onlySpaceCheck(in)){
			res.add(notAllowOnlySpace);
			return res;
		}
		if(maxLen > 0){
			if(!maxLenCheck(in, maxLen)){
				res.add(dataLengthWrong);
				return res;
			}
		}
		// Same guard order as the float version; only the final range check differs, parsing with
		// double for finer precision.
		if(!decimalCheck(in) && !numCheck(in)){
			res.add(dataFormatWrong);
			return res;
		}else{
			if(allowZero && zeroCheck(in)){
				return res;
			}else if (!allowZero && zeroCheck(in)){
				res.add(notAllowZero);
				return res;
			}
		}
		if(exactDeciLen > 0){
			if(!exactDeciLenCheck(in,exactDeciLen)){
				res.add(exactLengthWrong);
				return res;
			}
		}
		if(numLen > 0){
			if(!numLenCheck(in, numLen)){
				res.add(numberLengthWrong);
				return res;
			}
		}
		
		if(deciLen > 0){
			if(!deciLenCheck(in, deciLen)){
				res.add(decimalLengthWrong);
				return res;
			}
		}
		
		// Either bound set to a negative number disables that side, as in the float variant.
		if((maxValue >= 0 && !doubleSmallerCompCheck(in, maxValue, maxEqual)) ||
				(minValue >= 0 && !doubleGreaterCompCheck(in, minValue, minEqual))	){
				res.add(dataValueWrong);
				return res;
		}
			
		return res;
	}
	
	//整型校验
	public List<Integer> numberCheck(String in,int maxLen,int numLen,int maxValue,boolean maxEqual,int minValue,boolean minEqual,
			boolean allowZero,boolean onlySpace,boolean allowNull){
		List<Integer> res = new ArrayList<Integer>();
		if(allowNull && nullCheck(in)){
			return res;
		}
		if(!allowNull && nullCheck(in)){
			res.add(notAllowNull);
			return res;
		}
		if(!onlySpace && onlySpaceCheck(in)){
			res.add(notAllowOnlySpace);
			return res;
		}
		if(maxLen > 0){
			
			if(!maxLenCheck(in, maxLen)){
				res.add(dataLengthWrong);
				return res;
			}
		}
		// Only an optional leading minus and digits pass, so "12.0" or "+5" give dataFormatWrong
		// here.
		if(!numCheck(in)){
			res.add(dataFormatWrong);
			return res;
		}else{
			if(allowZero && zeroCheck(in)){
				return res;
			}else if (!allowZero && zeroCheck(in)){
				res.add(notAllowZero);
				return res;
			}
		}
		if(numLen > 0){
			// numLen is an exact byte length, not a maximum: with numLen 3, "123" and "-12" pass
			// but "12" fails.
			if(!bytesLenCheck(in, numLen)){
				res.add(numberLengthWrong);
				return res;
			}
		}
		
		// The int bounds are compared through BigDecimal, so a digit string longer than int range
		// still compares correctly instead of overflowing.
		if((maxValue >= 0 && !integerSmallerCompCheck(in, maxValue, maxEqual)) ||
				(minValue >= 0 && !integerGreaterCompCheck(in, minValue, minEqual))	){
				res.add(dataValueWrong);
				return res;
		}
			
		return res;
	}
	//长整型校验
	public List<Integer> longNumberCheck(String in,int maxLen,int longNumLen,long maxValue,boolean maxEqual,long minValue,boolean minEqual,
			boolean allowZero,boolean onlySpace,boolean allowNull){
		List<Integer> res = new ArrayList<Integer>();
		if(allowNull && nullCheck(in)){
			return res;
		}
		if(!allowNull && nullCheck(in)){
			res.add(notAllowNull);
			return res;
		}
		if(!onlySpace && onlySpaceCheck(in)){
			res.add(notAllowOnlySpace);
			return res;
		}
		if(maxLen > 0){
			if(!maxLenCheck(in, maxLen)){
				res.add(dataLengthWrong);
				return res;
			}
		}
		if(!numCheck(in)){
			res.add(dataFormatWrong);
			return res;
		}else{
			if(allowZero && zeroCheck(in)){
				return res;
			}else if (!allowZero && zeroCheck(in)){
				res.add(notAllowZero);
				return res;
			}
		}
		if(longNumLen > 0){
			// Like numberCheck, the length must match exactly, counting a leading minus sign.
			if(!bytesLenCheck(in, longNumLen)){
				res.add(numberLengthWrong);
				return res;
			}
		}
		
		// Long.parseLong throws NumberFormatException for a digit string beyond the long range,
		// and that exception propagates to the caller.
		if((maxValue >= 0 && !longSmallerCompCheck(in, maxValue, maxEqual)) ||
				(minValue >= 0 && !longGreaterCompCheck(in, minValue, minEqual))	){
				res.add(dataValueWrong);
				return res;
		}
			
		return res;
	}
	
	public List<Integer> stringCheck(String in, int maxLen,int strLen,
			boolean isNumber,boolean onlyLNS,boolean onlySpace,boolean allowNull){
		List<Integer> res = new ArrayList<Integer>();
		if(allowNull && nullCheck(in)){
			return res;
		}
		if(!allowNull && nullCheck(in)){
			res.add(notAllowNull);
			return res;
		}
		if(!onlySpace && onlySpaceCheck(in)){
			res.add(notAllowOnlySpace);
			return res;
		}
		// maxLen caps the byte length while strLen demands an exact byte length; either failing
		// gives the same dataLengthWrong code.
		if((maxLen > 0 && !maxLenCheck(in, maxLen)) || (strLen > 0 && !bytesLenCheck(in, strLen))){
			res.add(dataLengthWrong);
			return res;
		}
		if(onlyLNS && !onlyLNSCheck(in)){
			res.add(dataFormatWrong);
			return res;
		}
		// isNumber requires unsigned digits only, so "-1" or "1.0" fail with dataFormatWrong.
		if(isNumber && !positiveNumCheck(in)){
			res.add(dataFormatWrong);
			return res;
		}
		return res;
	}
	
	public List<Integer> strNumCheck(String in, int maxLen,int len,int letterLen,int numberLen,
			boolean letterBefore,boolean letterUpperCase,boolean onlySpace,boolean allowNull){
		List<Integer> res = new ArrayList<Integer>();
		if(allowNull && nullCheck(in)){
			return res;
		}
		if(!allowNull && nullCheck(in)){
			res.add(notAllowNull);
			return res;
		}
		if(!onlySpace && onlySpaceCheck(in)){
			res.add(notAllowOnlySpace);
			return res;
		}
		if((maxLen > 0 && !maxLenCheck(in, maxLen)) || (len > 0 && !bytesLenCheck(in, len))){
			res.add(dataLengthWrong);
			return res;
		}
		// The input must be letters and digits only before the optional layout check runs.
		if(!letterandNumberCheck(in)){
			res.add(dataFormatWrong);
			return res;
		}else{
			// The layout rule applies only when both counts are positive. With letterLen 2,
			// numberLen 4, letterBefore and upper case, "AB1234" passes and "ab1234" or "AB123"
			// fail.
			if(letterLen > 0 && numberLen > 0){
				if(!letterNumberCheck(in, letterLen, numberLen, letterBefore, letterUpperCase)){
					res.add(dataFormatWrong);
					return res;
				}
			}
		}
		return res;
	}
	
	public boolean specialCheck(String in,List<String> special){
		// A null input or a missing or empty list yields false; otherwise this is an exact,
		// case-sensitive membership test.
		if(in==null||special==null||special.isEmpty()) {
			return false;
		}
		return special.contains(in);
	}
	
	
	public List<Integer> dateCheck(String in,int strLen,String dateFormat,boolean onlySpace,boolean allowNull){
		List<Integer> res = new ArrayList<Integer>();
		if(allowNull && nullCheck(in)){
			return res;
		}
		if(!allowNull && nullCheck(in)){
			res.add(notAllowNull);
			return res;
		}
		if(!onlySpace && onlySpaceCheck(in)){
			res.add(notAllowOnlySpace);
			return res;
		}
		// A negative strLen skips this step. Otherwise the byte length must equal strLen exactly,
		// and a mismatch is reported as a format error, not a length error.
		if(strLen >= 0 ){
			if(!bytesLenCheck(in, strLen)){
				res.add(dataFormatWrong);
				return res;
			}
		}
		
		//长度校验通过后，校验日期格式是否正确
		if(!dateFormatCheck(in,dateFormat)){
			res.add(dataFormatWrong);
			return res;
		}
		
		//全数字的日期格式需要额外正整数校验
		if(dateFormat.equals("yyyyMMdd") ){
			if(!positiveNumCheck(in)){
				res.add(dataFormatWrong);
				return res;
			}
		}
		if(dateFormat.equals("yyyyMMdd-HH:mm:ss.SSS") ){
			// Requires digit groups of the fixed widths around the separators for the millisecond
			// timestamp form.
			String regex = "\\d{8}-\\d{2}:\\d{2}:\\d{2}.\\d{3}";
			if(!in.matches(regex)) {
				res.add(dataFormatWrong);
				return res;
			}
		}
		return res;
		
	}
	
	/**
	 * 空值校验
	 * @param in 被校验值
	 * @return
	 */
	public boolean nullCheck(String in){
		// Only null and "" count as empty; a string of blanks is handled by onlySpaceCheck
		// instead.
		if(in == null || in.equals("")){
			return true;
		}
		return false;
	}
	
	/**
	 * 零值校验
	 * @param in
	 * @return
	 */
	public boolean zeroCheck(String in){
		// compareTo ignores scale, so "0", "0.00" and "-0" all count as zero. The constructor
		// throws NumberFormatException on non-numeric text, so callers check the format first.
		BigDecimal bd = new BigDecimal(in);
		if(bd.compareTo(BigDecimal.ZERO) == 0){
			return true;
		}
		return false;
	}
	
	/**
	 * 只能是空格校验
	 * @param in
	 * @return
	 */
	public boolean onlySpaceCheck(String in){
		// Null and "" return false so they are left to nullCheck.
		if(in == null || in.equals("")){
			return false;
		}
		// trim strips every character up to U+0020, so tabs and other control characters also
		// count as blank here.
		if(in.trim().equals("")){
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * 只能是数字，字母，空格的校验
	 * @param in
	 * @return
	 */
	public boolean onlyLNSCheck(String in){
		return in.matches("[0-9A-Za-z ]+");
	}
	// 保留字符禁止
	public boolean reservedCheck(String in){
		// Returns true when any of the listed characters occurs anywhere in the input, so true
		// means the value is rejected.
		String regEx = "[~^|#*'&]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(in);
		return m.find();
	}
	
	/**
	 * 回车校验
	 * @param in
	 * @return boolean 
	 */
	public boolean carriReturnCheck(String in) {
		// True when the input contains any line break, whether CR, LF or a pair.
		String crc = "\r\n|\n|\r|\n\r";
		Pattern p = Pattern.compile(crc);
		Matcher m = p.matcher(in);
		return m.find();
	}
	
	/**
	 * 只能是数字和字母的校验
	 * @param in
	 * @return
	 */
	public boolean letterandNumberCheck(String in){
		// The + quantifier means the empty string does not match.
		return in.matches("[0-9A-Za-z]+");
	}
	
	/**
	 * 只能是字母的校验
	 * @param in
	 * @return
	 */
	public boolean letterCheck(String in){
		return in.matches("[A-Za-z]+");
	}
	
	/**
	 * 检查是否只位字母数字型，并且数字字母长度是否符合
	 * @param in					
	 * @param letterLen				字母个数
	 * @param numberLen				数字个数
	 * @param letterBefore			字母在前面
	 * @param upperLetterCase		字母要求大写
	 * @return
	 */
	public boolean letterNumberCheck(String in,int letterLen,int numberLen,boolean letterBefore,boolean upperLetterCase){
		if(letterBefore){
			if(upperLetterCase){
				// The counts are inserted straight into the quantifiers, so the input length must
				// be exactly letterLen plus numberLen.
				return in.matches("[A-Z]{" + letterLen + "}[0-9]{" + numberLen + "}");
			}else{
				return in.matches("[a-z]{" + letterLen + "}[0-9]{" + numberLen + "}");
			}
		}else{
			if(upperLetterCase){
				return in.matches("[0-9]{" + numberLen + "}[A-Z]{" + letterLen + "}");
			}else{
				return in.matches("[0-9]{" + numberLen + "}[a-z]{" + letterLen + "}");
			}
		}
	}
	
	/**
	 * 整数校验
	 * @param in
	 * @return
	 */
	public boolean numCheck(String in){
		// Accepts digits with an optional single leading minus; matches() needs the whole string
		// to fit.
		return in.matches("^\\d+$$") || in.matches("^-\\d+$$");
	}
	
	/**
	 * 非负数校验
	 * @param in
	 * @return
	 */
	public boolean positiveNumCheck(String in){
		// Accepts unsigned digit strings only, so zero passes and "-0" does not.
		return in.matches("^\\d+$$");
	}
	/**
	 * 小数校验
	 * @param in
	 * @return
	 */
	public boolean decimalCheck(String in){
		// Accepts forms with a point and digits on at least one side, such as "1.5", ".5" and
		// "5.", each optionally negative. Integers without a point are rejected.
		return in.matches("\\d+\\.\\d+$") || in.matches("\\.\\d+$") ||
				in.matches("-\\d+\\.\\d+$") || in.matches("-\\.\\d+$") ||
				in.matches("\\d+\\.$") || in.matches("-\\d+\\.$");
	}
	
	public boolean positiveDecimalCheck(String in){
		// The unsigned counterpart of decimalCheck; a leading minus is never accepted.
		return in.matches("\\d+\\.\\d+$") || in.matches("\\.\\d+$") || in.matches("\\d+\\.+$");
	}
	
	/**
	 * 检查使用getBytes解析字符数组后，字符长度是否匹配
	 * @param in					
	 * @param len			字符长度
	 * @return
	 */
	public boolean bytesLenCheck(String in,int len){
		// getBytes uses the platform default charset, so the count depends on it; under UTF-8 a
		// CJK character counts as 3.
		return in.getBytes().length==len;
	}
	/**
	 * 检查使用getBytes解析字符数组后，字符长度是否不超过指定长度
	 * @param in					
	 * @param len			最大字符长度
	 * @return
	 */
	public boolean maxLenCheck(String in,int len){
		// Measured in default-charset bytes like bytesLenCheck, but as an upper bound rather than
		// an exact match.
		return in.getBytes().length<=len;
	}
	
	/**
	 * 整型浮点型整合检查长度
	 * @param in
	 * @param len
	 * @return
	 */
	public boolean numLenCheck(String in,int len){
		// Counts the characters before the point, including any minus sign: "-12.5" gives 3, and
		// the integer "1234" gives 4.
		int pos = 0;
		if(decimalCheck(in)){
			pos = in.indexOf(".");
		}else{
			pos = in.length();
		}
		return pos <= len;
	}
	
	/**
	 * 检查小数点后长度
	 * @param in
	 * @param len
	 * @return
	 */
	public boolean deciLenCheck(String in,int len){
		int pos = 0;
		in = in.trim();
		if(decimalCheck(in)){
				// Digits after the point: for "12.345", 6 - 2 - 1 = 3. Input without a point keeps
				// 0, so it passes any limit.
				pos = in.length() - in.indexOf(".") -1;
		}	
		return pos <= len;
	}
	/**
	 * 校验小数点后是否恰好为某个长度
	 * @param in
	 * @param len
	 * @return
	 */
	public boolean exactDeciLenCheck(String in,int len){
		int pos = 0;
		in = in.trim();
		if(decimalCheck(in)){
				// An integer keeps pos 0, so with len 2, "12" fails while "12.50" passes.
				pos = in.length() - in.indexOf(".") -1;
		}
		return pos == len;
	}
	
	
	/**
	 * 比较大小，符合小于或者等于条件通过
	 * @param in
	 * @param maxValue
	 * @param maxEqual
	 * @return
	 */
	public boolean floatSmallerCompCheck(String in, float maxValue, boolean maxEqual){
		if(maxEqual){
			// Float parsing rounds to the nearest float, so fine fractional differences near
			// maxValue may not be told apart.
			return Float.parseFloat(in) <= maxValue;
		}else {
			return Float.parseFloat(in) < maxValue;
		}
	}
	
	/**
	 * 比较大小，符合大于或者等于条件通过
	 * @param in
	 * @param minValue
	 * @param minEqual
	 * @return
	 */
	public boolean floatGreaterCompCheck(String in, float minValue, boolean minEqual){
		if(minEqual){
			// Mirrors floatSmallerCompCheck; minEqual decides whether a value equal to minValue
			// passes.
			return Float.parseFloat(in) >= minValue;
		}else {
			return Float.parseFloat(in) > minValue;
		}
	}
	
	
	/**
	 * 比较大小，符合小于或者等于条件通过
	 * @param in
	 * @param maxValue
	 * @param maxEqual
	 * @return
	 */
	public boolean doubleSmallerCompCheck(String in, double maxValue, boolean maxEqual){
		if(maxEqual){
			// Same comparison in double precision, used by bigDecimalCheck despite its name.
			return Double.parseDouble(in) <= maxValue;
		}else {
			return Double.parseDouble(in) < maxValue;
		}
	}
	
	/**
	 * 比较大小，符合大于或者等于条件通过
	 * @param in
	 * @param minValue
	 * @param minEqual
	 * @return
	 */
	public boolean doubleGreaterCompCheck(String in, double minValue, boolean minEqual){
		if(minEqual){
			return Double.parseDouble(in) >= minValue;
		}else {
			return Double.parseDouble(in) > minValue;
		}
	}
	
	
	
	/**
	 * 比较大小，符合小于或者等于条件通过
	 * @param in
	 * @param maxValue
	 * @param maxEqual
	 * @return
	 */
	public boolean integerSmallerCompCheck(String in, int maxValue, boolean maxEqual){
		if(maxEqual){
			// BigDecimal avoids int overflow on long digit strings; compareTo ignores scale, so
			// equal values compare as equal.
			return new BigDecimal(in).compareTo(new BigDecimal(maxValue)) <= 0;
		}else {
			return new BigDecimal(in).compareTo(new BigDecimal(maxValue)) < 0;
		}
	}
	
	/**
	 * 比较大小，符合大于或者等于条件通过
	 * @param in
	 * @param minValue
	 * @param minEqual
	 * @return
	 */
	public boolean integerGreaterCompCheck(String in, int minValue, boolean minEqual){
		if(minEqual){
			// Mirrors integerSmallerCompCheck for the lower bound.
			return new BigDecimal(in).compareTo(new BigDecimal(minValue)) >= 0;
		}else {
			return new BigDecimal(in).compareTo(new BigDecimal(minValue)) > 0;
		}
	}
	
	/**
	 * 比较大小，符合小于或者等于条件通过
	 * @param in
	 * @param maxValue
	 * @param maxEqual
	 * @return
	 */
	public boolean longSmallerCompCheck(String in, long maxValue, boolean maxEqual){
		if(maxEqual){
			// Parses the input as a long, so it relies on the earlier numCheck having passed.
			return Long.parseLong(in) <= maxValue;
		}else {
			return Long.parseLong(in) < maxValue;
		}
	}
	
	/**
	 * 比较大小，符合大于或者等于条件通过
	 * @param in
	 * @param minValue
	 * @param minEqual
	 * @return
	 */
	public boolean longGreaterCompCheck(String in, long minValue, boolean minEqual){
		if(minEqual){
			// Mirrors longSmallerCompCheck for the lower bound.
			return Long.parseLong(in) >= minValue;
		}else {
			return Long.parseLong(in) > minValue;
		}
	}
	
	public boolean dateFormatCheck(String in,String dateFormat){
		Date d = null;
		SimpleDateFormat dtf = new SimpleDateFormat(dateFormat);
		// Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
		// over into the next year.
		dtf.setLenient(false);
		try{
			// A new SimpleDateFormat is built on each call, so no formatter state is shared
			// between calls.
			d = dtf.parse(in);
			return true;
		}catch(ParseException e){
			return false;
		}
	}
	
	
}
