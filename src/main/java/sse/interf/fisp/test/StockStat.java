/*
 * Reads two fixed-width record files from the working directory line by line in lockstep, writes a
 * trimmed merge of each pair and counts listings per product group for the period given as two
 * yyyyMMdd arguments. Line n of the first file must carry the same code as line n of the second,
 * or the run exits. All date comparisons are string comparisons, which order correctly only
 * because both sides are eight-digit yyyyMMdd text.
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

/**
 * <p>Title: StockStat</p>
 * <p>Description: 把文件stocks.zq和stockexts.zq做相应裁剪，合并成stocks.minus.zq，
 * 并根据stocks.zq和stockexts.zq统计相应数据，得到stocks.csv</p>
 */

class StockStat {
    
    /**
     * Names begin with a backslash because they are appended directly to user.dir, a Windows-style
     * join.
     */
    final static String SRC_1_FILE_NAME = "\\stocks.zq";
    
    final static String SRC_2_FILE_NAME = "\\stockexts.zq";
    
    final static String DST_FILE_NAME = "\\stocks.minus.zq";
    
    final static String RSLT_FILE_NAME = "\\stocks.csv";
    
    /**
     * Records whose first two bytes equal this code fill row 0 of the counts; every other code, 03
     * included, goes to row 1.
     */
    final static String GUOZHAI = "01";
    
    final static String GONGSIZHAI = "03";
    
