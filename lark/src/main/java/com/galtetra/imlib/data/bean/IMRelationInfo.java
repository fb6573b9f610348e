/*
 * Extends IMSimpleUserInfo with three int fields (dynamic viewing, blacklist and relation type),
 * each with a plain getter and setter.
 */
package com.galtetra.imlib.data.bean;

// 关系person
public class IMRelationInfo extends IMSimpleUserInfo {
    // 是否可以查看动态
    private int isViewDynamic;
    /**
     * Stored as an int code rather than a boolean; this class does not define what each value
     * means.
     */
    private int isBlackList;
    private int relationType;

    public int getIsViewDynamic() {
        return isViewDynamic;
    }

    public void setIsViewDynamic(int isViewDynamic) {
        this.isViewDynamic = isViewDynamic;
    }

    public int getIsBlackList() {
        return isBlackList;
    }

    public void setIsBlackList(int isBlackList) {
        this.isBlackList = isBlackList;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }
}
