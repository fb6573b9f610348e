/*
 * Serializable record of one game, carrying a GameSchedule, a RespPKEventVo and an int type code;
 * nothing ties the type to which reference is filled, so either or both may be null.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

/**
 * 比赛记录对象
 */
public class GameRecord implements Serializable {
    /**
     * A fixed serialVersionUID lets Java deserialization accept objects written before compatible
     * field changes.
     */
    private static final long serialVersionUID = -2399443439586566332L;
    private GameSchedule gameSchedule;
    private RespPKEventVo pkEventVo;
    // 1 团队  2 个人
    private int type;

    public GameSchedule getGameSchedule() {
        return gameSchedule;
    }

    public void setGameSchedule(GameSchedule gameSchedule) {
        this.gameSchedule = gameSchedule;
    }

    public RespPKEventVo getPkEventVo() {
        return pkEventVo;
    }

    public void setPkEventVo(RespPKEventVo pkEventVo) {
        this.pkEventVo = pkEventVo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
