/*
 * Wraps the edited GameEvent sent once game info is changed; the object passed in is kept by
 * reference and replaceable through the setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.event;

import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

/**
 * 该类用于修改赛事信息，从控赛事进入修改页，到修改成功退出，该类主动将修改信息
 */

public class UpdateGameEventInfo {
    public UpdateGameEventInfo(GameEvent gameEvent) {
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
