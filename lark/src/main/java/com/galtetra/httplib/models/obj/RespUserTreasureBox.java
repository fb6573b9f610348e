/*
 * Carries one treasure box entry for a user: a box id and a separate user box id, a name, an int
 * status and level, and two egg-shell counts. Values pass through the setters and getters
 * unchanged, and toString prints all seven fields in declaration order, quoting only boxName.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserTreasureBox implements Serializable {

    /**
     * boxId : 1
     * userBoxId : 28664
     * boxName : 宝箱1
     * status : -1
     * level : 1
     * rewardEggShellNum : 0
     * ruleEggShellsNum : 0
     */

    private int boxId;
    /**
     * The two id fields are stored independently; nothing in this class links them or checks one
     * against the other.
     */
    private int userBoxId;
    private String boxName;
    /**
     * status is a plain int with no constants or checks in this class, so any value, negative ones
     * included, is stored and returned exactly as set.
     */
    private int status;
    private int level;
    private int rewardEggShellNum;
    private int ruleEggShellsNum;//规则蛋壳数量

    public int getBoxId() {
        return boxId;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public int getUserBoxId() {
        return userBoxId;
    }

    public void setUserBoxId(int userBoxId) {
        this.userBoxId = userBoxId;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRewardEggShellNum() {
        return rewardEggShellNum;
    }

    public void setRewardEggShellNum(int rewardEggShellNum) {
        this.rewardEggShellNum = rewardEggShellNum;
    }

    public int getRuleEggShellsNum() {
        return ruleEggShellsNum;
    }

    public void setRuleEggShellsNum(int ruleEggShellsNum) {
        this.ruleEggShellsNum = ruleEggShellsNum;
    }

    @Override
    public String toString() {
        return "RespUserTreasureBox{" +
                "boxId=" + boxId +
                ", userBoxId=" + userBoxId +
                ", boxName='" + boxName + '\'' +
                ", status=" + status +
                ", level=" + level +
                ", rewardEggShellNum=" + rewardEggShellNum +
                ", ruleEggShellsNum=" + ruleEggShellsNum +
                '}';
    }
}
