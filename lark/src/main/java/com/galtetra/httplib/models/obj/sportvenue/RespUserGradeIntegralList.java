/*
 * A serializable bean of one grading record: counts, an icon and label, the level with its bounds,
 * a win rate and several flags. The values are stored independently, and nothing here derives one
 * from another or checks that they agree.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespUserGradeIntegralList implements Serializable {
    
    /**
     * categoryId : 运动项目
     * gameScheduleNum : 比赛场次
     * gradeIcon : 等级图标url
     * integral : 积分（游戏积分）
     * isEval : 是否已经参加定级赛0：未达到  1：已达到
     * isSetted : 是否已经定级
     * lable : 等级  
     * level : 竞技等级分
     * maxLevel : 等级最大值
     * minLevel : 等级最小值
     * remark : 描述
     * winGameScheduleNum : 胜利场次
     * winRate : 胜率 
     */
    
    private int categoryId;
    private int gameScheduleNum;
    private String gradeIcon;
    private int integral;
    /**
     * An int flag, while isSetted below is a boolean; keep each type as declared when mapping or
     * comparing.
     */
    private int isEval;
    /**
     * Its accessors are isSetted() and setSetted(), so bean introspection names the property
     * "setted", while anything reading fields directly sees "isSetted".
     */
    private boolean isSetted;
    private String lable;
    /**
     * Nothing here checks that level lies between minLevel and maxLevel; each setter stores any
     * double.
     */
    private double level;
    private double maxLevel;
    private double minLevel;
    private String remark;
    private int winGameScheduleNum;
    /**
     * Stored as given and not computed from winGameScheduleNum and gameScheduleNum, so the three
     * values can disagree.
     */
    private double winRate;
    //是否真人定级
    private int isReal;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getGameScheduleNum() {
        return gameScheduleNum;
    }

    public void setGameScheduleNum(int gameScheduleNum) {
        this.gameScheduleNum = gameScheduleNum;
    }

    public String getGradeIcon() {
        return gradeIcon;
    }

    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
    
    public int getIsEval() {
        return isEval;
    }

    public void setIsEval(int isEval) {
        this.isEval = isEval;
    }

    public boolean isSetted() {
        return isSetted;
    }

    /**
     * The parameter name differs from the field, which is why the assignment needs no this
     * qualifier.
     */
    public void setSetted(boolean setted) {
        isSetted = setted;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public double getLevel() {
        return level;
    }

    public void setLevel(double level) {
        this.level = level;
    }

    public double getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(double maxLevel) {
        this.maxLevel = maxLevel;
    }

    public double getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(double minLevel) {
        this.minLevel = minLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getWinGameScheduleNum() {
        return winGameScheduleNum;
    }

    public void setWinGameScheduleNum(int winGameScheduleNum) {
        this.winGameScheduleNum = winGameScheduleNum;
    }

    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

	/**
	 * An int flag that reads 0 when never set.
	 */
	public int getIsReal() {
		return isReal;
	}

	public void setIsReal(int isReal) {
		this.isReal = isReal;
	}
}
