/*
 * Groups a RespVisitorEntity, a RespStationMaster and a RespHXUserEntity in one serializable
 * object whose accessors assign and return each reference directly, and whose toString prints the
 * three in declaration order.
 */
package lark.model.obj;

import java.io.Serializable;

public class RespVisitorUser implements Serializable {

    /**
     * A negative value is valid here; only a match with the value in the serialized stream
     * matters, so keep it unchanged to read instances written earlier.
     */
    private static final long serialVersionUID = -8729242101608802573L;

    private RespVisitorEntity respVisitorEntity;

    private RespStationMaster respStationMaster;

    private RespHXUserEntity respHXUserEntity;

    public RespVisitorEntity getRespVisitorEntity() {
        return respVisitorEntity;
    }

    public void setRespVisitorEntity(RespVisitorEntity respVisitorEntity) {
        this.respVisitorEntity = respVisitorEntity;
    }

    public RespStationMaster getRespStationMaster() {
        return respStationMaster;
    }

    public void setRespStationMaster(RespStationMaster respStationMaster) {
        this.respStationMaster = respStationMaster;
    }

    public RespHXUserEntity getRespHXUserEntity() {
        return respHXUserEntity;
    }

    public void setRespHXUserEntity(RespHXUserEntity respHXUserEntity) {
        this.respHXUserEntity = respHXUserEntity;
    }


    @Override
    public String toString() {
        return "RespVisitorUser{" +
                "respVisitorEntity=" + respVisitorEntity +
                ", respStationMaster=" + respStationMaster +
                ", respHXUserEntity=" + respHXUserEntity +
                '}';
    }
}
