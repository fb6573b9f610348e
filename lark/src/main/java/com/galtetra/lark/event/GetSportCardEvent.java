/*
 * Holds one category id, given through the constructor or the setter; the no-argument constructor
 * leaves it at 0 rather than DEFAULT_VALUE.
 */
package com.galtetra.lark.event;

/**
 * 获取运动详情
 */
public class GetSportCardEvent {
    public static final int DEFAULT_VALUE = 10001;
    private int categroyId;

    public GetSportCardEvent() {
    }

    public GetSportCardEvent(int categroyId) {
        this.categroyId = categroyId;
    }

    public int getCategroyId() {
        return categroyId;
    }

    public void setCategroyId(int categroyId) {
        this.categroyId = categroyId;
    }
}
