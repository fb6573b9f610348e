package com.galtetra.clublib.event;

import android.content.Intent;

/**
 * A change to the club's dynamics list; the Intent's extras ("type", "index", "sumPraise",
 * "isPraise", "sumComment", "isFollow") say what changed.
 */
public class ClubDynamicEvent {
    private int code;
    private Intent data;

    public ClubDynamicEvent(int code, Intent data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Intent getData() {
        return data;
    }
}
