/*
 * Builds per-day trade statistics from the fixed-width file tradedays.<Type>.zq in the working
 * directory. It takes a start date, an end date and a type of A, N or E. Only records whose date
 * lies in that range are used, and each one is put into one of five columns by its trade type.
 * Kept records are written in a shorter layout to tradedays.minus.<Type>.zq. Each date gets one
 * row in tradedays.<Type>.csv holding halved counts, and one in tradesumdays.<Type>.csv holding
 * halved quantity sums. The totals for a date are written when a new in-range date appears or the
 * input ends, so the input must be grouped by date. An odd count in any column stops the program
 * with exit code 1.
 */
package sse.interf.fisp.test;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class TradeStat {
	/**
	 * Each path is user.dir followed by one of these names, the type and an extension; user.dir
	 * "C:\work" with type "A" reads C:\work\tradedays.A.zq. The source and the count result share
	 * a name but differ in extension (.zq and .csv).
	 */
	final static String SRC_FILE_NAME = "\\tradedays.";
	final static String DST_FILE_NAME = "\\tradedays.minus.";
	final static String RSLT_FILE_NAME = "\\tradedays.";
	final static String RSLT_SUM_FILE_NAME = "\\tradesumdays.";
	/**
	 * The five columns follow the CSV header: type 1, type 3, type 4, types 16 or 19, and type 15.
	 */
	final static int COL_NUM = 5;
	/**
	 * Dates are later compared as strings, so the arguments must use the same eight-digit yyyyMMdd
	 * form as the record date field for the range test to hold.
	 */
	final static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	public static void main(String[] args) {
		// These defaults are always replaced, because all three arguments are required; any extra
		// arguments are ignored.
		String sStartDate = "20070101";
		String sEndDate = sdf.format(new Date());
		String sType = "";

		if (args.length < 3) {
			System.out
					.println("Usage : TradeStat [Start Date] [End Date] [Type]");
			System.exit(1);
		}

		try {
			sdf.parse(args[0]);
		} catch (ParseException pe) {
			System.out
					.println("Usage : TradeStat [Start Date] [End Date] [Type]");
			System.out
					.println("Parameter [Start Date] should in format 'yyyymmdd'! ("
							+ args[0] + ")");
			System.exit(1);
		}
		sStartDate = args[0];

		try {
			sdf.parse(args[1]);
		} catch (ParseException pe) {
			System.out
					.println("Usage : TradeStat [Start Date] [End Date] [Type]");
			System.out
					.println("Parameter [End Date] should in format 'yyyymmdd'! ("
							+ args[1] + ")");
			System.exit(1);
		}
		sEndDate = args[1];

		// The type must be exactly "A", "N" or "E", and it becomes part of every file name.
		if ("A".equals(args[2]) == false && "N".equals(args[2]) == false
				&& "E".equals(args[2]) == false) {
			System.out
					.println("Usage : TradeStat [Start Date] [End Date] [Type]");
			System.out.println("Parameter [Type] should be A or N or E!");
			System.exit(1);
		}

		sType = args[2];

		try {
			String sUserDir = System.getProperty("user.dir");
			File fSrc = new File(sUserDir + SRC_FILE_NAME + sType + ".zq");
			// Only the source must already exist; the three output files are created or
			// overwritten.
			if (fSrc.isFile() == false) {
				System.out.println("File " + fSrc.toString()
						+ " does not exist!");
				System.exit(1);
			}
			LineNumberReader lnr = new LineNumberReader(new FileReader(fSrc));
			File fDst = new File(sUserDir + DST_FILE_NAME + sType + ".zq");
			FileWriter fwDst = new FileWriter(fDst);
			File fRslt = new File(sUserDir + RSLT_FILE_NAME + sType + ".csv");
			FileWriter fwRslt = new FileWriter(fRslt);
			fwRslt
					.write("日期,确定报价,询价,协议交易,协议回购 ,指定对手方\n");
			
			File fRsltSum = new File(sUserDir + RSLT_SUM_FILE_NAME + sType + ".csv");
			FileWriter fwRsltSum = new FileWriter(fRsltSum);
			fwRsltSum
					.write("日期,确定报价,询价,协议交易,协议回购 ,指定对手方\n");
			
			String sCurDate = "";
			int[] iCount = new int[COL_NUM];
			int[] iSum = new int[COL_NUM];
			String sRecord;
			while ((sRecord = lnr.readLine()) != null) {
				// Offsets are byte positions in the platform default encoding, and an in-range
				// line must reach at least byte 213, because the slices read up to 202+11.
				byte[] bRecord = sRecord.getBytes();
				// The record's date comes from bytes 71 to 78.
				String sTmp = new String(bRecord, 71, 8);
				if (sCurDate.equals(sTmp) == false) {
					// String order matches date order for yyyyMMdd, so "20070315" falls before
					// "20070401". Out-of-range records are skipped without changing sCurDate, so a
					// date group stays open across them.
					if (sStartDate.compareTo(sTmp) > 0
							|| sEndDate.compareTo(sTmp) < 0) {
						continue;
					} else if (sCurDate.equals("") == false) {
						fwRslt.write(formatDate(sCurDate) + ",");
						fwRsltSum.write(formatDate(sCurDate) + ",");
						for (int i = 0; i < iCount.length; i++) {
							// Every column count for a date must be even; for example, 6 records
							// of type 1 write 3, while 5 records stop the program.
							if (iCount[i] % 2 != 0) {
								System.out.println("Invalid data at "
										+ sCurDate + "[" + i + "]! ("
										+ iCount[i] + ")");
								System.exit(1);
							} else {
								fwRslt.write(iCount[i] / 2 + ",");
								fwRsltSum.write(iSum[i] / 2 + ",");
							}
						}
						fwRslt.write("\n");
						fwRsltSum.write("\n");
					}
					sCurDate = sTmp;
					// Counts and sums start again from zero for the new date.
					iCount = new int[COL_NUM];
					iSum = new int[COL_NUM];
				}
				// The record is built before it is classified but is written only if it passes
				// classification below.
				StringBuffer sbDst = new StringBuffer();
				sbDst.append(new String(bRecord, 71, 9));
				sbDst.append(new String(bRecord, 64, 7));
				sbDst.append(new String(bRecord, 40, 4));
				sbDst.append(new String(bRecord, 33, 7));
				sbDst.append(new String(bRecord, 44, 20));
				sbDst.append(new String(bRecord, 98, 22));
				sbDst.append(new String(bRecord, 202, 11));
				try {
					// The type comes from bytes 202 to 211 and the quantity from bytes 109 to 118.
					// The product code in bytes 98 to 107 must also parse as a number. A
					// NumberFormatException in any of the three skips the record, which is then
					// neither counted nor written.
					int iType = Integer.parseInt((new String(bRecord, 202, 10))
							.trim());
					// 产品代码须为数字，否则跳过该记录
					Integer.parseInt((new String(bRecord, 98,
							10)).trim());
					int iQuantity = Integer.parseInt((new String(bRecord, 109,
							10)).trim());

					// For example, a record of type 19 with quantity 500 raises column 3's count
					// by 1 and its sum by 500; types other than 1, 3, 4, 15, 16 and 19 are
					// skipped.
					if (iType == 1) {
						iCount[0]++;
						iSum[0] += iQuantity;
					}
					else if (iType == 3) {
						iCount[1]++;
						iSum[1] += iQuantity;
					}
					else if (iType == 4) {
						iCount[2]++;
						iSum[2] += iQuantity;
					} else if (iType == 16 || iType == 19) {
						System.out.println("sTmp is " + sTmp + " iType is "
								+ iType + " iQuantity is " + iQuantity);
						iCount[3]++;
						iSum[3] += iQuantity;
					}
					else if (iType == 15) {
						iCount[4]++;
						iSum[4] += iQuantity;
					} else {
						continue;
					}
				} catch (NumberFormatException nfe) {
					continue;
				}
				// Only classified records reach the reduced file, one per line.
				fwDst.write(sbDst + "\n");
			}
			// Writes the last date's totals, which no date change would trigger, using the same
			// even-count rule.
			if (sCurDate.equals("") == false) {
				fwRslt.write(formatDate(sCurDate) + ",");
				fwRsltSum.write(formatDate(sCurDate) + ",");
				for (int i = 0; i < iCount.length; i++) {
					if (iCount[i] % 2 != 0) {
						System.out.println("Invalid data at " + sCurDate + "["
								+ i + "]! (" + iCount[i] + ")");
						System.exit(1);
					} else {
						fwRslt.write(iCount[i] / 2 + ",");
						fwRsltSum.write(iSum[i] / 2 + ",");
					}
				}
				fwRslt.write("\n");
				fwRsltSum.write("\n");
			}
			lnr.close();
			fwRsltSum.close();
			fwRslt.close();
			fwDst.close();
		} catch (IOException ioe) {
			System.out.println("File write error!");
			ioe.printStackTrace();
		}
	}

	/**
	 * Drops a leading zero from the month and the day, so "20070105" becomes "2007-1-5" and
	 * "20071231" becomes "2007-12-31". Any value that is not eight characters long, null included,
	 * is returned unchanged.
	 */
	public static String formatDate(String date) {

		if (date != null && !"".equals(date) && date.length() == 8) {
			String rslt;
			rslt = date.substring(0, 4);
			if (date.charAt(4) == '0') {
				rslt = rslt + "-" + date.charAt(5);
			} else {
				rslt = rslt + "-" + date.substring(4,6);
			}

			if (date.charAt(6) == '0') {
				rslt = rslt + "-" + date.charAt(7);
			} else {
				rslt = rslt + "-" + date.substring(6,8);
			}

			return rslt;
		}

		return date;
	}
}
