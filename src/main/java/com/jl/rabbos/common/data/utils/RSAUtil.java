/*
 * RSA helpers built around one process-wide key pair created when the class loads. The key getters
 * export that pair as Base64 strings. The four cipher methods take a Base64 key string back,
 * rebuild the key from its X.509 (public) or PKCS#8 (private) encoding, and run a PKCS#1-padded
 * RSA operation. Strings from the getters can be passed straight to the matching cipher methods.
 */
package com.jl.rabbos.common.data.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
    public static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    /**
     * Generated once with a 1024-bit modulus and shared by every caller in the process; a restart
     * produces a new pair.
     */
    public static KeyPair keyPair = getKeyPair();

    public RSAUtil() {
    }

    public static String generatePublicKey() throws Exception {
        // Flag 0 is Base64.DEFAULT, so the returned string may contain line breaks.
        return Base64.encodeToString(((RSAPublicKey)keyPair.getPublic()).getEncoded(), 0);
    }

    private static KeyPair getKeyPair() {
        KeyPairGenerator keyPairGen = null;

        try {
            keyPairGen = KeyPairGenerator.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        keyPairGen.initialize(1024);
        return keyPairGen.generateKeyPair();
    }

    public static String generatePrivateKey() throws Exception {
        return Base64.encodeToString(((RSAPrivateKey)keyPair.getPrivate()).getEncoded(), 0);
    }

    /**
     * With a 1024-bit key and PKCS#1 padding, content may be at most 128 - 11 = 117 bytes, and the
     * encrypted result is 128 bytes.
     */
    public static byte[] encryptByPublicKey(byte[] content, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, 0);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; mode 2, used by the decrypt methods, is
        // Cipher.DECRYPT_MODE.
        cipher.init(1, key);
        return cipher.doFinal(content);
    }

    /**
     * Reverses encryptByPublicKey; for a 1024-bit key, content must be one full 128-byte block.
     */
    public static byte[] decryptByPrivateKey(byte[] content, String privateKey) throws Exception {
        byte[] keyBytes = Base64.decode(privateKey, 0);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(2, key);
        return cipher.doFinal(content);
    }

    /**
     * Undoes encryptByPrivateKey using the public half; a mismatched key or bad padding surfaces
     * as an exception from doFinal.
     */
    public static byte[] decryptByPublicKey(byte[] content, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, 0);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(2, key);
        return cipher.doFinal(content);
    }

    public static byte[] encryptByPrivateKey(byte[] content, String privateKey) throws Exception {
        byte[] keyBytes = Base64.decode(privateKey, 0);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(1, key);
        return cipher.doFinal(content);
    }
}
