package com.fenmero.framework.basiclibrary.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，结果为32位小写十六进制字符串
 */
public class MD5 {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 计算字符串（UTF-8）的MD5，null时返回null
     */
    public static String GetMD5Code(String str) {
        if (str == null) {
            return null;
        }
        return GetMD5Code(str.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * 计算字节数组的MD5，null时返回null
     */
    public static String GetMD5Code(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] out = new char[digest.length * 2];
            for (int i = 0, j = 0; i < digest.length; i++) {
                out[j++] = HEX_DIGITS[digest[i] >>> 4 & 0x0f];
                out[j++] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
