/*
 * Helpers for the interface layer: formatting the host MAC address, building request IDs and
 * padding, and lookups against the static CacheZone tables. The ID mapping, error codes and
 * initial security and basket data are read from those maps. Security records are '~'-separated
 * strings whose field 0 is the security ID, field 19 the basket code and field 20 a price.
 * getAssurePrice chains two of these lookups with the basket's discount rate to compute an amount.
 */
package sse.interf.fisp.util;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.data.privEntity.FTR.BasketData;
import sse.interf.fisp.data.privEntity.IDMappingData;

public class ToolUtil {
    
    private static Logger log =Logger.getLogger(ToolUtil.class);
    /**
     * 获得本机Mac地址
     *
     **/
    public static String getMAC(){
        InetAddress ina = null;
        byte[] mac = null;
        try{
            ina = InetAddress.getLocalHost();
            // Picks the interface bound to the local host address; if none exists, the resulting
            // exception is caught below and '' is returned.
            mac = NetworkInterface.getByInetAddress(ina)
                    .getHardwareAddress();
        }catch(Exception e){
            log.error("\u83b7\u53d6\u672c\u673aMAC\u5730\u5740\u5f02\u5e38",e);
            return "";
        }
        // 回环等接口没有硬件地址
        if (mac == null) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < mac.length; ++i) {
            if (i != 0) {
                buf.append(":");
            }
            // Masking gives a value in 0..255, and single hex digits get a leading zero, so the
            // bytes 0x0A,0x1B format as '0A:1B' after upper-casing.
            int temp = mac[i] & 0xff;
            String str = Integer.toHexString(temp);
            if (str.length() == 1) {
                buf.append("0" + str);
            } else {
                buf.append(str);
            }
        }
        return buf.toString().toUpperCase();

    }

    /**
     * 获取报文RequestID
     *
     **/
    public static String getRequestID() {

        // Nine digits of hour, minute, second and millisecond, so the values repeat every day and
        // within the same millisecond.
        return DateUtil.getFormatTime("HHmmssSSS");
    }

    /**
     * 获取num个空格
     *
     **/
    public static String getNumSpace(int num) {

        // A zero or negative num yields ''.
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < num; i++) {

            buffer.append(" ");
        }

        return buffer.toString();
    }

    /**
     * 根据订单编号获取发送方ClOrdID
     *
     */
    public static String getClOrdID(String orderID) {

        String clOrdID = "";

        // Scans every idMapping entry comparing trimmed IDs and returns the step ID of the first
        // match in the map's iteration order. An invalid orderID or no match returns ''.
        if (ValidityUtil.isValid(orderID)) {

            //获取idMapping

            Iterator iterator = CacheZone.idMapping.entrySet().iterator();

            while (iterator.hasNext()) {

                @SuppressWarnings("unchecked")
                Map.Entry<Object, Object> entry = (Map.Entry) iterator.next();

                IDMappingData idMappingData = (IDMappingData) entry.getValue();

                if (orderID.trim().equals(idMappingData.getSseID().trim())) {

                    clOrdID = idMappingData.getStepID();

                    return clOrdID;
                }
            }
        }

        return clOrdID;
    }

    /**
     * 输出IDMapping
     *
     **/
    public static void printIDMapping() {

        Iterator iterator = CacheZone.idMapping.entrySet().iterator();

        log.debug("\u5185\u5b58\u4e2d\u5185\u90e8\u7f16\u53f7\u6620\u5c04\u5173\u7cfb\u8868:");

        while (iterator.hasNext()) {

            @SuppressWarnings("unchecked")
            Map.Entry<Object, Object> entry = (Map.Entry) iterator.next();

            IDMappingData idMappingData = (IDMappingData) entry.getValue();

            log.debug(idMappingData.toString());
        }
    }

    /**
     * 输出错误代码
     *
     **/
    public static void printErrorCode(){

        // Casts keys and values to String and only writes debug log lines.
        Iterator iterator = CacheZone.errorMap.entrySet().iterator();

        log.debug("\u9519\u8bef\u4ee3\u7801\u8868:");

        while (iterator.hasNext()) {

            @SuppressWarnings("unchecked")
            Map.Entry<Object, Object> entry = (Map.Entry) iterator.next();

            String code = (String) entry.getKey();

            String des = (String) entry.getValue();

            log.debug("ERROR CODE :"+code+" DES :"+des);
        }

    }

    /**
     * 获取错误代码对应的含义
     *
     **/
    public static String getErrorsDes(String errorInfo){

        StringBuffer errorsDes = new StringBuffer();

        String errorTag = "";

        String errorCodeStr = "";

        if (ValidityUtil.isValid(errorInfo)){


           // Expects 'tag:code~code', so 'T1:E1~E2' becomes 'Tag=T1:E1|d1:E2|d2', with each
           // description looked up in errorMap. An unknown code appends the text 'null', and
           // anything after a second colon is ignored.
           String[] tags = errorInfo.split(":");

           //错误Tag
           errorTag=tags[0];

           errorsDes.append("Tag="+errorTag);

           //ErrorCode or ErrorCodes
           errorCodeStr = tags[1];

           String[]  errorCodes = errorCodeStr.split("~");

           for (int i = 0; i < errorCodes.length; i++) {

               String errorCode = errorCodes[i];

               String errCodeDes = (String) CacheZone.errorMap.get(errorCode);

               errorsDes.append(":"+errorCode+"|"+errCodeDes);
           }
        }
        return errorsDes.toString();
    }

    /**
     * 获取基础证券当日收盘价
     *
     **/
    public static String getOverheadPrice(String secuID){

        String   overheadPrice="";

        //获取初始化信息相关报文
        String[] securitiesArray = (String[]) CacheZone.initMap.get("sec");

        for (int i = 0; i < securitiesArray.length; i++) {

            String[] secuInfoArray = securitiesArray[i].split("\\~");

            if (secuID.equals(secuInfoArray[0])){

                overheadPrice=secuInfoArray[20].trim();

                break;

            }
        }

        return overheadPrice;
    }

    /**
     * 通过基础证券代码获取标准组合代码
     *
     **/

    public static String getBasketBySecuID(String secuID){

        String   basketID="";

        //获取初始化信息相关报文
        String[] securitiesArray = (String[]) CacheZone.initMap.get("sec");

        for (int i = 0; i < securitiesArray.length; i++) {

            String[] secuInfoArray = securitiesArray[i].split("\\~");

            if (secuID.equals(secuInfoArray[0])){

                basketID=secuInfoArray[19].trim();

                break;

            }
        }

        return basketID;

    }

    /**
     * 获取通过基础证券获取保证前量
     *
     **/
    @SuppressWarnings("unchecked")
    public static String getAssurePrice(String secuID,long orderQty){

        Map<Object, Object>  baskMap = (Map) CacheZone.initMap.get("basket");

        // A security with no basket entry returns '' before any arithmetic.
        BasketData  basketDate = (BasketData) baskMap.get(getBasketBySecuID(secuID));

        if (basketDate == null) {
            return "";
        }

        BigDecimal basDisRate = new BigDecimal(basketDate.getDisRate());

        BigDecimal overheadPrice = new BigDecimal(getOverheadPrice(secuID));

        // Computes qty × 10 × price × (1 − rate/100), rounded half-up to 2 places. For qty 100,
        // price 5.00 and rate 20 this gives 100×10×5.00×0.8 = 4000.00. Dividing by 100 always
        // terminates, so divide needs no rounding mode.
        BigDecimal assurePrice = BigDecimal.valueOf(orderQty).multiply(BigDecimal.TEN).multiply(overheadPrice)
                .multiply(BigDecimal.ONE.subtract(basDisRate.divide(new BigDecimal(100))))
                .setScale(2,BigDecimal.ROUND_HALF_UP);


        return assurePrice.toString();
    }

    /**
     * 将内部系统标准组合格式转化为8位字符串
     *
     **/

    public static String formatBasket(String basketInfo){

        // One position per basket B001..B008, so 'B001,B003' gives '10100000'. Tokens are matched
        // exactly without trimming, unknown tokens are ignored and repeats change nothing.
        StringBuffer oriFmBasket = new StringBuffer("00000000");

        if(ValidityUtil.isValid(basketInfo)){

            String[] basketArray=basketInfo.split(",");

            for (String bk : basketArray) {

                if("B001".equals(bk)){
                    oriFmBasket.setCharAt(0, '1');
                }else if ("B002".equals(bk)) {
                    oriFmBasket.setCharAt(1, '1');
                } else if ("B003".equals(bk)) {
                    oriFmBasket.setCharAt(2, '1');
                } else if ("B004".equals(bk)) {
                    oriFmBasket.setCharAt(3, '1');
                } else if ("B005".equals(bk)) {
                    oriFmBasket.setCharAt(4, '1');
                } else if ("B006".equals(bk)) {
                    oriFmBasket.setCharAt(5, '1');
                } else if ("B007".equals(bk)) {
                    oriFmBasket.setCharAt(6, '1');
                } else if ("B008".equals(bk)) {
                    oriFmBasket.setCharAt(7, '1');
                }
            }

        }

        return oriFmBasket.toString();
    }

}
