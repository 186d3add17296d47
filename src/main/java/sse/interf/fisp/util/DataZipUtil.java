package sse.interf.fisp.util;

/**
 * 数据压缩工具
 *
 */
public class DataZipUtil {

    public String codeSet = "GBK";
    /**
     * Status of the last native call, also returned by getErrCode.
     */
    int intReturned = -1;

    //本地方法加载
    static {
      // A load failure is only printed, so the class still initialises, and the native methods
      // then throw UnsatisfiedLinkError when first called.
      try {
         System.load("C:\\WINDOWS\\system32\\libdatautil.so");
      }
      catch (Throwable ex) {
         ex.printStackTrace();
      }
    }
    /**
     * 本地库方法，做数据gzip压缩
     *
     * @param szTemp byte[]
     * @param intSize int
     * @return byte[]
     */
    protected native byte[] GZIP(byte[] szTemp, int intSize);

    /**
     * 本地库方法，做数据解压
     *
     * @param aRet byte[]
     * @param intSize int
     * @return byte[]
     */
    protected native byte[] UNGZIP(byte[] aRet, int intSize);

    /**
     * 本地库方法，做数据MD5转换
     *
     * @param szSrc byte[]
     * @param iSize int
     * @param type int
     * @return byte[]
     */
    protected native byte[] MD5(byte[] szSrc, int iSize, int type);

    protected void checkSource(String source) throws Exception {
        // Only null is rejected; an empty string passes and reaches the native call as a
        // zero-length array.
        if (source == null) {
           throw new Exception("数据不能为空！");
        }
    }

    protected void checkSource(byte[] data) throws Exception {
        // Only an empty array gets this message; a null array fails on the length read itself.
        if (data.length == 0) {
           throw new Exception("数据不能为空！");
        }
    }

    public static String getLibFileName() {
        return "";
    }

    /**
     * 字符串MD5转换
     *
     * @param str String
     * @param sizeRet int
     * @return String
     */
    public String ToMD5Str(String str, int sizeRet) throws Exception {
        checkSource(str);
        // Text is encoded with codeSet, GBK by default, so changing codeSet changes the digest of
        // non-ASCII input.
        byte[] sourse = str.getBytes(codeSet);
        return ToMD5Str(sourse, sizeRet);
    }

    /**
     * 字节数组MD5转换
     *
     * @param data byte[]
     * @param sizeRet int
     * @return String 
     */
    public String ToMD5Str(byte[] data, int sizeRet) throws Exception {
        checkSource(data);
        byte[] md5Byte = MD5(data, data.length, sizeRet);
        // intReturned is read as the status of the native call just made; anything but 0,
        // including its initial -1, throws. It is shared by every caller of the single instance.
        if (intReturned != 0) {
            throw new Exception("md5转换失败！");
        }
        // The result is decoded with the platform default charset, not codeSet.
        return new String(md5Byte);
    }

    public String ToMD5Str(byte[] data) throws Exception {
        return ToMD5Str(data, 1);
    } 
    /**
     * 返回String类型的数据压缩
     *
     * @param str String
     * @return String
     * @throws Exception
     */
    public String ToGzipStr(String str) throws Exception {
        checkSource(str);
        byte[] sourse = str.getBytes(codeSet);
        byte[] gzipByte = GZIP(sourse, sourse.length);
        if (intReturned != 0) {
            throw new Exception("数据压缩失败！");
        }
        return new String(gzipByte);
    }

    /**
     * 返回byte[]类型的数据压缩
     *
     * @param str String
     * @return byte[]
     * @throws Exception
     */
    public byte[] ToGzipByte(String str) throws Exception {
        checkSource(str);
        byte[] sourse = str.getBytes(codeSet);
        byte[] gzipByte = GZIP(sourse, sourse.length);
        if (intReturned != 0) {
            throw new Exception("数据压缩失败！");
        }
        return gzipByte;
    }

    /**
     * 返回byte[]类型的数据压缩
     *
     * @param data byte[]
     * @return byte[]
     * @throws Exception
     */
    public byte[] ToGzipByte(byte[] data) throws Exception {
        checkSource(data);
        byte[] gzipByte = GZIP(data, data.length);
        if (intReturned != 0) {
            throw new Exception("数据压缩失败！");
        }
        return gzipByte;
    }

    /**
     * 数据解压
     *
     * @param data byte[]
     * @return byte[]
     */
    public byte[] ungzip(byte[] data) throws Exception {
        checkSource(data);
        byte[] r = UNGZIP(data, data.length);
        if (intReturned != 0) {
            throw new Exception("数据解压失败！");
        }
        return r;
    }

    /**
     * 获得本地错误码
     *
     * @return int
     */
    public int getErrCode() {
        return intReturned;
    }

    /**
     * 获得DataZipUtil实例，单例模式
     *
     * @return DataZipUtil
     */
    public static DataZipUtil getInstance() {
        return _datautil;
    }
    /**
     * Static initialisers run in textual order, so the library load above is tried before this
     * instance is created. The private constructor keeps it the only instance.
     */
    private static DataZipUtil _datautil = new DataZipUtil();

    private DataZipUtil() {
    }

    public static void main(String[] args) throws Exception {
    }
}
