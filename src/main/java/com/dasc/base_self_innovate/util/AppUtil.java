/*
 * Persists config and login as JSON strings in the private preferences file app, reading them back
 * through GsonUtil on every call.
 */
package com.dasc.base_self_innovate.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.britenor.base.KG_MyApplication;
import cn.britenor.utils.GsonUtil;

import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;

/**
 * The config and the login, kept as JSON in SharedPreferences; null until saved.
 */
public class AppUtil {
    private static final String CONFIG = "config";
    private static final String LOGIN = "login";

    private static SharedPreferences preferences() {
        return KG_MyApplication.getInstance().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static ConfigResponse config() {
        // A missing key gives a null string, which Gson turns into null.
        return GsonUtil.GsonToBean(preferences().getString(CONFIG, null), ConfigResponse.class);
    }

    public static void saveConfig(ConfigResponse config) {
        // apply updates the in-memory copy at once and writes to disk later, so config() right
        // after sees the new value.
        preferences().edit().putString(CONFIG, GsonUtil.GsonToString(config)).apply();
    }

    public static LoginResponse getLoginResponse() {
        return GsonUtil.GsonToBean(preferences().getString(LOGIN, null), LoginResponse.class);
    }

    public static void saveLoginResponse(LoginResponse loginResponse) {
        // Saving null stores the text null, which reads back as null as well.
        preferences().edit().putString(LOGIN, GsonUtil.GsonToString(loginResponse)).apply();
    }

    public static void clearLoginResponse() {
        preferences().edit().remove(LOGIN).apply();
    }
}
