/*
 * Value object holding one show flag, read through isShow and written through setShow.
 */
package com.galtetra.lark.event;

public class CreateActivityIconEvent {
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
