/*
 * Holds an ArrayList of RespClubProperty and builds on ModelBaseCache instead of BaseModel.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.club.RespClubProperty;

import java.util.ArrayList;

public class ClubProperty extends ModelBaseCache {
    private ArrayList<RespClubProperty> data;

    public ArrayList<RespClubProperty> getData() {
        return data;
    }

    public void setData(ArrayList<RespClubProperty> data) {
        this.data = data;
    }

    /**
     * Supplies the constant key "ClubProperty", identical for every instance. It begins with a
     * capital C, unlike "clubLogo" and "clubType".
     */
    @Override
    public String getKeyValue() {
        return "ClubProperty";
    }
}
