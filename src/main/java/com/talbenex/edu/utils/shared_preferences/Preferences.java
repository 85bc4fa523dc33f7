/*
 * Persists the app's small string and boolean values (tokens, user info, channel and bind data,
 * init info, a dialog version and a first-entry flag) in one private SharedPreferences file named
 * "user_prefs". Each public save/get pair maps to a fixed key constant and goes through private
 * typed helpers, which fetch the file through getSharedPreferences on every call. String reads
 * never return null for a missing key: they return "" and missing booleans return false, so
 * callers treat "" as "not set". clearUser relies on this by writing "" instead of removing keys.
 */
package com.talbenex.edu.utils.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.talbenex.edu.aplication.MyApplication;

public class Preferences {

    //用户Token
    private static final String KEY_REQ_TOKEN = "reqToken";

    //保存用户信息
    private static final String KEY_USER_INFO = "user_info";

    private static final String KEY_CHANNEL_CODE = "channelCode";

    private static final String KEY_BIND_DATA = "bindData";

    private static final String KEY_DIALOG_VERSION = "dialog_version";

    private static final String KEY_IS_FIRST_ENTER_WEL = "isFirstEnterWel";

    private static final String KEY_USER_REFRESH_TOKEN_KEY = "refreshTokenKey";

    private static final String KEY_INIT_INFO = "init_info";

    public static void saveDialogVersion(String dialogVersion) {
        saveString(KEY_DIALOG_VERSION, dialogVersion);
    }

    public static String getDialogVersion() {
        return getString(KEY_DIALOG_VERSION);
    }

    public static void saveChannelCode(String channelCode) {
        saveString(KEY_CHANNEL_CODE, channelCode);
    }

    public static String getChannelCode() {
        return getString(KEY_CHANNEL_CODE);
    }

    public static void saveBindData(String userBind) {
        saveString(KEY_BIND_DATA, userBind);
    }

    public static String getBindData() {
        return getString(KEY_BIND_DATA);
    }

    public static void saveInitInfo(String initInfo) {
        saveString(KEY_INIT_INFO, initInfo);
    }

    public static String getInitInfo() {
        return getString(KEY_INIT_INFO);
    }

    public static void saveUserInfo(String userInfo) {
        saveString(KEY_USER_INFO, userInfo);
    }

    public static String getUserInfo() {
        return getString(KEY_USER_INFO);
    }

    public static void saveReqToken(String reqToken) {
        saveString(KEY_REQ_TOKEN, reqToken);
    }

    public static String getReqToken() {
        return getString(KEY_REQ_TOKEN);
    }

    public static void saveUserFirstEnterWel(boolean isFirst) {
        saveBoolean(KEY_IS_FIRST_ENTER_WEL, isFirst);
    }

    public static boolean getUserIsFirstEnterWel() {
        return getBoolean(KEY_IS_FIRST_ENTER_WEL);
    }

    public static void saveUserRefreshToken(String refreshToken) {
        saveString(KEY_USER_REFRESH_TOKEN_KEY, refreshToken);
    }

    /**
     * Writes under a caller-supplied key into the same file as the fixed keys, so a key equal to
     * one of the constants above, such as "reqToken", overwrites that value.
     */
    public static void saveRefuseInfo(String key,String value){
        saveString(key, value);
    }

    /**
     * Returns "" when nothing was saved under the key.
     */
    public static String getRefuseInfo(String key){
        return getString(key);
    }

    public static String getUserRefreshToken() {
        return getString(KEY_USER_REFRESH_TOKEN_KEY);
    }

    /**
     * apply() updates the in-memory map at once, so a following getString sees the new value,
     * while the disk write happens in the background and reports no result or error to the caller.
     */
    private static void saveString(String key, String data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, data);
        editor.apply();
    }

    /**
     * Because of the "" default, a missing key and a saved empty string read the same.
     */
    private static String getString(String key) {
        return getSharedPreferences().getString(key, "");
    }

    private static void saveInt(String key, int data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, data);
        editor.apply();
    }

    private static int getInt(String key) {
        return getSharedPreferences().getInt(key, 0);
    }

    private static void saveBoolean(String key, boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, flag);
        editor.apply();
    }

    private static boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    private static void saveLong(String key, long data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, data);
        editor.apply();
    }

    private static long getLong(String key) {
        return getSharedPreferences().getLong(key, 0);
    }

    /**
     * Resolves the file through the application object on each call, so
     * MyApplication.getInstance() must already be set up before any method here runs.
     */
    static SharedPreferences getSharedPreferences() {
        return MyApplication.getInstance().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Blanks only the user info, request token and dialog version; the refresh token, channel
     * code, bind data, init info and first-entry flag keep their stored values.
     */
    public static void clearUser() {
        Preferences.saveUserInfo("");
        Preferences.saveReqToken("");
        Preferences.saveDialogVersion("");
    }
}
