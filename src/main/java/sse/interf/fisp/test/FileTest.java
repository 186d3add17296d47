/*
 * Loads one line of '^'-separated quote records from a test file into a map keyed by each record's
 * first six characters, reformats every record into fixed-width '|'-separated columns, re-sorts
 * them by the number leading each key and writes them under a time and count header to a dated
 * output file. The num field carries the record count from getAllFormatHQ to writetoFile, so
 * formatting must happen before writing, as main does.
 */
package sse.interf.fisp.test;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.util.DateUtil;

public class FileTest implements Runnable {
	
	/**
	 * Absolute Windows paths; the input file is testFileDir plus testFileName, and every output
	 * file lands in outFileDir.
	 */
	final static String outFileDir = "D:/3.EzDATest/ResData/";
	 
	final static String testFileDir = "D:/3.EzDATest/TestData/";
	
	private String date = "";
	private String time = "";
	
	private final static String testFileName = "CJHQ_Test_Data_01.TXT";
	
	
	/**
	 * Count of records formatted by getAllFormatHQ; it is never reset after construction, so
	 * repeated calls add up and the header shows the running total.
	 */
	private int num = 0;
	
	public FileTest(){
		num = 0;
		//输出文件初始化
		File f = new File(outFileDir);
		// mkdir creates only the last level, so the parent directory must already exist for
		// writetoFile to succeed.
		if(!f.exists() && !f.isDirectory()){
			System.out.println("In fileTest");
			f.mkdir();
		}else{
			System.out.println("Dir has exits");
		}
		//获得当前日期
		date = DateUtil.getFormatTime("yyyyMMdd");
		System.out.println("Today is "+date);
		System.out.println("Name is "+this.getClass().getName());
		
	}
	
	/**
	 * Sleeps endlessly for the configured market-info interval and swallows every exception,
	 * interruption included, so the thread never ends by itself.
	 */
	public void run(){
		while(true){
			try {
				
				Thread.sleep(TaskConfig.getInstance().getMarketInfoTime());
			} catch (Exception e) {

			}
		}

	}
	

