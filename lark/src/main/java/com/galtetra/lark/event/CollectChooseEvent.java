package com.galtetra.lark.event;

/**
 * Posted by the collect adapters when the checked items change; the collect fragments then
 * show or hide their delete bar.
 */
public class CollectChooseEvent {
    private int type;

    public CollectChooseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
