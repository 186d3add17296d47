/*
 * Writes and verifies fixed-width flag files that describe a data file in the same directory: its
 * name, size, line count, creation date and time, and, in the newer layout, an MD5 digest.
 * makeFlagFile picks the old or new writer. Each writer checks the data file and gathers its
 * metrics, then opens the flag file and writes padded fields through l_write and r_write,
 * separated by '|' and ended by '\n'. checkFlagFile works the other way: it parses the flag file,
 * finds the data file by replacing the extension with .xml, and recomputes the metrics, throwing
 * on the first mismatch. Writers and checkers share calDataRows and getMd5, so they count lines
 * and hash bytes the same way.
 */
package sse.interf.fisp.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * 标志文件生成、校验工具类
 *
 */
public final class FlagFileUtil {
	
	/**
	 * The date and time patterns yield 8 and 6 characters, matching the 8-byte and 6-byte date and
	 * time fields written in both layouts.
	 */
	private static final String DATE_FORMAT_STRING = "yyyyMMdd";
	
	private static final String TIME_FORMAT_STRING = "HHmmss";
	
	/**
	 * The digits are uppercase, so getMd5 returns uppercase hex, and the case-sensitive compare in
	 * checkNewFlagFile needs the stored digest in uppercase too.
	 */
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/**
	 * The old layout is name(20)|date(8)|time(6)|count(10)|size(12)\n, 61 bytes in all. Name, date
	 * and time are left-aligned and the two numbers are right-aligned, all padded with spaces; the
	 * flag file gets a .flag extension.
	 */
	private static void makeOldFlagFile(String flagFileEncoding, String dataFilePath) throws Exception {
		
		OutputStream out = null;
		try {
			// 获取数据文件
			File dataFile = new File(dataFilePath);
			// All checks and measurements run before the output stream is opened, so a missing
			// data file or a failed count leaves no new flag file behind.
			if (!dataFile.exists() || dataFile.isDirectory()) {
				
				throw new Exception("\u751f\u6210\u6807\u5fd7\u6587\u4ef6\u5931\u8d25\uff0c\u6307\u5b9a\u7684\u6570\u636e\u6587\u4ef6\u4e0d\u5b58\u5728\uff01");
			}
			
			// 取得数据文件的文件名称
			String dataFileName = dataFile.getName();
			
			// 取得标志文件路径
			String flagFileName = getFlagFileName(dataFileName, false);
			// getParent is the data file's directory, so the flag file lands beside it; a bare
			// file name has a null parent and resolves against the working directory.
			File flagFile = new File(dataFile.getParent(), flagFileName);
			
			// 取得数据文件行数
			Long recordCount = calDataRows(dataFile);
			
			// 取得生成日期和时间
			Date nowdate = new Date();
			// Both fields are formatted from the same Date, so date and time describe one instant
			// even across midnight.
			String createDate = new SimpleDateFormat(DATE_FORMAT_STRING).format(nowdate);
			String createTime = new SimpleDateFormat(TIME_FORMAT_STRING).format(nowdate);
			
			// 取得数据文件长度
			long fileLength = dataFile.length();
			
			// 生成标志文件
			out = new FileOutputStream(flagFile);
			//文件名称
			l_write(flagFileEncoding, 20, out, dataFileName);
			out.write('|');
			//文件日期
			l_write(flagFileEncoding, 8, out, createDate);
			out.write('|');
			//文件时间
			l_write(flagFileEncoding, 6, out, createTime);
			out.write('|');
			//文件条数
			r_write(flagFileEncoding, 10, out, recordCount+"");
			out.write('|');
			//文件大小
			r_write(flagFileEncoding, 12, out, fileLength+"");
			out.write('\n');
			
		} catch (Exception e) {
			// Any failure inside the try, including the existence check above, is rewrapped here
			// with the original exception as its cause.
			throw new Exception("\u751f\u6210\u6807\u5fd7\u6587\u4ef6\u51fa\u9519\u3002",e);
		}finally{
			try{
				if(out!=null){
					out.close();
				}
			}catch(Exception ae){
				throw new Exception("\u65e0\u6cd5\u6b63\u5e38\u5173\u95ed\u6807\u5fd7\u6587\u4ef6\u3002",ae);
			}
		}
		
	}
	
