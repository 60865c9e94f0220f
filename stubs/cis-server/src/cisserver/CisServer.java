// Stand-in for the company's CIS backend (the real server can't be had here).
// Used by the tests and the start command; it binds to 127.0.0.1 only, on a free port.
// Data comes from cis-server-data.json (read once at start); all state lives in memory.
package cisserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class CisServer {

    /** Default data file, relative to the working directory (the project root under Maven). */
    public static final String DEFAULT_DATA_FILE = "stubs/cis-server/cis-server-data.json";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String AVATAR_PREFIX = "/assets/images/avatar/";

    // ---- data file shape (field names are the JSON keys) ----

    static final class Data {
        List<User> users;
        Map<String, List<JsonObject>> notifications; // NIK -> notification rows, kept verbatim
        Map<String, Map<String, List<String>>> menus; // NIK -> Kd_Proyek -> Form_IDs
        List<Privilege> privileges;
    }

    static final class User {
        String login, nik, password, name, email;
        boolean ad, hasAvatar;
        List<Project> projects;
    }

    static final class Project {
        String Kd_Proyek, nama_proyek;
    }

    static final class Privilege {
        String NIK, KodeProyek, App_ID, Form_ID;
        String To_Approve, To_Delete, To_Edit, To_Insert, To_View;
    }

    /** A request whose body is not JSON of the expected shape; answered with HTTP 400. */
    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) { super(message); }
    }

    // ---- state ----

    private final Data data;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, byte[]> avatars = new HashMap<>();              // NIK -> JPEG
    private final Map<String, String> tokens = new ConcurrentHashMap<>();     // token -> NIK
    private final Map<String, String> mobileKeys = new ConcurrentHashMap<>(); // NIK -> key
    private final AtomicInteger requestCount = new AtomicInteger();
    private volatile String lastRequest;
    private volatile boolean down;

    private CisServer(Data data) throws IOException {
        this.data = data;
        for (User u : data.users) {
            if (u.hasAvatar) avatars.put(u.nik, solidJpeg(u.nik));
        }
        AtomicInteger threadNo = new AtomicInteger();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "cis-server-" + threadNo.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    // ---- public API ----

    public static CisServer start(Path dataFile) throws IOException {
        Data d;
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            d = GSON.fromJson(r, Data.class);
        } catch (JsonParseException e) {
            throw new IOException("Cannot read " + dataFile + ": " + e.getMessage(), e);
        }
        if (d == null) throw new IOException("Empty data file " + dataFile);
        if (d.users == null) d.users = new ArrayList<>();
        for (User u : d.users) if (u.projects == null) u.projects = new ArrayList<>();
        if (d.notifications == null) d.notifications = new HashMap<>();
        if (d.menus == null) d.menus = new HashMap<>();
        if (d.privileges == null) d.privileges = new ArrayList<>();
        return new CisServer(d);
    }

    public static CisServer start() throws IOException {
        return start(Path.of(DEFAULT_DATA_FILE));
    }

    /** Base URL with a trailing slash, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Issues a token as RequestToken does, for a session that starts signed in; null on a wrong password. */
    public String issueToken(String nik, String password) {
        JsonObject b = new JsonObject();
        b.addProperty("NIK", nik);
        b.addProperty("Password", password);
        JsonObject answer = requestToken(b);
        return answer.get("IsSucceed").getAsBoolean() ? answer.get("VarOutput").getAsString() : null;
    }

    public boolean isTokenValid(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** Last mobile key stored for the NIK (by UpdateRKey, or RequestToken's Referer), or null. */
    public String mobileKey(String nik) {
        return nik == null ? null : mobileKeys.get(nik);
    }

    /** Path of the last request received (also counted while down). */
    public String lastRequest() {
        return lastRequest;
    }

    public int requestCount() {
        return requestCount.get();
    }

    /** While down, every request is answered with HTTP 503. */
    public void setDown(boolean down) {
        this.down = down;
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            // Recorded before answering, so a client that got its answer sees the update.
            lastRequest = path;
            requestCount.incrementAndGet();
            if (down) {
                sendJson(ex, 503, fail("Service unavailable", "SERVICE_UNAVAILABLE"));
                return;
            }
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = path.toLowerCase(Locale.ROOT);
            if (method.equals("GET")) {
                if (p.startsWith(AVATAR_PREFIX) && p.endsWith(".jpg")) {
                    String nik = path.substring(AVATAR_PREFIX.length(), path.length() - 4);
                    byte[] jpeg = avatars.get(nik);
                    if (jpeg == null) sendJson(ex, 404, fail("Not found", "NOT_FOUND"));
                    else send(ex, 200, "image/jpeg", jpeg);
                    return;
                }
                if (p.equals("/ma/defaultmobile.aspx")) {
                    send(ex, 200, "text/html; charset=utf-8", APPROVAL_PAGE.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else if (method.equals("POST")) {
                JsonObject answer = post(p, body);
                if (answer != null) {
                    sendJson(ex, 200, answer);
                    return;
                }
            }
            sendJson(ex, 404, fail("Not found", "NOT_FOUND"));
        } catch (BadRequest e) {
            sendJson(ex, 400, fail(e.getMessage(), "BAD_REQUEST"));
        } catch (RuntimeException e) {
            sendJson(ex, 500, fail("Internal error: " + e, "INTERNAL_ERROR"));
        } finally {
            ex.close();
        }
    }

    /** Answers a POST to the (lower-cased) path, or null when no such endpoint exists. */
    private JsonObject post(String p, byte[] body) {
        switch (p) {
            case "/rest/api/general/getdataddl": return getDataDdl(parse(body));
            case "/rest/api/general/getuserprivileges": return userPrivileges(object(parse(body)));
            case "/rest/api/security/loginaccess": return loginAccess(object(parse(body)));
            case "/rest/api/security/requesttoken": return requestToken(object(parse(body)));
            case "/rest/api/security/checktoken": return checkToken(object(parse(body)));
            case "/rest/api/security/updaterkey": return updateRKey(object(parse(body)));
            case "/rest/api/security/destroytoken": return destroyToken(object(parse(body)));
            case "/appservice/service.svc/rest/getddlrest": return legacyDdl(object(parse(body)));
            default: return null;
        }
    }

    // ---- GetDataDDL (new) and GetDDLRest (old) ----

    private JsonObject getDataDdl(JsonElement body) {
        if (!body.isJsonArray()) throw new BadRequest("Expected a JSON array of {Params, ParamsValue}");
        Map<String, String> params = new HashMap<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject o = object(e);
            params.put(paramName(str(o, "Params")), str(o, "ParamsValue"));
        }
        return procedure(params.getOrDefault("uniquedesc", ""), params, false);
    }

    private JsonObject legacyDdl(JsonObject body) {
        Map<String, String> params = new HashMap<>();
        for (int i = 1; i <= 10; i++) {
            String name = paramName(str(body, "Param" + i));
            if (!name.isEmpty()) params.put(name, str(body, "Value" + i));
        }
        return procedure(str(body, "SPName").trim(), params, true);
    }

    /** Runs a stored procedure; legacy selects the old service's column names. */
    private JsonObject procedure(String sp, Map<String, String> p, boolean legacy) {
        String nik = p.getOrDefault("nik", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        switch (sp.toLowerCase(Locale.ROOT)) {
            case "sp_getuserbylogin": {
                User u = findByLoginOrNik(p.getOrDefault("userlogin", ""));
                if (u != null) rows.add(row("NIK", u.nik, "UserLogin", u.login, "Nama", u.name));
                return table(rows);
            }
            case "getlistemployee": {
                String mode = p.getOrDefault("mode", "");
                if (!mode.equalsIgnoreCase("GET_DETAIL_USER_NONAD")) {
                    return fail("Unknown mode " + mode + " for GetListEmployee", "UNKNOWN_MODE");
                }
                String search = p.getOrDefault("search", "");
                int amp = search.indexOf('&');
                if (amp >= 0) {
                    User u = findByNik(search.substring(0, amp));
                    if (u != null && !u.ad && passwordMatches(u, search.substring(amp + 1))) {
                        rows.add(row("NIK", u.nik, "Nama", u.name, "Email", u.email));
                    }
                }
                return table(rows);
            }
            case "getuserproyek": {
                User u = findByNik(nik);
                String filter = p.getOrDefault("wherecond", "").trim().toLowerCase(Locale.ROOT);
                if (u != null) {
                    for (Project pr : u.projects) {
                        if (filter.isEmpty() || contains(pr.Kd_Proyek, filter) || contains(pr.nama_proyek, filter)) {
                            rows.add(row("Kd_Proyek", pr.Kd_Proyek, legacy ? "Nama_Proyek" : "nama_proyek", pr.nama_proyek));
                        }
                    }
                }
                return table(rows);
            }
            case "spt_notificationlistmobile_inq": {
                // The mobilekey parameter is accepted and ignored.
                for (JsonObject n : data.notifications.getOrDefault(nik, List.of())) rows.add(n.deepCopy());
                rows.sort(Comparator.comparing((JsonObject n) -> str(n, "StartDate")).reversed());
                return table(rows);
            }
            case "getmenumobileuser": {
                String project = p.getOrDefault("kdproyek", "").trim();
                Map<String, List<String>> byProject = data.menus.getOrDefault(nik, Map.of());
                for (String formId : byProject.getOrDefault(project, List.of())) rows.add(row("Form_ID", formId));
                return table(rows);
            }
            case "":
                return fail("Missing procedure name (UniqueDesc)", "UNKNOWN_PROCEDURE");
            default:
                return fail("Unknown procedure " + sp, "UNKNOWN_PROCEDURE");
        }
    }

    // ---- Security and privileges ----

    private JsonObject loginAccess(JsonObject b) {
        User u = findByLoginOrNik(str(b, "UserID"));
        if (u != null && u.ad && passwordMatches(u, str(b, "Pass"))) {
            return reply("Login Success", true, u.email + "#" + u.name, 1, "");
        }
        return fail("Login Failed The user name or password is incorrect", "LOGIN_FAILED");
    }

    private JsonObject requestToken(JsonObject b) {
        User u = findByNik(str(b, "NIK"));
        if (u == null || !passwordMatches(u, str(b, "Password"))) {
            return fail("Invalid user or password", "INVALID_USER");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.nik);
        String referer = str(b, "Referer");
        if (!referer.isEmpty()) mobileKeys.put(u.nik, referer);
        return reply("Token created", true, token, 1, "");
    }

    private JsonObject checkToken(JsonObject b) {
        String owner = tokens.get(str(b, "TokenID"));
        String nik = str(b, "Pengubah").trim();
        if (owner != null && (nik.isEmpty() || owner.equals(nik))) {
            return reply("Token is valid", true, "", 1, "");
        }
        return fail("Token isn't valid", "INVALID_TOKEN");
    }

    private JsonObject updateRKey(JsonObject b) {
        User u = findByNik(str(b, "NIK"));
        if (u == null) return fail("Unknown user " + str(b, "NIK"), "UNKNOWN_USER");
        mobileKeys.put(u.nik, str(b, "MobileKey"));
        return reply("Update key success", true, "", 1, "");
    }

    private JsonObject destroyToken(JsonObject b) {
        if (tokens.remove(str(b, "TokenID")) != null) return reply("Logout success", true, "", 1, "");
        return fail("Token isn't valid", "INVALID_TOKEN");
    }

    private JsonObject userPrivileges(JsonObject b) {
        List<JsonObject> rows = new ArrayList<>();
        for (Privilege pv : data.privileges) {
            if (same(pv.NIK, str(b, "UserID")) && same(pv.KodeProyek, str(b, "KodeProyek"))
                    && same(pv.App_ID, str(b, "App_ID")) && same(pv.Form_ID, str(b, "Form_ID"))) {
                rows.add(row("To_Approve", pv.To_Approve, "To_Delete", pv.To_Delete, "To_Edit", pv.To_Edit,
                        "To_Insert", pv.To_Insert, "To_View", pv.To_View));
            }
        }
        return table(rows);
    }

    // ---- lookups ----

    private User findByNik(String nik) {
        String n = nik == null ? "" : nik.trim();
        for (User u : data.users) if (u.nik.equals(n)) return u;
        return null;
    }

    private User findByLoginOrNik(String id) {
        String s = id == null ? "" : id.trim();
        for (User u : data.users) if (u.nik.equals(s) || u.login.equalsIgnoreCase(s)) return u;
        return null;
    }

    private static boolean passwordMatches(User u, String password) {
        return u.password != null && u.password.equals(password);
    }

    private static boolean same(String a, String b) {
        return a != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static boolean contains(String haystack, String lowerNeedle) {
        return haystack != null && haystack.toLowerCase(Locale.ROOT).contains(lowerNeedle);
    }

    // ---- JSON helpers ----

    private static JsonElement parse(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8);
        if (s.startsWith("\uFEFF")) s = s.substring(1);
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e == null || e.isJsonNull()) throw new BadRequest("Empty request body");
            return e;
        } catch (JsonParseException e) {
            throw new BadRequest("Malformed JSON: " + e.getMessage());
        }
    }

    private static JsonObject object(JsonElement e) {
        if (e == null || !e.isJsonObject()) throw new BadRequest("Expected a JSON object");
        return e.getAsJsonObject();
    }

    /** Member as a string, key matched case-insensitively; "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        if (v == null) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) { v = e.getValue(); break; }
            }
        }
        if (v == null || v.isJsonNull()) return "";
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** "@NIK", "nik" and " @Nik " all become "nik". */
    private static String paramName(String name) {
        String n = name.trim();
        while (n.startsWith("@")) n = n.substring(1);
        return n.trim().toLowerCase(Locale.ROOT);
    }

    private static JsonObject row(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    /** The HeaderResponse every endpoint answers with. */
    private static JsonObject reply(String message, boolean ok, String varOutput, int rows, String errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        o.addProperty("IsSucceed", ok);
        o.addProperty("VarOutput", varOutput);
        o.addProperty("RowEffected", rows);
        o.addProperty("ErrorCode", errorCode);
        return o;
    }

    private static JsonObject fail(String message, String errorCode) {
        return reply(message, false, "", 0, errorCode);
    }

    /** Query result: rows travel as a JSON string {"Table":[...]} inside Message. */
    private static JsonObject table(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        JsonObject t = new JsonObject();
        t.add("Table", array);
        return reply(GSON.toJson(t), true, "", rows.size(), "");
    }

    // ---- HTTP helpers ----

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, JSON_TYPE, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64x64 JPEG in one colour picked from the NIK. */
    private static byte[] solidJpeg(String nik) throws IOException {
        int[] palette = {0x1E88E5, 0x43A047, 0xE53935, 0xFB8C00, 0x8E24AA, 0x00897B};
        int rgb = palette[Math.floorMod(nik.hashCode(), palette.length)];
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(img, "jpg", out)) throw new IOException("No JPEG writer available");
        return out.toByteArray();
    }

    private static final String APPROVAL_PAGE = "<!DOCTYPE html>\n<html>\n<head><meta charset=\"utf-8\">"
            + "<title>Mobile Approval</title></head>\n<body>\n<h1>Mobile Approval</h1>\n"
            + "<p>Tidak ada dokumen yang menunggu persetujuan.</p>\n</body>\n</html>\n";
}
