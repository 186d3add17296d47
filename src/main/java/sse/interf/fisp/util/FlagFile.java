/*
 * Holds the values parsed from one flag file: the flag file itself, which layout it used, and the
 * data file's declared name, length, generation time, record count, MD5 text and headspace text.
 */
package sse.interf.fisp.util;

import java.io.File;
import java.util.Date;

public class FlagFile {
	private String encoding;
	private File file;
	
	/**
	 * FlagFileParser sets this from the path suffix: true for .flag (five fields), false for .flg
	 * (seven fields).
	 */
	private boolean oldVersion;
	private String dataFileName;
	/**
	 * This is the length written in the flag file, not a size measured on disk.
	 */
	private long dataFileLength;
	private Date dataFileGeneratedTime;
	private long dataFileRecordQuantity;
	/**
	 * Only the .flg layout fills this and headspace; both stay null after parsing a .flag file.
	 */
	private String dataFileMd5;
	private String headspace;
	
	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public File getFile() {
		return file;
	}
	
	public String getFilePath() {
		return getFile().getAbsolutePath();
	}
	
	public String getDirectoryPath() {
		// Throws a NullPointerException when file is unset or its path has no parent, because
		// getParentFile then returns null.
		return getFile().getParentFile().getAbsolutePath();
	}

	public void setFile(File file) {
		this.file = file;
	}

	public boolean isOldVersion() {
		return oldVersion;
	}

	public void setOldVersion(boolean oldVersion) {
		this.oldVersion = oldVersion;
	}

	public String getDataFileName() {
		return dataFileName;
	}

	public void setDataFileName(String dataFileName) {
		this.dataFileName = dataFileName;
	}

	public long getDataFileLength() {
		return dataFileLength;
	}

	public void setDataFileLength(long dataFileLength) {
		this.dataFileLength = dataFileLength;
	}

	public Date getDataFileGeneratedTime() {
		return dataFileGeneratedTime;
	}

	public void setDataFileGeneratedTime(Date dataFileGeneratedTime) {
		this.dataFileGeneratedTime = dataFileGeneratedTime;
	}

	public long getDataFileRecordQuantity() {
		return dataFileRecordQuantity;
	}

	public void setDataFileRecordQuantity(long dataFileRecordQuantity) {
		this.dataFileRecordQuantity = dataFileRecordQuantity;
	}

	public String getDataFileMd5() {
		return dataFileMd5;
	}

	public void setDataFileMd5(String dataFileMd5) {
		this.dataFileMd5 = dataFileMd5;
	}

	public String getHeadspace() {
		return headspace;
	}

	public void setHeadspace(String headspace) {
		this.headspace = headspace;
	}	
}
