/*
 * Response model carrying one FriendKind object as its data, with no logic beyond the getter and
 * setter.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.FriendKind;

/**
 * 好友-数据
 *
 */
public class FriendList extends BaseModel {
    private FriendKind data;

    public FriendKind getData() {
        return data;
    }

    public void setData(FriendKind data) {
        this.data = data;
    }
}
