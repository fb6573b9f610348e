/*
 * Computes the lowercase hex MD5 digest of a file by streaming it in 8 KB chunks, and compares it
 * case-insensitively with an expected value. Errors make getMd5ByFile return null and checkMd5
 * return false.
 */
package com.fenmero.framework.hybrid.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * 用于计算md5值
 */
public class Md5Util {

    /**
     * 二进制转十六进制
     *
     * @param bytes 字节数组
     * @return 字符串
     */
    private static String bytes2Hex(byte[] bytes) {
        // Two hex characters per byte, so a 16-byte MD5 digest gives 32 characters.
        char[] res = new char[bytes.length * 2];
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        for (int i = 0, j = 0; i < bytes.length; i++) {
            // The byte is sign-extended to int before the shift, and the 0x0f mask keeps only the
            // high nibble: byte 0xAB (-85) gives 0xA, 'a', here and 0xB, 'b', on the next line.
            res[j++] = hexDigits[bytes[i] >>> 4 & 0x0f];
            res[j++] = hexDigits[bytes[i] & 0x0f];
        }
        return new String(res);
    }

    /**
     * 获取文件的md5值
     *
     * @param file 文件
     * @return md5
     */
    public static String getMd5ByFile(File file) {
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[8192];
            int byteCount;
            // read returns -1 at end of file, which ends the loop.
            while ((byteCount = in.read(bytes)) > 0) {
                digester.update(bytes, 0, byteCount);
            }
            value = bytes2Hex(digester.digest());
        } catch (Exception e) {
            // A missing file or any other failure leaves value null.
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released on both success and failure.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * 检查md5是否一样
     *
     * @param file 源文件
     * @param md5  准备对比的md5
     * @return 是否一样
     */
    public static boolean checkMd5(File file, String md5) {
        if (!TextUtils.isEmpty(md5) && file != null) {
            String fileMd5 = getMd5ByFile(file);
            // A null digest from a failed read makes equalsIgnoreCase false; ignoring case lets an
            // uppercase expected value match.
            if (md5.equalsIgnoreCase(fileMd5))
                return true;
        }
        return false;
    }

    /**
     * 检查md5是否一样
     *
     * @param filePath 源文件
     * @param md5      准备对比的md5
     * @return 是否一样
     */
    public static boolean checkMd5(String filePath, String md5) {
        // new File(null) throws NullPointerException, so a null path is not mapped to false the
        // way a null File is.
        return checkMd5(new File(filePath), md5);
    }

}
