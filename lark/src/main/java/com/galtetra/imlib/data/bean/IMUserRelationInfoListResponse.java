/*
 * Response for a paged list of IMRelationInfo, exposing items and a total with defaults when data
 * is missing.
 */
package com.galtetra.imlib.data.bean;

import com.hyphenate.easeui.model.IMNetDataList;
import com.galtetra.httplib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * IMUserRelationInfo 请求的数据
 */
public class IMUserRelationInfoListResponse extends BaseModel {

    private IMNetDataList<List<IMRelationInfo>> data;

    public List<IMRelationInfo> getData() {
        // Missing data or resultlist gives a new empty list each call rather than null.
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
