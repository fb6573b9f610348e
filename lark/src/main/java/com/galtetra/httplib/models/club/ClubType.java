/*
 * Holds an ArrayList of RespClubType and extends ModelBaseCache rather than BaseModel.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.club.RespClubType;

import java.util.ArrayList;

/**
 * @desc 查询部落类型
 */
public class ClubType extends ModelBaseCache {
    private ArrayList<RespClubType> data;

    public ArrayList<RespClubType> getData() {
        return data;
    }

    public void setData(ArrayList<RespClubType> data) {
        this.data = data;
    }

    /**
     * Returns the fixed key "clubType". Its lowercase first letter matches "clubLogo" but not the
     * other keys shown.
     */
    @Override
    public String getKeyValue() {
        return "clubType";
    }
}
