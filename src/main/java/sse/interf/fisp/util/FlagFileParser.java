/*
 * Validates a single-line, pipe-delimited flag file and turns it into a FlagFile. parse picks the
 * layout from the path suffix, checks the file's byte length, reads exactly one line in the
 * configured encoding, splits it on '|' and hands the pieces to the matching field parser. Each
 * field must have an exact encoded byte width before it is trimmed and converted, and any mismatch
 * throws an Exception that names the file.
 */
package sse.interf.fisp.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FlagFileParser {
	/**
	 * 236 is the seven .flg widths 60+16+8+6+12+64+64 = 230 plus six '|' separators; likewise 60
	 * is the .flag widths 20+8+6+10+12 = 56 plus four separators.
	 */
	public static final int NEW_FLAG_LENGTH = 236;
	public static final int OLD_FLAG_LENGTH = 60;
	public static final String OLD_FLAG_TAIL = ".flag";
	public static final String NEW_FLAG_TAIL = ".flg";
	
	/**
	 * This charset both decodes the file and measures each field's width, so widths count bytes in
	 * this encoding, not Java chars.
	 */
	private String encoding;
	
	public FlagFileParser(String encoding) {
		setEncoding(encoding);
	}
	
	public FlagFile parse(File file) throws Exception {
		String filePath = file.getAbsolutePath();
		
		// A directory whose name ends in .flg would pass the suffix test, so directories are
		// rejected first.
		if (file.isDirectory()) {
			// 目录
			throw new Exception("该文件不是有效的标志文件，它是一个目录。" + filePath);
		}
		
		boolean oldVersion;
		if (filePath.endsWith(OLD_FLAG_TAIL)) {
			oldVersion = true;
		} else if (filePath.endsWith(NEW_FLAG_TAIL)) {
			oldVersion = false;
		} else {			
			throw new Exception("标志文件必须是.flg或.flag文件。" + filePath);
		}
		
		// 允许末尾多一个换行符
		if (oldVersion) {
			// The one extra byte allows for a trailing newline; if a 237-byte .flg ends in
			// anything else, a later field-width or field-count check fails instead.
			if (file.length() != OLD_FLAG_LENGTH && file.length() != OLD_FLAG_LENGTH + 1) {
				throw new Exception("格式要求.flag文件长度" + OLD_FLAG_LENGTH + "字节，该文件" + file.length() + "字节。" + filePath);
			}
		} else {
			if (file.length() != NEW_FLAG_LENGTH && file.length() != NEW_FLAG_LENGTH + 1) {
				throw new Exception("格式要求.flg文件长度" + NEW_FLAG_LENGTH + "字节，该文件" + file.length() + "字节。" + filePath);
			}
		}
		
		String content = readLineFromFile(filePath);
		// split takes a regex, hence the escaped pipe; it also drops trailing empty strings, so an
		// empty last field shows up as a wrong field count.
		String[] fields = content.split("\\|");
		
		FlagFile flagFile = new FlagFile();
		flagFile.setFile(file);
		flagFile.setOldVersion(oldVersion);
		
		if (oldVersion) {
			return parseOldVersionFlagFile(flagFile, fields);
		} else {
			return parseNewVersionFlagFile(flagFile, fields);
		}
	}

	public String getEncoding() {
		return encoding;
	}

	private void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Fills name, generation time, record count and length from the five .flag fields in order;
	 * MD5 and headspace are left unset.
	 */
	private FlagFile parseOldVersionFlagFile(FlagFile flagFile, String[] fields) throws Exception {
		byte[] bytes = null;
		String field = null;
		try {
			// fields.length = 5
			if (fields.length != 5) {
				throw new Exception("格式要求.flag文件有5个字段，该文件" + fields.length + "个字段。" + flagFile.getFilePath());
			}
			
			field = fields[0];
			// The width is checked on encoded bytes before trimming, so a character that encodes
			// to two bytes takes two of the 20 positions.
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 20) {
				throw new Exception("标志文件第1个字段20字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			field = StringUtil.trimRight(field);
			flagFile.setDataFileName(field);
			
			field = fields[1];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 8) {
				throw new Exception("标志文件第2个字段8字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			// The loop rejects every non-digit, including spaces, so this fixed-width field cannot
			// be padded.
			for (int i = 0; i < field.length(); i++) {
				char ch = field.charAt(i);
				if (ch < '0' || ch > '9') {
					throw new Exception("标志文件第2个字段是数字，该文件为：" + field);
				}
			}
			
			field = fields[2];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 6) {
				throw new Exception("标志文件第3个字段6字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			for (int i = 0; i < field.length(); i++) {
				char ch = field.charAt(i);
				if (ch < '0' || ch > '9') {
					throw new Exception("标志文件第3个字段是数字，该文件为：" + field);
				}
			}
			
			// The date and time fields are joined into one 14-digit string; SimpleDateFormat is
			// lenient by default, so an out-of-range part such as month 13 rolls into a later date
			// instead of throwing.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			Date fileGeneratedTime;
			try {
				fileGeneratedTime = dateFormat.parse(fields[1] + fields[2]);
			} catch (Exception e) {
				throw new Exception("标志文件的第3、4个字段分别为YYYYMMDD和hhmmss格式，该文件为：" + fields[2] + "、" + fields[3] + "。" + flagFile.getFilePath());
			}
			flagFile.setDataFileGeneratedTime(fileGeneratedTime);
			
			field = fields[3];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 10) {
				throw new Exception("标志文件第4个字段10字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			// Long.parseLong rejects any spaces that remain and accepts a leading sign, so
			// negative values need the separate check below.
			field = StringUtil.trimLeft(field);
			long recordQuantity;
			try {
				recordQuantity = Long.parseLong(field);
			} catch (Exception e) {
				throw new Exception("标志文件第4个字段为非负整数，该文件该字段为" + field + "。" + flagFile.getFilePath());
			}
			if (recordQuantity < 0) {
				throw new Exception("标志文件第4个字段为非负整数，该文件该字段为" + field + "。" + flagFile.getFilePath());
			}
			flagFile.setDataFileRecordQuantity(recordQuantity);
			
			field = fields[4];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 12) {
				throw new Exception("标志文件第5个字段12字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			field = StringUtil.trimLeft(field);
			long fileSize;
			try {
				fileSize = Long.parseLong(field);
			} catch (Exception e) {
				throw new Exception("标志文件第5个字段为非负整数，该文件该字段为" + field + "。" + flagFile.getFilePath());
			}
			if (fileSize < 0) {
				throw new Exception("标志文件第5个字段为非负整数，该文件该字段为" + field + "。" + flagFile.getFilePath());
			}
			flagFile.setDataFileLength(fileSize);
			
			return flagFile;
		} catch (Exception appe) {
			throw appe;
		}
	}
	
	/**
	 * Fills every data field from the seven .flg fields, each after an exact byte-width check.
	 */
	private FlagFile parseNewVersionFlagFile(FlagFile flagFile, String[] fields) throws Exception {
		byte[] bytes = null;
		String field = null;
		try {
			// fields.length = 7
			if (fields.length != 7) {
				throw new Exception("格式要求.flg文件有7个字段，该文件" + fields.length + "个字段。" + flagFile.getFilePath());
			}
			
			field = fields[0];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 60) {
				throw new Exception("标志文件第1个字段60字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			field = StringUtil.trimRight(field);
			flagFile.setDataFileName(field);
			
			// In this layout the length is the second field and the record count the fifth,
			// whereas .flag has the count fourth and the length fifth.
			field = fields[1];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 16) {
				throw new Exception("标志文件第2个字段16字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			field = StringUtil.trim(field);
			long fileSize;
			try {
				fileSize = Long.parseLong(field);
			} catch (Exception e) {
				throw new Exception("标志文件第2个字段为非负整数，该文件该字段为" + field + "。" + flagFile.getFilePath());
			}
			if (fileSize < 0) {
				throw new Exception("标志文件第2个字段为非负整数，该文件该字段为" + field + "。" + flagFile.getFilePath());
			}
			flagFile.setDataFileLength(fileSize);
			
			field = fields[2];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 8) {
				throw new Exception("标志文件第3个字段8字节，该文件该字段有" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			for (int i = 0; i < field.length(); i++) {
				char ch = field.charAt(i);
				if (ch < '0' || ch > '9') {
					throw new Exception("标志文件第3个字段必须全是数字，该文件为：" + field);
				}
			}
			
			field = fields[3];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 6) {
				throw new Exception("标志文件第4个字段6字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			for (int i = 0; i < field.length(); i++) {
				char ch = field.charAt(i);
				if (ch < '0' || ch > '9') {
					throw new Exception("标志文件第4个字段必须全是数字，该文件为：" + field);
				}
			}
			
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			Date fileGeneratedTime;
			try {
				// This is the same lenient yyyyMMddHHmmss parse as in the old layout, applied to
				// fields 3 and 4 joined.
				fileGeneratedTime = dateFormat.parse(fields[2] + fields[3]);
			} catch (Exception e) {
				throw new Exception("标志文件的第3、4个字段分别为YYYYMMDD和hhmmss格式，该文件为：" + fields[2] + "、" + fields[3] + "。" + flagFile.getFilePath());
			}
			flagFile.setDataFileGeneratedTime(fileGeneratedTime);
			
			field = fields[4];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 12) {
				throw new Exception("标志文件第5个字段12字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			// Only the right side is trimmed here, so any space left at the front makes parseLong
			// throw, and it is reported as a non-negative-integer error.
			field = StringUtil.trimRight(field);
			long recordQuantity;
			try {
				recordQuantity = Long.parseLong(field);
			} catch (Exception e) {
				throw new Exception("标志文件第5个字段为非负整数，该文件该字段为" + field + "。" + flagFile.getFilePath());
			}
			if (recordQuantity < 0) {
				throw new Exception("标志文件第5个字段为非负整数，该文件该字段为" + field + "。" + flagFile.getFilePath());
			}
			flagFile.setDataFileRecordQuantity(recordQuantity);
			
			field = fields[5];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 64) {
				throw new Exception("标志文件第6个字段64字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			field = StringUtil.trimRight(field);
			flagFile.setDataFileMd5(field);
			
			field = fields[6];
			bytes = field.getBytes(getEncoding());
			if (bytes.length != 64) {
				throw new Exception("标志文件第7个字段64字节，该文件该字段" + bytes.length + "字节。" + flagFile.getFilePath());
			}
			field = StringUtil.trimRight(field);
			flagFile.setHeadspace(field);
			
			return flagFile;
		} catch (Exception appe) {
			throw appe;
		}
		
	}
	
	/**
	 * Returns the first line without its '\n'. It fails when the file is empty or when characters
	 * follow a second line break.
	 */
	private String readLineFromFile(final String filePath) throws Exception {
		Reader reader = null;
		try {
			reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(filePath), 245), getEncoding());

			StringBuilder buffer = new StringBuilder(300);
			// readLine returns false only when no character at all was read, so only an empty file
			// fails here.
			boolean hasLine = readLine(reader, buffer);
			if (!hasLine) {
				throw new Exception("读取标志文件出错，标志文件中至少要包含一行文本。" + filePath);
			}
			String line = buffer.toString();
			
			buffer.setLength(0);
			// This second read consumes everything up to the next '\n'; only a character after
			// that makes read() return something other than -1.
			hasLine = readLine(reader, buffer);
			if (reader.read() != -1) {
				throw new Exception("读取标志文件出错，标志文件中只允许包含一行文本。" + filePath);
			}
			
			return line;
		} catch (Exception appe) {
			throw appe;
		} finally {
			// A close failure is wrapped with the original as its cause; because it is thrown from
			// finally, it replaces any exception already propagating.
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (Exception e) {
				throw new Exception("无法正常关闭标志文件。" + filePath, e);
			}
		}
	}
	
	// 读取一行（不含换行符），读到任何字符时返回true
	private boolean readLine(Reader reader, StringBuilder buffer) throws IOException {
		if (reader == null || buffer == null) {
			return false;
		}
		
		// count includes the terminating '\n', so a bare line break returns true with nothing
		// appended, while a '\r' before it is kept as text.
		int count = 0;
		int ch = -1;
		while (true) {
			ch = reader.read();
			if (ch == -1) {
				break;
			}
			count++;
			if (ch == '\n') {
				break;
			}
			buffer.append((char) ch);
		}
		
		if (count == 0) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Wraps the buffer variant: it returns null at end of input and the line text otherwise, for
	 * example an empty string for a lone '\n'.
	 */
	@SuppressWarnings("unused")
	private String readLine(Reader reader) throws IOException {
		StringBuilder buffer = new StringBuilder(300);
		boolean hasLine = readLine(reader, buffer);
		if (!hasLine) {
			return null;
		}
		
		return buffer.toString();
	}	
}
