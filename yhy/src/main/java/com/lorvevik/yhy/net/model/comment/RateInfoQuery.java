/*
 * Holds the paging and filter parameters for a review list request tied to another record, and
 * converts them to and from JSON. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject). serialize mirrors it key for key and leaves out outType and condition
 * when they are null.
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RateInfoQuery implements Serializable {

    private static final long serialVersionUID = -6940081462106298249L;

    public long outId; // 关联外键id
    public String outType; // 关联类型
    public String condition; // 筛选
    public int pageNo; // 页码
    public int pageSize; // 页面大小

    public static RateInfoQuery deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static RateInfoQuery deserialize(JSONObject json) throws JSONException {
        RateInfoQuery instance = null;

        // Null, JSON null or an object with no keys returns null. Otherwise missing numbers
        // default to 0 and missing strings stay null.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new RateInfoQuery();

            instance.outId = json.optLong("outId");

            if (!json.isNull("outType")) {
                instance.outType = json.optString("outType", null);
            }

            if (!json.isNull("condition")) {
                instance.condition = json.optString("condition", null);
            }

            // When pageNo or pageSize is missing, the field is 0. No default page or page size is
            // applied here.
            instance.pageNo = json.optInt("pageNo");
            instance.pageSize = json.optInt("pageSize");
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // The three numeric fields are always written, so an unset query sends zeros for them.
        json.put("outId", this.outId);

        if (this.outType != null) {
            json.put("outType", this.outType);
        }

        if (this.condition != null) {
            json.put("condition", this.condition);
        }

        json.put("pageNo", this.pageNo);
        json.put("pageSize", this.pageSize);

        return json;
    }
}
