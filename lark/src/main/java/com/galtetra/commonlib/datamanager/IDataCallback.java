/*
 * Result sink: onSuccess gets result JSON, onError gets error JSON.
 */
package com.galtetra.commonlib.datamanager;

import org.json.JSONObject;

/**
 * @ name IDataCallback
 */
public interface IDataCallback {

	void onSuccess(JSONObject json);

	void onError(JSONObject json);

}
