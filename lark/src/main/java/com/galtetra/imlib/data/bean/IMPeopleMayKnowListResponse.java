/*
 * Response for a paged list of people the user may know, wrapped in IMNetDataList.
 */
package com.galtetra.imlib.data.bean;

import com.hyphenate.easeui.model.IMNetDataList;
import com.galtetra.httplib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 可能认识的人列表
 */
public class IMPeopleMayKnowListResponse extends BaseModel {

    private IMNetDataList<List<IMRecommendFriendInfo>> data;

    public List<IMRecommendFriendInfo> getData() {
        // A missing data or resultlist gives a new empty list on each call, and that list is not
        // kept.
        if (data == null || data.resultlist == null) {
            return new ArrayList<>();
        }
        return data.resultlist;
    }

    public int getTotal() {
        // Without data, the total reads 1 rather than 0.
        if (data == null) {
            return 1;
        }
        return data.total;
    }
}
