/*
 * Carries one page of privilege entries with its page number and a more-pages flag, converting
 * both ways through JSONObject. Each element goes to PrivilegeInfo, whose empty-object rule drops
 * {} entries from the page. serialize always writes pageNo and hasNext, while the list key appears
 * only when the list is non-null.
 */
package com.lorvevik.yhy.net.model.member;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegeInfoPageList implements Serializable {
    private static final long serialVersionUID = -8484995311372302302L;
    public List<PrivilegeInfo> privilegeInfoPageList;
    public int pageNo;
    public boolean hasNext;

    public static PrivilegeInfoPageList deserialize(String jsonStr) throws JSONException {
        if(null != jsonStr && !jsonStr.isEmpty())
            return deserialize( NBSJSONObjectInstrumentation.init(jsonStr));
       return null;
    }

    public static PrivilegeInfoPageList deserialize(JSONObject json) throws JSONException {
        PrivilegeInfoPageList obj = null;
        if(null != json && json != JSONObject.NULL && json.length() > 0){
            obj = new PrivilegeInfoPageList();
            JSONArray privilegeInfoPageListArray = json.optJSONArray("privilegeInfoPageList");
            if(null != privilegeInfoPageListArray){
                int len = privilegeInfoPageListArray.length();
                // The list is created only when the key holds an array; otherwise it stays null,
                // not empty.
                obj.privilegeInfoPageList = new ArrayList<PrivilegeInfo>(len);
                for(int i = 0; i < len; i++){
                    JSONObject jo = privilegeInfoPageListArray.optJSONObject(i);
                    if(null != jo && jo != JSONObject.NULL && jo.length() > 0){
                        obj.privilegeInfoPageList.add(PrivilegeInfo.deserialize(jo));
                    }
                }
            }
            // Missing paging keys read as pageNo 0 and hasNext false, so a response without them
            // looks like page 0 with no next page.
            obj.pageNo = json.optInt("pageNo");
            obj.hasNext = json.optBoolean("hasNext");
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if(null != this.privilegeInfoPageList){
            JSONArray privilegeInfoPageListArray = new JSONArray();
            // Null entries are left out of the written array.
            for(PrivilegeInfo jm : this.privilegeInfoPageList){
                if(null != jm){
                    privilegeInfoPageListArray.put(jm.serialize());
                }
            }
            json.put("privilegeInfoPageList", privilegeInfoPageListArray);
        }
        json.put("pageNo", this.pageNo);
        json.put("hasNext", this.hasNext);
        return json;
    }
}
