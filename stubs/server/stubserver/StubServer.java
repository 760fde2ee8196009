package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server (which can't be had here): a small HTTP server on this machine
 * with its state in memory, answering the endpoints the app's jobs use from the requests it gets.
 * It reads the app's protocol: the "cp" header and the single form field "data" are Base64 of
 * JSON (the app's codec.HashUtils), JSON bodies come as they are, and every /api/ answer is the
 * envelope {"status", "message", "data"} (ai.model2.Result2). Besides /api/ it serves the upload
 * host (/oss/), uploaded files (/files/), the AI chat hub (/hubs/chat, see Hub), the speech
 * synthesis service's /api/v1/tts (its own answer, see Api.tts) and a few calls
 * for tests (/stub/sms?phone= gives the SMS code issued for a phone, /stub/pay?orderId= marks an
 * order paid).
 *
 * Start: {@code java stubserver.StubServer [port]} (default 8900), then point the app at it with
 * the system property xiaoben.server=http://127.0.0.1:PORT. Tests: {@code StubServer.start(0)}.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Api api;
    private final Hub hub;

    private StubServer(HttpServer http) {
        this.http = http;
        this.api = new Api(this);
        this.hub = new Hub(api);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on 127.0.0.1 at the given port (0 takes a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8900);
        System.out.println("stub server on " + server.baseUrl());
    }

    /** For example http://127.0.0.1:8900 (no slash at the end). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code issued for a phone by Account/SendValidCode, or null. */
    public String smsCode(String phone) {
        return api.smsCode(phone);
    }

    /** Marks an order paid: only a test's own call does this. */
    public boolean markPaid(String orderId) {
        return api.markPaid(orderId);
    }

    /** Grants phone's account a milk-tea gift; its id. Only a test's own call does this. */
    public String giveGift(String phone) {
        return api.giveGift(phone);
    }

    // ---------------------------------------------------------------- plumbing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            String path = request.path;
            if (path.startsWith("/api/Character/AIBillAnalysis")) {
                api.analysisStream(request, exchange);
            } else if (path.equals("/api/v1/tts")) {
                send(exchange, 200, "application/json; charset=utf-8", api.tts(request).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                Reply reply;
                try {
                    reply = api.call(path.substring("/api/".length()), request);
                } catch (RuntimeException e) {
                    reply = Reply.error(500, "服务异常: " + e);
                }
                JsonObject envelope = new JsonObject();
                envelope.addProperty("status", reply.status);
                envelope.addProperty("message", reply.message);
                envelope.add("data", reply.data == null ? JsonNull.INSTANCE : reply.data);
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/oss")) {
                send(exchange, 200, "application/json; charset=utf-8", api.ossUpload(request).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] bytes = api.file(path.substring("/files/".length()));
                if (bytes == null) send(exchange, 404, "text/plain", new byte[0]);
                else send(exchange, 200, "application/octet-stream", bytes);
            } else if (path.startsWith("/hubs/chat/")) {
                hub.handle(path.substring("/hubs/chat/".length()), request, exchange);
            } else if (path.equals("/stub/sms")) {
                String code = smsCode(request.query.get("phone"));
                send(exchange, code == null ? 404 : 200, "text/plain", code == null ? new byte[0] : code.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/stub/pay")) {
                boolean ok = markPaid(request.query.get("orderId"));
                send(exchange, ok ? 200 : 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            try {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Base64 of UTF-8 text back to the text (what codec.HashUtils.decode wrote). */
    static String unwrap(String encoded) {
        try {
            return new String(Base64.getDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }

    /** One request as the app sends it. */
    static final class Request {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        String contentType = "";
        byte[] body = new byte[0];
        /** The decoded cp header (empty when absent). */
        JsonObject cp = new JsonObject();
        /** Form fields (decoded from "data"), or the JSON body when it is an object. */
        JsonObject params = new JsonObject();
        /** The JSON body when it is not an object. */
        JsonElement json;
        String authorization;

        static Request read(HttpExchange exchange) throws IOException {
            Request r = new Request();
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getPath();
            r.query = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            r.contentType = type == null ? "" : type;
            r.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                r.body = out.toByteArray();
            }
            String cp = exchange.getRequestHeaders().getFirst("cp");
            if (cp != null && !cp.isEmpty()) {
                JsonElement parsed = parseJson(unwrap(cp));
                if (parsed != null && parsed.isJsonObject()) r.cp = parsed.getAsJsonObject();
            }
            String text = new String(r.body, StandardCharsets.UTF_8);
            if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = parseForm(text);
                if (form.size() == 1 && form.containsKey("data")) {
                    JsonElement parsed = parseJson(unwrap(form.get("data")));
                    if (parsed != null && parsed.isJsonObject()) r.params = parsed.getAsJsonObject();
                } else {
                    form.forEach(r.params::addProperty);
                }
            } else if (r.contentType.startsWith("application/json")) {
                r.json = parseJson(text);
                if (r.json != null && r.json.isJsonObject()) r.params = r.json.getAsJsonObject();
            }
            return r;
        }

        static Map<String, String> parseForm(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }

        static JsonElement parseJson(String text) {
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** The logged-in user named by the cp header, 0 when none. */
        long userId() {
            JsonElement id = cp.get("userId");
            try {
                return id == null || id.isJsonNull() ? 0 : id.getAsLong();
            } catch (RuntimeException e) {
                return 0;
            }
        }

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }

        long num(String key, long fallback) {
            String s = str(key);
            if (s == null || s.isEmpty()) return fallback;
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        boolean bool(String key) {
            return "true".equalsIgnoreCase(str(key));
        }
    }

    /** One answer inside the envelope. */
    static final class Reply {
        final int status;
        final String message;
        final JsonElement data;

        private Reply(int status, String message, JsonElement data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply(200, "", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }

        static Reply error(int status, String message) {
            return new Reply(status, message, null);
        }

        static Reply error(int status, String message, Object data) {
            return new Reply(status, message, GSON.toJsonTree(data));
        }
    }
}
