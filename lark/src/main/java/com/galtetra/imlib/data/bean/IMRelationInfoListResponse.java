/*
 * Response for a paged relation list. It exposes the items, total and offset, with fixed defaults
 * when data is missing.
 */
package com.galtetra.imlib.data.bean;

import com.hyphenate.easeui.model.IMNetDataList;
import com.galtetra.httplib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户关系列表结果
 */
public class IMRelationInfoListResponse extends BaseModel {

    private IMNetDataList<List<IMRecommendFriendInfo>> data;

    public List<IMRecommendFriendInfo> getData() {
        // Missing data or resultlist gives a new empty list that is not stored.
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
        // With no data, the offset falls back to 20, just as the total falls back to 1.
        if (data == null) {
            return 20;
        }
        return data.offset;
    }
}