    /**
     * Used to validate the arguments and to build the default end date; parse only has to succeed,
     * and the raw argument text is then used as is.
     */
    final static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    
    public static void main(String[] args) {

        // With fewer than two arguments the program exits, so these defaults are always replaced
        // by the arguments.
        String sStartDate = "20070101";
        String sEndDate = StockStat.sdf.format(new Date());
        // Row 0 is code 01, row 1 all others; columns follow the CSV header: listed at start,
        // newly listed, delisted, listed at end.
        int [][] iCount = new int[2][4];
        
        if (args.length < 2) {
            System.out.println("Usage : StockStat [Start Date] [End Date]");
            System.exit(1);
        } else {
            try {
                StockStat.sdf.parse(args[0]);
            } catch (ParseException pe) {
                System.out.println("Usage : StockStat [Start Date] [End Date]");
                System.out.println("Parameter [Start Date] should in format 'yyyymmdd'! (" +
                        args[0] + ")");
                System.exit(1);
            }
            sStartDate = args[0];
            
            try {
                StockStat.sdf.parse(args[1]);
            } catch (ParseException pe) {
                System.out.println("Usage : StockStat [Start Date] [End Date]");
                System.out.println("Parameter [End Date] should in format 'yyyymmdd'! (" +
                        args[1] + ")");
                System.exit(1);
            }
            sEndDate = args[1];
        }
        
        for (int i = 0; i < iCount.length; i++) {
            for (int j = 0; j < iCount[i].length; j++) {
                iCount[i][j] = 0;
            }
        }
        
        try {
            
            String sUserDir = System.getProperty("user.dir");
            
            File fSrc1 = new File(sUserDir + StockStat.SRC_1_FILE_NAME);
            if (!fSrc1.isFile()) {
                System.out.println("File " + fSrc1.toString() + " does not exist!");
                System.exit(1);
            }
            LineNumberReader lnr1 = new LineNumberReader(new FileReader(fSrc1));
            
            File fSrc2 = new File(sUserDir + StockStat.SRC_2_FILE_NAME);
            if (!fSrc2.isFile()) {
                System.out.println("File " + fSrc2.toString() + " does not exist!");
                System.exit(1);
            }
            LineNumberReader lnr2 = new LineNumberReader(new FileReader(fSrc2));
            
            File fDst = new File(sUserDir + StockStat.DST_FILE_NAME);
            FileWriter fwDst = new FileWriter(fDst);
            
            File fRslt = new File(sUserDir + StockStat.RSLT_FILE_NAME);
            FileWriter fwRslt = new FileWriter(fRslt);
            fwRslt.write(",期初挂牌,期间新增,期间摘牌,期末挂牌\n");
            
            String sCurDate = "";
            String sRecord1, sRecord2;
            // Stops at the end of the shorter file; when the first file ends, the second is not
            // read again.
            while ((sRecord1 = lnr1.readLine()) != null &&
                    (sRecord2 = lnr2.readLine()) != null) {
                // Offsets are byte positions in the platform encoding; a multi-byte character
                // shifts every later field, and a record-1 line under 232 bytes or a record-2 line
                // under 111 bytes throws.
                byte [] bRecord1 = sRecord1.getBytes();
                byte [] bRecord2 = sRecord2.getBytes();
                
                // The code at bytes 3 to 8 of the first record must equal bytes 0 to 5 of the
                // second.
                if (!(new String(bRecord1, 3, 6)).equals(new String(bRecord2, 0, 6))) {
                    System.out.println("StockStat : Lines not match!");
                    System.out.println("StockStat : " + sRecord1);
                    System.out.println("StockStat : " + sRecord2);
                    System.exit(1);
                }

                // The merged record is 10+2+31+24+9+9+11+27+3 = 126 bytes per line.
                StringBuffer sbDst = new StringBuffer();
                sbDst.append(new String(bRecord1, 0, 10));
                sbDst.append(new String(bRecord1, 86, 2));
                sbDst.append(new String(bRecord1, 97, 31));
                sbDst.append(new String(bRecord1, 161, 24));
                sbDst.append(new String(bRecord1, 207, 9));
                sbDst.append(new String(bRecord1, 223, 9));
                sbDst.append(new String(bRecord2, 18, 11));
                sbDst.append(new String(bRecord2, 79, 27));
                sbDst.append(new String(bRecord2, 108, 3));
                fwDst.write(sbDst + "\n");
                
                String sProduct = new String(bRecord1, 0, 2);
                // Listing date is bytes 79 to 86 and delisting date bytes 97 to 104 of the second
                // record, both yyyyMMdd.
                String sOnMarket = new String(bRecord2, 79, 8);
                String sOffMarket = new String(bRecord2, 97, 8);
                
                // Opening count: listed before the start date and not delisted before it; with
                // start 20070101, a record listed 20060515 and delisted 20080101 qualifies.
                if (sStartDate.compareTo(sOffMarket) <= 0 &&
                        sStartDate.compareTo(sOnMarket) > 0) {
                    if (StockStat.GUOZHAI.equals(sProduct)) {
                        iCount[0][0]++;
                    } else {
                        iCount[1][0]++;
                    }
                }
                
                // New listing: listing date within start and end, both inclusive.
                if (sStartDate.compareTo(sOnMarket) <= 0 &&
                        sEndDate.compareTo(sOnMarket) >= 0) {
                    if (StockStat.GUOZHAI.equals(sProduct)) {
                        iCount[0][1]++;
                    } else {
                        iCount[1][1]++;
                    }
                }
                
                // Delisting: delisting date within start and end, both inclusive.
                if (sStartDate.compareTo(sOffMarket) <= 0 &&
                        sEndDate.compareTo(sOffMarket) >= 0) {
                    if (StockStat.GUOZHAI.equals(sProduct)) {
                        iCount[0][2]++;
                    } else {
                        iCount[1][2]++;
                    }
                }
                
                // Closing count: listed on or before the end and delisted after it; with end
                // 20071231 the example record listed 20060515 and delisted 20080101 counts here as
                // well.
                if (sEndDate.compareTo(sOffMarket) < 0 &&
                        sEndDate.compareTo(sOnMarket) >= 0) {
                    if (StockStat.GUOZHAI.equals(sProduct)) {
                        iCount[0][3]++;
                    } else {
                        iCount[1][3]++;
                    }
                }
            } // end of while
                
            fwRslt.write("国债");
            for (int j = 0; j < iCount[0].length; j++) {
                fwRslt.write("," + iCount[0][j]);
            }
            fwRslt.write("\n");
            
            fwRslt.write("公司债");
            for (int j = 0; j < iCount[1].length; j++) {
                fwRslt.write("," + iCount[1][j]);
            }
            fwRslt.write("\n");
            
            // The total row adds the two product rows column by column.
            fwRslt.write("合计");
            for (int j = 0; j < iCount[0].length; j++) {
                fwRslt.write("," + (iCount[0][j] + iCount[1][j]));
            }
            fwRslt.write("\n");
            
            lnr1.close();
            lnr2.close();
            
            fwDst.close();
            
            fwRslt.close();
        } catch (IOException ioe) {
            System.out.println("File write error!");
            ioe.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
	public static String formatDate(String date) {
        if (date != null && !"".equals(date) && date.length() == 8) {
            String rslt = date.substring(0, 4);
            if (date.charAt(4) == '0') {
                rslt += "-" + date.charAt(5);
            } else {
                rslt += "-" + date.substring(4, 6);
            }
            if (date.charAt(6) == '0') {
                rslt += "-" + date.charAt(7);
            } else {
                rslt += "-" + date.substring(6, 8);
            }
            return rslt;
        } else {
            return date;
        }
    }
}
