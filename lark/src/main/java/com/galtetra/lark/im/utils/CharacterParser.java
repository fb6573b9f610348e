package com.galtetra.lark.im.utils;

import java.io.UnsupportedEncodingException;

/**
 * Turns a name into the letters the contact lists sort and group by: each Chinese character
 * becomes the first letter of its pinyin (from its GB2312 code), every other character stays.
 */
public class CharacterParser {

    /** GB2312 codes where the first pinyin letter changes, and the letter from each on. */
    private static final int[] CODES = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614,
            48119, 49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698,
            52980, 53689, 54481, 55290};
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            buffer.append(c < 128 ? c : firstLetter(c));
        }
        return buffer.toString();
    }

    private char firstLetter(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length < 2) {
                return c;
            }
            int code = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
            for (int i = 0; i < LETTERS.length; i++) {
                if (code >= CODES[i] && code < CODES[i + 1]) {
                    return LETTERS[i];
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return c;
    }
}
