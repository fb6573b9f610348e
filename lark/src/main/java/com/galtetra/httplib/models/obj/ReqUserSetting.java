/*
 * Serializable request body of seven int switches for user settings, five on message alerts and
 * two on privacy, each set and read through plain accessors; since ints default to 0, a fresh
 * object asks for every switch off.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

/**
 * 修改用户设置
 */
public class ReqUserSetting implements Serializable{

    /********************************首页设置********************************/
    private int msgNotice;//消息通知 1 开，0 关, 当该值为 0 时，isMsgDetail、shock、voice 三个值改为 0
    /**
     * None of the setters limits these to 1 or 0; a value such as 2 or -1 is kept as is.
     */
    private int isMsgDetail;//消息详情 1 开，0 关
    private int voice;//声音 1 开，0 关
    private int shock;//震动 1 开，0 关
    private int isDisturb;//消息免打扰 1 开，0 关

    /********************************隐私设置********************************/
    private int isFindMobile;//查看电话 1 开，0 关
    private int isFindPosition;//查看位置 1 开，0 关

    public int getMsgNotice() {
        return msgNotice;
    }

    /**
     * Stores only msgNotice; setting it to 0 leaves isMsgDetail, voice and shock as they were, so
     * the rule in the field comment holds only if the caller also sets those three to 0.
     */
    public void setMsgNotice(int msgNotice) {
        this.msgNotice = msgNotice;
    }

    public int getIsMsgDetail() {
        return isMsgDetail;
    }

    public void setIsMsgDetail(int isMsgDetail) {
        this.isMsgDetail = isMsgDetail;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public int getShock() {
        return shock;
    }

    public void setShock(int shock) {
        this.shock = shock;
    }

    public int getIsDisturb() {
        return isDisturb;
    }

    public void setIsDisturb(int isDisturb) {
        this.isDisturb = isDisturb;
    }

    public int getIsFindMobile() {
        return isFindMobile;
    }

    public void setIsFindMobile(int isFindMobile) {
        this.isFindMobile = isFindMobile;
    }

    public int getIsFindPosition() {
        return isFindPosition;
    }

    public void setIsFindPosition(int isFindPosition) {
        this.isFindPosition = isFindPosition;
    }

    /**
     * Prints all seven switches as bare numbers, in field order.
     */
    @Override
    public String toString() {
        return "ReqUserSetting{" +
                "msgNotice=" + msgNotice +
                ", isMsgDetail=" + isMsgDetail +
                ", voice=" + voice +
                ", shock=" + shock +
                ", isDisturb=" + isDisturb +
                ", isFindMobile=" + isFindMobile +
                ", isFindPosition=" + isFindPosition +
                '}';
    }
}
