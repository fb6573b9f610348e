/*
 * Builds a member together with its privilege and discount lists from JSON and writes it back.
 * Deserialization hands each nested object to Member, PrivilegeInfo and MemeberDiscount, and
 * serialization calls their serialize methods, so the key names of all four classes must match. A
 * list stays null when its key is absent or not an array, and serialize mirrors that by omitting
 * the key, while an empty list is written as [].
 */
package com.lorvevik.yhy.net.model.member;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberDetail implements Serializable {
    private static final long serialVersionUID = 5745988944114253427L;
    public Member member;
    public List<PrivilegeInfo> privilegeInfos;
    public List<MemeberDiscount> memeberDiscounts;

    public static MemberDetail deserialize(String jsonStr) throws JSONException {
        if(null != jsonStr && !jsonStr.isEmpty())
            return deserialize( NBSJSONObjectInstrumentation.init(jsonStr));
       return null;
    }

    public static MemberDetail deserialize(JSONObject json) throws JSONException {
        MemberDetail obj = null;
        if(null != json && json != JSONObject.NULL && json.length() > 0){
            obj = new MemberDetail();
            // optJSONObject yields null for a missing or non-object member, and Member.deserialize
            // then returns null, so member may be null after parsing.
            obj.member = Member.deserialize(json.optJSONObject("member"));
            JSONArray privilegeInfosArray = json.optJSONArray("privilegeInfos");
            if(null != privilegeInfosArray){
                int len = privilegeInfosArray.length();
                // Capacity is the raw array length, but skipped elements make the list shorter:
                // [{"title":"a"},{},null] gives one entry.
                obj.privilegeInfos = new ArrayList<PrivilegeInfo>(len);
                for(int i = 0; i < len; i++){
                    JSONObject jo = privilegeInfosArray.optJSONObject(i);
                    if(null != jo && jo != JSONObject.NULL && jo.length() > 0){
                        obj.privilegeInfos.add(PrivilegeInfo.deserialize(jo));
                    }
                }
            }
            JSONArray memeberDiscountsArray = json.optJSONArray("memeberDiscounts");
            if(null != memeberDiscountsArray){
                int len = memeberDiscountsArray.length();
                obj.memeberDiscounts = new ArrayList<MemeberDiscount>(len);
                for(int i = 0; i < len; i++){
                    JSONObject jo = memeberDiscountsArray.optJSONObject(i);
                    // Null, non-object and empty elements are dropped, so list indexes no longer
                    // line up with positions in the JSON array.
                    if(null != jo && jo != JSONObject.NULL && jo.length() > 0){
                        obj.memeberDiscounts.add(MemeberDiscount.deserialize(jo));
                    }
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if(null != this.member){
            json.put("member", this.member.serialize());
        }
        if(null != this.privilegeInfos){
            JSONArray privilegeInfosArray = new JSONArray();
            // Null entries are skipped, so the written array can be shorter than the list.
            for(PrivilegeInfo jm : this.privilegeInfos){
                if(null != jm){
                    privilegeInfosArray.put(jm.serialize());
                }
            }
            json.put("privilegeInfos", privilegeInfosArray);
        }
        if(null != this.memeberDiscounts){
            JSONArray memeberDiscountsArray = new JSONArray();
            for(MemeberDiscount jm : this.memeberDiscounts){
                if(null != jm){
                    memeberDiscountsArray.put(jm.serialize());
                }
            }
            json.put("memeberDiscounts", memeberDiscountsArray);
        }
        return json;
    }
}