	/**
	 * Overwrites ZQ_ plus type plus the yyyyMMdd date plus .txt: first a line of current time and
	 * num joined by '|', then one map value per line in iteration order; keys are not written.
	 */
	public void writetoFile(Map<String, String> testMap, String type){
		File f = new File(outFileDir + "ZQ_"+type+date+".txt");
		Date newdate=new Date();  
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		time = sdf.format(newdate); 
		try {
			FileWriter fw = new FileWriter(f);
			BufferedWriter bw = new BufferedWriter(fw);
			Iterator<Map.Entry<String, String>> iter = testMap.entrySet().iterator();
			bw.write(time+"|"+num);
			bw.newLine();
			while(iter.hasNext()){
				Map.Entry<String, String> entry = iter.next();
				bw.write(entry.getValue());
				bw.newLine();
			}
			bw.close();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Each key and value is cast to String, so other types throw ClassCastException; a null map,
	 * as getTestData returns for a missing file, throws NullPointerException.
	 */
	public Map<String, String> getAllFormatHQ(Map<Object, Object> testData){
		Map<String, String> res = new TreeMap<String,String>();
		
		Iterator<Map.Entry<Object, Object>> iter = testData.entrySet().iterator();
		
		while(iter.hasNext()){
			Map.Entry<Object, Object> entry = iter.next();
			String key = (String)entry.getKey();
			String value = (String)entry.getValue();
			res.put(key, getFormatData(value));
			num++;
		}
		
		// The TreeMap above orders keys as text; this re-sort orders them by leading number, so 9
		// comes before 10, and an empty map yields null.
		return sortTreeMapbyKey(res);
	}

	/**
	 * 将撮合行情修改为用户易读的格式
	 * */
	public String getFormatData(String in){
		// Needs at least 22 '~'-separated fields or an index exception is thrown; field 0 is
		// unpadded, field 1 padded to 30, field 19 to 6, the rest to 10.
		StringBuffer hq = new StringBuffer();
		String[] values = in.split("~");
		hq.append(values[0] + "|");
		hq.append(fillItem(values[1]," ",30)+"|");
		hq.append(fillItem(values[19]," ",6)+"|");
		hq.append(fillFormatItem(values[20]," ",10)+"|");
		hq.append(fillFormatItem(values[4]," ",10)+"|");
		hq.append(fillFormatItem(values[5]," ",10)+"|");
		hq.append(fillFormatItem(values[6]," ",10)+"|");
		hq.append(fillFormatItem(values[7]," ",10)+"|");
		hq.append(fillFormatItem(values[8]," ",10)+"|");
		hq.append(fillFormatItem(values[9]," ",10)+"|");
		hq.append(fillItem(values[10]," ",10)+"|");
		// Field 11 is rounded to a whole number, so 1234.6 becomes 1235 padded to ten characters.
		double tmp = Double.parseDouble(values[11]);
		hq.append(fillItem(Integer.toString((int)(Math.round(tmp))), " ", 10)+"|");
		hq.append(fillItem(values[12]," ",10)+"|");
		hq.append(fillItem(values[21]," ",10)+"|");
		hq.append(fillItem(values[14]," ",10)+"|");
		hq.append(fillItem(values[13]," ",10)+"|");
		hq.append(fillItem(values[15]," ",10)+"|");
		hq.append(fillItem(values[16]," ",10)+"|");
		hq.append(fillItem(values[17]," ",10)+"|");
		hq.append(fillItem(values[18]," ",10));
		
		return hq.toString();
	}
	
	@SuppressWarnings("serial")
	public Map<String, String> sortTreeMapbyKey(Map<String, String> tm){
		
		if (tm != null && !tm.isEmpty())
        {
            // Keys with equal leading numbers count as the same key, so putAll keeps only the last
            // of them; keys with no leading digits all count as 0 and collapse the same way.
            Map<String, String> sortedMap = new TreeMap<String, String>(
                    new Comparator<String>()
                    {
                        public int compare(String key1, String key2)
                        {
                        	int intKey1 = 0;
                            int intKey2 = 0;
                            try
                            {
                            	intKey1 = getInt(key1);
                                intKey2 = getInt(key2);
                            }
                            catch (Exception e)
                            {
                                intKey1 = 0;
                                intKey2 = 0;
                            }
                            return intKey1 - intKey2;
                        }
                    });   
            sortedMap.putAll(tm);
            return sortedMap;
        }
		return null;	
	}
	
	/**
	 * Returns the digits at the start of str, so 600000xx gives 600000; no leading digit gives 0,
	 * and a run too large for int is caught and also gives 0.
	 */
	private int getInt(String str)
    {
        int i = 0;
        try
        {
            Pattern p = Pattern.compile("^\\d+");
            Matcher m = p.matcher(str);
            if (m.find())
            {
                i = Integer.valueOf(m.group());
            }
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        return i;
    }
	
	/**
	 * 字段格式化函数，将字符串转为指定长度，前面补充insert字段
	 * */
	public String fillItem(String origin, String insert, int length){
		// Padding counts bytes in the platform charset, not characters, so multi-byte text gets
		// less padding; text already at or past length comes back trimmed but uncut, so fillItem("
		// ab ", " ", 5) gives three spaces then ab.
		String in = origin.trim();
		int l = in.getBytes().length;
		StringBuilder sb = new StringBuilder();
		for(int i = 0;i < length-l;i++){
			sb.append(insert);
		}
		sb.append(in);
		return sb.toString();
	}
	
	/**
	 * 字段格式化函数，数值放大1000倍取整后转为指定长度，前面补充insert字段
	 * */
	public String fillFormatItem(String origin, String insert, int length){
		// Parses as float before scaling, so 12.5 becomes 12500 padded to ten characters; a blank
		// or non-numeric field throws NumberFormatException.
		double ins = Float.parseFloat(origin.trim());
		ins = Math.round(ins * 1000);
		String in = Integer.toString((int)ins);
		return fillItem(in, insert, length);
	}

	/**
	 * 读取TestData，并添加到testCache中
	 * */
	public Map<Object, Object> getTestData(){
		Map<Object, Object> testCache = new HashMap<Object, Object>();

		File f = new File(testFileDir+testFileName);
		if(f.exists() && f.isFile()){
			try {
				@SuppressWarnings("resource")
				InputStreamReader isr = new InputStreamReader(new FileInputStream(f));
				BufferedReader bd = new BufferedReader(isr);
				// Only the first line is read; a later piece sharing the first six characters
				// replaces an earlier one, a piece shorter than six throws
				// StringIndexOutOfBoundsException, and an empty file gives a null line and
				// NullPointerException.
				String inString = bd.readLine();
				String stringArray[] = inString.split("\\^");
				for(int i = 0 ; i < stringArray.length; i++){
					String key = stringArray[i].substring(0, 6);
					testCache.put(key, stringArray[i]);
				}
				bd.close();
				isr.close();
			} catch (IOException e) {
				System.out.println("Excption: "+e);
			}
		}else{
			System.out.println(testFileName+" not exist!");
			// A missing file yields null, while an IOException during reading returns the partly
			// filled map.
			return null;
		}
		return testCache;
	}
	
	/**
	 * 测试
	 * */
	public static void main(String args[]){
		FileTest ft = new FileTest();
		Map<Object, Object> testMap = ft.getTestData();
		// The two millisecond timestamps bracket formatting and writing, so their difference is
		// the time those steps took.
		System.out.println(System.currentTimeMillis());
		Map<String, String> res = ft.getAllFormatHQ(testMap);	
		ft.writetoFile(res,"TEST");
		System.out.println(System.currentTimeMillis());
		CacheZone.marketInfo.getOrderChan_Id();

	}

}
