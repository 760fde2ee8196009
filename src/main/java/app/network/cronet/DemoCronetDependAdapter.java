/*
 * Holds one shared adapter that answers the network stack's dependency queries with fixed identity
 * strings and a built-in default domain configuration in JSON. registerAdapters hands that same
 * instance to both the dependency manager and the app-provider manager. Any Throwable raised
 * during registration is printed and swallowed, so a failed setup does not propagate to the
 * caller.
 */
package app.network.cronet;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

import org.chromium.CronetAppProviderManager;
import org.chromium.CronetDependManager;

public class DemoCronetDependAdapter extends AbsCronetDependAdapter {

    /**
     * Created when the class loads; the field is public and not final, but reassigning it after
     * registerAdapters would not change the object the managers were already given.
     */
    public static DemoCronetDependAdapter instance = new DemoCronetDependAdapter();

    /**
     * Registers the shared instance with both Cronet managers.
     */
    public static void registerAdapters() {
        // Catching Throwable covers Errors as well as exceptions, so registration failure only
        // leaves a stack trace.
        try {
            CronetDependManager.inst().setAdapter(instance);
            // If the first setAdapter throws, this second registration is skipped.
            CronetAppProviderManager.inst().setAdapter(instance);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public String getStoreIdc() {
        return "TestIDC";
    }

    @Override
    public String getAppName() {
        return "SpeechDemo";
    }

    @Override
    public String getAppId() {
        return "1234";
    }

    @Override
    public String getDeviceId() {
        return "09876";
    }

    @Override
    public void sendAppMonitorEvent(String probeExtraLog, String probeExtraMetric) {

    }

    @Override
    public boolean loggerDebug() {
        return false;
    }

    @Override
    public String getGetDomainDefaultJSON() {
        // Adjacent literals are joined with no line breaks, and the extra spaces are insignificant
        // in JSON. The result is one object with a data section and a message of success. The data
        // turns chromium_open on, sets HTTP DNS and QUIC to 0, and caps sockets at 20 per group.
        return "{" +
                "    \"data\": {" +
                "         \"chromium_open\": 1," +
                "         \"ttnet_http_dns_enabled\": 0,"+
                "         \"ttnet_quic_enabled\": 0,"+
                "         \"ttnet_local_dns_time_out\":2,"+
                "       \"ttnet_nqe_watching_groups\": [" +
                "           \"api.hypstar.com\"," +
                "           \"*\"," +
                "           \"www.baidu.com\"" +
                "       ],"+
                "       \"tc\": {" +
                "           \"drop\": [" +
                "               {" +
                "                   \"pattern\": \"dm.\"," +
                "                   \"value\": 100" +
                "               }" +
                "           ]" +
                "       },"+
                "       \"ttnet_min_dns_ttl\" : {" +
                "           \"dns.google.com\": 600," +
                "           \"api.huoshan.com\": 6000" +
                "       },"+
                "       \"ttnet_quic_hint\" : {" +
                "           \"ic.snssdk.com\": 443," +
                "           \"www.google.com\": 443" +
                "       },"+
                "       \"ttnet_socket_pool_param\": {" +
                "           \"max_sockets_per_group\": 20" +
                "       },"+
                "       \"ttnet_quic_internal_param\": {" +
                "           \"congestion_control_type\": 4," +
                "           \"icwnd_size\": 50" +
                "       },"+
                "       \"ttnet_persistent_host_cache_param\": {" +
                "           \"enable_persistent_host_cache\": 1," +
                "           \"first_saving_interval\": 10," +
                "           \"repeat_saving_interval\": 30" +
                "       }" +
                "    }," +
                "    \"message\":\"success\"" +
                "}";
    }
}
