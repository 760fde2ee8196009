package com.microsoft.signalr;

import io.reactivex.rxjava3.core.Single;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the SignalR Java client (see HubConnection): the options the app sets. */
public class HttpHubConnectionBuilder {
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Single<String> accessTokenProvider = Single.just("");

    HttpHubConnectionBuilder(String url) {
        this.url = url;
    }

    public HttpHubConnectionBuilder withAccessTokenProvider(Single<String> accessTokenProvider) {
        this.accessTokenProvider = accessTokenProvider;
        return this;
    }

    public HttpHubConnectionBuilder withHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HubConnection build() {
        return new HubConnection(url, headers, accessTokenProvider);
    }
}
