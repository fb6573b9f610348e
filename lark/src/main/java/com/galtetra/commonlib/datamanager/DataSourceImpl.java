/*
 * Sample data source that registers itself under "common" in init. Each request is answered
 * through the callback: success carries {"hasId":true|false}, and null or unreadable params
 * produce an errorMsg object.
 */
package com.galtetra.commonlib.datamanager;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ name DataSourceImpl
 */
public class DataSourceImpl extends BaseDataSource {


	@Override
	public void getList(JSONObject param, IDataCallback callback) {
		// With no callback nothing runs at all, not even the id check.
		if (callback != null) {
			if (param != null) {
				try {

					JSONObject json = new JSONObject();
					// getString throws when "id" is absent, which sends a request like {} to the
					// error branch, while {"id":""} yields hasId false.
					json.put("hasId", !TextUtils.isEmpty(param.getString("id")));
					callback.onSuccess(json);

				} catch (JSONException e) {
					e.printStackTrace();
					JSONObject json = new JSONObject();
					try {
						json.put("errorMsg", "JSONException");
						callback.onError(json);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			} else {
				JSONObject json = new JSONObject();
				try {
					json.put("errorMsg", "invalid paramters");
					callback.onError(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

    @Override
    public void init() {
        DataCenter.register("common", this);
    }
}
