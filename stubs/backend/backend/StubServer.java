/*
 * Stand-in for the club's REST backend, for tests and the start command only. It is not the club's
 * server: a small JDK HttpServer on 127.0.0.1 that serves the paths of the app's WebServices under
 * /api/ with real logic over in-memory state loaded fresh from seed.json on each start, plus static
 * files (photos, a PDF, an HTML page) under /files/ and a stand-in payment page under /files/pay/.
 * Two paths that no app code calls, POST updaterechargerequest and POST updatenotificationstatus,
 * are not served.
 *
 * Seed logins (passwords go over the wire as SHA-256 lowercase hex, as the app sends them):
 *   M1001  Club@1234     arjun.mehta@example.com  9800000001
 *   M1002  Member@2024   neha.kapoor@example.com  9800000002
 * No SMS or mail gateway exists: a recovery code is "delivered" by printing it to stdout
 * (and read by tests through lastOtp). The payment page never marks a recharge paid; only the
 * test hook markRechargePaid does.
 *
 * Run by hand: java -cp <classes>:<gson.jar> backend.StubServer [port]   (default 8089)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One API path: returns the whole envelope (see ok), or throws a Refusal. */
    interface Route { Map<String, Object> handle(Req q); }

    /** A business refusal: HTTP 200 with status false and this message. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Refusal(String message) { super(message, null, false, false); }
    }

    static final class Session { String token, logid, membershipid, imei, apptoken; }

    /** One request: query parameters, JSON body, the caller's session and member. */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String base;
        Session session;
        Db.Member member;

        /** A parameter from the query, else from the body (primitives as text); null if absent. */
        String p(String key) {
            if (query.containsKey(key)) return query.get(key);
            JsonElement e = body.get(key);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
        }
        int i(String key) {
            try { return Integer.parseInt(p(key).trim()); }
            catch (RuntimeException e) { throw new Refusal("Invalid " + key); }
        }
        double d(String key) {
            try { return Double.parseDouble(p(key).trim()); }
            catch (RuntimeException e) { throw new Refusal("Invalid " + key); }
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> OPEN =
            Set.of("login", "forgotpassword", "otpverification", "resetpassword", "checkappversion");

    final Db db;
    final Map<String, Session> sessions = new HashMap<>();
    private final Path files;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        Path base = Paths.get(System.getProperty("stub.dir", "stubs/backend")).toAbsolutePath().normalize();
        db = Db.load(base.resolve("seed.json"));
        files = base.resolve("files");
        new Account(this).register(routes);
        new Money(this).register(routes);
        new Bookings(this).register(routes);
        new Events(this).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with fresh seed state. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stub-backend] listening on http://127.0.0.1:" + s.port() + "/api/");
    }

    // ---- test hooks (plain Java, not HTTP) ----

    /** Marks a pending online recharge paid: credits the card, adds the ledger row and receipt lines. */
    public synchronized void markRechargePaid(String rid) {
        for (Db.Online o : db.onlineRecharges)
            if (o.rid.equals(rid)) {
                db.completeRecharge(o, "PAY" + rid);
                return;
            }
        throw new IllegalArgumentException("No online recharge " + rid);
    }

    /** The recovery code last "delivered" to the member, or null. */
    public synchronized String lastOtp(String membershipid) {
        Db.Member m = db.member(membershipid);
        Db.Otp o = m == null ? null : db.otps.get(m.membershipid);
        return o == null ? null : o.code;
    }

    /** Ends the session of this token, so its next call answers 401. */
    public synchronized void expireSession(String token) { sessions.remove(token); }

    public synchronized double balance(String membershipid) { return db.member(membershipid).balance; }

    // ---- envelope helpers ----

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    static Refusal no(String message) { return new Refusal(message); }

    /** A JSON object from key/value pairs, in order; null values are left out on the wire. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path.substring(5));
            else if (path.startsWith("/files/pay/")) payPage(ex, path.substring(11));
            else if (path.startsWith("/files/")) file(ex, path.substring(7));
            else send(ex, 404, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, null, null); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        Route route = routes.get(ex.getRequestMethod() + " " + name);
        String line = "[stub-backend] " + ex.getRequestMethod() + " /api/" + name + " -> ";
        if (route == null) {
            System.out.println(line + 404);
            send(ex, 404, null, null);
            return;
        }
        Req q = new Req();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.query.put(dec(pair.substring(0, eq)), dec(pair.substring(eq + 1)));
            }
        String host = ex.getRequestHeaders().getFirst("Host");
        q.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        Map<String, Object> reply;
        synchronized (this) {
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                try {
                    if (!text.isEmpty()) q.body = GSON.fromJson(text, JsonObject.class);
                } catch (RuntimeException e) {
                    throw no("Invalid request body");
                }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                q.session = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7).trim()) : null;
                if (!OPEN.contains(name)) {
                    if (q.session == null) {
                        System.out.println(line + 401);
                        send(ex, 401, null, null);
                        return;
                    }
                    q.member = db.member(q.session.membershipid);
                    String mid = q.p("membershipid");
                    if (mid == null || !mid.trim().equalsIgnoreCase(q.member.membershipid))
                        throw no("Membership id does not match the logged-in member");
                }
                reply = route.handle(q);
            } catch (Refusal r) {
                reply = new LinkedHashMap<>();
                reply.put("status", false);
                reply.put("message", r.getMessage());
            }
        }
        System.out.println(line + "status " + reply.get("status") + (Boolean.TRUE.equals(reply.get("status")) ? "" : " (" + reply.get("message") + ")"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The stand-in payment gateway page: it shows the recharge and leaves it unpaid. */
    private void payPage(HttpExchange ex, String rid) throws IOException {
        Db.Online o = null;
        synchronized (this) {
            for (Db.Online r : db.onlineRecharges) if (r.rid.equals(rid)) o = r;
        }
        if (o == null) {
            send(ex, 404, null, null);
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Stand-in payment gateway</title></head><body>"
                + "<h2>Stand-in payment gateway</h2>"
                + "<p>This page stands in for the club's payment gateway, for tests only. No payment can be made here.</p>"
                + "<p>Recharge #" + o.rid + " for member " + o.membershipid + ", amount Rs " + Db.money(o.amount)
                + ", track id " + o.trackid + ".</p>"
                + "<p id=\"status\">Status: " + o.status + ("pending".equals(o.status) ? " (unpaid)" : "") + "</p>"
                + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String rel) throws IOException {
        Path f = files.resolve(rel).normalize();
        if (!f.startsWith(files) || !Files.isRegularFile(f)) {
            send(ex, 404, null, null);
            return;
        }
        String n = f.getFileName().toString().toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".pdf") ? "application/pdf"
                : n.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, body == null || head ? -1 : body.length);
        if (body != null && !head)
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
