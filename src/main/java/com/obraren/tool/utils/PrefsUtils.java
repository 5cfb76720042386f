/*
 * Typed get and put wrappers over one private SharedPreferences file named app_prefs, opened
 * through CommonApp's application on every call.
 */
package com.obraren.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrilin.stepaward.base.utils.CommonApp;

/**
 * The app's settings on the device.
 */
public class PrefsUtils {
    /**
     * Android caches a SharedPreferences object per file name, so opening it on each call returns
     * the same instance.
     */
    private static SharedPreferences prefs() {
        return CommonApp.getInstance().getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Getters return defValue when the key is absent; a key stored with another type throws
     * ClassCastException.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so an immediate get
        // already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
