package com.belvabex.sport.util;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 正则转换：写错的正则得到 null
 */
public class SportPatternUtil {

    private SportPatternUtil() {
    }

    public static Pattern convertPattern(String regex) {
        if (regex == null) {
            return null;
        }
        try {
            return Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            return null;
        }
    }
}
