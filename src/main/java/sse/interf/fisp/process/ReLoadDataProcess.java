/*
 * Keeps an in-memory cache of internal ID mappings (CacheZone.idMapping), fills it from
 * FISPInterfProcess queries and looks entries up by quote ID. getIdMapping loads every mapping and
 * appends each one under a key taken from the shared counter CacheZone.idMappingNum.
 * getSglIdMapping fetches one mapping and either appends it or, when the cache's newest entry
 * disagrees with the server's previous record, clears the cache and reloads it in full. Both check
 * methods scan the cache for a matching step ID, and checkIsCancelReff also leaves the matched
 * SseID in cancelQuoID for the caller to read afterwards.
 */
package sse.interf.fisp.process;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.privEntity.IDMappingData;
import sse.interf.fisp.util.ValidityUtil;

public class ReLoadDataProcess
{
    private static Logger log = Logger.getLogger(ReLoadDataProcess.class);

    /**
     * Shared result slot that only checkIsCancelReff writes, on a match. A miss does not reset it,
     * so it is meaningful only right after a call that returned true.
     */
    public static String cancelQuoID = "";

    /**
     * 从对象缓存数据中，遍历确定是否已有该询价编号；找到时记录对应的SseID到cancelQuoID
     */
    public static boolean checkIsCancelReff(String quoteID)
    {
        // Linear scan over all cached entries: the first entry in the map's iteration order whose
        // step ID equals quoteID wins. A null quoteID throws NullPointerException at the equals
        // call.
        Iterator iterator = CacheZone.idMapping.entrySet().iterator();

        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            IDMappingData idMappingData = (IDMappingData)entry.getValue();

            if (quoteID.equals(idMappingData.getStepID()))
            {
                cancelQuoID = idMappingData.getSseID();
                return true;
            }
        }

        return false;
    }

    public static boolean checkIsReloadReff(String quoteID)
    {
        // Same scan as checkIsCancelReff, but it leaves cancelQuoID untouched.
        Iterator iterator = CacheZone.idMapping.entrySet().iterator();

        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            IDMappingData idMappingData = (IDMappingData)entry.getValue();

            if (quoteID.equals(idMappingData.getStepID()))
                return true;
        }

        return false;

    }

    /**
     * @Title: getIdMapping
     * @Description: 全量查询内部编号映射关系，将结果放入到CacheZone.idMapping中
     * @throws Exception
     */
    public static void getIdMapping() throws Exception
    {
        String resultStr = "";

        log.debug("内部编号映射关系全量查询：" + 3137);
        resultStr = FISPInterfProcess.query(3137, String.valueOf(3137));
        if (!ValidityUtil.isValid(resultStr))
            return;

        // Records are separated by "^" and fields by "~" in the order step ID, side, SseID; for
        // example "Q1~B~S1^Q2~S~S2" yields two entries. A record with fewer than three fields
        // throws ArrayIndexOutOfBoundsException partway through, and the records before it stay
        // cached.
        String[] idMappingArr = resultStr.split("\\^");
        String[] idMappingParam = null;
        IDMappingData idMappingData = null;
        for (int i = 0; i < idMappingArr.length; i ++)
        {
            idMappingData = new IDMappingData();
            idMappingParam = idMappingArr[i].split("\\~");
            // Only side and SseID are trimmed; the step ID is stored as received, so lookups must
            // match its exact spacing.
            idMappingData.setStepID(idMappingParam[0]);
            idMappingData.setSide(idMappingParam[1].trim());
            idMappingData.setSseID(idMappingParam[2].trim());

            // The counter is advanced before the put, so keys continue from its current value.
            // Nothing is cleared here, so a call without a prior reset appends duplicates after
            // the existing entries.
            CacheZone.idMappingNum ++;
            CacheZone.idMapping.put(CacheZone.idMappingNum, idMappingData);
        }
    }

    /**
     * @Title: getSglIdMapping
     * @Description: 根据询价编号精确查询内部编号数据，并更新CacheZone.idMapping
     * @throws Exception
     */
    public static void getSglIdMapping(String sglId) throws Exception
    {
        String resultStr = "";

        log.debug("内部编号映射关系精确查询：" + sglId);
        // The parameter is the code concatenated with the ID; for example, sglId "Q9" gives
        // "3138Q9".
        resultStr = FISPInterfProcess.query(3138, 3138 + sglId);

        if (ValidityUtil.isValid(resultStr))
        {
            // Only the first record is used, and it must carry six "~" fields: the previous
            // mapping (step ID, side, SseID) followed by the mapping to insert.
            String[] sglIdArr = resultStr.split("\\^");
            //只取第一条记录
            String[] sglIdParam = sglIdArr[0].split("\\~");
            //原始StepID
            String lastStepId = sglIdParam[0];
            //原始Side
            String lastSide = sglIdParam[1].trim();
            //原始SseID
            String lastSseId = sglIdParam[2].trim();
            //需插入数据StepID
            String currStepId = sglIdParam[3];
            //需插入数据Side
            String currSide = sglIdParam[4].trim();
            //需插入数据SseID
            String currSseId = sglIdParam[5].trim();

            if (lastStepId.equals(currStepId)) //相同，直接添加
            {
                IDMappingData idMappingDataLast = new IDMappingData();
                idMappingDataLast.setStepID(currStepId);
                idMappingDataLast.setSide(currSide);
                idMappingDataLast.setSseID(currSseId);
                CacheZone.idMapping.put(++CacheZone.idMappingNum, idMappingDataLast);

            }
            else //StepID不同，需判断是否为重新布置
            {
                // The entry under the current counter value is the most recently added one. If it
                // matches the server's previous mapping in all three fields, the cache is taken to
                // be in step and the new mapping is appended; otherwise the cache is reloaded.
                IDMappingData idmappingData = (IDMappingData)CacheZone.idMapping.get(CacheZone.idMappingNum);
                if (idmappingData == null || !idmappingData.getStepID().equals(lastStepId) || !idmappingData.getSseID().equals(lastSseId) ||
                        !idmappingData.getSide().equals(lastSide))
                {
                    //重新布置，先清空缓存idMapping，再全量查询
                    CacheZone.idMapping.clear();
                    // The counter is reset together with the map, so the reload's keys start again
                    // at 1.
                    CacheZone.idMappingNum = 0;
                    getIdMapping();
                }
                else //不是重新布置，直接添加
                {
                    IDMappingData idMappingDataLast = new IDMappingData();
                    idMappingDataLast.setStepID(currStepId);
                    idMappingDataLast.setSide(currSide);
                    idMappingDataLast.setSseID(currSseId);
                    CacheZone.idMapping.put(++CacheZone.idMappingNum, idMappingDataLast);
                }
            }
        }
        else
            log.error("精确查询Reff单号：" + sglId + "，服务器返回值为空！");
    }

}
