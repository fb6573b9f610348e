/*
 * Builds a call to train.getCoursePrepareInfo that sends only an organization id and reads the
 * reply as an Api_TRAIN_CoursePrepareInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CoursePrepareInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 此API根据机构ID获取新增培训接口需要的一些数据<br>
 */
public class Train_GetCoursePrepareInfo extends BaseRequest<Api_TRAIN_CoursePrepareInfo>{

    /**
     * Constructor<br>
     * 
     */
    public Train_GetCoursePrepareInfo(long orgId) {
        super("train.getCoursePrepareInfo", 8192);

        try {
            // orgId is sent as its decimal text, so 305 becomes "305"; a negative id passes
            // through unchecked as "-305".
            params.put("orgId", String.valueOf(orgId));
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Returns response.code unchanged.
     */
    public int handleError() {
        if (response.code != 0) {}
        return response.code;
    }

    @Override
    protected Api_TRAIN_CoursePrepareInfo getResult(JSONObject json) {
        Api_TRAIN_CoursePrepareInfo ret;
        try {
            ret = Api_TRAIN_CoursePrepareInfo.deserialize(json);
        } catch (Exception e) {
            // Deserialization errors are logged and reach the caller as a null result.
            logger.error(e, "Api_TRAIN_CoursePrepareInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
