package com.galtetra.sportvenuelib.governmentcompetition.entity.obj;

import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;

import java.util.List;

/**
 * The clubs a user may arrange a live game for in one sport category.
 */
public class ClubMsg {

    private int categoryId;
    private List<ClubInfo> clubAbstractList;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<ClubInfo> getClubAbstractList() {
        return clubAbstractList;
    }

    public void setClubAbstractList(List<ClubInfo> clubAbstractList) {
        this.clubAbstractList = clubAbstractList;
    }
}
