/*
 * Serializable record of one user's account for a given asset type, with ids, a state code,
 * running totals, an available amount and timestamps; each field is set and read through plain
 * accessors and none is derived from another.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

/**
 鹅币详情
 */
public class RespEggAccount implements Serializable {

    private int assetsType;
    /**
     * No code here checks that consumeTotal, recevieTotal, freezeAccumulate and useableAmount
     * balance or stay non-negative; each is stored as set.
     */
    private long consumeTotal;
    private long createTime;
    private long freezeAccumulate;
    private int id;
    private long recevieTotal;
    /**
     * state and assetsType are raw int codes; their values are not checked or named here.
     */
    private int state;
    private int uid;
    private int updateTime;
    /**
     * This class defines no toString, so printing an instance shows only Object's
     * class-name-and-hash form.
     */
    private int useableAmount;

    public int getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(int assetsType) {
        this.assetsType = assetsType;
    }

    public long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getFreezeAccumulate() {
        return freezeAccumulate;
    }

    public void setFreezeAccumulate(long freezeAccumulate) {
        this.freezeAccumulate = freezeAccumulate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getRecevieTotal() {
        return recevieTotal;
    }

    public void setRecevieTotal(long recevieTotal) {
        this.recevieTotal = recevieTotal;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getUseableAmount() {
        return useableAmount;
    }

    public void setUseableAmount(int useableAmount) {
        this.useableAmount = useableAmount;
    }
}
