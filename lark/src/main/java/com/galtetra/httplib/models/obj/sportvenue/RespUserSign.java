package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.List;

public class RespUserSign implements Serializable {
    private GameEvent gameEvent;
    private List<OtherPayWays> otherPayWays;
    private PayTypeModel payTypeModel;

    public GameEvent getGameEvent() {
        return gameEvent;
    }

    public List<OtherPayWays> getOtherPayWays() {
        return otherPayWays;
    }

    public PayTypeModel getPayTypeModel() {
        return payTypeModel;
    }
}
