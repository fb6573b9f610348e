/*
 * Response for a paged list of ImUser. It exposes the items, total and offset, with defaults when
 * data is missing.
 */
package com.galtetra.imlib.data.bean;

import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.model.IMNetDataList;
import com.galtetra.httplib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户列表请求的数据
 */
public class IMUserListResponse extends BaseModel {

    private IMNetDataList<List<ImUser>> data;

    public List<ImUser> getData() {
        // Missing data or resultlist gives a new empty list each call, and that list is not
        // stored.
        if (data == null || data.resultlist == null) {
            return new ArrayList<>();
        }
        return data.resultlist;
    }

    public int getTotal() {
        if (data == null) {
            return 1;
        }
        return data.total;
    }

    public int getOffset() {
        // With no data, the offset falls back to 20 and the total to 1.
        if (data == null) {
            return 20;
        }
        return data.offset;
    }

}
