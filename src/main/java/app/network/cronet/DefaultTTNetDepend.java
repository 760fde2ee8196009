/*
 * Supplies the network library's dependency interface with fixed answers: a constant app id, host
 * suffixes and prefix, and a three-entry service-domain map. Every other callback returns null,
 * zero or an empty array, or does nothing, so provider reads give back no value and events, logs
 * and config updates are dropped. The only state is the Context passed to the constructor, which
 * getContext returns unchanged.
 */
package app.network.cronet;

import android.content.Context;

import com.bytedance.ttnet.ITTNetDepend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DefaultTTNetDepend implements ITTNetDepend {
    /**
     * Stored as given with no null check, so a null here reaches every caller of getContext.
     */
    public Context context;

    public DefaultTTNetDepend(Context context){
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public int getAppId() {
        return 2667;
    }

    @Override
    public String[] getConfigServers() {
        // An empty array rather than null, so callers that loop over config servers simply find
        // none.
        return new String[0];
    }

    @Override
    public boolean isPrivateApiAccessEnabled() {
        return true;
    }

    @Override
    public String getHostSuffix() {
        return "snssdk.com";
    }

    @Override
    public String getCdnHostSuffix() {
        return "pstat.com";
    }

    @Override
    public String getApiIHostPrefix() {
        return "ib";
    }

    @Override
    public boolean isCronetPluginInstalled() {
        return true;
    }

    @Override
    public Map<String, String> getHostReverseMap() {
        return null;
    }

    @Override
    public Map<String, String> getTTNetServiceDomainMap() {
        // A new map is built on each call, so a caller that edits the result does not affect later
        // calls.
        Map<String, String> map = new HashMap<>();

        map.put("httpdns", "xxx.xx.xxx");
        map.put("netlog", "xxx.xx.xxx");
        map.put("boe", "xxx.xx.xxx");

        return map;
    }

    @Override
    public String getProviderString(Context context, String providerKey, String defaultStringValue) {
        // Returns null for any key; the supplied default is not handed back.
        return null;
    }

    @Override
    public int getProviderInt(Context context, String providerKey, int defaultIntValue) {
        return 0;
    }

    @Override
    public void saveMapToProvider(Context context, Map<String, ?> value) {

    }

    @Override
    public void monitorLogSend(String result, JSONObject jsonObject) {

    }

    @Override
    public ArrayList<String> getCookieFlushPathList() {
        return null;
    }

    @Override
    public void mobOnEvent(Context context, String label, String eventName, JSONObject jsonObject) {

    }

    @Override
    public void onNetConfigUpdate(JSONObject config, boolean isJustCalculate) {

    }

    @Override
    public int checkHttpRequestException(Throwable e, String[] otherMessages) {
        // Zero for every throwable and message array.
        return 0;
    }

    @Override
    public void onAppConfigUpdated(Context context, JSONObject config) {

    }

    @Override
    public void onShareCookieConfigUpdated(String shareCookieConfig) {

    }

    @Override
    public String getShareCookieMainDomain() {
        return null;
    }

    @Override
    public String executeGet(int timeout, String url) {
        return null;
    }

    @Override
    public void onColdStartFinish() {

    }

}
