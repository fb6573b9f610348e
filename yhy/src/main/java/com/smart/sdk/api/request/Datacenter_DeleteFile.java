/*
 * Deletes a file by numeric id through datacenter.deleteFile and reads the reply as an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *删除文件
 */
public class Datacenter_DeleteFile extends BaseRequest<Api_BoolResp> {

	public Datacenter_DeleteFile(int id) {
		// This passes 0 as the second BaseRequest argument, as the export and download requests
		// here do, while the place-filter requests pass 8192.
		super("datacenter.deleteFile", 0);
		try {
			// Unlike the place-filter id, this id is an int, so values above 2147483647 cannot be
			// sent.
			params.put("id", String.valueOf(id));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_BoolResp getResult(JSONObject jsonObject) {
        try {
            return Api_BoolResp.deserialize(jsonObject);
        } catch (Exception e) {
            // Parse errors are logged, and the caller gets null.
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
