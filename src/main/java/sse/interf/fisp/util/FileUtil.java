/*
 * Builds and maintains dated output text files for the report types CJHQ, CJMX, QDBJ, ZQXX and
 * DDBJ. Each type maps to a configured directory, and a date subdirectory is added when FileConfig
 * reports isArchived as 0. The writers first write the data lines after an empty placeholder line.
 * insertFile then rewrites the file with a "systemTime|count" header on the first line, and
 * checkFileandRecord later reads the count back from that header. The static date field is shared
 * by all instances and refreshed before each file name is built. Static helpers pad or trim values
 * to fixed byte widths for the record fields.
 */
package sse.interf.fisp.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.FileConfig;

public class FileUtil {

	private static Logger log = Logger.getLogger(FileUtil.class);
	// 时间格式化
	private static String date = "";
	/**
	 * Maps the first "~" field of each security record to its eleventh field. It stays null until
	 * initialSecurityInfo finds data.
	 */
	private Map<String, Integer> securityInfo = null;
	
	private String changeFlag = "**********";
	
	private String ddChangeFlag = "**********";
	/**
	 * Read once from FileConfig when each instance is created.
	 */
	public final String outFileDir = FileConfig.getInstance().getCjmxPath();
	/**
	 * 根据type检查并创建文件目录，并获取当天日期（标准化时间格式）
	 * @param type
	 */
	public FileUtil(String type){
		initial(type);
	}
	
	/**
	 * Creates the directory first and then caches today's yyyyMMdd date in the shared static
	 * field.
	 */
	public void initial(String type){
		// 检查目录是否存在，不存在则创建
		this.checkDir(type);
		// 获取日期（标准格式）
		this.getFormatDate();
	}
	
	public void initialSecurityInfo(){
		// Builds the map only once per instance; later calls return early. Each record needs at
		// least 11 "~" fields and an integer in field index 10, or split indexing or parseInt
		// throws.
		String[] securityArray = (String[]) CacheZone.initMap.get("sec");
		if(securityArray == null){
			log.debug("初始化信息内存数据为空");
			return ;
		}
		if(this.securityInfo != null){
			return;
		}
		this.securityInfo = new HashMap<String,Integer>();
		int len = securityArray.length; 
		for(int i=0; i<len; i++){
			String[] items = securityArray[i].split("~");
			this.securityInfo.put(items[0], Integer.parseInt(items[10]));
		}
	}

	// 有权证券过滤只取出有权证券的记录
	public boolean checkPrivSecu(String securitID){
		// The result depends on CacheZone.secuList, which must already be filled.
		return CacheZone.secuList.contains(securitID);
	}
	
	// 判断交易类型是否为板块交易
	public boolean isEmergTrade(String tradeType) {
		if ("5".equals(tradeType)){
			return true;
		}
		return false;
	}
	/**
	 * 标准化时间格式
	 */
	public void getFormatDate() {
		// The date is static, so refreshing it here changes what getDate returns for every
		// instance.
		date = DateUtil.getFormatTime("yyyyMMdd");
	}

