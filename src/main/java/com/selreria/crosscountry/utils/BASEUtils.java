/*
 * Encrypts and decrypts strings with AES, using the key from KeyProvider, and carries the
 * ciphertext as Base64 text. When BuildConfig.ENVIRONMENT is 1, every method returns its input
 * unchanged. encrypt wraps the Base64 ciphertext in a JSON object through BaseEncrypt, while
 * encryptAes returns the bare Base64. decrypt expects that bare form, so it reverses encryptAes
 * directly, but the output of encrypt must be unwrapped first. Any exception is printed and gives
 * an empty string.
 */
package com.selreria.crosscountry.utils;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import android.content.Context;
import android.text.TextUtils;

import com.common.info.base.BaseEncrypt;
import com.netease.nim.uikit.BuildConfig;

import app.main.core.security.KeyProvider;
import app.http.GsonUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BASEUtils {

    public static final String UTF8_CHARSET = "UTF-8";
    public static final boolean ENCRYPT_ENABLED = BuildConfig.ENVIRONMENT != 1;

    static {
        // Loaded when the class is initialised, so if the library fails to load, even the static
        // cipher methods become unusable.
        System.loadLibrary("native-lib");
    }

    public native String nativeMethod(Context context);

    public static String decrypt(String content) {

        if (!ENCRYPT_ENABLED) {
            return content;
        }

        try {
            // An empty or null input gives "" here, while both encrypt methods return their input
            // as it is, so null stays null.
            if (TextUtils.isEmpty(content)) {
                return "";
            }
            byte[] data = new BASE64Decoder().decodeBuffer(content);

            SecretKeySpec keySpec = new SecretKeySpec(KeyProvider.getKey(), "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] original = cipher.doFinal(data);
            return new String(original, UTF8_CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String encrypt(String content) {

        if (!ENCRYPT_ENABLED) {
            return content;
        }

        if (TextUtils.isEmpty(content)) {
            return content;
        }

        try {

            SecretKeySpec keySpec = new SecretKeySpec(KeyProvider.getKey(), "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            byte[] original = cipher.doFinal(content.getBytes(UTF8_CHARSET));

            // Compared with encryptAes, the only extra step is this JSON wrapping of the Base64
            // text.
            return GsonUtils.toJson3(new BaseEncrypt(new BASE64Encoder().encode(original)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String encryptAes(String content){

        if (!ENCRYPT_ENABLED) {
            return content;
        }

        if (TextUtils.isEmpty(content)) {
            return content;
        }

        try {

            SecretKeySpec keySpec = new SecretKeySpec(KeyProvider.getKey(), "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            byte[] original = cipher.doFinal(content.getBytes(UTF8_CHARSET));

            return new BASE64Encoder().encode(original);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

}
