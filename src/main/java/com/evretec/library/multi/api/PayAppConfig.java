/*
 * Declares access to one payment app's id, secret and package name, which can be applied from
 * JSON, and whether that app is installed.
 */
package com.evretec.library.multi.api;

import org.json.JSONObject;

/**
 * 支付应用配置
 */
public interface PayAppConfig {
    void applyConfig(JSONObject data);

    String getAppId();

    String getAppSecret();

    MultiMedia getName();

    String getPackageName();

    boolean isInstalled();

    void setAppId(String id);

    void setAppSecret(String id);

    void setPackageName(String id);
}
