package com.fenmero.framework.basiclibrary.utils;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 工具：由模和指数生成公钥，用公钥解密私钥加密的数据
 * <p>
 * The encrypted text is hexadecimal; it is decrypted block by block (one block is the key's size
 * in bytes) and the plain blocks are joined as UTF-8 text.
 */
public class RSA {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 使用模和指数生成RSA公钥（十进制字符串）
     */
    public static RSAPublicKey getPublicKey(String modulus, String exponent) throws Exception {
        BigInteger b1 = new BigInteger(modulus);
        BigInteger b2 = new BigInteger(exponent);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(b1, b2);
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    /**
     * 公钥解密
     *
     * @param data      十六进制的密文
     * @param publicKey 公钥
     * @return 明文
     */
    public static String decryptByPublicKey(String data, RSAPublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        int blockSize = (publicKey.getModulus().bitLength() + 7) / 8;
        byte[] bytes = hexToBytes(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < bytes.length; offset += blockSize) {
            int len = Math.min(blockSize, bytes.length - offset);
            out.write(cipher.doFinal(bytes, offset, len));
        }
        return new String(out.toByteArray(), Charset.forName("UTF-8"));
    }

    private static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length hex text");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
