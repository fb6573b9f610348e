/*
 * Holds one user's profile and login cookie as a database entity. It can be filled field by field,
 * copied from one of two login response types, or copied from another User. The two response types
 * fill different field sets: RespLogin carries name, the verification flag and the birth year,
 * UserLoginBean does not, and neither sets zodiac. Once __setDaoSession has supplied a session,
 * delete, update and refresh act on the entity directly through its UserDao; before that, or after
 * a null session, those calls throw DaoException.
 */
package com.galtetra.dao.user;

import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.httplib.models.obj.user.UserLoginBean;

import de.greenrobot.dao.DaoException;

public class User {

    /**
     * Primitive, so an entity built with the no-argument constructor has uid 0 rather than null.
     */
    private long uid;
    private String name;
    private String nickName;
    private Integer gender;
    private String mobile;
    private Integer is_verify_mobile;
    private String born;
    private Integer provinceId;
    private Integer areaId;
    private String icon;
    private String sign;
    /**
     * Every login-response path fills both cookie and cookieName from getUserCookieName(), and
     * only setUser(User) and the full constructor set them from separate sources.
     */
    private String cookie;
    private String cookieName;
    private String zodiac;
    private String larkCode;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserDao myDao;
    /**
     * Instance fields, not constants: every User carries its own copies of the values 1 and 2.
     */
    public int USER_MALE = 1;
    public int USER_FEMALE = 2;

    /**
     * Leaves uid at 0 and every other field null, with no session attached.
     */
    public User() {
    }

    public User(long uid) {
        this.uid = uid;
    }

    /**
     * Arguments follow the field order, so a caller must match it exactly. No session is attached
     * here.
     */
    public User(long uid, String name, String nickName, Integer gender, String mobile, Integer is_verify_mobile, String born, Integer provinceId, Integer areaId, String icon, String sign, String cookie, String cookieName, String zodiac, String larkCode) {
        this.uid = uid;
        this.name = name;
        this.nickName = nickName;
        this.gender = gender;
        this.mobile = mobile;
        this.is_verify_mobile = is_verify_mobile;
        this.born = born;
        this.provinceId = provinceId;
        this.areaId = areaId;
        this.icon = icon;
        this.sign = sign;
        this.cookie = cookie;
        this.cookieName = cookieName;
        this.zodiac = zodiac;
        this.larkCode = larkCode;
    }

    /**
     * Copies the login response into a new entity. A null getRespUserEntity() result throws
     * NullPointerException; a user without an icon keeps a null icon. zodiac is never set here and
     * stays null.
     */
    public User(RespLogin respLogin) {
        this.uid = respLogin.getRespUserEntity().getUid();
        this.name = respLogin.getRespUserEntity().getName();
        this.nickName = respLogin.getRespUserEntity().getNick_name();
        this.gender = respLogin.getRespUserEntity().getGender();
        this.mobile = respLogin.getRespUserEntity().getMobile();
        this.is_verify_mobile = respLogin.getRespUserEntity().getIs_verify_mobile();
        this.born = respLogin.getRespUserEntity().getYear();
        this.provinceId = respLogin.getRespUserEntity().getProvince_id();
        this.areaId = respLogin.getRespUserEntity().getArea_id();
        this.icon = respLogin.getRespUserEntity().getIcon() == null ? null : respLogin.getRespUserEntity().getIcon().getImageUrl();
        this.sign = respLogin.getRespUserEntity().getSign();
        this.cookieName = respLogin.getUserCookieName();
        this.cookie = respLogin.getUserCookieName();
        this.larkCode = respLogin.getRespUserEntity().getLarkCode();
    }

    /**
     * Fills only the fields this response carries, so name, is_verify_mobile, born and zodiac stay
     * null. A null getRespUserEntity() result throws NullPointerException.
     */
    public User(UserLoginBean respLogin) {
        this.uid = respLogin.getRespUserEntity().getUid();
        this.nickName = respLogin.getRespUserEntity().getNickName();
        this.gender = respLogin.getRespUserEntity().getGender();
        this.mobile = respLogin.getRespUserEntity().getMobile();
        this.provinceId = respLogin.getRespUserEntity().getProvinceId();
        this.areaId = respLogin.getRespUserEntity().getAreaId();
        // The icon is taken as a value directly, unlike the RespLogin path, which pulls
        // getImageUrl() from an icon object.
        this.icon = respLogin.getRespUserEntity().getIcon();
        this.sign = respLogin.getRespUserEntity().getSign();
        this.cookieName = respLogin.getUserCookieName();
        this.cookie = respLogin.getUserCookieName();
        this.larkCode = respLogin.getRespUserEntity().getLarkCode();
    }

