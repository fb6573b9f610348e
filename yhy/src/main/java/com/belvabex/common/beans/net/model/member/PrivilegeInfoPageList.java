/*
 * Represents one page of privilege entries together with a page number and a flag telling whether
 * more entries follow, and maps it to and from JSON. The array is converted element by element
 * through PrivilegeInfo. pageNo and hasNext are plain scalars that serialize always writes.
 */
package com.belvabex.common.beans.net.model.member;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegeInfoPageList implements Serializable {


    /**
     * 序列化ID -<br>
     */
    private static final long serialVersionUID = -8484995311372302302L;

    /**
     * 权益
     */
    public List<PrivilegeInfo> privilegeInfoPageList;
    /**
     * 当前第几页
     */
    public int pageNo;
    /**
     * 是否还有更多
     */
    public boolean hasNext;

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>PrivilegeInfoPageList.deserialize(s)<br>
     */
    public static PrivilegeInfoPageList deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(s);
        return deserialize(json);
    }

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>PrivilegeInfoPageList.deserialize(json)<br>
     */
    public static PrivilegeInfoPageList deserialize(JSONObject json) throws JSONException {
        // {} gives null, but any object with at least one key gives a page object, even when the
        // array is missing.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        PrivilegeInfoPageList object = new PrivilegeInfoPageList();
        JSONArray arrayprivilegeInfoPageList = json.optJSONArray("privilegeInfoPageList");
        // Without an array under the key the list stays null, and an empty array gives an empty
        // list.
        if (arrayprivilegeInfoPageList != null) {
            int length = arrayprivilegeInfoPageList.length();
            object.privilegeInfoPageList = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                JSONObject jsonPrivilegeInfo = arrayprivilegeInfoPageList.optJSONObject(i);
                // Non-object and empty elements are skipped, so the list may hold fewer entries
                // than the array.
                if (jsonPrivilegeInfo != null && jsonPrivilegeInfo != JSONObject.NULL && jsonPrivilegeInfo.length() > 0) {
                    object.privilegeInfoPageList.add(PrivilegeInfo.deserialize(jsonPrivilegeInfo));
                }
            }
        }
        // A missing pageNo reads as 0 and a missing hasNext reads as false. A reply without these
        // fields therefore looks like page 0 with nothing after it.
        object.pageNo = (int) json.optInt("pageNo");
        object.hasNext = json.optBoolean("hasNext");
        return object;
    }

    /**
     * 序列化<br>
     * <b>功能：</b>序列化<br>
     * <b>用法：</b>object.serialize()<br>
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // A null list leaves the key out, and null elements inside the list are skipped.
        if (privilegeInfoPageList!= null) {
            JSONArray privilegeInfoPageListList = new JSONArray();
            for(PrivilegeInfo o : privilegeInfoPageList) {
                if (o != null) {
                    privilegeInfoPageListList.put(o.serialize());
                }
            }
            json.put("privilegeInfoPageList", privilegeInfoPageListList);
        }
        // These scalars are written unconditionally, so serialize never returns {} and reading its
        // output back never yields null.
        json.put("pageNo", pageNo);
        json.put("hasNext", hasNext);
        return json;
    }
};
