/*
 * Turns a string into Base64 text and back with one fixed AES key. encrypt and decrypt share one
 * layout: a 16-byte IV, then the CBC cipher text.
 */
package com.app.dsoipkl.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the stored balance unreadable in the preferences: AES/CBC with a random IV that is
 * stored in front of the cipher text, Base64 encoded. Empty text stays empty.
 */
public final class AESUtils {
    /**
     * The key is 16 UTF-8 bytes, so the cipher runs as AES-128.
     */
    private static final SecretKeySpec KEY = new SecretKeySpec("dsoipkl.balance.".getBytes(StandardCharsets.UTF_8), "AES");

    private AESUtils() {
    }

    public static String encrypt(String plain) {
        if (plain == null || plain.isEmpty()) {
            return "";
        }
        try {
            byte[] iv = new byte[16];
            // A new random IV on each call makes the same text encrypt differently every time.
            // Worked example: a 7-byte text pads to 16 bytes, and with the IV that makes 32 bytes,
            // or 44 Base64 characters.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String stored) {
        if (stored == null || stored.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Bytes 0 to 15 are the IV and the rest is the cipher text. Malformed Base64, or a
            // value under 16 bytes, raises IllegalArgumentException, which the catch below does
            // not wrap.
            cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            // A value not made by encrypt usually fails its padding check here and surfaces as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
