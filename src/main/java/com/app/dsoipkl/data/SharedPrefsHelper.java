package com.app.dsoipkl.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.dsoipkl.common.Constants;

/**
 * The app's stored session values. A value is read back with the type of its default.
 */
public final class SharedPrefsHelper {
    private final SharedPreferences prefs;

    public SharedPrefsHelper(Context context) {
        this.prefs = context.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(this.prefs.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(this.prefs.getInt(key, (Integer) defaultValue));
        }
        return (T) this.prefs.getString(key, (String) defaultValue);
    }

    public <T> void put(String key, T value) {
        if (value instanceof Boolean) {
            this.prefs.edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            this.prefs.edit().putInt(key, (Integer) value).apply();
        } else {
            this.prefs.edit().putString(key, (String) value).apply();
        }
    }

    /**
     * Clears the whole stored session, so the next screen sees the member as logged out.
     */
    public void deleteSavedData(String name) {
        this.prefs.edit().clear().apply();
    }
}
