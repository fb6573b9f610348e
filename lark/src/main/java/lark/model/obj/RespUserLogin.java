/*
 * Holds four independent values together: a cookie name string, a RespUserEntity, a
 * RespHXUserEntity and a RespAccumulateUserInitSetting. Accessors assign and return them with no
 * checks, and toString prints all four with the cookie name in quotes.
 */
package lark.model.obj;

import java.io.Serializable;

public class RespUserLogin implements Serializable {
    /**
     * Changing this constant makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 338948461927440038L;

    private RespAccumulateUserInitSetting respAccumulateUserInitSetting;

    public RespAccumulateUserInitSetting getRespAccumulateUserInitSetting() {
        return respAccumulateUserInitSetting;
    }

    public void setRespAccumulateUserInitSetting(RespAccumulateUserInitSetting respAccumulateUserInitSetting) {
        this.respAccumulateUserInitSetting = respAccumulateUserInitSetting;
    }


    /**
     * These fields sit after the first accessor pair, which has no effect here since none has an
     * initializer; toString sets its own order and prints this field first.
     */
    private String userCookieName;

    private RespUserEntity respUserEntity;

    private RespHXUserEntity respHXUserEntity;

    public String getUserCookieName() {
        return userCookieName;
    }

    public void setUserCookieName(String userCookieName) {
        this.userCookieName = userCookieName;
    }

    public RespUserEntity getRespUserEntity() {
        return respUserEntity;
    }

    public void setRespUserEntity(RespUserEntity respUserEntity) {
        this.respUserEntity = respUserEntity;
    }

    public RespHXUserEntity getRespHXUserEntity() {
        return respHXUserEntity;
    }

    public void setRespHXUserEntity(RespHXUserEntity respHXUserEntity) {
        this.respHXUserEntity = respHXUserEntity;
    }

    @Override
    public String toString() {
        return "RespUserLogin{" +
                "userCookieName='" + userCookieName + '\'' +
                ", respUserEntity=" + respUserEntity +
                ", respHXUserEntity=" + respHXUserEntity +
                ", respAccumulateUserInitSetting=" + respAccumulateUserInitSetting +
                '}';
    }
}
