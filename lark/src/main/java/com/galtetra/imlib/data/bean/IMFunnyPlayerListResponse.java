/*
 * Response for a list of recommended people whose entries sit in an items field of a private
 * IMNetDataList subclass.
 */
package com.galtetra.imlib.data.bean;

import com.hyphenate.easeui.model.IMNetDataList;
import com.galtetra.httplib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 趣约达人列表
 */
public class IMFunnyPlayerListResponse extends BaseModel {

    private IMNetDataList1<List<IMRecommendFriendInfo>> data;


    public List<IMRecommendFriendInfo> getData() {
        // When data or items is missing, returns a new empty list each call; that list is not
        // stored.
        if (data == null || data.items == null) {
            return new ArrayList<>();
        }
        return data.items;
    }

    public int getTotal() {

        // With no data at all, the total reads 1 rather than 0.
        if (data == null) {
            return 1;
        }
        return data.total;
    }

    /**
     * Adds a generic items field next to the inherited fields, one of which is read here as total.
     */
    private class IMNetDataList1<T> extends IMNetDataList {
        public T items;
    }
}
