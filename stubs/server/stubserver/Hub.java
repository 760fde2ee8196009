package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.StubServer.Request;

/**
 * The AI chat hub at /hubs/chat/, in the long-poll form the app's SignalR stand-in speaks
 * (connect, poll, send, close; see com.microsoft.signalr.HubConnection in stubs/java). The access
 * token is the user id in the app's encoding. "SendMessage" with one encoded text argument gets a
 * status change (stage 1), the reply in stream pieces (AIMessageStream), the whole reply
 * (AIMessage) and a status change with stage 2 carrying the reply.
 */
final class Hub {
    private final Api api;
    private final AtomicLong ids = new AtomicLong();
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();

    private static final class Connection {
        final long userId;
        final LinkedBlockingQueue<JsonObject> queue = new LinkedBlockingQueue<>();

        Connection(long userId) {
            this.userId = userId;
        }
    }

    Hub(Api api) {
        this.api = api;
    }

    void handle(String action, Request r, HttpExchange exchange) throws IOException {
        String id = r.query.get("id");
        Connection connection = id == null ? null : connections.get(id);
        switch (action) {
            case "connect": {
                long userId = 0;
                if (r.authorization != null && r.authorization.startsWith("Bearer ")) {
                    try {
                        userId = Long.parseLong(StubServer.unwrap(r.authorization.substring(7)).trim());
                    } catch (NumberFormatException ignored) {
                        userId = 0;
                    }
                }
                if (userId <= 0 || api.user(userId) == null) {
                    StubServer.send(exchange, 401, "text/plain", new byte[0]);
                    return;
                }
                String newId = "c" + ids.incrementAndGet();
                connections.put(newId, new Connection(userId));
                StubServer.send(exchange, 200, "text/plain", newId.getBytes(StandardCharsets.UTF_8));
                return;
            }
            case "poll": {
                if (connection == null) {
                    StubServer.send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                JsonArray messages = new JsonArray();
                try {
                    JsonObject first = connection.queue.poll(10, TimeUnit.SECONDS);
                    if (first != null) {
                        messages.add(first);
                        JsonObject more;
                        while ((more = connection.queue.poll()) != null) messages.add(more);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                if (!connections.containsKey(id)) {
                    StubServer.send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                StubServer.send(exchange, 200, "application/json; charset=utf-8",
                        StubServer.GSON.toJson(messages).getBytes(StandardCharsets.UTF_8));
                return;
            }
            case "send": {
                if (connection == null || r.json == null || !r.json.isJsonObject()) {
                    StubServer.send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                JsonObject message = r.json.getAsJsonObject();
                if ("SendMessage".equals(message.get("target").getAsString())) {
                    JsonArray args = message.getAsJsonArray("arguments");
                    String text = args.size() > 0 ? StubServer.unwrap(args.get(0).getAsString()) : "";
                    reply(connection, text);
                }
                StubServer.send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            case "close": {
                if (id != null) connections.remove(id);
                StubServer.send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            default:
                StubServer.send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private void reply(Connection connection, String text) {
        // The message is the app's JSON of what it sends; its text is read from content or message.
        JsonElement parsed = Request.parseJson(text);
        if (parsed != null && parsed.isJsonObject()) {
            JsonObject o = parsed.getAsJsonObject();
            for (String key : new String[]{"content", "message", "text"}) {
                if (o.has(key) && o.get(key).isJsonPrimitive()) {
                    text = o.get(key).getAsString();
                    break;
                }
            }
        }
        JsonObject answer = api.hubReply(connection.userId, text);
        String content = answer.get("content").getAsString();
        connection.queue.add(call("AIChatStatusChange", status(1, "正在思考")));
        for (int i = 0; i < content.length(); i += 8) {
            connection.queue.add(call("AIMessageStream", content.substring(i, Math.min(content.length(), i + 8))));
        }
        connection.queue.add(call("AIMessage", StubServer.GSON.toJson(answer)));
        answer.addProperty("stage", 2);
        connection.queue.add(call("AIChatStatusChange", StubServer.GSON.toJson(answer)));
    }

    private static String status(int stage, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("stage", stage);
        o.addProperty("content", content);
        return StubServer.GSON.toJson(o);
    }

    private static JsonObject call(String target, String argument) {
        JsonObject o = new JsonObject();
        o.addProperty("target", target);
        JsonArray args = new JsonArray();
        args.add(argument);
        o.add("arguments", args);
        return o;
    }
}
