package com.smart.sdk.client.util;

import android.util.Base64;

/**
 * Base64 on one line, without line breaks, as the gateway reads it.
 */
public class Base64Util {

    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