	/**
	 * The new layout is name(60)|size(16)|date(8)|time(6)|count(12)|md5(64)|key(64)\n, 237 bytes,
	 * with every field left-aligned and space-padded. The last field is written empty, so it is 64
	 * spaces; the flag file gets a .flg extension.
	 */
	private static void makeNewFlagFile(String flagFileEncoding, String dataFilePath) throws Exception {
		
		OutputStream out = null;
		try {
			// 获取数据文件
			File dataFile = new File(dataFilePath);
			if (!dataFile.exists() || dataFile.isDirectory()) {
				
				throw new Exception("\u751f\u6210\u6807\u5fd7\u6587\u4ef6\u5931\u8d25\uff0c\u6307\u5b9a\u7684\u6570\u636e\u6587\u4ef6\u4e0d\u5b58\u5728\uff01");
			}
			
			// 取得数据文件的文件名称
			String dataFileName = dataFile.getName();
			
			// 取得标志文件路径
			String flagFileName = getFlagFileName(dataFileName, true);
			File flagFile = new File(dataFile.getParent(), flagFileName);
			
			// 取得数据文件行数
			Long recordCount = calDataRows(dataFile);
			
			// 取得数据文件长度
			long fileLength = dataFile.length();
			
			// 取得生成日期和时间
			Date nowdate = new Date();
			String createDate = new SimpleDateFormat(DATE_FORMAT_STRING).format(nowdate);
			String createTime = new SimpleDateFormat(TIME_FORMAT_STRING).format(nowdate);
			
			//取得文件MD5值
			String md5str = getMd5(dataFile);
			
			// 生成标志文件
			out = new FileOutputStream(flagFile);
			//文件名称
			l_write(flagFileEncoding, 60, out, dataFileName);
			out.write('|');
			//文件大小
			l_write(flagFileEncoding, 16, out, fileLength+"");
			out.write('|');
			//文件日期
			l_write(flagFileEncoding, 8, out, createDate);
			out.write('|');
			//文件时间
			l_write(flagFileEncoding, 6, out, createTime);
			out.write('|');
			//文件条数
			l_write(flagFileEncoding, 12, out, recordCount+"");
			out.write('|');
			//摘要算法
			l_write(flagFileEncoding, 64, out, md5str);
			out.write('|');
			//秘钥索引
			l_write(flagFileEncoding, 64, out, "");
			out.write('\n');
			
		} catch (Exception e) {
			throw new Exception("\u751f\u6210\u6807\u5fd7\u6587\u4ef6\u51fa\u9519\u3002",e);
		}finally{
			try{
				if(out!=null){
					out.close();
				}
			}catch(Exception ae){
				throw new Exception("\u65e0\u6cd5\u6b63\u5e38\u5173\u95ed\u6807\u5fd7\u6587\u4ef6\u3002",ae);
			}
		}
		
	}
	
	/**
	 * 生成标志文件
	 * 
	 * @param flagFileEncoding 待生成的标志文件编码 UTF-8,GBK
	 * @param dataFilePath 本地需要根据生成标志文件的完整路径（带文件名）
	 * @param newFlag true 新版本，false老版本
	 * @throws Exception
	 */
	public static void makeFlagFile(String flagFileEncoding, String dataFilePath,
			boolean newFlag) throws Exception {
		
		// true selects the .flg layout with an MD5 digest, false the .flag layout without one.
		if (newFlag) {
			makeNewFlagFile(flagFileEncoding, dataFilePath);
		} else {
			makeOldFlagFile(flagFileEncoding, dataFilePath);
		}
		
	}
	
	/**
	 * 检查标志文件
	 * 
	 * @param flagFileEncoding 待读取的标志文件编码 UTF-8,GBK
	 * @param flagFilePath 待读取的标志文件的完整路径（带文件名）
	 * @throws Exception
	 */
	public static void checkFlagFile(String flagFileEncoding,String flagFilePath) throws Exception {
		
		// 读取标志文件内容，并返回校验结果
		File flgFile = new File(flagFilePath);
		if (!flgFile.exists() || flgFile.isDirectory()) {
			// 标志文件不存在
			throw new Exception("\u6307\u5b9a\u7684\u6807\u5fd7\u6587\u4ef6\u4e0d\u5b58\u5728\uff01");
		}
		
		// 标志文件Parse
		FlagFileParser flagFileParser = new FlagFileParser(flagFileEncoding);
		// A null result from the parser is treated as a malformed flag file.
		FlagFile flagFile = flagFileParser.parse(flgFile);
		if(flagFile==null){
			throw new Exception("\u6807\u5fd7\u6587\u4ef6\u6709\u8bef\u3002");
		}
		
		// 取得数据文件
		String flagName = flgFile.getName();
		// The data file is expected in the flag file's directory under the flag name with its
		// extension replaced by .xml.
		String dataFileName = getDataFileName(flagName);
		File dataFile = new File(flgFile.getParent(),dataFileName);
		if (!dataFile.exists() || dataFile.isDirectory()) {
			throw new Exception("\u6307\u5b9a\u7684\u6570\u636e\u6587\u4ef6\u4e0d\u5b58\u5728\uff01");
		}
		
		// The layout check is decided by the parsed flag content, not by the flag file's
		// extension.
		if(flagFile.isOldVersion()){
			// 老版本处理
			checkOldFlagFile(flagFile, dataFile);
		}else {
			// 新版本处理
			checkNewFlagFile(flagFile, dataFile);
		}
	}
	
