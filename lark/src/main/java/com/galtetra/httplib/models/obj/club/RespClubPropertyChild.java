/*
 * Holds one child entry of a club property, its id and name.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubPropertyChild implements Serializable {

    private int clubPropertyChildrenId;

    private String clubPropertyChildrenName;

    public int getClubPropertyChildrenId() {
        return clubPropertyChildrenId;
    }

    public void setClubPropertyChildrenId(int clubPropertyChildrenId) {
        this.clubPropertyChildrenId = clubPropertyChildrenId;
    }

    public String getClubPropertyChildrenName() {
        return clubPropertyChildrenName;
    }

    public void setClubPropertyChildrenName(String clubPropertyChildrenName) {
        this.clubPropertyChildrenName = clubPropertyChildrenName;
    }

}
