/*
 * Gathers the values for a login through a third account into one bean. HttpReqParam pairs it with
 * the thirdAccount login path and RespUserLogin as its response type. Only the default constructor
 * exists, so callers fill the bean through its setters. Any field left unset stays null for
 * strings, zero for ints and 0.0 for the coordinates. No setter checks or changes the value it
 * receives.
 */
package com.galtetra.commonlib.reqbean.user;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.user.RespUserLogin;

@HttpReqParam(protocal = "api/user/login/thirdAccount", responseType = RespUserLogin.class)
public class ReqUserThirdLogin {
    /**
     * Eleven string fields share this one declaration, and each has its own getter and setter
     * below. A null passed to a setter is stored as is.
     */
    private String openid, phone, password, sourceChannel, wechatUnionid, validCode, regChannel, clientId, devToken, thirdNickname, thirdIcon;
    /**
     * These four int codes are given no range here, so any int is accepted. A code that is never
     * set stays zero.
     */
    private int type, stage, thirdGender, operateType;
    /**
     * Latitude and longitude are stored as doubles. They default to 0.0 when no setter is called.
     */
    private double lat, lng;

    public int getThirdGender() {
        return thirdGender;
    }

    public void setThirdGender(int thirdGender) {
        this.thirdGender = thirdGender;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getRegChannel() {
        return regChannel;
    }

    public void setRegChannel(String regChannel) {
        this.regChannel = regChannel;
    }

    public String getThirdNickname() {
        return thirdNickname;
    }

    public void setThirdNickname(String thirdNickname) {
        this.thirdNickname = thirdNickname;
    }

    public String getThirdIcon() {
        return thirdIcon;
    }

    public void setThirdIcon(String thirdIcon) {
        this.thirdIcon = thirdIcon;
    }

    public String getWechatUnionid() {
        return wechatUnionid;
    }

    public void setWechatUnionid(String wechatUnionid) {
        this.wechatUnionid = wechatUnionid;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDevToken() {
        return devToken;
    }

    public void setDevToken(String devToken) {
        this.devToken = devToken;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