	/**
	 * Keeps the text before the last dot and appends .xml, so 'A.B.flg' gives 'A.B.xml'. A null
	 * name, a name with no dot, or a name whose only dot is its first character returns null.
	 */
	public static String getDataFileName(String flagFileName) {
		
		if (flagFileName == null) {
			return null;
		}
		int index = flagFileName.lastIndexOf(".");
		String fileName = "";
		if (index > 0) {
			fileName = flagFileName.substring(0, index);
			return fileName + ".xml";
		}
		return null;
	}
	
	/**
	 * Replaces the text after the last dot with .flg when isNew and .flag otherwise, so
	 * 'DATA01.xml' gives 'DATA01.flg' or 'DATA01.flag'. Null, dotless or dot-first names give
	 * null.
	 */
	public static String getFlagFileName(String dataFileName, boolean isNew) {
		if (dataFileName == null) {
			return null;
		}
		int index = dataFileName.lastIndexOf(".");
		String fileName = "";
		if (index > 0) {
			fileName = dataFileName.substring(0, index);
			if (isNew) {
				fileName = fileName + ".flg";
			} else {
				fileName = fileName + ".flag";
			}
			return fileName;
		}
		return null;
	}
	
	/**
	 * Compares name, byte length and line count in that order and stops at the first mismatch;
	 * null arguments return without checking.
	 */
	private static void checkOldFlagFile(FlagFile flagFile, File dataFile) throws Exception{
		if(flagFile==null||dataFile==null){
			return;
		}
		
		//校验文件名称
		String fileName = dataFile.getName();
		// The match is exact and case-sensitive, so the parsed name must carry no padding.
		if(!flagFile.getDataFileName().equals(fileName)){
			throw new Exception("\u6587\u4ef6\u540d\u79f0\u6821\u9a8c\u4e0d\u901a\u8fc7\u3002");
		}
		
		//校验文件大小
		long fileSize = dataFile.length();
		if(fileSize!=flagFile.getDataFileLength()){
			throw new Exception("\u6587\u4ef6\u5927\u5c0f\u6821\u9a8c\u4e0d\u901a\u8fc7\u3002");
		}
		
		//校验记录条数
		long recordNumber = calDataRows(dataFile);
		if(recordNumber!=flagFile.getDataFileRecordQuantity()){
			throw new Exception("\u8bb0\u5f55\u6761\u6570\u6821\u9a8c\u4e0d\u901a\u8fc7");	
		}
	}
	
	/**
	 * Runs the same checks as checkOldFlagFile, then compares the MD5 digest last, which reads the
	 * data file once more.
	 */
	private static void checkNewFlagFile(FlagFile flagFile,File dataFile) throws Exception{
		if(flagFile==null||dataFile==null){
			return;
		}
		
		//校验文件名称
		String fileName = dataFile.getName();
		if(!flagFile.getDataFileName().equals(fileName)){
			throw new Exception("\u6587\u4ef6\u540d\u79f0\u6821\u9a8c\u4e0d\u901a\u8fc7\u3002");
		}
		
		//校验文件大小
		long fileSize = dataFile.length();
		if(fileSize!=flagFile.getDataFileLength()){
			throw new Exception("\u6587\u4ef6\u5927\u5c0f\u6821\u9a8c\u4e0d\u901a\u8fc7\u3002");
		}
		
		//校验记录条数
		long recordNumber = calDataRows(dataFile);
		if(recordNumber!=flagFile.getDataFileRecordQuantity()){
			throw new Exception("\u8bb0\u5f55\u6761\u6570\u6821\u9a8c\u4e0d\u901a\u8fc7");	
		}
		
		//校验MD5
		String md5 = getMd5(dataFile);
		if(!md5.equals(flagFile.getDataFileMd5())){
			throw new Exception("MD5\u6821\u9a8c\u4e0d\u901a\u8fc7");
		}
	}
	
