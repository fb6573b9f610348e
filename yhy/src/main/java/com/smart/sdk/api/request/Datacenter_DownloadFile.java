/*
 * Downloads file data by name through datacenter.downloadFile; the name goes into params as given,
 * and the reply is read as an Api_StringResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_StringResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *按文件名下载文件数据
 */
public class Datacenter_DownloadFile extends BaseRequest<Api_StringResp> {
	public Datacenter_DownloadFile(String fileName) {
		super("datacenter.downloadFile", 0);
		try {
			// fileName is stored unchanged, with no check for null or empty.
			params.put("fileName", fileName);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}


	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_StringResp getResult(JSONObject jsonObject) {
		try {
			return Api_StringResp.deserialize(jsonObject);
		} catch (Exception e) {
			// A reply that cannot be parsed gives null after logging.
			logger.error(e, "Api_StringResp deserialize failed.");
			return null;
		}
	}
}
