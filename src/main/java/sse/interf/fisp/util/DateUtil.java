/*
 * Static date helpers format the current time, optionally shifted by whole days, convert a time
 * string from one pattern to another, parse a string into a Date and add seconds to a Date. Each
 * call builds its own SimpleDateFormat, so no formatter is shared between threads. Failures do not
 * throw: invalid input to toFormatTime gives an empty string, and strToDate gives null. getSysTime
 * prefers the cached time held in CacheZone and falls back to the live clock.
 */
package sse.interf.fisp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;

public class DateUtil {

	private static Logger log = Logger.getLogger(DateUtil.class);

	/**
	 * 将当前日期转换成指定格式并返回
	 * @param formatStr yyyy-MM-dd
	 * @return
	 */
	public static String getFormatTime(String formatStr) {
		// A null pattern returns an empty string instead of reaching the SimpleDateFormat
		// constructor.
		if (null == formatStr) {
			return "";
		}
		Date date = new Date();
		SimpleDateFormat formatTime = new SimpleDateFormat(formatStr);
		return formatTime.format(date);
	}

	/**
	 * 将当前日期n天后的日期转换成指定格式并返回
	 * @param formatStr	yyyy-MM-dd
	 * @param days
	 * @return
	 */
	public static String getFormatTime(String formatStr, int days) {
		if (null == formatStr) {
			return "";
		}
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar.add carries across month and year ends, so days = 1 gives tomorrow and a
		// negative count moves back.
		cal.add(Calendar.DATE, days);
		SimpleDateFormat formatTime = new SimpleDateFormat(formatStr);
		return formatTime.format(cal.getTime());
	}
	
	/**
	 * 将指定时间由原格式转换成目标格式
	 * @param timeStr	时间
	 * @param sFomartStr 源时间格式化
	 * @param tFomartStr 目标时间格式化
	 * @return 
	 */
	public static String toFormatTime(String timeStr, String sFomartStr, String tFomartStr) {
		// If any argument fails ValidityUtil.isValid, the result is an empty string; a parse error
		// is logged and also leaves the result empty.
		if(ValidityUtil.isValid(timeStr) && ValidityUtil.isValid(sFomartStr) && ValidityUtil.isValid(tFomartStr)){
			SimpleDateFormat ssdf = new SimpleDateFormat(sFomartStr);
			SimpleDateFormat tsdf = new SimpleDateFormat(tFomartStr);
			String afFomartStr = "";
			try {
				afFomartStr = tsdf.format(ssdf.parse(timeStr));
			} catch (ParseException e) {
				log.error("时间格式转换异常！",e);;
			}
			return afFomartStr;
		}
		return "";
	}
	
	
	/**
	 * A parse error is logged and null is returned, so a caller must check the result before
	 * passing it to addSecond.
	 */
	public static Date strToDate(String dateStr, String formStr) {
		SimpleDateFormat sdf = new SimpleDateFormat(formStr);
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			log.error("时间格式转换异常！",e);
		}
		return date;
	}

	public static String addSecond(Date date, int seconds, String formatStr) {
		Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The seconds carry into minutes, so 59 seconds plus 1 rolls over to the next minute.
        calendar.add(Calendar.SECOND, seconds);   
        Date resDate = calendar.getTime();
        SimpleDateFormat formatTime = new SimpleDateFormat(formatStr);
        return formatTime.format(resDate);
	}
	
	public static void main(String[] args) {
		Date date = DateUtil.strToDate("20170324165527", "yyyyMMddHHmmss");
		System.out.println(date);
		System.out.println(DateUtil.addSecond(date, 1, "yyyy-MM-dd HH:mm:ss"));
		
	}
	
	
	/**
	 * 获取系统时间，有缓存时间时返回缓存时间
	 * @return
	 */
	public static String getSysTime(){
		// A cached CacheZone.sysTime accepted by ValidityUtil is returned as is, so the result can
		// differ from the clock; otherwise the current time is formatted as yyyy-MM-dd HH:mm:ss.
		if(!ValidityUtil.isValid(CacheZone.sysTime)){
			Date newdate = new Date();
	    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.format(newdate);
		}else{
			return CacheZone.sysTime;
		}
		
	}
	

}
