package com.evretec.library.multi.api.entity;

import android.text.TextUtils;

import com.evretec.library.multi.api.MultiMedia;
import com.evretec.library.multi.api.PayAppConfig;

import org.json.JSONObject;

/** The app id, secret and package set for one media; it counts as set up once it has an app id. */
public class MediaInfo implements PayAppConfig {
    private final MultiMedia name;
    private String appId;
    private String appSecret;
    private String packageName;

    public MediaInfo(MultiMedia name) {
        this.name = name;
    }

    @Override
    public void applyConfig(JSONObject data) {
        if (data == null) {
            return;
        }
        appId = data.optString("appId", appId);
        appSecret = data.optString("appSecret", appSecret);
        packageName = data.optString("packageName", packageName);
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

    @Override
    public MultiMedia getName() {
        return name;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean isInstalled() {
        return !TextUtils.isEmpty(appId);
    }

    @Override
    public void setAppId(String id) {
        appId = id;
    }

    @Override
    public void setAppSecret(String id) {
        appSecret = id;
    }

    @Override
    public void setPackageName(String id) {
        packageName = id;
    }
}