	/**
	 * 检查文件目录是否存在，不存在即创建
	 * @param type
	 */
	public void checkDir(String type) {
		String filePath =  this.getFilePath(type);
		if (!filePath.endsWith(File.separator)) {
			filePath = filePath + File.separator;
		}
		// With isArchived equal to 0, files go into a per-day subdirectory named yyyyMMdd under
		// the type directory.
		if (FileConfig.getInstance().getIsArchived() == 0) {
			filePath = filePath + DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		File f = new File(filePath);
		if (!f.exists() && !f.isDirectory()) {
			f.mkdirs();
		}
		log.debug("文件目录：" + f.getAbsoluteFile());
	}

	/**
	 * 根据日志格式获取存储目录
	 * 
	 * @param type
	 * @return
	 */
	public String getFilePath(String type) {
		// Any other type returns null, and the callers then throw NullPointerException when they
		// call endsWith on that path.
		if (type.equals("CJHQ")) {
			return FileConfig.getInstance().getCjhqPath();
		} else if (type.equals("CJMX")) {
			return FileConfig.getInstance().getCjmxPath();
		} else if (type.equals("QDBJ")) {
			return FileConfig.getInstance().getQdbjPath();
		} else if (type.equals("ZQXX")) {
			return FileConfig.getInstance().getZqxxPath();
		} else if (type.equals("DDBJ")) {
			return FileConfig.getInstance().getDdbjPath();
		} else {
			return null;
		}
	}

	/**
	 * 检索文件，不存在则创建
	 * @param f
	 * @return
	 */
	public int checkFile(File f) {
		// Returns 1 if a regular file already exists, 0 if it was created and -1 if creation threw
		// IOException.
		if (f.exists() && f.isFile()) {
			return 1;
		}
		try {
			f.createNewFile();
		} catch (IOException e) {
			log.error("创建落地文件异常！", e);
			return -1;
		}
		return 0;
	}

	public int checkFilebyType(String type) {
		String fileDir = getFilePath(type);
		if (!fileDir.endsWith(File.separator)) {
			fileDir = fileDir + File.separator;
		}
		if (FileConfig.getInstance().getIsArchived() == 0) {
			fileDir = fileDir + DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		getFormatDate();
		File f = new File(fileDir + "ZQ_" + type + date + ".txt");
		// Returns -1 when the file was absent and has now been created, and 1 when it already
		// existed or creation failed.
		if (!f.exists() || !f.isFile()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				log.error("创建落地文件异常！", e);
				return 1;
			}
			return -1;
		}
		return 1;
	}

	/**
	 * 检索文件，不存在则直接创建
	 * 
	 * @param type
	 * @return
	 */
	public File checkFile(String type) {
		// Builds the same path as checkFilebyType, ZQ_ followed by the type, the yyyyMMdd date and
		// .txt, and returns the File even if creation failed.
		String fileDir = getFilePath(type);
		if (!fileDir.endsWith(File.separator)) {
			fileDir = fileDir + File.separator;
		}
		if (FileConfig.getInstance().getIsArchived() == 0) {
			fileDir = fileDir + DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		getFormatDate();
		File f = new File(fileDir + "ZQ_" + type + date + ".txt");
		if (!f.exists() || !f.isFile()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				log.error("创建落地文件异常！", e);
			}
		}
		log.debug("文件目录：" + f.getAbsoluteFile());
		return f;
	}

	/**
	 * 检索文件，文件已存在时读取首行中的记录数
	 * 
	 * @param type
	 * @return
	 */

	public int checkFileandRecord(String type) {
		String fileDir = getFilePath(type);
		if (!fileDir.endsWith(File.separator)) {
			fileDir = fileDir + File.separator;
		}
		if (FileConfig.getInstance().getIsArchived() == 0) {
			fileDir = fileDir + DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		getFormatDate();
		File f = new File(fileDir + "ZQ_" + type + date + ".txt");
		// An existing file has its header count read back; a new file returns 0, and a failed
		// creation returns -1.
		int res = this.checkFile(f);
		if (res == 1) {
			try {
				FileReader fr = new FileReader(f);
				BufferedReader br = new BufferedReader(fr);
				String line = br.readLine();
				// An existing but empty file returns 1, the code for "existed", not a count.
				if (line == null) {
					return res;
				}
				String[] ins = line.split("\\|");
				br.close();
				fr.close();
				// The header written by insertFile is "time|count", so a first line of "2017-03-24
				// 16:55:27|25" yields 25; a header without a "|" or with a non-numeric count
				// throws an unchecked exception.
				return Integer.parseInt(ins[1]);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			return res;
		}
		return res;
	}

	/**
	 * 利用TreeMap键值顺序数据的特性进行排序
	 * 
	 * @param tm
	 * @return Map<String,Object>
	 */
	public static Map<String, Object> sortTreeMapbyKey(Map<String, Object> tm) {
		if(null == tm || tm.isEmpty()){
			return null;
		}
		// Orders keys by their leading digits, so "3x" comes before "12abc". The comparator treats
		// keys with equal leading numbers, or with no leading digits, as equal, so TreeMap keeps
		// only one such entry and the value put last wins.
		Map<String, Object> sortedMap = new TreeMap<String, Object>(
			new Comparator<String>() {
				@Override
				public int compare(String key1, String key2) {
					int intKey1 = 0, intKey2 = 0;
					try {
						intKey1 = getInt(key1);
						intKey2 = getInt(key2);
					} catch (Exception e) {
						intKey1 = 0;
						intKey2 = 0;
					}
					return intKey1 - intKey2;
				}
		});
		sortedMap.putAll(tm);
		return sortedMap;
	}

	/**
	 * 获取顺序符
	 * 
	 * @param str
	 * @return int
	 */
	private static int getInt(String str) {
		int i = 0;
		try {
			// Keys without leading digits give 0, and a digit run too large for int is caught and
			// also gives 0.
			Pattern p = Pattern.compile("^\\d+");
			Matcher m = p.matcher(str);
			if (m.find()) {
				i = Integer.valueOf(m.group());
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return i;
	}


	/**
	 * 按字节长度在左侧填充至目标长度，超长时截断
	 * @param origin	原字符串
	 * @param length	目标长度
	 * @return
	 * @throws UnsupportedEncodingException 
	 */
	public static String fillItem(String origin, String insert, int length) throws UnsupportedEncodingException {
		String in = origin.trim();
		int l = in.getBytes().length;
		// Byte length uses the platform default charset, so a multi-byte character counts as more
		// than one unit.
		if(l>length){
			in = FileUtil.cutItem(in, length);
			l = in.getBytes().length;
		}
		StringBuilder sb = new StringBuilder();
		// The insert string is appended once per missing byte, so an insert longer than one byte
		// makes the result wider than length. For example, " 12 " with "0" and 5 gives "00012".
		for(int i=0; i<length-l; i++){
			sb.append(insert);
		}
		sb.append(in);
		return sb.toString();
	}
	
	/**
	 * Same as fillItem but keeps leading and trailing spaces, which count toward the width.
	 */
	public static String fillItemUnTrim(String origin, String insert, int length) throws UnsupportedEncodingException {
		String in = origin;
		int l = in.getBytes().length;
		if(l>length){
			in = FileUtil.cutItem(in, length);
			l = in.getBytes().length;
		}
		StringBuilder sb = new StringBuilder();
		for(int i=0; i<length-l; i++){
			sb.append(insert);
		}
		sb.append(in);
		return sb.toString();
	}
	
	public static String cutItem(String in, int len){
		int l = in.getBytes().length;
		// Drops one trailing character per recursion until the byte length fits. With multi-byte
		// characters the result can end one byte short, and fillItem pads that gap.
		if(l>len){
			in = in.substring(0, in.length() - 1);
			in = FileUtil.cutItem(in, len);
		}
		return in;
	}
	
	/**
	 * 根据指定位置的标志符号进行左对齐或者右对齐，先对原字符串进行trim操作
	 * @param origin  元字符串
	 * @param insert 插入的字符串
	 * @param length 字符串总共要占的长度
	 * @param about  插入的字符串放在元字符串的哪一端，R表示元字符串放在右边（插入的字符串放在元字符串左边）,L表示元字符串放在左边（插入的字符串放在元字符串的右边）
	 * @return
	 */
	public static String fillItem(String origin, String insert, int length, String about) {
		String in = origin.trim();
		int l = in.getBytes().length;
		StringBuilder sb = new StringBuilder();
		// There is no truncation here: a value longer than length is returned whole. An about
		// value other than R or L returns an empty string.
		if("R".equals(about)){
			for(int i=0; i<length-l; i++){
				sb.append(insert);
			}
			sb.append(in);
		}else if("L".equals(about)){
			sb.append(in);
			for(int i=0; i<length-l; i++){
				sb.append(insert);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 根据指定位置的标志符号进行左对齐或者右对齐，不对传入的原字符串进行trim操作
	 * @param origin  元字符串
	 * @param insert 插入的字符串
	 * @param length 字符串总共要占的长度
	 * @param about  插入的字符串放在元字符串的哪一端，R表示元字符串放在右边（插入的字符串放在元字符串左边）,L表示元字符串放在左边（插入的字符串放在元字符串的右边）
	 * @return
	 */
	public static String fillItemUnTrim(String origin, String insert, int length, String about) {
		String in = origin;
		int l = in.getBytes().length;
		StringBuilder sb = new StringBuilder();
		if("R".equals(about)){
			for(int i=0; i<length-l; i++){
				sb.append(insert);
			}
			sb.append(in);
		}else if("L".equals(about)){
			sb.append(in);
			for(int i=0; i<length-l; i++){
				sb.append(insert);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 数值放大1000倍取整后填充
	 * @param origin
	 * @param insert
	 * @param length
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String fillFormatItem(String origin, String insert, int length) throws UnsupportedEncodingException {
		// Scales by 1000 and rounds half up, so "1.2345" becomes 1234.5, then 1235, and is then
		// left-padded.
		double ins = Double.parseDouble(origin.trim());
		ins = Math.round(ins * 1000);
		String in =Long.toString((long)ins);
		return fillItem(in, insert, length);
	}
	
	public static String fillFormatScale(String origin, String insert, int length,int scale) throws UnsupportedEncodingException {
		// The value is parsed as a float, so precision is limited before scaling. "1.5" with scale
		// 100 gives 150, and the int cast wraps on results beyond the int range.
		double ins = Float.parseFloat(origin.trim());
		ins = Math.round(ins * scale);
		String in =Integer.toString((int)ins);
		return fillItem(in, insert, length);
	}

	/**
	 * 将解析数据写到指定文件目录下
	 */
	public void writetoFile(Map<String, Object> resMap, String type) {
		// The file is truncated by FileWriter and rewritten; the header is added only afterwards,
		// through insertFile.
		File f = this.checkFile(type);
		try {
			FileWriter fw = new FileWriter(f);
			BufferedWriter bw = new BufferedWriter(fw);
			// A null map writes only a header with count 0 and returns without calling insertFile.
			if (resMap == null) {
				bw.write(DateUtil.getSysTime() + "|0");
				bw.close();
				fw.close();
				return;
			}
			// The empty placeholder line is skipped when insertFile copies the lines, so the
			// finished file starts with the header and then the data.
			bw.write("");
			bw.newLine();
			Iterator<Map.Entry<String, Object>> iter = resMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, Object> entry = iter.next();
				// Each map value must be a String, or a ClassCastException is thrown.
				bw.write((String) entry.getValue());
				bw.newLine();
			}
			bw.close();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String content = "";
		if (resMap == null) {
			content = DateUtil.getSysTime() + "|0";
		} else {
			// The header count is the number of map entries, one per written line.
			content = DateUtil.getSysTime() + "|" + resMap.size();
		}
		insertFile(f, content);
	}
	
	/**
	 * Each map value must be a List of String lines; every line is written, and the header counts
	 * all of them.
	 */
	public void writeListsToFile(Map<String, Object> resMap, String type) {
		File f = this.checkFile(type);
		FileWriter fw = null;
		try {
			fw = new FileWriter(f);
			BufferedWriter bw = new BufferedWriter(fw);
			if (resMap == null) {
				bw.write(DateUtil.getSysTime() + "|0");
				bw.close();
				fw.close();
				return;
			}
			bw.write("");
			bw.newLine();
			Iterator<Map.Entry<String, Object>> iter = resMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, Object> entry = iter.next();
				@SuppressWarnings("unchecked")
				List<String> tmplist = (List<String>)entry.getValue();
				Iterator<String> iterator = tmplist.iterator();
				while(iterator.hasNext()){
					bw.write(iterator.next());
					bw.newLine();
				}
				
			}
			bw.close();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String content = "";
		if (resMap == null) {
			content = DateUtil.getSysTime() + "|0";
		} else {
			// The lists are summed, so two entries with 3 and 4 lines give a header count of 7.
			int num = 0;
			Iterator<Map.Entry<String, Object>> iter = resMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, Object> entry = iter.next();
				@SuppressWarnings("unchecked")
				List<String> tmplist = (List<String>)entry.getValue();
				num = num + tmplist.size();
			}
			content = DateUtil.getSysTime() + "|" + num;
		}
		insertFile(f, content);
	}
	
	/**
	 * Same layout as the map version, with one line per list element; each element must be a
	 * String.
	 */
	public void writetoFile(List<?> resList, String type) {
		File f = this.checkFile(type);
		try {
			FileWriter fw = new FileWriter(f);
			BufferedWriter bw = new BufferedWriter(fw);
			if (resList == null) {
				bw.write(DateUtil.getSysTime() + "|0");
				bw.close();
				fw.close();
				return;
			}
			bw.write("");
			bw.newLine();
			Iterator<?> iter = resList.iterator();
			while (iter.hasNext()) {
				bw.write((String) iter.next());
				bw.newLine();
			}
			bw.close();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String content = "";
		if (resList == null) {
			content = DateUtil.getSysTime() + "|0";
		} else {
			content = DateUtil.getSysTime() + "|" + resList.size();
		}
		insertFile(f, content);
	}

	/**
	 * 若目录不存在则创建目录
	 * @param path
	 */
	public static void mkDirs(String path) {
		File file = new File(path);
		if (!file.exists() && !file.isDirectory()) {
			file.mkdirs();
		}
	}
	
	/**
	 * 若文件存在则删除文件
	 * @param filePath
	 */
	public static void deleteFile(String filePath) {
		File file = new File(filePath);
		if (file.exists()) {
			file.delete();
		}
	}
	
	/**
	 * 若文件不存在则创建文件
	 * @param filePath
	 */
	public static File createFile(String filePath) throws IOException {
		File file = new File(filePath);
		if (!file.exists()) {
			file.createNewFile();
		}
		log.debug("文件目录：" + file.getAbsoluteFile());
		return file;
	}
	
	/**
	 * 创建临时文件
	 * @return
	 */
	public static File createTmpFile() {
		File tmpFile = null;
		try {
			// Returns null if the temporary file cannot be created.
			tmpFile = File.createTempFile("tmp", null);
		} catch (IOException e) {
			log.error("创建临时文件异常！", e);
		}
		return tmpFile;
	}

	/**
	 * 将同步的信息写入文件
	 * @param file
	 * @param content
	 */
	public static void insertFile(File file, String content) {
		// Reads the whole file into memory, puts content first, drops empty lines and writes the
		// result back starting at offset 0. Every line is ended with "\r\n". Errors are only
		// logged.
		RandomAccessFile raf = null;
		BufferedReader bufferReader = null;
		try {
			// 读文件，得到用回车分隔的各行文件信息
			bufferReader = new BufferedReader(new FileReader(file));
			String line = null;
			StringBuilder sb = new StringBuilder();
			sb.append(content);
			sb.append("\r\n");
			while ((line = bufferReader.readLine()) != null) {
				// 不复制空字符串
				if(line.length() > 0){
					sb.append(line);
					sb.append("\r\n");
				}
			}
			
			bufferReader.close();
			// RandomAccessFile in "rw" mode writes over the existing bytes from the start of the
			// file.
			raf = new RandomAccessFile(file, "rw");
			raf.write(sb.toString().getBytes());
			raf.close();
		} catch (Exception e) {
			log.error("回写文件首行异常", e);
		} 
	}
	
	public static void closeFileWriter(FileWriter fileWriter) {
		if (null != fileWriter) {
			try {
				fileWriter.close();
			} catch (IOException e) {
				log.error("IO 流关闭异常！", e);
			}
		}
	}

	public static void closeRanAccFile(RandomAccessFile raf) {
		if (null != raf) {
			try {
				raf.close();
			} catch (IOException e) {
				log.error("IO 流关闭异常！", e);
			}
		}
	}
	public static void closeBufferedWriter(BufferedWriter bufferedWriter) {
		if (null != bufferedWriter) {
			try {
				bufferedWriter.close();
			} catch (IOException e) {
				log.error("IO 流关闭异常！", e);
			}
		}
	}
	/**
	 * Returns the date last set by any instance, or "" before the first getFormatDate call.
	 */
	public static String getDate() {
		return date;
	}

	public String getChangeFlag(){
		return this.changeFlag;
	}
	
	public void setChangeFlag(String cf){
		this.changeFlag = cf;
	}
	
	public Map<String, Integer> getSecurityInfo(){
		return this.securityInfo;
	}

	public String getDdChangeFlag() {
		return ddChangeFlag;
	}
	public void setDdChangeFlag(String ddChangeFlag) {
		this.ddChangeFlag = ddChangeFlag;
	}

	public static void showMaps(Map<?,?> map){
		System.out.println("show Map");
		if(map == null){
			System.out.println("null");
			return ;
		}
		Iterator<?> iter = map.entrySet().iterator();
		while(iter.hasNext()){
			Map.Entry<?,?> entry = (Map.Entry<?, ?>)iter.next();
			System.out.println("key = "+entry.getKey()+" value = "+entry.getValue());
		}
	}
	
	public static void showLists(List<?> list){
		if(list == null){
			System.out.println("null");
			return ;
		}
		Iterator<?> iter = list.iterator();
		while(iter.hasNext()){
			System.out.println("Node = "+iter.next());
		}
	}
	
	public static void showStringArray(String[] array){
		if(array == null){
			System.out.println("null");
			return ;
		}
		for(int i=0; i<array.length; i++){
			System.out.println(array[i]);
		}
		
	}
	
	/**
	 * 赋予文件可写权限
	 * @param file
	 */
	public static void canWrite(File file){
		try {
			// Runs the Windows attrib command to clear the read-only flag; Runtime.exec does not
			// wait for it to finish, so the file may still be read-only when this method returns.
			if(!file.canWrite()){
				Runtime.getRuntime().exec("attrib \""+file.getAbsolutePath() +"\"" + " -R");
			}
		} catch (IOException e) {
			log.error("设置文件可写属性异常！" + file.getAbsolutePath(),e);
		}
	}
}
