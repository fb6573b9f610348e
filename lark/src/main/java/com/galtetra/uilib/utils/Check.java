package com.galtetra.uilib.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed, and the clock the order screens compare against.
 */
public class Check {
    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public boolean isCheckPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /** The time now, in milliseconds, to compare an activity's start and end with. */
    public long compareTime() {
        return System.currentTimeMillis();
    }
}
