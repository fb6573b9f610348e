package com.galtetra.commonlib.view.popButton.model;

/**
 * One row of a popup button's list: the value shown, and the key sent for it.
 */
public class PopupModel {
    private String key;
    private String value;

    public PopupModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
