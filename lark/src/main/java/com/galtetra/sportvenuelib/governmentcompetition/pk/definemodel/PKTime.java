package com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel;

/**
 * One candidate start time of a PK (milliseconds) and whether it is the one picked in the list.
 */
public class PKTime {

    private long time;
    private boolean checked;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
