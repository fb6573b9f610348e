/*
 * Holds two club lists, the user's created clubs and joined clubs, inside a Data object whose
 * lists start empty.
 */
package com.galtetra.imlib.data.bean;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的俱乐部
 */
public class IMMyClubListResponse extends BaseModel {

    private Data data = new Data();

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<RespClubDetail> getMyCreateClubs() {
        return data.myCreateClubs;
    }

    public List<RespClubDetail> getMyJoinedClubs() {
        return data.myJoinedClubs;
    }

    class Data {
        private List<RespClubDetail> myCreateClubs = new ArrayList<>();
        private List<RespClubDetail> myJoinedClubs = new ArrayList<>();
    }
}
