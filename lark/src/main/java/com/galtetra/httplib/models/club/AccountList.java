/*
 * Holds one page of RespMemberAccount entries in data, alongside whatever BaseModel carries. data
 * stays null until setData is called.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespMemberAccount;

public class AccountList extends BaseModel {
    private Page<RespMemberAccount> data;

    public Page<RespMemberAccount> getData() {
        return data;
    }

    public void setData(Page<RespMemberAccount> data) {
        this.data = data;
    }
}
