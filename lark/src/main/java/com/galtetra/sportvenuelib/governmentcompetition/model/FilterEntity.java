package com.galtetra.sportvenuelib.governmentcompetition.model;

import java.io.Serializable;

/**
 * One choice of the game list's filter bar: what it shows (key) and what the request sends
 * (value), and whether it is the chosen one.
 */
public class FilterEntity implements Serializable {
    private String key;
    private String value;
    private boolean isSelected;

    public FilterEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
