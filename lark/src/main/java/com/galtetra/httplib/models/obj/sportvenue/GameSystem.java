/*
 * Serializable game system entry pairing an int type code with a name; ReqMatchCreate sends only
 * the int code, as gameSystemType.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class GameSystem implements Serializable {
    private int gameSystemType;
    private String name;

    public int getGameSystemType() {
        return gameSystemType;
    }

    public void setGameSystemType(int gameSystemType) {
        this.gameSystemType = gameSystemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
