/*
 * Drives the DataCenter dispatch path through its main cases. test first registers DataSourceImpl
 * under "common", then sends one request each for an unknown module, a valid id, empty params,
 * null params and no callback. The callbacks have empty bodies, so the runs only exercise the code
 * paths and check no results.
 */
package com.galtetra.commonlib.datamanager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ name GetDataDemo
 */
public class GetDataDemo {

	public static void test() {
		// Registration must come first; otherwise every "common" call below would take the
		// unknown-module branch.
		new DataSourceImpl().init();
		testNoModule();
		testNormal();
		testInvalidParameter();
		testNullParameter();
		testNoCallback();

	}

	public static void testNoModule() {
		JSONObject json = new JSONObject();
		try {
			json.put("id", "testid");
			// No source is registered under this name, so onError receives {"errorMsg":"no this
			// module:noThisModule"}.
			DataCenter.getList("noThisModule", json, new IDataCallback() {

				@Override
				public void onSuccess(JSONObject json) {}

				@Override
				public void onError(JSONObject json) {}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void testNormal() {
		JSONObject json = new JSONObject();
		try {
			json.put("id", "testid");
			DataCenter.getList("common", json, new IDataCallback() {

				@Override
				public void onSuccess(JSONObject json) {}

				@Override
				public void onError(JSONObject json) {}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void testInvalidParameter() {
		JSONObject json = new JSONObject();
		// The empty object has no "id", so getString throws inside DataSourceImpl and onError
		// receives errorMsg "JSONException".
		DataCenter.getList("common", json, new IDataCallback() {

			@Override
			public void onSuccess(JSONObject json) {}

			@Override
			public void onError(JSONObject json) {}
		});
	}

	public static void testNullParameter() {
		// Null params reach DataSourceImpl, which answers through onError with errorMsg "invalid
		// paramters".
		DataCenter.getList("common", null, new IDataCallback() {

			@Override
			public void onSuccess(JSONObject json) {}

			@Override
			public void onError(JSONObject json) {}
		});
	}

	public static void testNoCallback() {
		JSONObject json = new JSONObject();

		try {
			json.put("id", "testid");
			// With a null callback, DataSourceImpl returns at once and nothing is reported.
			DataCenter.getList("common", json, null);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
