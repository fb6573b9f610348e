/*
 * A serializable bean that bundles a user's profile with grade, medal, radar-chart and club data,
 * each exposed through a getter and setter. toString renders the whole object, including its
 * nested objects, as JSON through Gson, which makes it handy for logging the full structure.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this class also requires every non-null nested object, such as gradeInfo
 * and userInfo, to be serializable.
 */
public class RespUserInfo implements Serializable {

    /**
     * gradeInfo : 用户等级信息
     * sportClubNum : "是否已有俱乐部  false:没有  true：有"
     * sportClubAdmin : "是否是俱乐部管理员  false否  true 是"
     * userInfo : 用户信息
     * userMedalList : 勋章集合
     * userGrade : 段位
     * userRadarChart : 个人雷达图
     * userNewestPK : null
     */

    private RespGradeInfo gradeInfo;
    /**
     * A boolean; the number of joined clubs is held separately in joinedClubNum.
     */
    private boolean sportClubNum;
    private boolean sportClubAdmin;
    private User userInfo;
    private List<RespMedal> userMedalList;
    private RespUserGrade userGrade;
    private RespUserRadarChart userRadarChart;
    /**
     * Declared as Object, so callers must check its runtime type before casting it.
     */
    private Object userNewestPK;
     //  当前用户加入的俱乐部个数
    private int joinedClubNum;

    public RespGradeInfo getGradeInfo() {
        return gradeInfo;
    }

    public void setGradeInfo(RespGradeInfo gradeInfo) {
        this.gradeInfo = gradeInfo;
    }

    public boolean isSportClubNum() {
        return sportClubNum;
    }

    public void setSportClubNum(boolean sportClubNum) {
        this.sportClubNum = sportClubNum;
    }

    public boolean isSportClubAdmin() {
        return sportClubAdmin;
    }

    public void setSportClubAdmin(boolean sportClubAdmin) {
        this.sportClubAdmin = sportClubAdmin;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public List<RespMedal> getUserMedalList() {
        return userMedalList;
    }

    public void setUserMedalList(List<RespMedal> userMedalList) {
        this.userMedalList = userMedalList;
    }

    public RespUserGrade getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(RespUserGrade userGrade) {
        this.userGrade = userGrade;
    }

    public RespUserRadarChart getUserRadarChart() {
        return userRadarChart;
    }

    public void setUserRadarChart(RespUserRadarChart userRadarChart) {
        this.userRadarChart = userRadarChart;
    }

    public Object getUserNewestPK() {
        return userNewestPK;
    }

    public void setUserNewestPK(Object userNewestPK) {
        this.userNewestPK = userNewestPK;
    }

    public int getJoinedClubNum() {
        return joinedClubNum;
    }

    public void setJoinedClubNum(int joinedClubNum) {
        this.joinedClubNum = joinedClubNum;
    }

    /**
     * Gson omits null fields by default, so unset nested objects such as gradeInfo do not appear
     * in the output.
     */
    @Override
    public String toString() {
        // Builds a new Gson on every call, so no instance is shared between calls.
        Gson gson = new Gson();
        // gson was just constructed, so the instanceof test is always true and
        // NBSGsonInstrumentation.toJson runs with the same Gson and this object.
        String json = gson instanceof Gson ? NBSGsonInstrumentation.toJson(gson, this) : gson.toJson(this);
        return json;
    }
}
