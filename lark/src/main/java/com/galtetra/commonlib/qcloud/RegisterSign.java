/*
 * Builds a Base64 signature from the app id, bucket, secret id, expiry, current time, a random
 * number and an optional file id, signed with HMAC-SHA1 under the secret key. getSign assembles
 * the plain text, and getHmacSha1 computes its digest. joiner places the digest before the
 * plain-text bytes, and the combined bytes are then encoded.
 */
package com.galtetra.commonlib.qcloud;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class RegisterSign {
    private String APPID = null;
    private String Bucket=null;
    private String SecretId=null;
    private String FileId=null;
    private String Secretkey=null;

    public  RegisterSign(String appid,String  bucket, String secretID, String secretKey,String fileId){
        this.APPID= appid;
        this.Bucket=bucket;
        this.SecretId=secretID;
        this.FileId=fileId;
        this.Secretkey=secretKey;
    }
    /**
     * Returns the 20-byte HMAC-SHA1 of the UTF-8 text, keyed with the UTF-8 secret, or null if any
     * of the caught exceptions occurs.
     */
    public byte[] getHmacSha1(String str,String secretkey){

        try {
            byte[] bytes=secretkey.getBytes("utf-8");
            SecretKey mHmacSha1Key=new SecretKeySpec(bytes,"HmacSHA1");
            Mac mac=Mac.getInstance("HmacSHA1");
            mac.init(mHmacSha1Key);
            byte[] b=mac.doFinal(str.getBytes("utf-8"));
            return b;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }
    public String getSign() {
        StringBuilder result = new StringBuilder();
        result.append("a=" + APPID);
        result.append("&");
        result.append("b=" + Bucket);
        result.append("&k=" + SecretId);
        result.append("&");
        // Without a file id, the expiry is 30 days ahead: now in seconds + 2,592,000. With a file
        // id, it is set to 0.
        long expired = System.currentTimeMillis() / 1000 + 30 * 24 * 60 * 60;
        if (FileId != null){
            expired = 0;
        }
        result.append("e=" + expired);
        result.append("&");
        long current = System.currentTimeMillis() / 1000;
        result.append("t=" + current);
        result.append("&");
        Random random = new Random();
        int rand = Math.abs(random.nextInt());
        result.append("r=" + rand);
        result.append("&");
        if (FileId != null) {
            result.append("f=" + FileId);
        } else {
            // With no file id, the text still ends with an empty "f=" field.
            result.append("f=");
        }
        String plainText = result.toString();
        byte[] hamcSha1 = getHmacSha1(plainText, Secretkey);
        byte[] all = new byte[0];
        try {
            // If getHmacSha1 returned null, reading b1.length in joiner throws
            // NullPointerException.
            all = joiner(hamcSha1,plainText.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String sign = null;
        // Base64.DEFAULT wraps output lines and ends with a newline, so callers get the encoded
        // text with those line breaks.
        sign = Base64.encodeToString(all, Base64.DEFAULT);


        return sign;
    }
    /**
     * Concatenates the two arrays. For example, a 20-byte digest and 60 text bytes give 80 bytes,
     * with the digest in positions 0–19.
     */
    public byte[] joiner(byte[] b1, byte[] b2){
        int b1length=b1.length;
        int b2length=b2.length;
        byte[] b = new byte[b1length+b2length];
        for (int i=0;i<b1length;i++){
            b[i] = b1[i];
        }
        for (int j=0;j<b2length;j++) {
            b[j + b1length] = b2[j];
        }
        return b;
    }

}
