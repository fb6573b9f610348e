/*
 * Bundles the option lists offered when setting up a match: game categories, grade levels, game
 * systems and pay types, each held by reference and returned as stored. Unlike GameGradeLevel,
 * this holder does not implement Serializable.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.util.ArrayList;

public class GameCategoryAndSystem {
    private ArrayList<RespGameCategory> categoryList;
    private ArrayList<GameGradeLevel> gradeLevelList;
    private ArrayList<RespGameSystem> systemList;
    /**
     * The field is named payList while its accessors say payTypeList, so a field-based mapper such
     * as Gson reads and writes the key payList.
     */
    private ArrayList<MatchPayType> payList;




    public ArrayList<MatchPayType> getPayTypeList() {
        return payList;
    }

    public void setPayTypeList(ArrayList<MatchPayType> payTypeList) {
        this.payList = payTypeList;
    }

    public ArrayList<GameGradeLevel> getGradeLevelList() {
        return gradeLevelList;
    }

    public void setGradeLevelList(ArrayList<GameGradeLevel> gradeLevelList) {
        this.gradeLevelList = gradeLevelList;
    }

    public ArrayList<RespGameSystem> getSystemList() {
        return systemList;
    }

    public void setSystemList(ArrayList<RespGameSystem> systemList) {
        this.systemList = systemList;
    }

    public ArrayList<RespGameCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<RespGameCategory> categoryList) {
        this.categoryList = categoryList;
    }
}
