/*
 * A bean returned at login, holding the user entity, a new-user flag, chat credentials, a security
 * level, a cookie string and a commissioner record. Each value is set and read through plain
 * accessors with no checks.
 */
package com.galtetra.httplib.models.obj.user;

/**
 * Not Serializable, unlike the sportvenue response beans.
 */
public class UserLoginBean {


    /**
     * respUserEntity : 用户信息
     * isNewUser : 0
     * huanxinUsername : null
     * huanxinPassword : null
     * securityLev : 1
     * userCookieName : __AVOSCLOUD_SESSION=<session>;path=/
     */

    private UserEntityBean respUserEntity;
    /**
     * An int flag read through getIsNewUser; it is 0 when never set.
     */
    private int isNewUser;
    private String huanxinUsername;
    /**
     * Stored and returned as a plain String; nothing in this class clears or masks it.
     */
    private String huanxinPassword;
    private int securityLev;
    /**
     * The sample above holds a full cookie string including a path attribute; the getter returns
     * it untouched, and no attribute is split off here.
     */
    private String userCookieName;
    //运动员的积分等级
    private CommissionerBean commissioner;

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public UserEntityBean getRespUserEntity() {
        return respUserEntity;
    }

    public void setRespUserEntity(UserEntityBean respUserEntity) {
        this.respUserEntity = respUserEntity;
    }

    public String getHuanxinUsername() {
        return huanxinUsername;
    }

    public void setHuanxinUsername(String huanxinUsername) {
        this.huanxinUsername = huanxinUsername;
    }

    public String getHuanxinPassword() {
        return huanxinPassword;
    }

    public void setHuanxinPassword(String huanxinPassword) {
        this.huanxinPassword = huanxinPassword;
    }

    public int getSecurityLev() {
        return securityLev;
    }

    public void setSecurityLev(int securityLev) {
        this.securityLev = securityLev;
    }

    public String getUserCookieName() {
        return userCookieName;
    }

    public void setUserCookieName(String userCookieName) {
        this.userCookieName = userCookieName;
    }

    public CommissionerBean getCommissioner() {
        return commissioner;
    }

    public void setCommissioner(CommissionerBean commissioner) {
        this.commissioner = commissioner;
    }
}
