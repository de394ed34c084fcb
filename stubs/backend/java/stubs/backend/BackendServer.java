/*
 * Stand-in for the app's backend server: the HTTP services that the app's Retrofit interfaces
 * (com.altevik.android.data.api.service.*, data.api.servise_kt.*, the okko_driver APIs under
 * smartvista-integration/..., the chatbot, shake game, statistics and info-message services) call. No such
 * server can be had here, so this small replacement listens on 127.0.0.1, keeps its state in
 * memory, seeded from stubs/backend/seed.json, and answers in the JSON shapes of the app's own
 * request and response models. Errors come back as the body that the app's
 * RxErrorHandlingCallAdapterFactory reads: {"message", "code", "errorGroup"}.
 *
 * Start: BackendServer.start(port) (0 = any free port) returns the base URL
 * "http://127.0.0.1:<port>/"; main(args) starts it standalone (args: [port] [seed.json]).
 * The codes it sends "by SMS" are logged ("backend stand-in: code for ...") and can be read back
 * with lastCode(phoneOrLogin).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** Who a route needs: nobody, a logged-in loyalty user, or a logged-in driver. */
    enum Auth { NONE, USER, DRIVER }

    interface Handler { Object handle(Req r) throws Exception; }

    /** A refusal in the app's error-body shape. */
    static final class ApiError extends RuntimeException {
        final int status; final String code;
        ApiError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method; Map<String, String> path = new LinkedHashMap<>(); Map<String, List<String>> query = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE; byte[] raw = new byte[0]; String contentType = "";
        JsonObject user; JsonObject driver; String base; String authorization;

        String p(String name) { return path.get(name); }
        String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String name) { return query.getOrDefault(name, List.of()); }
        JsonObject in() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        String in(String key) { return J.s(in(), key); }
    }

    private record Route(String method, String[] segs, Auth auth, Handler h) { }

    /** A stored file, answered as it is. */
    record Raw(byte[] bytes, String contentType) { }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, BackendServer> RUNNING = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Lifetime of an access token; the app refreshes a token that expires within 10 minutes. */
    static final long ACCESS_TTL = Long.getLong("stubs.backend.accessTtlSeconds", 3600);
    static final long REFRESH_TTL = 30L * 24 * 3600;

    final JsonObject db;
    final String base;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final byte[] secret = new byte[32];
    /** Codes sent "by SMS", by purpose and phone or login. */
    final Map<String, String> codes = new LinkedHashMap<>();
    /** Uploaded photos and support files, by id. */
    final Map<String, Raw> files = new ConcurrentHashMap<>();
    /** Token ids revoked by logout or by a refresh. */
    final java.util.Set<String> revoked = ConcurrentHashMap.newKeySet();

    /** The seed's "{base}" placeholders become this server's base URL, its "{now}" ones the start's time. */
    private BackendServer(int port, String seed) throws IOException {
        RANDOM.nextBytes(secret);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = JsonParser.parseString(seed.replace("{base}", base).replace("\"{now}\"", String.valueOf(System.currentTimeMillis()))).getAsJsonObject();
        Loyalty.register(this);
        Driver.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        http.start();
    }

    /** Starts a server with fresh state from seed.json and returns its base URL. */
    public static String start(int port) throws IOException {
        return start(port, findSeed());
    }

    public static String start(int port, File seed) throws IOException {
        BackendServer server = new BackendServer(port, Files.readString(seed.toPath()));
        RUNNING.put(server.base, server);
        log("listening on " + server.base + " (seed " + seed + ")");
        return server.base;
    }

    public static void stop(String baseUrl) {
        BackendServer server = RUNNING.remove(baseUrl);
        if (server != null) server.http.stop(0);
    }

    /** The state of the server running at this base URL (what the app sent it), for tests. */
    public static JsonObject state(String baseUrl) {
        return RUNNING.get(baseUrl).db;
    }

    /** The last code "sent" to this phone number or driver login, or null. */
    public static String lastCode(String phoneOrLogin) {
        String digits = J.digits(phoneOrLogin);
        for (BackendServer server : RUNNING.values()) {
            synchronized (server.db) {
                String found = null;
                for (Map.Entry<String, String> e : server.codes.entrySet()) {
                    String who = e.getKey().substring(e.getKey().indexOf(':') + 1);
                    if (who.equals(phoneOrLogin) || (!digits.isEmpty() && J.digits(who).endsWith(digits))) found = e.getValue();
                }
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println(url);
        Thread.currentThread().join();
    }

    private static File findSeed() {
        String given = System.getProperty("stubs.backend.seed");
        if (given != null) return new File(given);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File seed = new File(dir, "stubs/backend/seed.json");
            if (seed.isFile()) return seed;
        }
        throw new IllegalStateException("stubs/backend/seed.json not found above " + new File("").getAbsolutePath());
    }

    static void log(String message) {
        System.out.println("backend stand-in: " + message);
    }

    // ---- routing ----

    void on(String method, String pattern, Auth auth, Handler h) {
        routes.add(new Route(method, pattern.split("/"), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.base = base;
            String[] segs = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            r.raw = ex.getRequestBody().readAllBytes();
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (r.raw.length > 0 && r.contentType.contains("json")) r.body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
            Route route = match(r, segs);
            if (route == null) throw new ApiError(404, "NOT_FOUND", "No such endpoint: " + r.method + " " + String.join("/", segs));
            synchronized (db) {
                r.authorization = ex.getRequestHeaders().getFirst("Authorization");
                if (segs[0].equals("smartvista-integration")) Driver.checkSignature(r, ex.getRequestHeaders().getFirst("Signature"));
                if (route.auth == Auth.USER) r.user = Loyalty.user(this, subject(r.authorization, "access"));
                if (route.auth == Auth.DRIVER) r.driver = Driver.driver(this, subject(r.authorization, "driver"));
                Object result = route.h.handle(r);
                if (result instanceof Raw raw) {
                    ex.getResponseHeaders().set("Content-Type", raw.contentType());
                    ex.sendResponseHeaders(200, raw.bytes().length);
                    try (OutputStream os = ex.getResponseBody()) { os.write(raw.bytes()); }
                    return;
                }
                out = result == null ? "{}" : GSON.toJson(result);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(J.o("message", e.getMessage(), "code", e.code, "errorGroup", "BUSINESS"));
        } catch (Exception e) {
            log("failed: " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            status = 500;
            out = GSON.toJson(J.o("message", String.valueOf(e), "code", "INTERNAL_ERROR", "errorGroup", "SERVER"));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private Route match(Req r, String[] segs) {
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.segs.length != segs.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String s = route.segs[i];
                if (s.startsWith("{")) params.put(s.substring(1, s.length() - 1), segs[i]);
                else ok = s.equals(segs[i]);
            }
            if (ok) { r.path = params; return route; }
        }
        return null;
    }

    // ---- tokens (JWT, HS256, with the exp claim that the app checks) ----

    String token(String type, String subject, long ttlSeconds, Object... extraClaims) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = J.o("sub", subject, "typ", type, "iat", now, "exp", now + ttlSeconds, "jti", randomId());
        for (Map.Entry<String, JsonElement> e : J.o(extraClaims).entrySet()) claims.add(e.getKey(), e.getValue());
        String head = b64(GSON.toJson(J.o("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String body = b64(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(hmac(head + "." + body));
    }

    /** The claims of a token this server signed, or null when it is not one. */
    JsonObject claims(String token) {
        if (token == null) return null;
        token = token.replace("Bearer ", "").trim();
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(b64(hmac(parts[0] + "." + parts[1])).getBytes(), parts[2].getBytes())) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return revoked.contains(J.s(claims, "jti")) ? null : claims;
    }

    /** The subject of a valid token of this type; 401 NOT_AUTHORIZED or TOKEN_EXPIRED otherwise. */
    String subject(String authorization, String type) {
        JsonObject claims = claims(authorization);
        if (claims == null || !type.equals(J.s(claims, "typ")))
            throw new ApiError(401, "NOT_AUTHORIZED", "Authorization required");
        if (J.l(claims, "exp") <= System.currentTimeMillis() / 1000)
            throw new ApiError(401, "TOKEN_EXPIRED", "Token expired");
        return J.s(claims, "sub");
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- codes sent by SMS ----

    String sendCode(String purpose, String who) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.remove(purpose + ":" + who);
        codes.put(purpose + ":" + who, code);
        log("code for " + who + " (" + purpose + "): " + code);
        return code;
    }

    /** Checks a code; a wrong or missing one is refused with INVALID_AUTH_CODE. */
    void checkCode(String purpose, String who, String code, boolean consume) {
        String expected = codes.get(purpose + ":" + who);
        if (expected == null || !expected.equals(code)) throw new ApiError(400, "INVALID_AUTH_CODE", "Wrong code");
        if (consume) codes.remove(purpose + ":" + who);
    }

    static String randomId() {
        return Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
    }

    static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    /** Small helpers over Gson's tree, which holds all the state. */
    static final class J {
        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
            return o;
        }

        static JsonArray a(Object... items) {
            JsonArray a = new JsonArray();
            for (Object item : items) a.add(el(item));
            return a;
        }

        static JsonElement el(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement e) return e;
            if (v instanceof Number n) return new JsonPrimitive(n);
            if (v instanceof Boolean b) return new JsonPrimitive(b);
            if (v instanceof Iterable<?> it) { JsonArray a = new JsonArray(); for (Object x : it) a.add(el(x)); return a; }
            return new JsonPrimitive(String.valueOf(v));
        }

        static String s(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static long l(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            if (e == null || e.isJsonNull()) return 0;
            try { return e.getAsLong(); } catch (NumberFormatException x) { return Math.round(e.getAsDouble()); }
        }

        static double d(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        }

        static boolean b(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        /** The array under k, created when absent. */
        static JsonArray arr(JsonObject o, String k) {
            if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
            return o.getAsJsonArray(k);
        }

        /** The object under k, created when absent. */
        static JsonObject obj(JsonObject o, String k) {
            if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
            return o.getAsJsonObject(k);
        }

        static List<JsonObject> list(JsonArray a) {
            List<JsonObject> out = new ArrayList<>();
            if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
            return out;
        }

        /** The first object in the array whose key holds the value, or null. */
        static JsonObject find(JsonArray a, String key, String value) {
            for (JsonObject o : list(a)) if (value != null && value.equals(s(o, key))) return o;
            return null;
        }

        static JsonObject need(JsonArray a, String key, String value, String what) {
            JsonObject found = find(a, key, value);
            if (found == null) throw new ApiError(404, "NOT_FOUND", what + " " + value + " not found");
            return found;
        }

        /** A copy without the listed keys. */
        static JsonObject without(JsonObject o, String... keys) {
            JsonObject copy = o.deepCopy();
            for (String k : keys) copy.remove(k);
            return copy;
        }

        /** A moment as the app's receipts parse it: yyyy-MM-dd'T'HH:mm:ss.SSS'Z', in UTC. */
        static String utc(long millis) {
            return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(millis));
        }

        static String digits(String s) {
            return s == null ? "" : s.replaceAll("\\D", "");
        }

        static String sha256(String s) {
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
                return hex.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
