/*
 * Gathers a sign-in summary, lists of per-day details and point rules, a key string and a money
 * amount, and maps the whole result to and from a JSONObject. deserialize reads signIn through
 * Api_TRACK_SignIn and builds each list by passing every usable array element to
 * Api_TRACK_SignInDetail or Api_TRACK_PointRule. It then reads key and money directly. serialize
 * mirrors this, calling each nested object's serialize and leaving out null fields. A NaN money
 * amount, here or inside signIn, makes serialize throw.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>签到API运算结果</p>
 *
 * @hide 签到API运算结果
 */
public class Api_TRACK_SignInApiResult {
	/**
	 * 签到信息
	 */
	public Api_TRACK_SignIn signIn;
	
	/**
	 * 签到详情
	 */
	public List<Api_TRACK_SignInDetail> signInDetails;
	
	/**
	 * 签到规则
	 */
	public List<Api_TRACK_PointRule> pointRules;
	
	/**
	 * 封装结果
	 */
	public String key;

	/**
	 * 累计领取现金
	 */
	public double money;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_SignInApiResult deserialize(String jsonString) throws JSONException {
        // An empty string returns null. Malformed text throws JSONException from the constructor.
        if(jsonString == null || jsonString.isEmpty()) {
            return null;
        }

		JSONObject jsonObject = new JSONObject(jsonString);
		return deserialize(jsonObject);
	}

    /**
     * 反序列化
     * @param jsonObject json
     * @throws JSONException
     */
	public static Api_TRACK_SignInApiResult deserialize(JSONObject jsonObject) throws JSONException {
		// {} returns null instead of a result with empty lists.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_SignInApiResult object = new Api_TRACK_SignInApiResult();

		// optJSONObject yields null for a missing or non-object value, and
		// Api_TRACK_SignIn.deserialize then returns null, just as it does for {}.
		object.signIn = Api_TRACK_SignIn.deserialize(jsonObject.optJSONObject("signIn"));

        JSONArray signInDetailsJsonArray = jsonObject.optJSONArray("signInDetails");
        // A missing or non-array signInDetails leaves the list null, while [] yields an empty
        // list, so callers must check for null separately from empty.
        if(signInDetailsJsonArray != null) {
            int count = signInDetailsJsonArray.length();
            object.signInDetails = new ArrayList<Api_TRACK_SignInDetail>(count);
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject1 = signInDetailsJsonArray.optJSONObject(i);
                // Non-object and empty-object elements are skipped, so [{"day":1,"point":5},{}]
                // yields a one-entry list.
                if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
                	object.signInDetails.add(Api_TRACK_SignInDetail.deserialize(jsonObject1));
                }
            }
        }

        JSONArray pointRulesJsonArray = jsonObject.optJSONArray("pointRules");
        // pointRules follows the same rules as signInDetails. It is read independently, and
        // optJSONArray does not throw, so a malformed first list leaves this one unaffected.
        if(pointRulesJsonArray != null) {
            int count = pointRulesJsonArray.length();
            object.pointRules = new ArrayList<Api_TRACK_PointRule>(count);
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject1 = pointRulesJsonArray.optJSONObject(i);
                if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
                	object.pointRules.add(Api_TRACK_PointRule.deserialize(jsonObject1));
                }
            }
        }

        // A missing key or an explicit JSON null leaves key null rather than storing the text
        // "null".
        if(!jsonObject.isNull("key")) {
        	object.key = jsonObject.optString("key", null);
        }

        // A missing or non-numeric money value becomes NaN here, not 0.
        object.money = jsonObject.optDouble("money");

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        if (signIn != null) {
            jsonObject.put("signIn", signIn.serialize());
        }

        // A null list leaves its key out. Null entries in a non-null list are dropped, so the
        // written array can be shorter than the list.
        if (signInDetails != null) {
            JSONArray signInDetailsJSONArray = new JSONArray();
            for (Api_TRACK_SignInDetail object1 : signInDetails) {
                if(object1 != null) {
                	signInDetailsJSONArray.put(object1.serialize());
                }
            }

            jsonObject.put("signInDetails", signInDetailsJSONArray);
        }

        if (pointRules != null) {
            JSONArray pointRulesJSONArray = new JSONArray();
            for (Api_TRACK_PointRule object1 : pointRules) {
                if(object1 != null) {
                	pointRulesJSONArray.put(object1.serialize());
                }
            }

            jsonObject.put("pointRules", pointRulesJSONArray);
        }

        if(key != null) {
            jsonObject.put("key", key);
        }

        // money is always written, and put throws JSONException when it is NaN or infinite. An
        // instance built from input that lacked money therefore cannot be serialized, while a new
        // instance's 0.0 is written normally.
        jsonObject.put("money", money);

		return jsonObject;
	}
}
