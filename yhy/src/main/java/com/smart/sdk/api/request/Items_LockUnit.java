/*
 * Serializes an Api_ITEMS_LeaseLockUnitDTO under leaseLockUnitDTO for items.lockUnit and reads
 * back an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_LeaseLockUnitDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * booth 租赁单元锁定
 */
public class Items_LockUnit extends BaseRequest<Api_BoolResp> {

    public Items_LockUnit(Api_ITEMS_LeaseLockUnitDTO leaseLockUnitDTO) {
        // Passes 8192 to BaseRequest, as the unlock request does for the same DTO.
        super("items.lockUnit", 8192);
        try {
            this.params.put("leaseLockUnitDTO", leaseLockUnitDTO.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        // Gives the raw code from the inherited response.
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        try {
            return Api_BoolResp.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            // Parse errors are logged and return null instead of a boolean response.
            return null;
        }
    }
}
