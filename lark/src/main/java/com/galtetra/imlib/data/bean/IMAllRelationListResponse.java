/*
 * Parses one response that carries three relation lists (friends, fans and focus), each with its
 * own version and total. parseData runs Gson through the NBS instrumentation wrapper, then adds
 * any missing data or sub-list container, so the getters can reach data.x without null checks. The
 * list getters also swap a null resultlist for an empty ArrayList that is kept, so later calls
 * return that same list.
 */
package com.galtetra.imlib.data.bean;

import com.google.gson.Gson;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.model.IMNetDataList;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询好友关系(三种关系一起)
 */
public class IMAllRelationListResponse extends BaseModel {
    private AllData data;

    public long getFriendsVer() {
        // Assumes the object came from parseData. On an instance built directly, data is null and
        // this throws.
        return data.friends.ver;
    }

    public int getFriendsTotal() {
        return data.friends.total;
    }

    public List<ImUser> getFriendsList() {
        // The empty list is stored back, so items added to the returned list remain in this
        // object.
        if (data.friends.resultlist == null) {
            data.friends.resultlist = new ArrayList<>();
        }
        return data.friends.resultlist;
    }

    public long getFocusVer() {
        return data.focus.ver;
    }

    public int getFocusTotal() {
        return data.focus.total;
    }

    public List<ImUser> getFocusList() {
        if (data.focus.resultlist == null) {
            data.focus.resultlist = new ArrayList<>();
        }
        return data.focus.resultlist;
    }

    public long getFansVer() {
        return data.fans.ver;
    }

    public int getFansTotal() {
        return data.fans.total;
    }

    public List<ImUser> getFansList() {
        if (data.fans.resultlist == null) {
            data.fans.resultlist = new ArrayList<>();
        }
        return data.fans.resultlist;
    }

    @Override
    public ModelBase parseData(String jsonStr) {
        Gson gson = new Gson();
        // Uses the runtime class, so a subclass parses into an instance of itself; the cast below
        // still holds because it extends this class.
        Class targetClass = getClass();
        // Parsing fills a new object; this instance is left unchanged.
        IMAllRelationListResponse relationListResponse = (IMAllRelationListResponse) NBSGsonInstrumentation.fromJson(gson, jsonStr, targetClass);
        // JSON with no data, or with a null data, leaves the field null, so an empty container is
        // put in its place.
        if (relationListResponse.data == null) {
            relationListResponse.data = new AllData();
        }

        if (relationListResponse.data.friends == null) {

            relationListResponse.data.friends = new IMNetDataList<>();
        }
        if (relationListResponse.data.fans == null) {
            relationListResponse.data.fans = new IMNetDataList<>();
        }
        if (relationListResponse.data.focus == null) {
            relationListResponse.data.focus = new IMNetDataList<>();
        }

        return relationListResponse;
    }

    /**
     * Gson maps JSON keys to these field names: friends, fans and focus.
     */
    class AllData {
        /**
         * 好友
         */
        private IMNetDataList<List<ImUser>> friends;
        /**
         * 粉丝
         */
        private IMNetDataList<List<ImUser>> fans;
        /**
         * 关注
         */
        private IMNetDataList<List<ImUser>> focus;

    }


}
