/*
 * Pairs a name with a nullable Byte type code. The getters and setters pass values straight
 * through, and toString prints both.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class GameSystem implements Serializable {
    private static final long serialVersionUID = 674714364282541500L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private String name;
    /**
     * A boxed Byte rather than a byte, so null stays distinct from 0. Unboxing a null result into
     * a byte throws NullPointerException.
     */
    private Byte gameSystemType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getGameSystemType() {
        return gameSystemType;
    }

    public void setGameSystemType(Byte gameSystemType) {
        this.gameSystemType = gameSystemType;
    }

    @Override
    public String toString() {
        // For example, name "A" with no type set prints GameSystem{name='A', gameSystemType=null}.
        return "GameSystem{" +
                "name='" + name + '\'' +
                ", gameSystemType=" + gameSystemType +
                '}';
    }
}
