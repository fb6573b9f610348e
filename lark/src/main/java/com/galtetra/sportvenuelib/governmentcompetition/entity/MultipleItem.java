/*
 * Wraps one GameEvent as a list entry for a multi-type adapter, taking its view type from the
 * event's pay type model.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

public class MultipleItem implements MultiItemEntity {

    private GameEvent gameEvent;

    public static final int INTERNAL_GAME = 0;
    public static final int EXTERNAL_GAME = 1;

    public MultipleItem(GameEvent gameEvent) {
        this.gameEvent = gameEvent;
    }

    public GameEvent getGameEvent() {
        return gameEvent;
    }

    public void setGameEvent(GameEvent gameEvent) {
        this.gameEvent = gameEvent;
    }


    @Override
    public int getItemType() {
        // With no pay type model the entry counts as INTERNAL_GAME (0); otherwise that model's
        // type is returned unchanged and not checked against INTERNAL_GAME or EXTERNAL_GAME.
        return gameEvent.getPayTypeModel() != null ? gameEvent.getPayTypeModel().getType() : INTERNAL_GAME;
    }
}
