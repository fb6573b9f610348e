/*
 * Builds a call to train.getBidOrgDetail that sends one tender id and reads the reply as an
 * Api_TRAIN_BidDetailInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_BidDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * ERP<br>
 * 使用者招标详细<br>
 */

public class Train_GetBidOrgDetail extends BaseRequest<Api_TRAIN_BidDetailInfo> {
	

    /**
     * Constructor<br>
     * 
     */
	public Train_GetBidOrgDetail(long tenderId) {
		super("train.getBidOrgDetail", 8192);
		
        try {
            // The id is sent as decimal text, so tenderId 1024 becomes the parameter "1024"; as a
            // long primitive it cannot be null.
            params.put("tenderId", String.valueOf(tenderId));
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
	}

	/**
	 * Hands back response.code as is, whatever its value.
	 */
	public int handleError() {
		if (response.code != 16000000) {}
		return response.code;
	}

	@Override
	protected Api_TRAIN_BidDetailInfo getResult(JSONObject json) {
		Api_TRAIN_BidDetailInfo ret;
        try {
            ret = Api_TRAIN_BidDetailInfo.deserialize(json);
        } catch (Exception e) {
            // On a deserialization error the exception is logged and null is returned.
            logger.error(e, "Api_TRAIN_BidDetailInfo deserialize failed.");
            return null;
        }
        return ret;
	}

}
