/*
 * Holds a List of ClubInfo in data; getData returns the stored reference itself, so edits made to
 * it change this object's list.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;

import java.util.List;

/**
 * 描述： 列出用户签到俱乐部
 * <p>
 */
public class SignClub extends BaseModel {

    private List<ClubInfo> data;

    public List<ClubInfo> getData() {
        return data;
    }

    public void setData(List<ClubInfo> data) {
        this.data = data;
    }
}
