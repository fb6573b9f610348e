/*
 * Holds one club property with its id, name and a list of child entries, forming a two-level tree
 * with RespClubPropertyChild.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class RespClubProperty implements Serializable {

    private int clubPropertyId;

    private String clubPropertyName;

    /**
     * Null until setList is called; the getter returns the stored list itself.
     */
    private ArrayList<RespClubPropertyChild> list;

    public int getClubPropertyId() {
        return clubPropertyId;
    }

    public void setClubPropertyId(int clubPropertyId) {
        this.clubPropertyId = clubPropertyId;
    }

    public String getClubPropertyName() {
        return clubPropertyName;
    }

    public void setClubPropertyName(String clubPropertyName) {
        this.clubPropertyName = clubPropertyName;
    }

    public ArrayList<RespClubPropertyChild> getList() {
        return list;
    }

    public void setList(ArrayList<RespClubPropertyChild> list) {
        this.list = list;
    }

}
