package lark.model.obj;

import java.io.Serializable;

public class RespBizPlaceUnitBaseInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private RespBizPlaceBaseInfo placeBaseInfo;

    public RespBizPlaceBaseInfo getPlaceBaseInfo() {
        return placeBaseInfo;
    }

    public void setPlaceBaseInfo(RespBizPlaceBaseInfo placeBaseInfo) {
        this.placeBaseInfo = placeBaseInfo;
    }
}
