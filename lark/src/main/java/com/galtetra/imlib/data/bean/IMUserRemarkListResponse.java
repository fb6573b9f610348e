package com.galtetra.imlib.data.bean;

import com.galtetra.dao.user.UserRemark;
import com.galtetra.httplib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The remarks the user has set on other users.
 */
public class IMUserRemarkListResponse extends BaseModel {

    private List<UserRemark> data;

    /** Never null: a missing list gives an empty one. */
    public List<UserRemark> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}
