package com.galtetra.lark.event;

import android.content.Intent;

/**
 * Tells the feed fragment to reload (request code 1) or to patch one item from the extras of
 * data ("index", "type", "sumPraise", "isPraise", "sumComment", "isFollow").
 */
public class DynamicSportEvent {
    private int requestCode;
    private Intent data;

    public DynamicSportEvent(int requestCode, Intent data) {
        this.requestCode = requestCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Intent getData() {
        return data;
    }
}
