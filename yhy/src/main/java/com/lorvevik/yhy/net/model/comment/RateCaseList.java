/*
 * Wraps a list of RateCaseInfo entries under the key rateCaseList. When reading, each array
 * element goes through RateCaseInfo.deserialize; when writing, each entry goes through
 * RateCaseInfo.serialize. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject).
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RateCaseList implements Serializable {

    private static final long serialVersionUID = 9058674688427372919L;

    public List<RateCaseInfo> rateCaseList;

    public static RateCaseList deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static RateCaseList deserialize(JSONObject json) throws JSONException {
        RateCaseList instance = null;

        // An object with no keys returns null. An object that lacks rateCaseList returns an
        // instance whose list is null, not empty.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new RateCaseList();

            JSONArray jsonArray = json.optJSONArray("rateCaseList");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.rateCaseList = new ArrayList<RateCaseInfo>(len);

                for (int i = 0; i < len; ++i) {
                    JSONObject jsonValue = jsonArray.optJSONObject(i);
                    // Elements that are not objects, or are empty objects, are skipped, so the
                    // list can be shorter than the array and positions can shift. For example,
                    // [{"code":"a"}, 5, {}] yields one entry.
                    if (jsonValue != null && jsonValue != JSONObject.NULL && jsonValue.length() > 0) {
                        instance.rateCaseList.add(RateCaseInfo.deserialize(jsonValue));
                    }
                }
            }
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.rateCaseList != null) {
            JSONArray jsonArray = new JSONArray();

            for (RateCaseInfo value : this.rateCaseList) {
                // Null entries are dropped from the output, so serialize is never called on null.
                if (value != null) {
                    jsonArray.put(value.serialize());
                }
            }

            // An empty list is still written as an empty array, while a null list leaves the key
            // out.
            json.put("rateCaseList", jsonArray);
        }

        return json;
    }
}