    /**
     * Same mapping as the RespLogin constructor but onto an existing object, so zodiac and the
     * attached session keep their current values.
     */
    public void setUser(RespLogin respLogin) {
        this.uid = respLogin.getRespUserEntity().getUid();
        this.name = respLogin.getRespUserEntity().getName();
        this.nickName = respLogin.getRespUserEntity().getNick_name();
        this.gender = respLogin.getRespUserEntity().getGender();
        this.mobile = respLogin.getRespUserEntity().getMobile();
        this.is_verify_mobile = respLogin.getRespUserEntity().getIs_verify_mobile();
        this.born = respLogin.getRespUserEntity().getYear();
        this.provinceId = respLogin.getRespUserEntity().getProvince_id();
        this.areaId = respLogin.getRespUserEntity().getArea_id();
        this.icon = respLogin.getRespUserEntity().getIcon() == null ? null : respLogin.getRespUserEntity().getIcon().getImageUrl();
        this.sign = respLogin.getRespUserEntity().getSign();
        this.cookieName = respLogin.getUserCookieName();
        this.cookie = respLogin.getUserCookieName();
        this.larkCode = respLogin.getRespUserEntity().getLarkCode();
    }

    /**
     * Overwrites only the fields UserLoginBean carries. name, is_verify_mobile, born and zodiac
     * keep whatever this object held before, so values from an earlier fill remain.
     */
    public void setUser(UserLoginBean respLogin) {
        this.uid = respLogin.getRespUserEntity().getUid();
        this.nickName = respLogin.getRespUserEntity().getNickName();
        this.gender = respLogin.getRespUserEntity().getGender();
        this.mobile = respLogin.getRespUserEntity().getMobile();
        this.provinceId = respLogin.getRespUserEntity().getProvinceId();
        this.areaId = respLogin.getRespUserEntity().getAreaId();
        this.icon = respLogin.getRespUserEntity().getIcon();
        this.sign = respLogin.getRespUserEntity().getSign();
        this.cookieName = respLogin.getUserCookieName();
        this.cookie = respLogin.getUserCookieName();
        this.larkCode = respLogin.getRespUserEntity().getLarkCode();
    }

    /**
     * Copies every persisted field except zodiac, which keeps its current value. The session and
     * DAO link are not copied, so this object stays attached or detached as before. A null user
     * throws NullPointerException.
     */
    public void setUser(User user) {
        this.uid = user.getUid();
        this.name = user.getName();
        this.nickName = user.getNickName();
        this.gender = user.getGender();
        this.mobile = user.getMobile();
        this.is_verify_mobile = user.getIs_verify_mobile();
        this.born = user.getBorn();
        this.provinceId = user.getProvinceId();
        this.areaId = user.getAreaId();
        this.icon = user.getIcon();
        this.sign = user.getSign();
        this.cookieName = user.getCookieName();
        this.cookie = user.getCookie();
        this.larkCode = user.getLarkCode();
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null, and delete, update and refresh
        // then throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getIs_verify_mobile() {
        return is_verify_mobile;
    }

    public void setIs_verify_mobile(Integer is_verify_mobile) {
        this.is_verify_mobile = is_verify_mobile;
    }

    public String getBorn() {
        return born;
    }

    public void setBorn(String born) {
        this.born = born;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getCookieName() {
        return cookieName;
    }

    public void setCookieName(String cookieName) {
        this.cookieName = cookieName;
    }

    /**
     * Only setZodiac and the full constructor set this field; none of the copy paths touch it.
     */
    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getLarkCode() {
        return larkCode;
    }

    public void setLarkCode(String larkCode) {
        this.larkCode = larkCode;
    }

    /** Convenient call for {@link UserDao#delete(Object)}. Entity must be attached to an entity context. */
    public void delete() {
        // The same guard opens all three active operations: the entity must have received a
        // non-null session first.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link UserDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link UserDao#refresh(Object)}. Entity must be attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads fields from the database into this same object, replacing any in-memory changes.
        myDao.refresh(this);
    }

}
