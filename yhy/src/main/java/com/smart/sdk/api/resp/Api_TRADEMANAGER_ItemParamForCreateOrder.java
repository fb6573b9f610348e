/*
 * Carries the data needed to create one order line and converts it to and from org.json objects.
 * deserialize fills numbers and the flag with defaults when keys are absent, rebuilds the SKU and
 * time lists element by element, and hands the three nested context objects to their own
 * deserialize methods. serialize walks the same fields back into a new JSONObject. The two
 * directions do not mirror each other exactly: numbers and the flag are always written, while
 * lists, nested objects and itemType are written only when non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成订单所需数据
 */
public class Api_TRADEMANAGER_ItemParamForCreateOrder {

	public long itemId;// 项目id
    public long buyAmount;// 购买数量
    public long sellerId;// 供应商id
    public long buyerOrgId;// 采购商组织id
    public List<Api_TRADEMANAGER_ItemSku> skuList;//库存列表
    public List<Api_TRADEMANAGER_TimeVO> timeVOList;// 门票时间
    public Api_TRADEMANAGER_LotteryVO lotteryVO;// 抽奖活动上下文
    public Api_TRADEMANAGER_ArrangeCampaignVO arrangeCampaignVO;// 活动上下文
    public Api_TRADEMANAGER_ParkingVO parkingVO;// 停车费上下文
    public long usePoint;// 积分抵用额
    public long exchangeVoucherId;// 兑换券Id
    public long ticketDay;// 门票时间
    public boolean isEntity;// 是否实物
    /**
     * Optional. It stays null after deserialize when the key is missing or JSON null, and
     * serialize then leaves it out.
     */
    public String itemType;

    public Api_TRADEMANAGER_ItemParamForCreateOrder() {
    }

	/**
	 * Null or empty text yields null rather than an exception. Malformed non-empty text makes the
	 * JSONObject constructor throw JSONException.
	 */
	public static Api_TRADEMANAGER_ItemParamForCreateOrder deserialize(String object) throws JSONException {
		Api_TRADEMANAGER_ItemParamForCreateOrder ret = null;

		if (object != null && !object.isEmpty()) {
			ret = deserialize(new JSONObject(object));
		}

		return ret;
	}

	/**
	 * Returns null for a null or empty object, so {} and a missing object look the same to
	 * callers. Otherwise every key is optional: a missing or unconvertible number becomes 0, and
	 * isEntity becomes false.
	 */
	public static Api_TRADEMANAGER_ItemParamForCreateOrder deserialize(JSONObject object) throws JSONException {
		Api_TRADEMANAGER_ItemParamForCreateOrder ret = null;

		if (object != null && object != JSONObject.NULL && object.length() > 0) {

			ret = new Api_TRADEMANAGER_ItemParamForCreateOrder();

			ret.itemId = object.optLong("itemId");
			ret.buyAmount = object.optLong("buyAmount");
			ret.sellerId = object.optLong("sellerId");
			ret.buyerOrgId = object.optLong("buyerOrgId");

			// A missing key or a non-array value leaves skuList null, while an empty array gives
			// an empty list. Example: [{"skuId":5,"num":2},{},7] yields one ItemSku (5, 2),
			// because the empty object and the number are skipped, even though the list was sized
			// for 3.
			JSONArray object1_skuList = object.optJSONArray("skuList");
			if (object1_skuList != null) {
				int length = object1_skuList.length();
				ret.skuList = new ArrayList<Api_TRADEMANAGER_ItemSku>(length);
				for (int i1_skuList = 0; i1_skuList < length; i1_skuList++) {
					JSONObject i0_skuList = object1_skuList.optJSONObject(i1_skuList);
					if(i0_skuList != null && i0_skuList != JSONObject.NULL && i0_skuList.length() > 0) {
						ret.skuList.add(Api_TRADEMANAGER_ItemSku.deserialize(i0_skuList));
					}
				}
			}

			JSONArray object1_timeVOList = object.optJSONArray("timeVOList");
			if (object1_timeVOList != null) {
				int length = object1_timeVOList.length();
				ret.timeVOList = new ArrayList<Api_TRADEMANAGER_TimeVO>(length);
				for (int i1_timeVOList = 0; i1_timeVOList < length; i1_timeVOList++) {
					JSONObject i0_timeVOList = object1_timeVOList.optJSONObject(i1_timeVOList);
					if(i0_timeVOList != null && i0_timeVOList != JSONObject.NULL && i0_timeVOList.length() > 0) {
						ret.timeVOList.add(Api_TRADEMANAGER_TimeVO.deserialize(i0_timeVOList));
					}
				}
			}

			// Each nested context receives whatever optJSONObject returns, which is null when the
			// key is absent or its value is not an object.
			ret.lotteryVO = Api_TRADEMANAGER_LotteryVO.deserialize(object.optJSONObject("lotteryVO"));
			ret.arrangeCampaignVO = Api_TRADEMANAGER_ArrangeCampaignVO.deserialize(object.optJSONObject("arrangeCampaignVO"));
			ret.parkingVO = Api_TRADEMANAGER_ParkingVO.deserialize(object.optJSONObject("parkingVO"));
			ret.usePoint = object.optLong("usePoint");
			ret.exchangeVoucherId = object.optLong("exchangeVoucherId");
			ret.ticketDay = object.optLong("ticketDay");
			ret.isEntity = object.optBoolean("isEntity");
			// isNull is true both for a missing key and for JSON null, so itemType keeps its null
			// default in either case.
			if (!object.isNull("itemType")) {
				ret.itemType = object.optString("itemType", null);
			}
		}

		return ret;
	}

    public JSONObject serialize() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonObject.put("itemId", itemId);
        jsonObject.put("buyAmount", buyAmount);
        jsonObject.put("sellerId", sellerId);
        jsonObject.put("buyerOrgId", buyerOrgId);
        if (this.skuList != null) {
            // null elements are skipped
            JSONArray object1_skuList = new JSONArray();
            for (Api_TRADEMANAGER_ItemSku object0_skuList : this.skuList) {
                if (object0_skuList != null) {
                    object1_skuList.put(object0_skuList.serialize());
                }
            }
            jsonObject.put("skuList", object1_skuList);
        }
        if (this.timeVOList != null) {
            JSONArray object1_timeVOList = new JSONArray();
            for (Api_TRADEMANAGER_TimeVO object0_timeVOList : this.timeVOList) {
                if (object0_timeVOList != null) {
                    object1_timeVOList.put(object0_timeVOList.serialize());
                }
            }
            jsonObject.put("timeVOList", object1_timeVOList);
        }
        // An absent nested context is omitted from the output rather than written as JSON null.
        if (this.lotteryVO != null) {
            JSONObject object1_lotteryVO = this.lotteryVO.serialize();
            jsonObject.put("lotteryVO", object1_lotteryVO);
        }
        if (this.arrangeCampaignVO != null) {
            JSONObject object1_arrangeCampaignVO = this.arrangeCampaignVO.serialize();
            jsonObject.put("arrangeCampaignVO", object1_arrangeCampaignVO);
        }
        if (this.parkingVO != null) {
            JSONObject object1_parkingVO = this.parkingVO.serialize();
            jsonObject.put("parkingVO", object1_parkingVO);
        }
        jsonObject.put("usePoint", usePoint);
        jsonObject.put("exchangeVoucherId", exchangeVoucherId);
        jsonObject.put("ticketDay", ticketDay);
        jsonObject.put("isEntity", isEntity);
        if (this.itemType != null) {
            jsonObject.put("itemType", itemType);
        }

        return jsonObject;
    }
}
