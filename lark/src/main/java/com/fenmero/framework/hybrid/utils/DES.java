package com.fenmero.framework.hybrid.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加解密（ECB，PKCS5填充，密文为Base64文本），用于数据库中保存的参数。
 * <p>
 * The same text always encrypts to the same cipher text, so encrypted values can be compared in
 * SQL. Empty text stays empty in both directions; text that does not decrypt comes back as it
 * was given.
 */
public class DES {
    private static final String ALGORITHM = "DES";
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String KEY = "hybrid_db_params";

    private static DES sInstance;

    private final SecretKey secretKey;

    private DES() {
        try {
            secretKey = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESKeySpec(KEY.getBytes(UTF8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static DES getInstance() {
        if (sInstance == null) {
            synchronized (DES.class) {
                if (sInstance == null) {
                    sInstance = new DES();
                }
            }
        }
        return sInstance;
    }

    public String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), UTF8);
        } catch (Exception e) {
            return encrypted;
        }
    }
}
