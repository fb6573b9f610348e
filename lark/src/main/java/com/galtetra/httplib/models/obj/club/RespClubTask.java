/*
 * Holds one club task: its id, name, rule code and rule description, flags for whether its reward
 * is granted automatically, can be taken and has already been taken, an award time and a week
 * date, and a list of members with their egg counts for the week. Every member is a private field
 * with a getter and setter pair. The only logic is the null guard in the member list getter, and
 * no call order is needed. MemberBean is an inner class that carries one member's avatar, user
 * name and egg count.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class RespClubTask implements Serializable {
    /**
     * 任务id
     */
    private int taskId;
    /**
     * 任务标题
     */
    private String taskName;
    /**
     * 任务规则Code
     */
    private String taskRule;
    /**
     * 任务规则描述
     */
    private String taskRuleDesc;
    /**
     * 是否会自动获取 true:自动获取
     */
    private boolean autoGet;
    /**
     * 该奖励是否可以获取
     */
    private boolean canbeget;


    /**
     * 获取到时间是时间
     */
    private long getAwardTime;
    /**
     * 成员当周获取奖励列表
     */
    private ArrayList<MemberBean> memberGotEggInfoList;

    /**
     * Accessors for weekDate, whose field is declared below them; as a long it reads 0 when never
     * set.
     */
    public long getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(long weekDate) {
        this.weekDate = weekDate;
    }


    private long weekDate;
    /**
     * 是否已经领取 true:已领取
     */
    private boolean alreadyget;


    public boolean isAlreadyget() {
        return alreadyget;
    }

    public void setAlreadyget(boolean alreadyget) {
        this.alreadyget = alreadyget;
    }


    public boolean isAutoGet() {
        return autoGet;
    }

    public void setAutoGet(boolean autoGet) {
        this.autoGet = autoGet;
    }

    public boolean isCanbeget() {
        return canbeget;
    }

    public void setCanbeget(boolean canbeget) {
        this.canbeget = canbeget;
    }


    public long getGetAwardTime() {
        return getAwardTime;
    }

    public void setGetAwardTime(long getAwardTime) {
        this.getAwardTime = getAwardTime;
    }

    public ArrayList<MemberBean> getMemberGotEggInfoList() {
        // When the list was never set, each call builds a new empty list and does not store it, so
        // callers can iterate without a null check, but items added to that returned list are not
        // kept. Once a list is set, that stored list itself is returned.
        return memberGotEggInfoList == null ? new ArrayList<MemberBean>() : memberGotEggInfoList;
    }

    public void setMemberGotEggInfoList(ArrayList<MemberBean> memberGotEggInfoList) {
        this.memberGotEggInfoList = memberGotEggInfoList;
    }

    /**
     * A non-static inner class, so Java needs an enclosing RespClubTask instance to create one.
     */
    public class MemberBean implements Serializable {
        /**
         * 头像
         */
        private String avatar;
        /**
         * 用户名
         */
        private String userName;
        /***
         * 蛋数量
         */
        private int eggs;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * getEgg and setEgg read and write the eggs field: the accessor name is singular while the
         * field name is plural.
         */
        public int getEgg() {
            return eggs;
        }

        public void setEgg(int egg) {
            this.eggs = egg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskRule() {
        return taskRule;
    }

    public void setTaskRule(String taskRule) {
        this.taskRule = taskRule;
    }

    public String getTaskRuleDesc() {
        return taskRuleDesc;
    }

    public void setTaskRuleDesc(String taskRuleDesc) {
        this.taskRuleDesc = taskRuleDesc;
    }


}
