package com.bytedance.ttnet;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the TTNet SDK's dependency interface (not on Maven Central): the methods the
 * app's DefaultTTNetDepend implements.
 */
public interface ITTNetDepend {
    Context getContext();
    int getAppId();
    String[] getConfigServers();
    boolean isPrivateApiAccessEnabled();
    String getHostSuffix();
    String getCdnHostSuffix();
    String getApiIHostPrefix();
    boolean isCronetPluginInstalled();
    Map<String, String> getHostReverseMap();
    Map<String, String> getTTNetServiceDomainMap();
    String getProviderString(Context context, String providerKey, String defaultStringValue);
    int getProviderInt(Context context, String providerKey, int defaultIntValue);
    void saveMapToProvider(Context context, Map<String, ?> value);
    void monitorLogSend(String result, JSONObject jsonObject);
    ArrayList<String> getCookieFlushPathList();
    void mobOnEvent(Context context, String label, String eventName, JSONObject jsonObject);
    void onNetConfigUpdate(JSONObject config, boolean isJustCalculate);
    int checkHttpRequestException(Throwable e, String[] otherMessages);
    void onAppConfigUpdated(Context context, JSONObject config);
    void onShareCookieConfigUpdated(String shareCookieConfig);
    String getShareCookieMainDomain();
    String executeGet(int timeout, String url);
    void onColdStartFinish();
}