	/**
	 * Writes value as exactly length bytes. It drops trailing characters until the encoded form
	 * fits, then pads on the right with space bytes. Because trimming works on characters, a
	 * multibyte character is never split; 'abcdef' into 4 bytes becomes 'abcd'.
	 */
	private static void l_write(String encoding, int length, OutputStream out,
			String value) throws IOException {
		if (value == null) {
			for (int i = 0; i < length; i++)
				out.write(' ');
		}
		byte[] bs;
		while (true) {
			bs = value.getBytes(encoding);
			if (bs.length <= length)
				break;
			else
				value = value.substring(0, value.length() - 1);
		}
		if (bs.length < length) {
			out.write(bs);
			for (int i = 0; i < (length - bs.length); i++)
				out.write(' ');
		} else {
			// In this branch the encoded length equals length, so every byte is written.
			for (int i = 0; i < length; i++)
				out.write(bs[i]);
		}
		return;
	}

	/**
	 * Fits the value the same way as l_write but pads on the left, which right-aligns it: '42'
	 * into 5 bytes gives three spaces then '42'.
	 */
	private static void r_write(String encoding, int length, OutputStream out,
			String value) throws IOException {
		if (value == null) {
			for (int i = 0; i < length; i++)
				out.write(' ');
		}
		byte[] bs;
		while (true) {
			bs = value.getBytes(encoding);
			if (bs.length <= length)
				break;
			else
				value = value.substring(0, value.length() - 1);
		}

		if (bs.length < length) {
			for (int i = 0; i < (length - bs.length); i++)
				out.write(' ');
			out.write(bs);
		} else {
			for (int i = 0; i < length; i++)
				out.write(bs[i]);
		}
		return;
	}
	
	/**
	 * Streams the file through an MD5 digest 1024 bytes at a time and returns the 16-byte result
	 * as 32 hex characters. A missing algorithm or an I/O error becomes an Exception.
	 */
	public static String getMd5(File file) throws Exception {
		MessageDigest digest = null;
		FileInputStream in = null;
		byte buffer[] = new byte[1024];
		int len;
		try {
			digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			// read returns -1 at end of file, and only the len bytes actually read are passed to
			// the digest.
			while ((len = in.read(buffer, 0, 1024)) != -1) {
				digest.update(buffer, 0, len);
			}
		} catch (NoSuchAlgorithmException nsae) {
			throw new Exception("No MD5 digester found1");
		} catch (IOException ioe) {
			throw new Exception("\u6587\u4ef6\u64cd\u4f5c\u5931\u8d25\uff0c" + ioe.getMessage());
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				throw new Exception("\u5173\u95ed\u6587\u4ef6\u5931\u8d25\uff0c" + e.getMessage(),e);
			}
		}
		return bytesToHexStr(digest.digest());
	}

	/**
	 * Produces two hex characters per byte, high nibble first. The byte 0xAB (-85 as signed) masks
	 * to 171, which gives 'A' from 171>>4=10 and 'B' from 171&0xf=11.
	 */
	public static String bytesToHexStr(byte[] bytes) {
		int len = bytes.length;
		char[] buf = new char[len + len];
		char[] hex = HEX;
		for (int i = 0; i < len; i++) {
			int c = bytes[i] & 0xff;
			buf[i + i] = hex[c >> 4];
			buf[i + i + 1] = hex[c & 0xf];
		}
		return new String(buf);
	}
	
	/**
	 * Counts lines with readLine, so 'a\nb' and 'a\nb\n' both give 2 and an empty file gives 0.
	 * FileReader decodes with the platform default charset.
	 */
	private static Long calDataRows(File file) throws Exception {
		
		Long count = 0L;
		if (!file.exists()) {
			throw new Exception(file.getAbsolutePath() + "\u4e0d\u5b58\u5728");
		}
		
		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			while (br.readLine() != null) {
				count++;
			}
		} catch (IOException ioe) {
			throw new Exception("\u8ba1\u7b97\u6587\u4ef6\u884c\u6570IO\u5f02\u5e38",ioe);
		}finally {
			try {
				if (br != null) {
					br.close();
				}
				if (fr != null) {
					fr.close();
				}
			} catch (IOException ioe) {
				throw new Exception("\u5173\u95ed\u6587\u4ef6" + file.getAbsolutePath() + "\u5931\u8d25",ioe);
			}
		}
		return count;
	}
}
