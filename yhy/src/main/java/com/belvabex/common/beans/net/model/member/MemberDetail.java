/*
 * Bundles a member record with a privilege list and a discount list, and converts the whole tree
 * to and from JSON. deserialize hands the nested member object to Member and each array element to
 * PrivilegeInfo or MemeberDiscount. serialize calls each child's serialize in the same way. The
 * key names used here and in those classes must match for a round trip to keep its data.
 */
package com.belvabex.common.beans.net.model.member;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberDetail implements Serializable {


    /**
     * 序列化ID -<br>
     */
    private static final long serialVersionUID = 5745988944114253427L;

    /**
     * 会员信息
     */
    public Member member;
    /**
     * 会员权益
     */
    public List<PrivilegeInfo> privilegeInfos;
    /**
     * 优惠卷
     */
    public List<MemeberDiscount> memeberDiscounts;

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>MemberDetail.deserialize(s)<br>
     */
    public static MemberDetail deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(s);
        return deserialize(json);
    }

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>MemberDetail.deserialize(json)<br>
     */
    public static MemberDetail deserialize(JSONObject json) throws JSONException {
        // An empty object gives null, not a detail whose fields are all null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        MemberDetail object = new MemberDetail();
        // optJSONObject gives null when the key is missing or holds a non-object, and
        // Member.deserialize turns that null into a null member.
        object.member = Member.deserialize(json.optJSONObject("member"));
        JSONArray arrayprivilegeInfos = json.optJSONArray("privilegeInfos");
        // A missing or non-array value leaves the list null, while an empty array gives an empty
        // list, so callers must tell these two cases apart.
        if (arrayprivilegeInfos != null) {
            int length = arrayprivilegeInfos.length();
            // The capacity is the array length, which is only an upper bound because skipped
            // entries are not added.
            object.privilegeInfos = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                JSONObject jsonPrivilegeInfo = arrayprivilegeInfos.optJSONObject(i);
                // Elements that are not objects, or that are {}, are skipped, so the list can be
                // shorter than the array and positions shift. For example, [{..},{},5,{..}] yields
                // two entries, taken from indexes 0 and 3.
                if (jsonPrivilegeInfo != null && jsonPrivilegeInfo != JSONObject.NULL && jsonPrivilegeInfo.length() > 0) {
                    object.privilegeInfos.add(PrivilegeInfo.deserialize(jsonPrivilegeInfo));
                }
            }
        }
        JSONArray arraymemeberDiscounts = json.optJSONArray("memeberDiscounts");
        if (arraymemeberDiscounts != null) {
            int length = arraymemeberDiscounts.length();
            object.memeberDiscounts = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                JSONObject jsonMemeberDiscount = arraymemeberDiscounts.optJSONObject(i);
                if (jsonMemeberDiscount != null && jsonMemeberDiscount != JSONObject.NULL && jsonMemeberDiscount.length() > 0) {
                    object.memeberDiscounts.add(MemeberDiscount.deserialize(jsonMemeberDiscount));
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
        if (member != null) {
            json.put("member", member.serialize());
        }
        // A null list leaves the key out, and an empty list is written as [], so the
        // null-versus-empty difference survives a read-back.
        if (privilegeInfos!= null) {
            JSONArray privilegeInfosList = new JSONArray();
            for(PrivilegeInfo o : privilegeInfos) {
                // Null elements are dropped rather than written as JSON null.
                if (o != null) {
                    privilegeInfosList.put(o.serialize());
                }
            }
            json.put("privilegeInfos", privilegeInfosList);
        }
        if (memeberDiscounts!= null) {
            JSONArray memeberDiscountsList = new JSONArray();
            for(MemeberDiscount o : memeberDiscounts) {
                if (o != null) {
                    memeberDiscountsList.put(o.serialize());
                }
            }
            json.put("memeberDiscounts", memeberDiscountsList);
        }
        return json;
    }
};
