/*
 * Adds to BaseModel one RespBindAccounts data field, written by setData and read back unchanged by
 * getData; it is null until set.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.fixedprice.RespBindAccounts;

/**
 获取绑定账号
 */
public class BindAccounts extends BaseModel {
    
    private RespBindAccounts data;

    public RespBindAccounts getData() {
        return data;
    }

    public void setData(RespBindAccounts data) {
        this.data = data;
    }
}
