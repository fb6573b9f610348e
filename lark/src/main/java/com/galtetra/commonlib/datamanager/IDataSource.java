/*
 * Contract for a source answering a JSON request through an IDataCallback.
 */
package com.galtetra.commonlib.datamanager;

import org.json.JSONObject;

/**
 * @ name IDataSource
 */
public interface IDataSource {

	void getList(JSONObject param, IDataCallback callback);
}
