package com.lorvevik.base.util;

import java.security.MessageDigest;

/**
 * MD5 of a text (UTF-8), as 32 lower-case hex digits; "" for null.
 */
public class MD5Utils {

    public static String toMD5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
