package com.bytedance.ttnet.cronet;

/**
 * Stand-in for the TTNet SDK's Cronet adapter base (not on Maven Central): the methods the
 * app's DemoCronetDependAdapter overrides.
 */
public abstract class AbsCronetDependAdapter {
    public abstract String getStoreIdc();
    public abstract String getAppName();
    public abstract String getAppId();
    public abstract String getDeviceId();
    public abstract void sendAppMonitorEvent(String probeExtraLog, String probeExtraMetric);
    public abstract boolean loggerDebug();
    public abstract String getGetDomainDefaultJSON();
}
