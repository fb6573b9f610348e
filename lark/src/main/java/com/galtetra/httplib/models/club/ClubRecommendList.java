/*
 * Holds an ArrayList of RespClubDetail, the same item type as ClubList, and extends
 * ModelBaseCache.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

import java.util.ArrayList;

public class ClubRecommendList extends ModelBaseCache {
    /**
     * 推荐部落列表
     */
    private ArrayList<RespClubDetail> data;

    public ArrayList<RespClubDetail> getData() {
        return data;
    }

    public void setData(ArrayList<RespClubDetail> data) {
        this.data = data;
    }

    /**
     * Always returns "ClubRecommendList", so the key never depends on the list contents.
     */
    @Override
    public String getKeyValue() {
        return "ClubRecommendList";
    }
}
