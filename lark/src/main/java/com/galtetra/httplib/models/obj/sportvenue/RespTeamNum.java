/*
 * A serializable bean of three grouping values, each stored and returned as given.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

//团队分组信息
public class RespTeamNum implements Serializable{
    /**
     * 基础分组
     */
    private int groupNum;
    /**
     * 场次和订金对应关系
     */
    private Map<String, Integer> rankProductMap;
    /**
     * 定档场次
     */
    private ArrayList<Integer> rankNumList;

    /**
     * Keys are strings, so a numeric session must be turned into its string form, for example 3
     * into "3", before lookup; get returns null for an absent key, and unboxing that null into an
     * int throws NullPointerException.
     */
    public Map<String, Integer> getRankProductMap() {
        return rankProductMap;
    }

    public void setRankProductMap(Map<String, Integer> rankProductMap) {
        this.rankProductMap = rankProductMap;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    public ArrayList<Integer> getRankNumList() {
        return rankNumList;
    }

    public void setRankNumList(ArrayList<Integer> rankNumList) {
        this.rankNumList = rankNumList;
    }
}
