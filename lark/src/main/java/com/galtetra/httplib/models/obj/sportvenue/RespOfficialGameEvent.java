package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.List;

public class RespOfficialGameEvent implements Serializable {
    private GameEvent gameEvent;
    private List<GameEvent> gameEventList;
    private boolean placeholder;

    public RespOfficialGameEvent() {
    }

    /** An empty group that a list of one game gets after it (placeholder true). */
    public RespOfficialGameEvent(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public GameEvent getGameEvent() {
        return gameEvent;
    }

    public List<GameEvent> getGameEventList() {
        return gameEventList;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }
}
