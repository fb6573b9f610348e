/*
 * Carries a list of membership items and a list of privileges, and maps them to and from a JSON
 * object holding two arrays. MemeberItem handles each item element and PrivilegeInfo handles each
 * privilege element. The two lists are read and written independently, so either one can be absent
 * while the other is present.
 */
package com.belvabex.common.beans.net.model.member;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberPurchauseDetail implements Serializable {


    /**
     * 序列化ID -<br>
     */
    private static final long serialVersionUID = -6142628646700822633L;

    /**
     * 会员商品
     */
    public List<MemeberItem> memeberItems;
    /**
     * 会员权益
     */
    public List<PrivilegeInfo> privilegeInfos;

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>MemberPurchauseDetail.deserialize(s)<br>
     */
    public static MemberPurchauseDetail deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(s);
        return deserialize(json);
    }

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>MemberPurchauseDetail.deserialize(json)<br>
     */
    public static MemberPurchauseDetail deserialize(JSONObject json) throws JSONException {
        // {} gives null rather than an object with both lists null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        MemberPurchauseDetail object = new MemberPurchauseDetail();
        JSONArray arraymemeberItems = json.optJSONArray("memeberItems");
        // The list stays null unless the key holds an array, and an empty array produces an empty
        // list.
        if (arraymemeberItems != null) {
            int length = arraymemeberItems.length();
            object.memeberItems = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                JSONObject jsonMemeberItem = arraymemeberItems.optJSONObject(i);
                // Entries that are not objects or have no keys are dropped, so positions in the
                // list need not match indexes in the array.
                if (jsonMemeberItem != null && jsonMemeberItem != JSONObject.NULL && jsonMemeberItem.length() > 0) {
                    object.memeberItems.add(MemeberItem.deserialize(jsonMemeberItem));
                }
            }
        }
        // This array is read the same way as the item array above.
        JSONArray arrayprivilegeInfos = json.optJSONArray("privilegeInfos");
        if (arrayprivilegeInfos != null) {
            int length = arrayprivilegeInfos.length();
            object.privilegeInfos = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                JSONObject jsonPrivilegeInfo = arrayprivilegeInfos.optJSONObject(i);
                // A privilege serialized with all four strings null becomes {}, so it is skipped
                // here and is lost after a round trip.
                if (jsonPrivilegeInfo != null && jsonPrivilegeInfo != JSONObject.NULL && jsonPrivilegeInfo.length() > 0) {
                    object.privilegeInfos.add(PrivilegeInfo.deserialize(jsonPrivilegeInfo));
                }
            }
        }
        return object;
    }

    /**
     * 序列化<br>
     * <b>功能：</b>序列化<br>
     * <b>用法：</b>object.serialize()<br>
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // A null list leaves the key out. Inside a list that is present, null entries are skipped
        // rather than written.
        if (memeberItems!= null) {
            JSONArray memeberItemsList = new JSONArray();
            for(MemeberItem o : memeberItems) {
                if (o != null) {
                    memeberItemsList.put(o.serialize());
                }
            }
            json.put("memeberItems", memeberItemsList);
        }
        if (privilegeInfos!= null) {
            JSONArray privilegeInfosList = new JSONArray();
            for(PrivilegeInfo o : privilegeInfos) {
                if (o != null) {
                    privilegeInfosList.put(o.serialize());
                }
            }
            json.put("privilegeInfos", privilegeInfosList);
        }
        return json;
    }
};
