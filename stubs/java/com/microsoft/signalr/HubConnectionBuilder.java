package com.microsoft.signalr;

/** Stand-in for the SignalR Java client (see HubConnection): where a builder starts. */
public abstract class HubConnectionBuilder {
    public static HttpHubConnectionBuilder create(String url) {
        return new HttpHubConnectionBuilder(url);
    }
}
