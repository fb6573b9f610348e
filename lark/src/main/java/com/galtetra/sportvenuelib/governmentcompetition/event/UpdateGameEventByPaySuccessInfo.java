/*
 * Carries the GameEvent to pass on after a payment succeeds; the constructor stores the given
 * object by reference and the setter can swap it.
 */
package com.galtetra.sportvenuelib.governmentcompetition.event;

import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

/**
 * 该类主要用于支付成功之后更新个人信息自己的个人信息
 */

public class UpdateGameEventByPaySuccessInfo {
    public UpdateGameEventByPaySuccessInfo(GameEvent gameEvent) {
        this.gameEvent = gameEvent;
    }

    private GameEvent gameEvent;

    public GameEvent getGameEvent() {
        return gameEvent;
    }

    public void setGameEvent(GameEvent gameEvent) {
        this.gameEvent = gameEvent;
    }
}
