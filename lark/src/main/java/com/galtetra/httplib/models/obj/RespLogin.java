/*
 * Holds the fields of a login response as a serializable bean. It carries a RespCommissioner, two
 * int codes, a huanxin user name and password, a cookie name and a RespUserEntity. Each field has
 * a plain getter and setter with no checks, so it stays null or zero until set.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any member change
 * alters it.
 */
public class RespLogin implements Serializable{
    private  RespCommissioner commissioner;
    private int security_lev;
    private int isNewuser;
    private String huanxin_username;
    private String huanxin_passwd;
    private String userCookieName;
    /**
     * The field shares its name with its type; the setter assigns it without this because the
     * lower-case parameter name does not shadow it.
     */
    private RespUserEntity RespUserEntity;


    public RespCommissioner getCommissioner() {
        return commissioner;
    }

    public void setCommissioner(RespCommissioner commissioner) {
        this.commissioner = commissioner;
    }

    public int getSecurity_lev() {
        return security_lev;
    }

    public void setSecurity_lev(int security_lev) {
        this.security_lev = security_lev;
    }

    public int getIsNewuser() {
        return isNewuser;
    }

    public void setIsNewuser(int isNewuser) {
        this.isNewuser = isNewuser;
    }

    public String getHuanxin_username() {
        return huanxin_username;
    }

    public void setHuanxin_username(String huanxin_username) {
        this.huanxin_username = huanxin_username;
    }

    public String getHuanxin_passwd() {
        return huanxin_passwd;
    }

    public void setHuanxin_passwd(String huanxin_passwd) {
        this.huanxin_passwd = huanxin_passwd;
    }

    public String getUserCookieName() {
        return userCookieName;
    }

    public void setUserCookieName(String userCookieName) {
        this.userCookieName = userCookieName;
    }

    public RespUserEntity getRespUserEntity() {
        return RespUserEntity;
    }

    public void setRespUserEntity(RespUserEntity respUserEntity) {
        RespUserEntity = respUserEntity;
    }

    @Override
    public String toString() {
        // Prints a fixed mask in place of huanxin_passwd and leaves out commissioner, security_lev
        // and isNewuser, so this output never shows the password value.
        return "RespLogin{" +
                "userCookieName='" + userCookieName + '\'' +
                ", huanxin_username='" + huanxin_username + '\'' +
                ", huanxin_passwd='***'" +
                ", RespUserEntity=" + RespUserEntity +
                '}';
    }
}
