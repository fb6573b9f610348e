package com.smart.sdk.client.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密：encrypts with the server's public key (Base64 of its X.509 encoding), in
 * PKCS#1 v1.5 blocks, so that only the server can read what is sent (passwords).
 */
public class RsaHelper {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private final RSAPublicKey publicKey;

    public RsaHelper(String publicKey) throws Exception {
        this.publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64Util.decode(publicKey)));
    }

    /** Encrypts data block by block; a block holds the key's length less PKCS#1's 11 bytes. */
    public byte[] encrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int block = (publicKey.getModulus().bitLength() + 7) / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
