/*
 * Holds one AccountInfo payload on a BaseModel subclass, with a getter, a setter and a debug
 * string naming the class.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.AccountInfo;

// 查看/创建用户账户
public class UserAccountInfo extends BaseModel {
    private AccountInfo data;

    public AccountInfo getData() {
        return data;
    }

    public void setData(AccountInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null payload prints as data=null.
        return "UserAccountInfo{" +
                "data=" + data +
                '}';
    }
}
