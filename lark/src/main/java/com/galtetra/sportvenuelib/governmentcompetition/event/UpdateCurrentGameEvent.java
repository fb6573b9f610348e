/*
 * Carries a GameEvent to subscribers as the current game; the constructor stores the given object
 * and the setter may replace it later.
 */
package com.galtetra.sportvenuelib.governmentcompetition.event;

import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

public class UpdateCurrentGameEvent {
    public UpdateCurrentGameEvent(GameEvent gameEvent) {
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
