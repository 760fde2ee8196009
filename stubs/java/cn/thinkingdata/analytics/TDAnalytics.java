// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics.TDAnalytics), which is
// not on Maven Central. Only the members the app calls. Nothing is recorded or sent anywhere:
// events and properties are dropped; only the ids the app reads back are kept, in memory.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.UUID;

public class TDAnalytics {

    /** Supplies properties added to every event at the time it is tracked. */
    public interface DynamicSuperPropertiesProvider {
        JSONObject getDynamicSuperProperties();
    }

    private static final String distinctId = UUID.randomUUID().toString();
    private static String accountId;

    private TDAnalytics() {
    }

    public static String getDistinctId() {
        return distinctId;
    }

    public static void login(String id) {
        accountId = id;
    }

    public static void logout() {
        accountId = null;
    }

    public static void setSuperProperties(JSONObject properties) {
    }

    public static void clearSuperProperties() {
    }

    public static void setDynamicSuperProperties(DynamicSuperPropertiesProvider provider) {
    }

    public static void track(String eventName, JSONObject properties) {
    }

    public static void userAdd(JSONObject properties) {
    }

    public static void userSet(JSONObject properties) {
    }

    public static void userSetOnce(JSONObject properties) {
    }
}
