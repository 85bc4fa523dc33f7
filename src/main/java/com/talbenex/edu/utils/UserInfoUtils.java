package com.talbenex.edu.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talbenex.edu.ui.main.bean.UserInfo;
import com.talbenex.edu.utils.shared_preferences.Preferences;

/**
 * 当前登录用户的信息，读自 Preferences 中保存的 JSON
 */
public class UserInfoUtils {

    private static UserInfoUtils instance;

    private final Gson gson = new Gson();

    public static UserInfoUtils getInstance() {
        if (instance == null)
            instance = new UserInfoUtils();
        return instance;
    }

    /**
     * Parsed anew on every call, so it reflects the latest saveUserInfo. Never null: nothing
     * stored, or the stored text "null", gives an empty UserInfo whose fields are all null.
     */
    public UserInfo getUserInfo() {
        String json = Preferences.getUserInfo();
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty(json)) {
            userInfo = gson.fromJson(json, UserInfo.class);
        }
        return userInfo == null ? new UserInfo() : userInfo;
    }
}
