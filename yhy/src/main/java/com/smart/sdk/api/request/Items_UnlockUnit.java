/*
 * Serializes an Api_ITEMS_LeaseLockUnitDTO under leaseLockUnitDTO for items.unlockUnit and reads
 * the reply as an Api_BoolResp, mirroring the lock request with the same DTO and key.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_LeaseLockUnitDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * booth 租赁单元解锁
 */
public class Items_UnlockUnit extends BaseRequest<Api_BoolResp> {

    public Items_UnlockUnit(Api_ITEMS_LeaseLockUnitDTO leaseLockUnitDTO) {
        super("items.unlockUnit", 8192);
        try {
            // Same key and DTO type as the lock request, so one DTO object can be passed to both
            // calls.
            this.params.put("leaseLockUnitDTO", leaseLockUnitDTO.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        try {
            return Api_BoolResp.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            // A parse failure is logged and null returned.
            return null;
        }
    }
}
