/*
 * Signs request parameters by appending the app secret and taking the MD5 hex digest; getSign is
 * the entry point and MD5 does the hashing.
 */
package com.galtetra.core.statistics;

import java.security.MessageDigest;

class LarkSignUtils {
    //Lark上约定的appsecret
    private static final String APP_SECRET_KEY = "APP_SECRET_PLACEHOLDER";

    /**
     * lark 数字签名
     * 算法为参数字符串+APP_SECRET_KEY后的md5哈希字符串
     */
    static String getSign(String param) {
        // Null or empty input returns an empty signature, not a hash of the secret alone.
        if (param == null || param.length() == 0) {
            return "";
        }
        return MD5(param + APP_SECRET_KEY);
    }


    private static String MD5(String param) {
        if (param == null || param.length() == 0) {
            return "";
        }

        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII parameters hash under that
            // encoding.
            messageDigest.update(param.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] bytes = messageDigest.digest();
            for (byte b : bytes) {
                // Masking with 0xff stops negative bytes from sign-extending, so -1 becomes "ff";
                // 16 bytes give 32 lowercase hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Still empty if hashing threw.
        return result;
    }


}
