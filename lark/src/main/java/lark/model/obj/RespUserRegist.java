/*
 * Holds a RespUserEntity and a RespAccumulateUserInitSetting side by side for serialization, with
 * plain accessors and a toString printing both.
 */
package lark.model.obj;

import java.io.Serializable;

public class RespUserRegist implements Serializable {

    private RespUserEntity respUserEntity;

    private RespAccumulateUserInitSetting respAccumulateUserInitSetting;

    public RespUserEntity getRespUserEntity() {
        return respUserEntity;
    }

    /**
     * Keeps the passed reference rather than a copy, so later edits to that RespUserEntity are
     * seen here; leaving it unset makes toString print null.
     */
    public void setRespUserEntity(RespUserEntity respUserEntity) {
        this.respUserEntity = respUserEntity;
    }

    public RespAccumulateUserInitSetting getRespAccumulateUserInitSetting() {
        return respAccumulateUserInitSetting;
    }

    public void setRespAccumulateUserInitSetting(RespAccumulateUserInitSetting respAccumulateUserInitSetting) {
        this.respAccumulateUserInitSetting = respAccumulateUserInitSetting;
    }

    @Override
    public String toString() {
        return "RespUserRegist{" +
                "respUserEntity=" + respUserEntity +
                ", respAccumulateUserInitSetting=" + respAccumulateUserInitSetting +
                '}';
    }

}
