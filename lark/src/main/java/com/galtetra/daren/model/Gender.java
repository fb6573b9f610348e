/*
 * Three genders, each holding a string resource id and an English description. No getter exposes
 * these, so only toString reads them, as in Gender{resId=…, description='male'}.
 */
package com.galtetra.daren.model;

import com.galtetra.daren.R;

/**
 * 性别
 */
public enum Gender {

    OTHER(R.string.other, "other"),
    MALE(R.string.male, "male"),
    FEMALE(R.string.female, "female");

    private int resId = 0;
    private String description = "";

    Gender(int resId, String description) {

        this.resId = resId;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Gender" + '{' + "resId=" + resId + ", description='" + description + '\'' + '}';
    }
}
