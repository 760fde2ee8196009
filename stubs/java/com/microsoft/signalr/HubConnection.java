package com.microsoft.signalr;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SignalR Java client's HubConnection (com.microsoft.signalr, not served here),
 * with only the members the app's SignalRManager calls. It talks to the server stand-in's hub over
 * plain HTTP long-polling, not the SignalR protocol:
 * POST {url}/connect (headers as given, "Authorization: Bearer token") answers a connection id;
 * GET {url}/poll?id= answers a JSON array of {"target", "arguments"} messages (404 once the
 * connection is gone); POST {url}/send?id= with one such message invokes a hub method;
 * POST {url}/close?id= ends the connection.
 */
public class HubConnection {
    private final Gson gson = new Gson();
    private final String url;
    private final Map<String, String> headers;
    private final Single<String> accessTokenProvider;
    private final Map<String, List<Handler>> handlers = new ConcurrentHashMap<>();
    private final List<OnClosedCallback> closedCallbacks = new CopyOnWriteArrayList<>();
    private volatile HubConnectionState state = HubConnectionState.DISCONNECTED;
    private volatile String connectionId;
    private long serverTimeout = 30_000;
    private long keepAliveInterval = 15_000;

    private static final class Handler {
        final Action1<Object> action;
        final Class<?> type;

        Handler(Action1<Object> action, Class<?> type) {
            this.action = action;
            this.type = type;
        }
    }

    HubConnection(String url, Map<String, String> headers, Single<String> accessTokenProvider) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        this.headers = headers;
        this.accessTokenProvider = accessTokenProvider;
    }

    public void setServerTimeout(long timeoutInMilliseconds) {
        this.serverTimeout = timeoutInMilliseconds;
    }

    public void setKeepAliveInterval(long intervalInMilliseconds) {
        this.keepAliveInterval = intervalInMilliseconds;
    }

    @SuppressWarnings("unchecked")
    public <T1> void on(String target, Action1<T1> callback, Class<T1> param1) {
        handlers.computeIfAbsent(target, k -> new CopyOnWriteArrayList<>())
                .add(new Handler((Action1<Object>) callback, param1));
    }

    public void onClosed(OnClosedCallback callback) {
        closedCallbacks.add(callback);
    }

    public HubConnectionState getConnectionState() {
        return state;
    }

    public Completable start() {
        return Completable.fromAction(() -> {
            state = HubConnectionState.CONNECTING;
            try {
                String token = accessTokenProvider.blockingGet();
                connectionId = request("POST", "/connect", null, token).trim();
                state = HubConnectionState.CONNECTED;
            } catch (Exception e) {
                state = HubConnectionState.DISCONNECTED;
                throw e;
            }
            Thread poll = new Thread(this::pollLoop, "hub-poll");
            poll.setDaemon(true);
            poll.start();
        }).subscribeOn(Schedulers.io());
    }

    public Completable stop() {
        return Completable.fromAction(() -> {
            String id = connectionId;
            if (id != null) {
                try {
                    request("POST", "/close?id=" + id, null, null);
                } catch (IOException ignored) {
                    // the poll loop reports the close
                }
            }
            close(null);
        }).subscribeOn(Schedulers.io());
    }

    public Completable invoke(String method, Object... args) {
        return Completable.fromAction(() -> {
            if (state != HubConnectionState.CONNECTED) {
                throw new IllegalStateException("The connection is not active");
            }
            JsonObject message = new JsonObject();
            message.addProperty("target", method);
            message.add("arguments", gson.toJsonTree(args));
            request("POST", "/send?id=" + connectionId, gson.toJson(message), null);
        }).subscribeOn(Schedulers.io());
    }

    private void pollLoop() {
        String id = connectionId;
        while (state == HubConnectionState.CONNECTED && id != null && id.equals(connectionId)) {
            try {
                String body = request("GET", "/poll?id=" + id, null, null);
                JsonArray messages = JsonParser.parseString(body).getAsJsonArray();
                for (JsonElement element : messages) {
                    dispatch(element.getAsJsonObject());
                }
            } catch (Exception e) {
                close(e);
                return;
            }
        }
    }

    private void dispatch(JsonObject message) {
        List<Handler> list = handlers.get(message.get("target").getAsString());
        if (list == null) return;
        JsonArray args = message.getAsJsonArray("arguments");
        for (Handler handler : list) {
            Object value = args.size() > 0 ? gson.fromJson(args.get(0), handler.type) : null;
            handler.action.invoke(value);
        }
    }

    private synchronized void close(Exception error) {
        if (state == HubConnectionState.DISCONNECTED && connectionId == null) return;
        state = HubConnectionState.DISCONNECTED;
        connectionId = null;
        for (OnClosedCallback callback : closedCallbacks) {
            callback.invoke(error);
        }
    }

    private String request(String method, String path, String body, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout((int) serverTimeout);
        connection.setReadTimeout((int) (serverTimeout + keepAliveInterval));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (token != null && !token.isEmpty()) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null || "POST".equals(method)) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        if (code != 200) {
            connection.disconnect();
            throw new IOException("Hub answered " + code + " for " + path);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        }
    }
}
