/*
 * A serializable bean of a user's grade: the icon and label are strings, and the two rankings and
 * two integral values are ints. It carries no logic; each getter returns the stored value.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespUserGrade implements Serializable {

    /**
     * gradeIcon : 等级图标
     * grade : 等级
     * cityRaking : 所在城市排名
     * integral : 总积分
     * clubRaking : 所在俱乐部排名
     */

    private String gradeIcon;
    private String grade;
    /**
     * Like the other int fields, this reads 0 when never set, so 0 cannot be told apart from an
     * absent value.
     */
    private int cityRaking;
    /**
     * Kept separately from totalIntegral below; setting one never changes the other.
     */
    private int integral;
    private int clubRaking;
    //游戏剩余积分
    private int totalIntegral;

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getGradeIcon() {
        return gradeIcon;
    }

    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getCityRaking() {
        return cityRaking;
    }

    public void setCityRaking(int cityRaking) {
        this.cityRaking = cityRaking;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getClubRaking() {
        return clubRaking;
    }

    public void setClubRaking(int clubRaking) {
        this.clubRaking = clubRaking;
    }
}
