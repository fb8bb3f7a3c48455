package com.jl.rabbos.common.data.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.SharedPreferencesCompat;

import com.jl.rabbos.App;

import javax.inject.Inject;

public class SpUtil {
    Context mContext;
    /**
     * Built during class initialisation, so App.getInstance() must already return the application
     * before SpUtil is first used.
     */
    private static SpUtil sSpUtil = new SpUtil(App.getInstance().getApplicationContext());
    public static SpUtil getInstance() {
        return sSpUtil;
    }

    /**
     * Every instance, whether injected, built with no arguments or from getInstance, uses the same
     * private "handi_app" file, so they all see the same values.
     */
    private final SharedPreferences mSharedPreferences;
    @Inject
    public SpUtil(Context context) {
        // Keeps the application context, not the one passed in, so an activity given here is not
        // retained.
        mContext = context.getApplicationContext();
        mSharedPreferences = mContext.getSharedPreferences("handi_app",
                Context.MODE_PRIVATE);
    }
    public SpUtil() {
        mContext = App.getInstance().getApplicationContext();
        mSharedPreferences = mContext.getSharedPreferences("handi_app",
                Context.MODE_PRIVATE);
    }
    /**
     * The put methods go through apply: the new value is readable at once, and the disk write
     * happens asynchronously.
     */
    public void putString(@NonNull String key, @Nullable String value) {
        SharedPreferences.Editor sharedPreferencesEditor =
                mSharedPreferences.edit();
        sharedPreferencesEditor.putString(key, value);
        apply(sharedPreferencesEditor);
    }
    /**
     * Get saved string value from the app's shared preferences
     *
     * @param key the name of the preference to retrieve
     * @return Returns the preference value if it exists, or null. Throws ClassCastException if there
     * is a preference with this name that is not a String
     */
    public String getString(@NonNull String key) {
        return getString(key, null);
    }

    /**
     * Get saved string value from the app's shared preferences
     *
     * @param key          the name of the preference to retrieve
     * @param defaultValue the default value if no preference for this key
     * @return Returns the preference value if it exists, or defaultValue. Throws ClassCastException
     * if there is a preference with this name that is not a String
     */

    public String getString(@NonNull String key, @Nullable String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }
    public void putBoolean(@NonNull String key, boolean value) {
        SharedPreferences.Editor sharedPreferencesEditor =
                mSharedPreferences.edit();
        sharedPreferencesEditor.putBoolean(key, value);
        apply(sharedPreferencesEditor);
    }

    public void clear() {
        SharedPreferences.Editor sharedPreferencesEditor =
                mSharedPreferences.edit();
        sharedPreferencesEditor.clear();
        // Unlike the put methods, clear uses commit, which blocks until the file is written.
        sharedPreferencesEditor.commit();
    }
    /**
     * Get saved boolean value from the app's shared preferences
     *
     * @param key the name of the preference to retrieve
     * @return Returns the preference value if it exists, or false. Throws ClassCastException if
     * there is a preference with this name that is not a Boolean
     */
    public boolean getBoolean(@NonNull String key) {
        // A missing key and a stored false both return false.
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Get saved boolean value from the app's shared preferences
     *
     * @param key          the name of the preference to retrieve
     * @param defaultValue the default value if no preference for this key
     * @return Returns the preference value if it exists, or defaultValue. Throws ClassCastException
     * if there is a preference with this name that is not a Boolean
     */
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }
    public void putInt(@NonNull String key,
                       int value) {
        SharedPreferences.Editor sharedPreferencesEditor = mSharedPreferences.edit();
        sharedPreferencesEditor.putInt(key, value);
        apply(sharedPreferencesEditor);
    }

    public void putLong(@NonNull String key,
                       long value) {
        SharedPreferences.Editor sharedPreferencesEditor = mSharedPreferences.edit();
        sharedPreferencesEditor.putLong(key, value);
        apply(sharedPreferencesEditor);
    }
    public long getLong(@NonNull String key) {
        // Returns -1 when the key is missing, so a stored -1 looks the same as absence. A non-long
        // value under the key throws ClassCastException.
        return mSharedPreferences.getLong(key, -1);
    }


    /**
     * Get saved int from the app's preferences file
     *
     * @param key the name of the preference to retrieve
     * @return Returns the preference value if it exists, or -1. Throws ClassCastException if there
     * is a preference with this name that is not an int
     */
    public int getInt(@NonNull String key) {
        // Same -1 ambiguity as getLong.
        return mSharedPreferences.getInt(key, -1);
    }

    /**
     * Get saved int from the app's preferences file
     *
     * @param key          the name of the preference to retrieve
     * @param defaultValue the default value if no preference for this key
     * @return Returns the preference value if it exists, or defaultValue. Throws ClassCastException
     * if there is a preference with this name that is not an int
     */
    public int getInt(@NonNull String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }
    /**
     * Use {@link SharedPreferencesCompat.EditorCompat#apply(SharedPreferences.Editor)}
     */
    public void apply(SharedPreferences.Editor editor) {
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }
}
