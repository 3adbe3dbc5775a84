package com.dornemex.mobile.healthmanagement.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * 应用设置，保存在 SharedPreferences 中
 */
public class SettingUtils {

    private static final String FILE_NAME = "setting";

    private static final String SECRET_KEY_ALIAS = "setting_secret";

    private static final int IV_LENGTH = 12;

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static long get(Context context, String key, long defValue) {
        return getPreferences(context).getLong(key, defValue);
    }

    /**
     * Written with commit, so a value is on disk even when the process is killed right after.
     */
    public static void set(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static void set(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static void set(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    public static void set(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).commit();
    }

    /**
     * Stores a value such as a password encrypted with AES/GCM under a key that the Android Keystore
     * holds: Base64 of the IV followed by the ciphertext. When it can't be encrypted, "" is stored.
     */
    public static void setSecret(Context context, String key, String value) {
        String stored = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey());
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] ivAndData = new byte[IV_LENGTH + data.length];
            System.arraycopy(cipher.getIV(), 0, ivAndData, 0, IV_LENGTH);
            System.arraycopy(data, 0, ivAndData, IV_LENGTH, data.length);
            stored = Base64.encodeToString(ivAndData, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            // "" is stored, which getSecret gives as no value.
        }
        set(context, key, stored);
    }

    /**
     * Reads back a value stored by setSecret; "" when there is none or it can't be decrypted, as for
     * a plain value that an older version stored.
     */
    public static String getSecret(Context context, String key) {
        try {
            byte[] ivAndData = Base64.decode(get(context, key, ""), Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, ivAndData, 0, IV_LENGTH));
            return new String(cipher.doFinal(ivAndData, IV_LENGTH, ivAndData.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * The Keystore's AES key, made on first use. Android keeps such keys from 6.0 (API 23) on.
     */
    private static SecretKey secretKey() throws GeneralSecurityException, IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new KeyStoreException("no AES keys in the Android Keystore before API 23");
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        SecretKey key = (SecretKey) keyStore.getKey(SECRET_KEY_ALIAS, null);
        if (key == null) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(SECRET_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            key = generator.generateKey();
        }
        return key;
    }
}
