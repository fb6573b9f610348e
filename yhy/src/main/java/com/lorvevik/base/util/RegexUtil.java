package com.lorvevik.base.util;

import java.util.regex.Pattern;

/**
 * Checks of what a user types on forms: a person's name, a mobile number.
 */
public class RegexUtil {

    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z·• ]{2,20}$");
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /** A name of 2 to 20 Chinese characters or letters (a middle dot or space between parts). */
    public static boolean isName(String name) {
        return name != null && NAME.matcher(name).matches();
    }

    /** Whether the name starts or ends with a separator (dot or space), which a name may not. */
    public static boolean isBeforOrEnd(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        String separators = "·• ";
        return separators.indexOf(name.charAt(0)) >= 0 || separators.indexOf(name.charAt(name.length() - 1)) >= 0;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
