/*
 * Holds the query for a paged voucher lookup. It carries ticket-side and voucher-side page numbers
 * and sizes, id lists, entity filters, status filters, codes, a timestamp, a merchant id, voucher
 * class codes and two flags. The object deserialize reads every key in a fixed order, turning JSON
 * number arrays into primitive arrays and entity objects into Api_TRADEMANAGER_VoucherEntityParam
 * instances. serialize emits the same keys in the same order. Reference fields and arrays are
 * written only when non-null, while numbers and booleans are always written, so defaults of 0 and
 * false are sent explicitly.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherPageParam {
    /**
     * 买家卡券标识
     */
    public String ticketStatusCode;
    /**
     * 业务方分页参数，页码
     */
    public int ticketPageNo;
    /**
     * 业务方分页参数，每页记录数
     */
    public int ticketPageSize;
    /**
     * 商家返回的卡券id列表，即voucherTemplateId列表
     */
    public long[] idList;
    /**
     * OBITVO.entityList 时传入该参数
     */
    public List<Api_TRADEMANAGER_VoucherEntityParam> entityList;
    /**
     * 使用状态（必填）：0：全部；1：可使用；2：已消耗；5：已过期
     */
    public int useStatus;
    /**
     * 卡券状态列表（必填）：0无效；1有效；2锁定；3待领取；
     */
    public int[] statusList;
    /**
     * 优惠券模板id
     */
    public long voucherTemplateId;
    /**
     * 优惠券码
     */
    public String voucherCode;
    /**
     * 设备唯一编码
     */
    public String deviceCode;
    /**
     * 当前时间，毫秒数
     */
    public long currentTime;
    /**
     * 商家id，用户自己的券时可不传
     */
    public long merchantId;
    /**
     * 卡券类型(此参数优先级低于entityList): 0代金券，1折扣券，4菜品券，50人气券
     * <p>
     * 旧版本卡券代码对应关系：0代金券，1折扣券，2现金抵用券，3现金抵用券，4菜品券，50人气券
     */
    public int[] voucherClasses;
    /**
     * 分页参数，当前页码，1代表第一页
     */
    public int pageNo;
    /**
     * 分页参数，每页数据个数
     */
    public int pageSize;
    /**
     * 是否展示跨店的店铺券
     */
    public boolean hasNextMod;
    /**
     * 需不需要统计总条数
     */
    public boolean needCount;

    public static Api_TRADEMANAGER_VoucherPageParam deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherPageParam ret = null;
        // Null or empty text short-circuits to null; text that is not a JSON object throws
        // JSONException from the parser.
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherPageParam.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherPageParam deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherPageParam ret = null;
        // Null, JSON null or an empty object all yield null, so a caller cannot get an all-default
        // instance from {}.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherPageParam();
            // Both a missing key and an explicit null leave ticketStatusCode null.
            if(!jsonObj.isNull("ticketStatusCode")) {
                ret.ticketStatusCode = jsonObj.optString("ticketStatusCode", null);
            }
            ret.ticketPageNo = jsonObj.optInt("ticketPageNo");
            ret.ticketPageSize = jsonObj.optInt("ticketPageSize");
            // Every array key follows one pattern: a missing or non-array value leaves the field
            // null, otherwise a primitive array of the same length is filled, with unreadable
            // elements becoming 0.
            JSONArray arr1 = jsonObj.optJSONArray("idList");
            if(arr1 != null) {
                int len = arr1.length();
                ret.idList = new long[len];
                for(int i = 0; i < len; i++) {
                    // For example, [5, null] gives {5, 0}, because optLong falls back to 0 for the
                    // JSON null element.
                    ret.idList[i] = arr1.optLong(i);
                }
            }
            // entityList is built from object elements only; non-objects and empty objects are
            // dropped, so the list may be shorter than the JSON array.
            JSONArray arr2 = jsonObj.optJSONArray("entityList");
            if(arr2 != null) {
                int len = arr2.length();
                ret.entityList = new ArrayList<Api_TRADEMANAGER_VoucherEntityParam>(len);
                for(int i = 0; i < len; i++) {
                    JSONObject obj = arr2.optJSONObject(i);
                    if(obj != null && obj != JSONObject.NULL && obj.length() > 0) {
                        ret.entityList.add(
                                Api_TRADEMANAGER_VoucherEntityParam.deserialize(
                                        obj));
                    }
                }
            }
            ret.useStatus = jsonObj.optInt("useStatus");
            JSONArray arr4 = jsonObj.optJSONArray("statusList");
            if(arr4 != null) {
                int len = arr4.length();
                ret.statusList = new int[len];
                for(int i = 0; i < len; i++) {
                    ret.statusList[i] = arr4.optInt(i);
                }
            }
            ret.voucherTemplateId = jsonObj.optLong("voucherTemplateId");
            if(!jsonObj.isNull("voucherCode")) {
                ret.voucherCode = jsonObj.optString("voucherCode", null);
            }
            if(!jsonObj.isNull("deviceCode")) {
                ret.deviceCode = jsonObj.optString("deviceCode", null);
            }
            // currentTime and merchantId default to 0 when absent, and serialize then sends them
            // as explicit zeros.
            ret.currentTime = jsonObj.optLong("currentTime");
            ret.merchantId = jsonObj.optLong("merchantId");
            // voucherClasses keeps the same missing-versus-empty distinction as the other arrays:
            // an absent key gives null, while [] gives a zero-length array.
            JSONArray arr7 = jsonObj.optJSONArray("voucherClasses");
            if(arr7 != null) {
                int len = arr7.length();
                ret.voucherClasses = new int[len];
                for(int i = 0; i < len; i++) {
                    ret.voucherClasses[i] = arr7.optInt(i);
                }
            }
            ret.pageNo = jsonObj.optInt("pageNo");
            ret.pageSize = jsonObj.optInt("pageSize");
            // optBoolean yields false for an absent key, so both flags default to off.
            ret.hasNextMod = jsonObj.optBoolean("hasNextMod");
            ret.needCount = jsonObj.optBoolean("needCount");
        }
        return ret;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObj = new JSONObject();
        if(this.ticketStatusCode != null) {
            jsonObj.put("ticketStatusCode", this.ticketStatusCode);
        }
        jsonObj.put("ticketPageNo", this.ticketPageNo);
        jsonObj.put("ticketPageSize", this.ticketPageSize);
        // An empty idList still serializes as [], whereas a null one leaves the key out.
        if(this.idList != null) {
            JSONArray arr = new JSONArray();
            for(long obj : this.idList) {
                arr.put(obj);
            }
            jsonObj.put("idList", arr);
        }
        if(this.entityList != null) {
            JSONArray arr = new JSONArray();
            for(Api_TRADEMANAGER_VoucherEntityParam obj : this.entityList) {
                // Null entries in entityList are skipped, so the emitted array can be shorter than
                // the list.
                if(obj != null) {
                    arr.put(obj.serialize());
                }
            }
            jsonObj.put("entityList", arr);
        }
        jsonObj.put("useStatus", this.useStatus);
        if(this.statusList != null) {
            JSONArray arr = new JSONArray();
            for(int obj : this.statusList) {
                arr.put(obj);
            }
            jsonObj.put("statusList", arr);
        }
        jsonObj.put("voucherTemplateId", this.voucherTemplateId);
        if(this.voucherCode != null) {
            jsonObj.put("voucherCode", this.voucherCode);
        }
        if(this.deviceCode != null) {
            jsonObj.put("deviceCode", this.deviceCode);
        }
        jsonObj.put("currentTime", this.currentTime);
        jsonObj.put("merchantId", this.merchantId);
        if(this.voucherClasses != null) {
            JSONArray arr = new JSONArray();
            for(int obj : this.voucherClasses) {
                arr.put(obj);
            }
            jsonObj.put("voucherClasses", arr);
        }
        jsonObj.put("pageNo", this.pageNo);
        jsonObj.put("pageSize", this.pageSize);
        // The booleans are written even when false, so the receiver always sees both flags.
        jsonObj.put("hasNextMod", this.hasNextMod);
        jsonObj.put("needCount", this.needCount);
        return jsonObj;
    }
}
