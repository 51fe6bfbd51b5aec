/*
 * Stand-in for the app's backend server, which cannot be had: a small HTTP server on this machine
 * that answers the app's POSTs to /v17/<Controller>/<Action> (and /v10/) from what the app sent before.
 * It stores what Add/Create/Apply/Publish-like actions send, answers Get*List and Search* from those
 * records with paging, Get*Detail(s) by id, applies Update*, Remove/Delete*, and Follow/Praise/Like
 * toggles with their counters, registers users, hands out SMS codes (printed to its log and readable
 * through lastSmsCode or GET /backend/sms?mobile=...) and issues the tokens the app then sends.
 * What it stores keeps no file path of the sending phone (a video's localPath, compressionFilePath).
 * Dictionaries loaded at start come from backend/dictionaries.json. Bodies are AES-encrypted the way
 * BASEUtils does it, with the same key from the build settings, unless BuildConfig.ENVIRONMENT is 1.
 * Run it beside the app: java -cp <classes> backend.BackendServer [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.netease.nim.uikit.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    static final int OK = 1, FAILED = 2;
    static final String[] CREATE = {"add", "create", "apply", "publish", "save", "insert", "submit", "join", "select", "register", "bind", "invite", "set"};
    static final String[] TOGGLE = {"follow", "unfollow", "praise", "like", "collect", "enjoy", "support"};
    static final String[] UPDATE = {"update", "edit", "modify", "change", "reedit", "enable", "audit", "stop", "top"};
    static final String[] DELETE = {"remove", "delete", "del", "cancel", "quit", "exit", "leave", "clear"};
    static final String[] LIST = {"getlist", "list", "search", "query", "find"};

    final HttpServer server;
    final java.util.concurrent.ExecutorService executor = Executors.newFixedThreadPool(4);
    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final File files;
    final JsonObject dictionaries;
    /** Per-path rules (see generic), from backend/rules-<part>.json. */
    final JsonObject rules = new JsonObject();
    /** Records by table ("controller" or "controller.noun"), in the order they were made. */
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** Tokens a later sign-in of the same user replaced: their holder has been signed in elsewhere. */
    final java.util.Set<String> replaced = new java.util.HashSet<>();
    int nextId = 1;
    /** The IM SDKs' server side, at /im/. */
    final ImServer im = new ImServer(this);

    BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        files = Files.createTempDirectory("backend-files").toFile();
        try (InputStream in = BackendServer.class.getResourceAsStream("dictionaries.json")) {
            dictionaries = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // catalogue tables the app reads and marks but never creates (dictionaries.json "tables")
        if (dictionaries.has("tables")) {
            for (Map.Entry<String, JsonElement> e : dictionaries.getAsJsonObject("tables").entrySet()) {
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    rows(e.getKey()).add(r.getAsJsonObject().deepCopy());
                    nextId = Math.max(nextId, r.getAsJsonObject().get("id").getAsInt() + 1);
                }
            }
        }
        for (String part : new String[]{"base", "club", "exercise", "yard", "route", "user", "chat", "travels", "community", "buddy"}) {
            try (InputStream in = BackendServer.class.getResourceAsStream("rules-" + part + ".json")) {
                if (in == null) continue;
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(e -> rules.add(e.getKey(), e.getValue()));
            }
        }
    }

    /** Starts a server on the given port of 127.0.0.1 (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address that the app's setting `app.backend` takes. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    /** The last SMS code handed out for a mobile number, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("backend stand-in on " + backend.url() + "  (start the app with -Dapp.backend=" + backend.url() + ")");
    }

    // ---- HTTP ----

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                File file = new File(files, path.substring(7));
                send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
            } else if (path.startsWith("/im/")) {
                im.handle(exchange, path.substring(4));
            } else if (path.equals("/backend/sms")) {
                String mobile = query(exchange.getRequestURI().getRawQuery()).get("mobile");
                send(exchange, 200, String.valueOf(lastSmsCode(mobile)).getBytes(StandardCharsets.UTF_8));
            } else {
                String[] parts = path.replaceAll("/+", "/").split("/");
                if (parts.length < 4) {
                    send(exchange, 404, new byte[0]);
                    return;
                }
                JsonObject request = readRequest(exchange);
                request.addProperty("_version", parts[1]); // "v17" or "v10": rules may answer each in its own way ("cases")
                JsonObject answer;
                synchronized (this) {
                    answer = answer(parts[2], parts[3], request);
                }
                System.err.println("[backend] " + path + " " + request + " -> " + answer);
                send(exchange, 200, encrypt(answer.toString()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, new byte[0]);
        }
    }

    void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    JsonObject readRequest(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject request = new JsonObject();
        query(exchange.getRequestURI().getRawQuery()).forEach(request::addProperty);
        if (type.startsWith("multipart/")) {
            readMultipart(type, body, request);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            query(new String(body, StandardCharsets.UTF_8)).forEach(request::addProperty);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonElement json = text.startsWith("{") ? JsonParser.parseString(text) : new JsonPrimitive(text);
            if (json.isJsonObject() && json.getAsJsonObject().size() == 1 && json.getAsJsonObject().has("code")
                    && BuildConfig.ENVIRONMENT != 1) {
                json = JsonParser.parseString(decrypt(json.getAsJsonObject().get("code").getAsString()));
            } else if (json.isJsonPrimitive() && BuildConfig.ENVIRONMENT != 1) {
                json = JsonParser.parseString(decrypt(text));
            }
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> request.add(e.getKey(), e.getValue()));
            }
        }
        return request;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Keeps the form fields and stores each file part, adding its address to the "files" array. */
    void readMultipart(String type, byte[] body, JsonObject request) throws IOException {
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray stored = new JsonArray();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headStart = at + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, boundary, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = field(head, "name"), fileName = field(head, "filename");
            if (fileName != null) {
                String stem = UUID.randomUUID() + fileName.replaceAll("^.*(\\.[A-Za-z0-9]+)$|^.*$", "$1");
                Files.write(new File(files, stem).toPath(), content);
                stored.add(url() + "/files/" + stem);
            } else if (name != null) {
                request.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        request.add("files", stored);
    }

    static String field(String head, String name) {
        int i = head.indexOf(name + "=\"");
        return i < 0 ? null : head.substring(i + name.length() + 2, head.indexOf('"', i + name.length() + 2));
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the protocol's encoding: AES of the key from the build settings, as BASEUtils does ----

    static String encrypt(String text) throws Exception {
        if (BuildConfig.ENVIRONMENT == 1) return text;
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(BuildConfig.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(BuildConfig.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "{}";
        }
    }

    // ---- answers ----

    JsonObject envelope(int code, String message, JsonElement data, Integer total) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        if (total != null) answer.addProperty("total", total);
        return answer;
    }

    JsonObject ok(JsonElement data) {
        return envelope(OK, "ok", data, null);
    }

    JsonObject failed(String message) {
        return envelope(FAILED, message, null, null);
    }

    JsonObject answer(String controller, String action, JsonObject request) {
        String c = controller.toLowerCase(Locale.ROOT), a = action.toLowerCase(Locale.ROOT);
        Integer userId = userOf(request);
        if (replaced.contains(string(request, "token"))) return envelope(5, "您的账号已在其他设备登录", null, null);
        JsonElement dictionary = dictionary(controller + "/" + action, request);
        if (dictionary != null) return ok(controller.equalsIgnoreCase("common") && action.equalsIgnoreCase("getinitdata") ? initData(dictionary, request) : dictionary);
        // a rule may ask for the SMS code handed out for the request's mobile, and a rule with a verb takes over the built-in answers below
        JsonObject own = rule(controller + "/" + action);
        if (own.has("code") && own.get("code").getAsBoolean() && !checkCode(request)) return failed("验证码错误");
        if (own.has("verb")) return generic(c, a, request, userId);
        if (c.equals("sms")) return sendCode(request);
        if (c.equals("upload")) return ok(request.has("files") ? uploaded(request.getAsJsonArray("files")) : new JsonArray());
        if (c.equals("user")) {
            switch (a) {
                case "register":
                case "mobilelogin":
                    return mobileLogin(request);
                case "login":
                    return passwordLogin(request);
                case "verificationcode":
                case "validatemobile":
                    return checkCode(request) ? ok(new JsonPrimitive(string(request, "mobile"))) : failed("验证码错误");
                case "editpassword":
                    return editPassword(request);
                case "gettoken":
                    return userId == null ? envelope(5, "token invalid", null, null) : ok(new JsonPrimitive(string(request, "token")));
                case "logout":
                    tokens.remove(string(request, "token"));
                    return ok(new JsonPrimitive(""));
                case "unionvalidate":
                    return failed("third-party sign-in is not available");
            }
        }
        return generic(c, a, request, userId);
    }

    JsonElement dictionary(String path, JsonObject request) {
        JsonObject table = dictionaries.getAsJsonObject("paths");
        for (Map.Entry<String, JsonElement> e : table.entrySet()) {
            if (!e.getKey().equalsIgnoreCase(path)) continue;
            JsonElement value = e.getValue();
            // an entry keyed by a request field ({"by": "type", "3": [...]}) picks by its value
            if (value.isJsonObject() && value.getAsJsonObject().has("by")) {
                JsonElement key = request.get(value.getAsJsonObject().get("by").getAsString());
                return value.getAsJsonObject().get(key == null ? "" : key.getAsString());
            }
            return value;
        }
        return null;
    }

    /**
     * The start-up data with the newest version the operators published (table "version": versionName,
     * updateMode, downloadUrl, size, content) as its versionData ("version" its name), needUpdate 1 when
     * it is newer than the asker's "version" (dotted numbers); with none published, the dictionary's.
     * The newest held start-page advert (table "advertisement": type, itemID, title, url, imgUrl) is its
     * advertisement; with none held, it has none.
     */
    JsonElement initData(JsonElement data, JsonObject request) {
        JsonObject answer = data.getAsJsonObject().deepCopy();
        List<JsonObject> versions = rows("version"), adverts = rows("advertisement");
        if (!adverts.isEmpty()) answer.add("advertisement", adverts.get(adverts.size() - 1).deepCopy());
        if (versions.isEmpty()) return answer;
        JsonObject latest = versions.get(versions.size() - 1).deepCopy();
        String[] mine = String.valueOf(string(request, "version")).split("\\."), theirs = string(latest, "versionName").split("\\.");
        int order = 0;
        for (int i = 0; order == 0 && i < Math.max(mine.length, theirs.length); i++) {
            order = Integer.compare(i < theirs.length ? Integer.parseInt(theirs[i]) : 0, i < mine.length && mine[i].matches("\\d+") ? Integer.parseInt(mine[i]) : 0);
        }
        latest.addProperty("version", string(latest, "versionName"));
        latest.addProperty("needUpdate", order > 0 ? 1 : 0);
        answer.add("versionData", latest);
        return answer;
    }

    JsonArray uploaded(JsonArray files) {
        JsonArray list = new JsonArray();
        for (JsonElement f : files) {
            JsonObject info = new JsonObject();
            info.add("url", f);
            list.add(info);
        }
        return list;
    }

    // ---- users, codes and tokens ----

    JsonObject sendCode(JsonObject request) {
        String mobile = string(request, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return failed("手机号码格式不正确");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.err.println("[backend] sms code for " + mobile + ": " + code);
        return ok(new JsonPrimitive(""));
    }

    boolean checkCode(JsonObject request) {
        String mobile = string(request, "mobile"), code = string(request, "code");
        return code != null && code.equals(smsCodes.get(mobile));
    }

    JsonObject mobileLogin(JsonObject request) {
        if (!checkCode(request)) return failed("验证码错误");
        String mobile = string(request, "mobile");
        smsCodes.remove(mobile);
        JsonObject user = find("user", "mobile", mobile);
        if (user == null) {
            user = create("user", request, null);
            user.remove("code");
            user.addProperty("userName", mobile);
            if (!user.has("nickName")) user.addProperty("nickName", "用户" + mobile.substring(7));
            user.addProperty("userID", user.get("id").getAsInt());
            user.addProperty("userNameExtend", "u" + user.get("id").getAsInt());
            user.addProperty("wildFireUserId", "u" + user.get("id").getAsInt());
        }
        return ok(session(user));
    }

    JsonObject passwordLogin(JsonObject request) {
        String name = string(request, "userName");
        JsonObject user = find("user", "userName", name);
        if (user == null) user = find("user", "mobile", name);
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(string(request, "password"))) {
            return failed("账号或密码错误");
        }
        return ok(session(user));
    }

    JsonObject editPassword(JsonObject request) {
        JsonObject user = find("user", "mobile", string(request, "mobile"));
        if (user == null) return failed("账号不存在");
        if (request.has("code") && !checkCode(request)) return failed("验证码错误");
        user.add("password", request.get("password"));
        return ok(new JsonPrimitive(""));
    }

    JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        // one session per user: a new sign-in ends the ones before it (the app then hears code 5)
        tokens.entrySet().removeIf(e -> e.getValue() == user.get("id").getAsInt() && replaced.add(e.getKey()));
        tokens.put(token, user.get("id").getAsInt());
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.addProperty("token", token);
        out.addProperty("userNameExtend", "u" + user.get("id").getAsInt());
        out.addProperty("wildFireUserId", "u" + user.get("id").getAsInt());
        out.addProperty("wildFireToken", token);
        out.addProperty("passwordExtend", token);
        return out;
    }

    Integer userOf(JsonObject request) {
        String token = string(request, "token");
        return token == null ? null : tokens.get(token);
    }

    // ---- the generic store ----

    /**
     * Answers from the store. What an action does follows its verb (Add… stores, Get…List lists,
     * Update… changes, Remove… deletes, Follow/Praise… toggles); a rule of backend/rules-*.json for
     * the path may say otherwise: "verb" (create, list, get, update, delete, toggle, check), "table",
     * "by" (the request field naming the record), "mine" (only the asker's records), "kind" (the
     * toggle's status/count pair), "set" (fields a create or update sets), "returns" (id, true,
     * record, empty, one; "boolean" for a related check) and "attach" ({field: {table, by}}: child
     * records put into a record). One rule per path: a later rules file's key replaces an earlier
     * one's, so a path that several parts post to has one rule serving them all. More rule fields,
     * each documented where it is read: "cases" (fields by a request value), "code", "put", "keep",
     * "then", "pick", "show", "filter", "split", "defaults", "stamp", "copy", "lookup", "self",
     * "verify", "from", "only", "dates", "match", "or", "answer", "like", "ignore", "in",
     * "followed", "having", "owner", "besides", "expand", "near", "as", "count", "rename"; the related rules' "where",
     * "join", "actor", "when", "also", "fill". More verbs: on/off (marks), each, object ("lists"
     * with "via"), grouped, deleteall, first ("pick", "get", "else"), into; "returns" "rows". A source (a value a rule names) is read by source().
     * A rule marked "linked": true (the club part's) is answered by linked(...) with its own fields.
     */
    JsonObject generic(String controller, String action, JsonObject request, Integer userId) {
        JsonObject rule = rule(controller + "/" + action);
        rule = cases(rule, request);
        request = renamed(rule, request);
        asker = userId;
        if (linked(rule)) return linked(controller, action, rule, request, userId);
        String verb = rule.has("verb") ? rule.get("verb").getAsString() : verb(action);
        String table = rule.has("table") ? rule.get("table").getAsString()
                : controller + (noun(action, verb).isEmpty() ? "" : "." + noun(action, verb));
        boolean mine = rule.has("mine") && rule.get("mine").getAsBoolean();
        if (related(rule) || verb.equals("each")) return related(rule, verb, table, request, userId, mine);
        if (verb.equals("grouped")) return grouped(rule, table, request, userId, mine);
        if (verb.equals("deleteall")) return deleteAll(rule, table, request, userId, mine);
        switch (verb) {
            case "create": {
                JsonObject record = create(table, request, userId);
                set(rule, record);
                stamp(rule, record);
                put(rule, record, request, userId);
                then(rule, record, request, userId);
                lookup(rule, record);
                split(rule, record, userId);
                // "defaults": {field: value} a created record gets when the request had no such field
                if (rule.has("defaults")) rule.getAsJsonObject("defaults").entrySet().forEach(e -> { if (!record.has(e.getKey())) record.add(e.getKey(), e.getValue()); });
                return answer(rule, "id", record, userId);
            }
            case "toggle": {
                JsonObject record = target(rule, table, controller, request);
                if (record == null) return failed("记录不存在");
                String kind = rule.has("kind") ? rule.get("kind").getAsString()
                        : action.contains("praise") || action.contains("like") || action.contains("support") ? "praise" : "follow";
                JsonArray who = record.has("_" + kind) ? record.getAsJsonArray("_" + kind) : new JsonArray();
                JsonPrimitive me = new JsonPrimitive(userId == null ? 0 : userId);
                boolean on = !who.contains(me);
                if (on) who.add(me); else who.remove(me);
                record.add("_" + kind, who);
                record.addProperty(kind + "Count", who.size());
                if (on) then(rule, record, request, userId);
                return ok(new JsonPrimitive(on ? 1 : 0));
            }
            case "update": {
                if (self(rule, request)) {
                    // "self": the record is the asker's own (unless the rule's "by" field names another)
                    if (userId == null || byIdIn(table, userId) == null) return failed("记录不存在");
                    request = request.deepCopy();
                    request.addProperty(rule.has("by") ? rule.get("by").getAsString() : "id", userId);
                }
                JsonObject record = target(rule, table, controller, request);
                if (record == null) return failed("记录不存在");
                JsonObject kept = kept(rule, record);
                if (rule.has("verify")) {
                    // "verify": {recordField: requestField} that must agree before the update (e.g. the current password)
                    for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("verify").entrySet()) {
                        if (!record.has(e.getKey()) || !record.get(e.getKey()).equals(request.get(e.getValue().getAsString()))) return failed("密码错误");
                    }
                }
                if (rule.has("from")) {
                    // "from": {recordField: requestField} sets record fields from request fields of another name
                    for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("from").entrySet()) {
                        if (request.has(e.getValue().getAsString())) record.add(e.getKey(), request.get(e.getValue().getAsString()));
                    }
                }
                if (rule.has("only")) {
                    // "only": the request fields an update changes; one sent as 0 or "" is a default the app did not set
                    for (JsonElement f : rule.getAsJsonArray("only")) {
                        JsonElement v = request.get(f.getAsString());
                        if (v != null && v.isJsonPrimitive() && !v.getAsString().isEmpty() && !v.getAsString().equals("0")) record.add(f.getAsString(), v);
                    }
                    // "dates": fields kept the way the server writes times ("2000-5-3" becomes "2000-05-03 00:00:00")
                    if (rule.has("dates")) {
                        for (JsonElement f : rule.getAsJsonArray("dates")) {
                            String d = string(record, f.getAsString());
                            if (d != null && d.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                                String[] ymd = d.split("-");
                                record.addProperty(f.getAsString(), String.format(Locale.ROOT, "%s-%02d-%02d 00:00:00", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])));
                            }
                        }
                    }
                    set(rule, record);
                    lookup(rule, record);
                    return answer(rule, "id", record, userId);
                }
                copyFields(request, record);
                kept.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
                set(rule, record);
                put(rule, record, request, userId);
                then(rule, record, request, userId);
                resplit(rule, record, userId);
                return answer(rule, "id", record, userId);
            }
            case "delete": {
                JsonObject record = target(rule, table, controller, request);
                if (record == null) return failed("记录不存在");
                for (List<JsonObject> rows : tables.values()) rows.remove(record);
                then(rule, record, request, userId);
                return answer(rule, "empty", record, userId);
            }
            case "list":
                return list(rule, table, request, userId, mine);
            case "first":
                return first(rule, table, request, userId);
            case "into":
                return into(rule, table, request, userId, mine);
            case "on":
            case "off": {
                // sets (on) or clears (off) the asker's mark of a kind on each record the "by" field lists ("3,7,12")
                String kind = rule.has("kind") ? rule.get("kind").getAsString() : "follow";
                String listed = string(request, rule.has("by") ? rule.get("by").getAsString() : "id");
                List<JsonObject> records = new ArrayList<>();
                for (String id : listed == null ? new String[0] : listed.trim().split("[,\\s]+")) {
                    JsonObject record = id.matches("\\d+") ? byIdIn(table, Integer.parseInt(id)) : null;
                    if (record == null) return failed("记录不存在");
                    records.add(record);
                }
                if (records.isEmpty()) return failed("记录不存在");
                JsonPrimitive me = new JsonPrimitive(userId == null ? 0 : userId);
                for (JsonObject record : records) {
                    JsonArray who = record.has("_" + kind) ? record.getAsJsonArray("_" + kind) : new JsonArray();
                    if (verb.equals("on") && !who.contains(me)) who.add(me);
                    if (verb.equals("off")) who.remove(me);
                    record.add("_" + kind, who);
                    record.addProperty(kind + "Count", who.size());
                }
                return ok(new JsonPrimitive(true));
            }
            case "check":
                if (rule.has("kind")) {
                    // whether the asker has marked any record of the table with this kind
                    JsonPrimitive me = new JsonPrimitive(userId == null ? 0 : userId);
                    String mark = "_" + rule.get("kind").getAsString();
                    return ok(new JsonPrimitive(rows(table).stream().anyMatch(r -> r.has(mark) && r.getAsJsonArray(mark).contains(me)) ? 1 : 0));
                }
                return ok(new JsonPrimitive(matching(table, request, userId, mine).isEmpty() ? 0 : 1));
            case "object":
                return object(rule, request, userId);
            default: {
                if (verb.equals("get") || action.startsWith("get") && !action.equals("get")) {
                    if (self(rule, request)) {
                        JsonObject me = userId == null ? null : byIdIn(table, userId);
                        return me == null ? failed("记录不存在") : ok(view(rule, me, userId));
                    }
                    JsonObject record = mine ? null : target(rule, table, controller, request);
                    // "answer": a field of the record (a list it holds …) is the whole answer
                    if (record != null && rule.has("answer")) return ok(view(rule, record, userId).get(rule.get("answer").getAsString()));
                    if (record != null) return ok(view(rule, record, userId));
                    if (rule.has("match")) return failed("记录不存在");
                    if (mine || ids(request).isEmpty()) {
                        List<JsonObject> rows = matching(table, request, userId, mine);
                        return ok(rows.isEmpty() ? new JsonObject() : view(rule, rows.get(rows.size() - 1), userId));
                    }
                    return failed("记录不存在");
                }
                // other actions (IsFirst, HasTag, CheckActivityRight …) answer whether anything was stored
                return ok(new JsonPrimitive(rows(table).isEmpty() ? 0 : 1));
            }
        }
    }

    // ---- rule fields cases, put, pick, then, show, filter (records that follow other records) ----

    /** The asker of the request being answered (answers are made one at a time). */
    Integer asker;

    /** "cases": {requestField: {value: {rule fields}}}: the request's value adds rule fields over the rule. */
    JsonObject cases(JsonObject rule, JsonObject request) {
        if (!rule.has("cases")) return rule;
        JsonObject merged = rule.deepCopy();
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("cases").entrySet()) {
            String value = string(request, e.getKey());
            JsonObject extra = value == null ? null : e.getValue().getAsJsonObject().getAsJsonObject(value);
            if (extra != null) extra.entrySet().forEach(x -> merged.add(x.getKey(), x.getValue()));
        }
        return merged;
    }

    /**
     * A source names a value: a request field, "=<json>" a fixed value, "@me" the asker's id,
     * "@me.<field>" a field of the asker's user record, "@id" the record's own id, "@<field>" a field
     * of the record (null when it has none), "<table>@<field>.<get>" the field get of the table's
     * record whose id is the record's field (else the request's): the owner of what a comment is on;
     * "first:<field>" the first id of the request's comma list (0 when empty): the main one of several clubs.
     */
    JsonElement source(String spec, JsonObject record, JsonObject request, Integer userId) {
        if (spec.startsWith("=")) return JsonParser.parseString(spec.substring(1));
        if (spec.startsWith("first:")) {
            String list = string(request, spec.substring(6));
            return list == null ? null : new JsonPrimitive(list.matches("\\s*\\d+.*") ? Integer.parseInt(list.split(",")[0].trim()) : 0);
        }
        if (spec.indexOf('@') > 0) {
            String[] path = spec.substring(spec.indexOf('@') + 1).split("\\.", 2);
            JsonElement id = record != null && record.has(path[0]) ? record.get(path[0]) : request.get(path[0]);
            JsonObject other = id == null || !id.isJsonPrimitive() || !id.getAsString().matches("\\d+") ? null : byIdIn(spec.substring(0, spec.indexOf('@')), id.getAsInt());
            return other == null ? null : other.get(path[1]);
        }
        if (spec.equals("@me")) return userId == null ? null : new JsonPrimitive(userId);
        if (spec.startsWith("@me.")) {
            JsonObject me = userId == null ? null : byIdIn("user", userId);
            return me == null ? null : me.get(spec.substring(4));
        }
        if (spec.startsWith("@")) return record == null ? null : record.get(spec.substring(1));
        return request.get(spec);
    }

    /** "put": {field: source}: fields a create or update sets from the request (see source). */
    void put(JsonObject rule, JsonObject record, JsonObject request, Integer userId) {
        if (!rule.has("put")) return;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("put").entrySet()) {
            JsonElement value = source(e.getValue().getAsString(), record, request, userId);
            if (value != null) record.add(e.getKey(), value);
        }
    }

    /** "keep": [fields]: fields of the record an update does not take from the request (its owner, what its owner wrote). */
    JsonObject kept(JsonObject rule, JsonObject record) {
        JsonObject kept = new JsonObject();
        if (rule.has("keep")) {
            for (JsonElement f : rule.getAsJsonArray("keep")) {
                if (record.has(f.getAsString())) kept.add(f.getAsString(), record.get(f.getAsString()));
            }
        }
        return kept;
    }

    /**
     * "then": [{table, put, each, near, notMe}]: records a create (an update, a delete, a toggle
     * turned on) also makes (their sources may name the new record, "@id"); with "each" (a request
     * list), one for each of its items, made of its fields. A record made in a "message." table (a
     * notice) and a created application reach the user they are for as an IM message (ImServer.notice).
     */
    void then(JsonObject rule, JsonObject record, JsonObject request, Integer userId) {
        if ("create".equals(string(rule, "verb"))) im.notice(string(rule, "table"), record);
        if (!rule.has("then")) return;
        for (JsonElement t : rule.getAsJsonArray("then")) {
            JsonObject how = t.getAsJsonObject();
            if (how.has("each")) {
                // one record for each item of the request's list, with the item's fields
                JsonElement items = request.get(how.get("each").getAsString());
                for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                    if (!item.isJsonObject()) continue;
                    JsonObject child = create(how.get("table").getAsString(), item.getAsJsonObject(), null);
                    for (Map.Entry<String, JsonElement> e : how.getAsJsonObject("put").entrySet()) {
                        JsonElement value = source(e.getValue().getAsString(), record, request, userId);
                        if (value != null) child.add(e.getKey(), value);
                    }
                    im.notice(how.get("table").getAsString(), child);
                }
                continue;
            }
            if (how.has("near")) {
                // "near": {table, km}: one record for each other user whose newest row of that table (lat, lng) lies within km of the record, its "userID" theirs
                Map<String, JsonObject> newest = new LinkedHashMap<>();
                for (JsonObject row : rows(how.getAsJsonObject("near").get("table").getAsString())) if (row.has("userID")) newest.put(row.get("userID").getAsString(), row);
                for (JsonObject row : newest.values()) {
                    if (!row.has("lat") || !row.has("lng") || !record.has("lat") || !record.has("lng") || row.get("userID").getAsString().equals(String.valueOf(userId))
                            || km(row.get("lat").getAsDouble(), row.get("lng").getAsDouble(), record.get("lat").getAsDouble(), record.get("lng").getAsDouble()) > how.getAsJsonObject("near").get("km").getAsDouble()) continue;
                    JsonObject child = create(how.get("table").getAsString(), new JsonObject(), userId);
                    for (Map.Entry<String, JsonElement> e : how.getAsJsonObject("put").entrySet()) {
                        JsonElement value = source(e.getValue().getAsString(), record, request, userId);
                        if (value != null) child.add(e.getKey(), value);
                    }
                    child.add("userID", row.get("userID"));
                    im.notice(how.get("table").getAsString(), child);
                }
                continue;
            }
            JsonObject child = create(how.get("table").getAsString(), new JsonObject(), userId);
            for (Map.Entry<String, JsonElement> e : how.getAsJsonObject("put").entrySet()) {
                JsonElement value = source(e.getValue().getAsString(), record, request, userId);
                if (value != null) child.add(e.getKey(), value);
            }
            // "notMe": a field naming whom the record is for; none is made for the asker (a notice of one's own doing)
            if (how.has("notMe") && String.valueOf(userId).equals(string(child, how.get("notMe").getAsString()))) rows(how.get("table").getAsString()).remove(child);
            else im.notice(how.get("table").getAsString(), child);
        }
    }

    /** "pick": {recordField: source}: the record an update/delete/toggle/get works on is the last one whose fields agree. */
    JsonObject picked(JsonObject rule, String table, JsonObject request, Integer userId) {
        JsonObject found = null;
        for (JsonObject record : rows(table)) {
            boolean same = true;
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("pick").entrySet()) {
                JsonElement want = source(e.getValue().getAsString(), null, request, userId);
                JsonElement have = record.get(e.getKey());
                if (want == null || have == null || !have.isJsonPrimitive() || !want.isJsonPrimitive()
                        || !have.getAsString().equals(want.getAsString())) same = false;
            }
            if (same) found = record;
        }
        return found;
    }

    /**
     * "show": {field: spec}: fields an answered record gets, worked out when it is answered. A spec
     * is one of {"now": true} (the server time in seconds), {"from": f} (the record's field f),
     * {"time": f} (f as "yyyy-MM-dd HH:mm:ss"), {"user": f} (the user record whose id is f),
     * {"rows": table, "by": f, "where": {field: value}, "key": k} (the table's records whose f is
     * this record's id, or its field k; a value "!v" any but v), {"count": table, "by", "where", "key"} (their number),
     * {"mine": table, "by", "key", "get": g,
     * "map": {value: shown}, "else": value} (g of the asker's own such record; without "get", 1 if
     * there is one, else 0), {"last": table, "by", "key", "where", "get": g} (g of the newest such record), {"phase": [[timeField,
     * value] …], "else": value, "unless": f} (the value of the last time already passed; the
     * record's f when it has one), {"object": {field: spec}} (an object of such fields), {"each":
     * list, "fields": {field: itemField}} (the record's list, each item with its fields renamed),
     * {"of": table, "by": f, "get": g} (g of the table's record whose id is this record's f),
     * {"split": f, "of": table} (the table's records whose ids the comma list f names). A "rows"
     * spec may carry its own "show" for the records it lists.
     */
    void show(JsonObject rule, JsonObject record, JsonObject out, Integer userId) {
        if (!rule.has("show")) return;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("show").entrySet()) {
            JsonElement value = shown(e.getValue().getAsJsonObject(), record, userId);
            if (value != null) out.add(e.getKey(), value);
        }
    }

    JsonElement shown(JsonObject spec, JsonObject record, Integer userId) {
        if (spec.has("now")) return new JsonPrimitive(System.currentTimeMillis() / 1000);
        if (spec.has("join")) return joined(spec, record);
        if (spec.has("names")) return names(spec, record);
        if (spec.has("find")) return found(spec, record);
        if (spec.has("among") || spec.has("alike")) return relatedRows(spec, record, userId);
        if (spec.has("from")) return record.get(spec.get("from").getAsString());
        if (spec.has("time")) {
            JsonElement t = record.get(spec.get("time").getAsString());
            return t == null || !t.isJsonPrimitive() ? t : new JsonPrimitive(seconds(t.getAsString()));
        }
        if (spec.has("user")) {
            JsonElement id = record.get(spec.get("user").getAsString());
            JsonObject user = id == null || !id.isJsonPrimitive() ? null : byIdIn("user", id.getAsInt());
            return user == null ? null : view(user, userId);
        }
        if (spec.has("split")) {
            JsonArray list = new JsonArray();
            JsonElement ids = record.get(spec.get("split").getAsString());
            for (String id : ids == null || !ids.isJsonPrimitive() ? new String[0] : ids.getAsString().split(",")) {
                JsonObject other = id.trim().matches("\\d+") ? byIdIn(spec.get("of").getAsString(), Integer.parseInt(id.trim())) : null;
                if (other != null) list.add(view(other, userId));
            }
            return list;
        }
        if (spec.has("of")) {
            JsonElement id = record.get(spec.get("by").getAsString());
            JsonObject other = id == null || !id.isJsonPrimitive() ? null : byIdIn(spec.get("of").getAsString(), id.getAsInt());
            return other == null ? null : other.get(spec.get("get").getAsString());
        }
        if (spec.has("each")) {
            JsonArray list = new JsonArray();
            JsonElement items = record.get(spec.get("each").getAsString());
            for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonObject one = new JsonObject();
                for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("fields").entrySet()) {
                    JsonElement value = item.isJsonObject() ? item.getAsJsonObject().get(f.getValue().getAsString()) : null;
                    if (value != null) one.add(f.getKey(), value);
                }
                list.add(one);
            }
            return list;
        }
        if (spec.has("object")) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("object").entrySet()) {
                JsonElement value = shown(e.getValue().getAsJsonObject(), record, userId);
                if (value != null) object.add(e.getKey(), value);
            }
            return object;
        }
        if (spec.has("phase")) {
            String unless = spec.has("unless") ? spec.get("unless").getAsString() : null;
            if (unless != null && record.has(unless)) return record.get(unless);
            JsonElement value = spec.get("else");
            long now = System.currentTimeMillis();
            for (JsonElement step : spec.getAsJsonArray("phase")) {
                JsonElement t = record.get(step.getAsJsonArray().get(0).getAsString());
                if (t != null && t.isJsonPrimitive() && millis(t.getAsString()) <= now) value = step.getAsJsonArray().get(1);
            }
            return value;
        }
        String table = spec.has("rows") ? spec.get("rows").getAsString() : spec.has("count") ? spec.get("count").getAsString()
                : spec.has("last") ? spec.get("last").getAsString() : spec.get("mine").getAsString();
        String by = spec.get("by").getAsString();
        // "key": the record's field the children's "by" names (default its id)
        JsonElement key = record.get(spec.has("key") ? spec.get("key").getAsString() : "id");
        JsonArray rows = new JsonArray();
        JsonObject mine = null, last = null;
        for (JsonObject child : rows(table)) {
            if (!child.has(by) || key == null || !child.get(by).getAsString().equals(key.getAsString())) continue;
            boolean keep = true;
            if (spec.has("where")) {
                for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("where").entrySet()) {
                    // a value "!v": any but v (a field the record lacks too)
                    String want = w.getValue().getAsString();
                    boolean not = want.startsWith("!");
                    if ((child.has(w.getKey()) && child.get(w.getKey()).getAsString().equals(not ? want.substring(1) : want)) == not) keep = false;
                }
            }
            if (!keep) continue;
            JsonObject row = view(child, userId);
            show(spec, child, row, userId);
            rows.add(row);
            last = child;
            if (userId != null && child.has("userID") && child.get("userID").getAsInt() == userId) mine = child;
        }
        if (spec.has("rows")) return rows;
        if (spec.has("count")) return new JsonPrimitive(rows.size());
        if (spec.has("last")) return last == null || !last.has(spec.get("get").getAsString()) ? spec.get("else") : last.get(spec.get("get").getAsString());
        if (!spec.has("get")) return new JsonPrimitive(mine == null ? 0 : 1);
        JsonElement value = mine == null ? null : mine.get(spec.get("get").getAsString());
        if (value != null && spec.has("map") && spec.getAsJsonObject("map").has(value.getAsString())) {
            value = spec.getAsJsonObject("map").get(value.getAsString());
        }
        return value != null ? value : spec.get("else");
    }

    /**
     * "filter": {requestField: {"field": f, "all": value, "is": value}}: a list keeps the records whose
     * answered f is the request's value, or the "is" value when given (all of them when the request
     * asks for "all").
     */
    void filter(JsonObject rule, List<JsonObject> records, JsonObject request, Integer userId) {
        if (!rule.has("filter")) return;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("filter").entrySet()) {
            JsonObject how = e.getValue().getAsJsonObject();
            String asked = string(request, e.getKey());
            if (asked == null || how.has("all") && how.get("all").getAsString().equals(asked)) continue;
            String want = how.has("is") ? how.get("is").getAsString() : asked;
            records.removeIf(r -> {
                JsonElement value = view(rule, r, userId).get(how.get("field").getAsString());
                return value == null || !value.isJsonPrimitive() || !value.getAsString().equals(want);
            });
        }
    }

    // ---- rule fields split (lists sent inside a record kept as records of their own), join, names ----

    /**
     * "split": {field: {table, by, copy}}: each item of the created record's list field becomes a record
     * of the table, whose "by" is the new id and which gets the record's "copy" fields.
     */
    void split(JsonObject rule, JsonObject record, Integer userId) {
        if (!rule.has("split")) return;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("split").entrySet()) {
            JsonElement items = record.remove(e.getKey());
            if (items == null || !items.isJsonArray()) continue;
            JsonObject how = e.getValue().getAsJsonObject();
            for (JsonElement item : items.getAsJsonArray()) {
                if (!item.isJsonObject()) continue;
                JsonObject child = create(how.get("table").getAsString(), item.getAsJsonObject(), userId);
                if (how.has("by")) child.add(how.get("by").getAsString(), record.get("id"));
                // "copy": fields of the record the items get too (the place a batch of photos was sent for)
                if (how.has("copy")) how.getAsJsonArray("copy").forEach(f -> child.add(f.getAsString(), record.get(f.getAsString())));
            }
        }
    }

    /** "split" on an update: the lists sent replace the records the earlier ones became. */
    void resplit(JsonObject rule, JsonObject record, Integer userId) {
        if (!rule.has("split")) return;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("split").entrySet()) {
            JsonObject how = e.getValue().getAsJsonObject();
            if (!record.has(e.getKey()) || !how.has("by")) continue;
            String by = how.get("by").getAsString();
            rows(how.get("table").getAsString()).removeIf(child -> child.has(by) && child.get(by).getAsString().equals(record.get("id").getAsString()));
        }
        split(rule, record, userId);
    }

    /** Show spec {"join": f, "field": g}: the g of each item of the record's list f (the items themselves without g), joined by commas. */
    JsonElement joined(JsonObject spec, JsonObject record) {
        JsonElement list = record.get(spec.get("join").getAsString());
        if (list == null || !list.isJsonArray()) return list;
        List<String> parts = new ArrayList<>();
        for (JsonElement item : list.getAsJsonArray()) {
            JsonElement part = spec.has("field") && item.isJsonObject() ? item.getAsJsonObject().get(spec.get("field").getAsString()) : item;
            if (part != null && part.isJsonPrimitive()) parts.add(part.getAsString());
        }
        return new JsonPrimitive(String.join(",", parts));
    }

    /**
     * Show spec {"names": f, "dictionary": path, "list": l, "key": k, "value": v}: for the comma-separated
     * ids in the record's f, the v of the entries of the dictionary's list l whose k is that id, joined by commas.
     */
    JsonElement names(JsonObject spec, JsonObject record) {
        JsonElement ids = record.get(spec.get("names").getAsString());
        JsonElement dictionary = dictionary(spec.get("dictionary").getAsString(), new JsonObject());
        if (ids == null || !ids.isJsonPrimitive() || dictionary == null) return null;
        JsonElement list = spec.has("list") ? dictionary.getAsJsonObject().get(spec.get("list").getAsString()) : dictionary;
        List<String> names = new ArrayList<>();
        for (String id : ids.getAsString().split(",")) {
            for (JsonElement entry : list.getAsJsonArray()) {
                JsonElement key = entry.getAsJsonObject().get(spec.get("key").getAsString());
                if (key != null && key.getAsString().equals(id.trim())) names.add(entry.getAsJsonObject().get(spec.get("value").getAsString()).getAsString());
            }
        }
        return new JsonPrimitive(String.join(",", names));
    }

    /**
     * Show spec {"find": table, "where": f, "equals": g, "get": h, "prefix": p}: h of the table's record
     * whose f is this record's g (a guide's account found by the mobile number it was given), after p.
     */
    JsonElement found(JsonObject spec, JsonObject record) {
        JsonElement value = record.get(spec.get("equals").getAsString());
        JsonObject other = value == null || !value.isJsonPrimitive() ? null
                : find(spec.get("find").getAsString(), spec.get("where").getAsString(), value.getAsString());
        JsonElement got = other == null ? null : other.get(spec.get("get").getAsString());
        if (got == null || !spec.has("prefix")) return got;
        return new JsonPrimitive(spec.get("prefix").getAsString() + got.getAsString());
    }

    /**
     * Show specs {"among": table, "field": f} (the table's records whose comma-separated f holds this
     * record's id) and {"alike": table, "field": f} (the table's other records with this record's f),
     * answered as the rule of path "like" does when given.
     */
    JsonElement relatedRows(JsonObject spec, JsonObject record, Integer userId) {
        String table = spec.has("among") ? spec.get("among").getAsString() : spec.get("alike").getAsString();
        String field = spec.get("field").getAsString();
        JsonObject like = spec.has("like") ? rule(spec.get("like").getAsString()) : new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonObject row : rows(table)) {
            JsonElement value = row.get(field);
            if (row == record || value == null || !value.isJsonPrimitive()) continue;
            boolean keep = spec.has("among") ? java.util.Arrays.asList(value.getAsString().split(",")).contains(record.get("id").getAsString())
                    : record.has(field) && value.getAsString().equals(record.get(field).getAsString());
            if (keep) out.add(view(like, row, userId));
        }
        // "limit": the newest n of them (a page's preview of a longer list)
        while (spec.has("limit") && out.size() > spec.get("limit").getAsInt()) out.remove(0);
        return out;
    }

    /** "like": path: a list answers its records as that path's rule does (its show, as, count, attach). */
    JsonObject liked(JsonObject rule) {
        JsonObject own = rule.deepCopy();
        own.remove("like");
        JsonObject like = rule(rule.get("like").getAsString());
        for (String f : new String[]{"show", "as", "count", "attach"}) if (like.has(f) && !own.has(f)) own.add(f, like.get(f));
        return own;
    }

    /** "expand": {table, by}: instead of the records found, the records of the table whose ids their comma-separated "by" holds (the routes linked to a yard). */
    List<JsonObject> expanded(JsonObject how, List<JsonObject> links) {
        List<JsonObject> linked = new ArrayList<>();
        for (JsonObject link : links) {
            JsonElement ids = link.get(how.get("by").getAsString());
            if (ids == null || !ids.isJsonPrimitive()) continue;
            for (String id : ids.getAsString().split(",")) {
                JsonObject target = id.trim().matches("\\d+") ? byIdIn(how.get("table").getAsString(), Integer.parseInt(id.trim())) : null;
                if (target != null && !linked.contains(target)) linked.add(target);
            }
        }
        return linked;
    }

    /**
     * "near": {"lat": f, "lng": g, "rows": {table, by}}: a list ordered by the km from the position the
     * request's f and g send to the record's lat/lng, or with "rows" to the nearest of the table's
     * records whose "by" is the record's id (a yard's entrances); records with no position come last.
     */
    void near(JsonObject how, List<JsonObject> records, JsonObject request) {
        JsonElement lat = request.get(how.get("lat").getAsString()), lng = request.get(how.get("lng").getAsString());
        if (lat == null || lng == null || !lat.isJsonPrimitive() || !lng.isJsonPrimitive()) return;
        Map<JsonObject, Double> km = new java.util.IdentityHashMap<>();
        for (JsonObject record : records) {
            List<JsonObject> places = new ArrayList<>();
            if (!how.has("rows")) places.add(record);
            else {
                String by = how.getAsJsonObject("rows").get("by").getAsString();
                for (JsonObject row : rows(how.getAsJsonObject("rows").get("table").getAsString())) {
                    if (row.has(by) && row.get(by).getAsString().equals(record.get("id").getAsString())) places.add(row);
                }
            }
            double nearest = Double.MAX_VALUE;
            for (JsonObject place : places) {
                if (!place.has("lat") || !place.has("lng")) continue;
                nearest = Math.min(nearest, km(lat.getAsDouble(), lng.getAsDouble(), place.get("lat").getAsDouble(), place.get("lng").getAsDouble()));
            }
            km.put(record, nearest);
        }
        records.sort(java.util.Comparator.comparingDouble(km::get));
    }

    /** The great-circle distance in km between two positions given in degrees. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double la1 = Math.toRadians(lat1), la2 = Math.toRadians(lat2), dLng = Math.toRadians(lng2 - lng1);
        return 6371 * 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2)));
    }

    /** "yyyy-MM-dd HH:mm" (the app's pickers) as the server's "yyyy-MM-dd HH:mm:ss"; other text as it is. */
    static String seconds(String time) {
        return time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") ? time + ":00" : time;
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(seconds(time)).getTime();
        } catch (java.text.ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    /** "lookup": {field: {dictionary, by, value, key}} sets a field from the dictionary entry whose id (or "key" field) is the record's "by" value. */
    void lookup(JsonObject rule, JsonObject record) {
        if (!rule.has("lookup")) return;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("lookup").entrySet()) {
            JsonObject how = e.getValue().getAsJsonObject();
            JsonElement key = record.get(how.get("by").getAsString());
            String idField = how.has("key") ? how.get("key").getAsString() : "id";
            JsonObject entry = key == null ? null : entry(dictionaries.getAsJsonObject("paths").get(how.get("dictionary").getAsString()), idField, key.getAsString());
            if (entry != null && entry.has(how.get("value").getAsString())) record.add(e.getKey(), entry.get(how.get("value").getAsString()));
        }
    }

    /** The object whose id field has the given value anywhere in a dictionary tree, or null. */
    static JsonObject entry(JsonElement tree, String idField, String id) {
        if (tree == null) return null;
        if (tree.isJsonArray()) {
            for (JsonElement child : tree.getAsJsonArray()) {
                JsonObject found = entry(child, idField, id);
                if (found != null) return found;
            }
        } else if (tree.isJsonObject()) {
            JsonObject object = tree.getAsJsonObject();
            if (object.has(idField) && object.get(idField).isJsonPrimitive() && object.get(idField).getAsString().equals(id)) return object;
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                JsonObject found = entry(e.getValue(), idField, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- records that name other records and users (rule fields where, join, actor, when, also; verb each) ----

    static boolean related(JsonObject rule) {
        for (String f : new String[]{"where", "join", "actor", "when", "also"}) if (rule.has(f)) return true;
        return false;
    }

    /**
     * Answers a rule that relates records: "where" ({field: source}) picks the records the action
     * works on, in place of ids; "join" (list of {table, by, key, mine, where, inner, fields, set,
     * count, distance}) adds to each answered record what the records of another table say about it
     * (child[by] equal to the record's key field, default id: the child's fields the record lacks,
     * or those "fields" maps, plus "set"; "count" their number; "distance" the km between the
     * child's lat/lng and the asker's own child; "inner" keeps only records that have one);
     * "put" sets fields of a created or updated record as it does elsewhere; "actor" ({userField:
     * source}) acts for that user; "when" ({requestField: value}) acts only if the request agrees
     * (a key "<table>@<field>.<get>": if that record's field does); "fill" ({requestField:
     * recordField}) gives the "also" rules fields of the record an update changed;
     * "also" (list of rule paths) runs those rules after it, unless it failed. A source is one of
     * source() (a request field, "=<json>", "@me", "@me.<field>"), or in "where" "!<source>"
     * (anything but it); a request field that is absent, empty or 0 filters nothing. Verb "each"
     * answers the request's list named by "list", each item joined. Lists without pageSize answer
     * every record.
     */
    JsonObject related(JsonObject rule, String verb, String table, JsonObject request, Integer userId, boolean mine) {
        JsonObject answer = ok(new JsonPrimitive(""));
        if (agrees(rule, request)) {
            Integer actor = userId;
            if (rule.has("actor")) {
                JsonObject user = null;
                for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("actor").entrySet()) {
                    user = find("user", e.getKey(), source(e.getValue().getAsString(), request, userId));
                }
                if (user == null) return failed("用户不存在");
                actor = user.get("id").getAsInt();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : rows(table)) {
                boolean keep = !mine || record.has("userID") && actor != null && record.get("userID").getAsInt() == actor;
                if (keep && where(rule.getAsJsonObject("where"), record, request, userId)) rows.add(record);
            }
            switch (verb) {
                case "create": {
                    JsonObject record = create(table, request, actor);
                    set(rule, record);
                    put(rule, record, request, userId);
                    im.notice(table, record);
                    answer = answer(rule, "id", record, userId);
                    break;
                }
                case "update":
                    if (rows.isEmpty()) return failed("记录不存在");
                    for (JsonObject record : rows) {
                        JsonObject changes = request.deepCopy();
                        // the request fields that name the record are not copied into it
                        if (rule.has("where")) rule.getAsJsonObject("where").entrySet().forEach(e -> changes.remove(e.getValue().getAsString().replace("!", "")));
                        // "fromRequest": false: only "set" and "put" change it (the records a list marks as read)
                        if (!rule.has("fromRequest") || rule.get("fromRequest").getAsBoolean()) copyFields(changes, record);
                        set(rule, record);
                        put(rule, record, request, userId);
                    }
                    if (rule.has("fill")) {
                        // "fill": {requestField: recordField}: the "also" rules get those fields of the record updated (the club and applicant an application names)
                        request = request.deepCopy();
                        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("fill").entrySet()) {
                            JsonElement value = rows.get(rows.size() - 1).get(e.getValue().getAsString());
                            if (value != null) request.add(e.getKey(), value);
                        }
                    }
                    answer = answer(rule, "id", rows.get(rows.size() - 1), userId);
                    break;
                case "delete":
                    if (rows.isEmpty()) return failed("记录不存在");
                    for (List<JsonObject> t : tables.values()) t.removeAll(rows);
                    answer = answer(rule, "empty", rows.get(0), userId);
                    break;
                case "check":
                    answer = ok(rule.has("returns") && rule.get("returns").getAsString().equals("boolean")
                            ? new JsonPrimitive(!rows.isEmpty()) : new JsonPrimitive(rows.isEmpty() ? 0 : 1));
                    break;
                case "each": {
                    JsonArray out = new JsonArray();
                    JsonElement items = request.get(rule.get("list").getAsString());
                    if (items != null && items.isJsonArray()) {
                        for (JsonElement item : items.getAsJsonArray()) {
                            JsonObject joined = item.isJsonObject() ? join(rule, item.getAsJsonObject().deepCopy(), request, userId) : null;
                            if (joined != null) out.add(joined);
                        }
                    }
                    answer = ok(out);
                    break;
                }
                default: {
                    List<JsonObject> views = new ArrayList<>();
                    String keyword = string(request, "keyword");
                    for (JsonObject record : rows) {
                        JsonObject out = join(rule, view(rule, record, userId), request, userId);
                        if (out != null && (keyword == null || keyword.isEmpty() || out.toString().contains(keyword))) views.add(out);
                    }
                    if (!verb.equals("list")) {
                        if (views.isEmpty()) return failed("记录不存在");
                        answer = ok(views.get(views.size() - 1));
                        break;
                    }
                    java.util.Collections.reverse(views);
                    int size = request.has("pageSize") ? request.get("pageSize").getAsInt() : Math.max(1, views.size());
                    int index = request.has("pageIndex") ? request.get("pageIndex").getAsInt() : 0;
                    JsonArray page = new JsonArray();
                    for (int i = Math.max(0, index * size); i < Math.min(views.size(), (index + 1) * size); i++) page.add(views.get(i));
                    answer = envelope(OK, "ok", page, views.size());
                }
            }
        }
        if (rule.has("also")) {
            for (JsonElement path : rule.getAsJsonArray("also")) {
                String[] parts = path.getAsString().toLowerCase(Locale.ROOT).split("/", 2);
                generic(parts[0], parts[1], request, userId);
            }
        }
        return answer;
    }

    boolean agrees(JsonObject rule, JsonObject request) {
        if (!rule.has("when")) return true;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("when").entrySet()) {
            // a key "<table>@<field>.<get>" names a field of another record (see source): the join mode of the club applied to
            JsonElement other = e.getKey().indexOf('@') > 0 ? source(e.getKey(), null, request, asker) : null;
            if (!e.getValue().getAsString().equals(other != null ? other.getAsString() : string(request, e.getKey()))) return false;
        }
        return true;
    }

    /**
     * A source (see the other source) as text, as related rules use it: null when a request field is
     * absent, empty or 0 (it then filters nothing), "" when a fixed or "@" value is missing.
     */
    String source(String spec, JsonObject request, Integer userId) {
        if (spec.startsWith("=") || spec.startsWith("@")) {
            JsonElement value = source(spec, null, request, userId);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
        JsonElement value = request.get(spec);
        if (value == null || !value.isJsonPrimitive() || value.getAsString().isEmpty() || value.getAsString().equals("0")) return null;
        return value.getAsString();
    }

    boolean where(JsonObject where, JsonObject record, JsonObject request, Integer userId) {
        if (where == null) return true;
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            String spec = e.getValue().getAsString();
            boolean not = spec.startsWith("!");
            String wanted = source(not ? spec.substring(1) : spec, request, userId);
            if (wanted == null) continue;
            JsonElement value = record.get(e.getKey());
            boolean same = value != null && value.isJsonPrimitive() && value.getAsString().equals(wanted);
            if (same == not) return false;
        }
        return true;
    }


    /** A record with what the rule's joins add to it, or null when an inner join finds nothing. */
    JsonObject join(JsonObject rule, JsonObject out, JsonObject request, Integer userId) {
        if (!rule.has("join")) return out;
        for (JsonElement j : rule.getAsJsonArray("join")) {
            JsonObject how = j.getAsJsonObject();
            String by = how.get("by").getAsString(), key = how.has("key") ? how.get("key").getAsString() : "id";
            boolean mine = how.has("mine") && how.get("mine").getAsBoolean();
            List<JsonObject> children = new ArrayList<>();
            JsonObject mineChild = null;
            JsonObject me = userId == null ? null : byIdIn("user", userId);
            for (JsonObject child : rows(how.get("table").getAsString())) {
                if (me != null && me.has(key) && child.has(by) && child.get(by).getAsString().equals(me.get(key).getAsString())) mineChild = child;
                if (!child.has(by) || !out.has(key) || !child.get(by).getAsString().equals(out.get(key).getAsString())) continue;
                if (mine && (userId == null || !child.has("userID") || child.get("userID").getAsInt() != userId)) continue;
                if (where(how.getAsJsonObject("where"), child, request, userId)) children.add(child);
            }
            if (how.has("count")) {
                out.addProperty(how.get("count").getAsString(), children.size());
                continue;
            }
            if (children.isEmpty()) {
                if (how.has("inner") && how.get("inner").getAsBoolean()) return null;
                continue;
            }
            JsonObject child = children.get(children.size() - 1);
            if (how.has("fields")) {
                for (Map.Entry<String, JsonElement> e : how.getAsJsonObject("fields").entrySet()) {
                    if (child.has(e.getValue().getAsString())) out.add(e.getKey(), child.get(e.getValue().getAsString()));
                }
            } else {
                for (Map.Entry<String, JsonElement> e : child.entrySet()) {
                    if (!e.getKey().startsWith("_") && !e.getKey().equals("id") && !out.has(e.getKey())) out.add(e.getKey(), e.getValue());
                }
            }
            if (how.has("set")) how.getAsJsonObject("set").entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            if (how.has("distance") && mineChild != null && child.has("lat") && child.has("lng") && mineChild.has("lat") && mineChild.has("lng")) {
                double distance = km(child.get("lat").getAsDouble(), child.get("lng").getAsDouble(), mineChild.get("lat").getAsDouble(), mineChild.get("lng").getAsDouble());
                out.addProperty(how.get("distance").getAsString(), String.format(Locale.ROOT, "%.2f", distance));
            }
        }
        return out;
    }

    /** Whether a "self" rule asks for the asker's own record: its "by" field is absent or 0. */
    static boolean self(JsonObject rule, JsonObject request) {
        if (!rule.has("self") || !rule.get("self").getAsBoolean()) return false;
        JsonElement by = rule.has("by") ? request.get(rule.get("by").getAsString()) : null;
        return by == null || !by.isJsonPrimitive() || by.getAsString().isEmpty() || by.getAsString().equals("0");
    }

    // ---- records kept in related tables (rule fields case, key, only, through, within, derive, map, label, nest, template, lookup, spawn, group, fromRequest, after) ----

    /** A rule marked "linked": true is answered by linked (its fields below); other rules never are. */
    static boolean linked(JsonObject rule) {
        return rule.has("linked") && rule.get("linked").getAsBoolean();
    }

    /**
     * Answers a rule marked "linked": true, which may use related tables. "case" ({requestField: {value or "*": rule fields}})
     * merges the fields for the request's value into the rule; "key" ({recordField: source}) names
     * the records an action works on (a get, update, delete or check), in place of ids; "agree"
     * ({recordField: source or [sources]}) keeps only the records that agree; "through" ({table, by,
     * key, user, only, absent}) keeps the records for which that table holds a row of the user (a
     * source, default and fallback "@me") with row[by] one of the ids of the record's key field (default
     * id; a comma list), or with "absent" those for which it holds none; "within" ({requestField: recordField})
     * keeps the records whose comma list holds the request's value; "derive" ({field: {table, by,
     * key, mine, only, take | count | sum, default}}) adds what the rows of another table with
     * row[by] equal to record[key] (default id) say: the field "take" of the last, their number,
     * the sum of a field, or the rows themselves (with "within", a field of the rows, in place of "by": the
     * rows whose comma list holds record[key]); "map" ({field: {from, values, keep}}) sets a
     * field from another one's value ("*" for any other; "keep": only if absent); "label" ({field:
     * {dict, from}}) the names a dictionary gives the ids of a field (a comma list); "nest" puts the
     * answered record also under that field; "template" ({field: template}) and "fromRecord" ({field:
     * {table, by, take, values}}: the field of the record the request field "by" names) set
     * fields of a created or updated record; "spawn" ([{table, link, set, template}]) creates rows of
     * the asker that link to a created record; "explode" (a request field) creates one record for
     * each item of that list; "group" ({by, into, keep}) answers a list as
     * groups; "fromRequest": false leaves request fields out of an update, "sparse" their 0 or empty ones, "fixed" (a list) the named ones; "after" (list of rule paths)
     * runs those rules after it succeeded; "refuse" ({table, key, only, message}) fails the action
     * while that table holds a record the key names; "actFor" (a source) acts for that user; "alias" ({answerField: recordField}) answers a field
     * under another name; "sort" ({by, desc}) orders a list by a number field, "rank" (a field)
     * numbers it from 1, "wrap" ({into, derive}) answers the page inside an object; a group's
     * "pluck" (a field) keeps that field's distinct values instead of the rows, "gather" (a list
     * field) the rows' items in one list; "date" ({answerField: recordField}) answers the day of a
     * date-time; "ignoreIds" keeps the request's id-like fields from filtering a list; a derive's
     * "size" (a list field) counts the items of the rows' lists; "datetime" (a list of fields)
     * stores those fields of a created or updated record as "yyyy-MM-dd HH:mm:ss". A derive without
     * "by" looks at every row of its table. Sources also take "{year}" and "{month}", templates
     * {year} and {month}. In a
     * derive, "match" ({childField: recordField}) asks more fields to agree; a group's "order" (a
     * field of its first row) sorts the groups by number. A source is a request field, "@me" (the asker's id),
     * "{today}" or "=<json>" (a fixed value, as elsewhere); a template may hold {id}, {me}, {today}, {now} and {$requestField}.
     */
    JsonObject linked(String controller, String action, JsonObject rule, JsonObject request, Integer askerId) {
        rule = linkedCases(rule, request);
        String verb = rule.has("verb") ? rule.get("verb").getAsString() : verb(action);
        String table = rule.has("table") ? rule.get("table").getAsString()
                : controller + (noun(action, verb).isEmpty() ? "" : "." + noun(action, verb));
        if (rule.has("refuse")) {
            // refused while another table holds a record the refusal's key names
            JsonObject refuse = rule.getAsJsonObject("refuse");
            if (!linkedNamed(refuse, refuse.get("table").getAsString(), controller, request, askerId).isEmpty()) return failed(refuse.get("message").getAsString());
        }
        Integer actorId = askerId;
        if (rule.has("actFor")) {
            // acts for the user a request field names
            String actor = linkedSource(rule.get("actFor"), request, askerId);
            if (actor == null || byIdIn("user", Integer.parseInt(actor)) == null) return failed("用户不存在");
            actorId = Integer.parseInt(actor);
        }
        final Integer userId = actorId;
        JsonObject answer;
        switch (verb) {
            case "create": {
                if (rule.has("explode")) {
                    // one record for each item of the request's list, with the request's other fields
                    JsonElement items = request.get(rule.get("explode").getAsString());
                    JsonObject shared = request.deepCopy();
                    shared.remove(rule.get("explode").getAsString());
                    JsonObject record = null;
                    for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                        JsonObject one = shared.deepCopy();
                        if (item.isJsonObject()) item.getAsJsonObject().entrySet().forEach(f -> one.add(f.getKey(), f.getValue()));
                        record = create(table, one, userId);
                        set(rule, record);
                        linkedTemplate(rule, record, one, userId);
                        linkedDatetime(rule, record);
                    }
                    if (record == null) return failed("没有内容");
                    answer = answer(rule, "id", record, userId);
                    break;
                }
                JsonObject record = create(table, request, userId);
                set(rule, record);
                linkedTemplate(rule, record, request, userId);
                linkedFromRecord(rule, record, request);
                linkedDatetime(rule, record);
                if (rule.has("spawn")) {
                    for (JsonElement s : rule.getAsJsonArray("spawn")) {
                        JsonObject how = s.getAsJsonObject();
                        JsonObject child = create(how.get("table").getAsString(), new JsonObject(), userId);
                        child.add(how.get("link").getAsString(), record.get("id"));
                        set(how, child);
                        linkedTemplate(how, child, request, userId);
                    }
                }
                answer = answer(rule, "id", record, userId);
                break;
            }
            case "update": {
                List<JsonObject> named = linkedNamed(rule, table, controller, request, userId);
                if (named.isEmpty()) return failed("记录不存在");
                for (JsonObject record : named) {
                    if (!rule.has("fromRequest") || rule.get("fromRequest").getAsBoolean()) {
                        JsonObject changes = request.deepCopy();
                        changes.remove("userID");
                        // "fixed": request fields that never change the record (e.g. an owner id the request leaves 0)
                        if (rule.has("fixed")) rule.getAsJsonArray("fixed").forEach(f -> changes.remove(f.getAsString()));
                        // "sparse": a request's 0, empty or null fields leave the record's as they are
                        if (rule.has("sparse")) changes.entrySet().removeIf(e -> e.getValue().isJsonNull() || e.getValue().isJsonPrimitive() && (e.getValue().getAsString().isEmpty() || e.getValue().getAsString().equals("0")));
                        if (rule.has("key")) rule.getAsJsonObject("key").entrySet().forEach(e -> changes.remove(e.getValue().getAsString()));
                        copyFields(changes, record);
                    }
                    set(rule, record);
                    linkedTemplate(rule, record, request, userId);
                    linkedFromRecord(rule, record, request);
                    linkedDatetime(rule, record);
                }
                answer = answer(rule, "id", named.get(named.size() - 1), userId);
                break;
            }
            case "delete": {
                List<JsonObject> named = linkedNamed(rule, table, controller, request, userId);
                if (named.isEmpty()) return failed("记录不存在");
                for (List<JsonObject> rows : tables.values()) rows.removeAll(named);
                answer = answer(rule, "empty", named.get(0), userId);
                break;
            }
            case "check":
                answer = ok(new JsonPrimitive(linkedNamed(rule, table, controller, request, userId).isEmpty() ? 0 : 1));
                break;
            case "list": {
                boolean mine = rule.has("mine") && rule.get("mine").getAsBoolean();
                // "ignoreIds": the request's id-like fields do not filter by themselves (only "key" and "agree" do)
                List<JsonObject> matched = matching(table, rule.has("ignoreIds") ? new JsonObject() : request, userId, mine);
                JsonObject finalRule = rule;
                matched.removeIf(r -> !linkedKeeps(finalRule, r, request, userId, false));
                List<JsonObject> views = new ArrayList<>();
                String keyword = string(request, "keyword");
                for (JsonObject r : matched) {
                    JsonObject out = linkedView(rule, r, request, userId);
                    if (keyword == null || keyword.isEmpty() || out.toString().contains(keyword)) views.add(out);
                }
                java.util.Collections.reverse(views);
                if (rule.has("sort")) {
                    // {by, desc}: ordered by a number field, the newest first among equals
                    JsonObject how = rule.getAsJsonObject("sort");
                    String by = how.get("by").getAsString();
                    java.util.Comparator<JsonObject> order = java.util.Comparator.comparingDouble(v -> v.has(by) ? v.get(by).getAsDouble() : 0);
                    views.sort(how.has("desc") && how.get("desc").getAsBoolean() ? order.reversed() : order);
                }
                if (rule.has("rank")) {
                    for (int i = 0; i < views.size(); i++) views.get(i).addProperty(rule.get("rank").getAsString(), i + 1);
                }
                if (rule.has("group")) views = linkedGroup(rule.getAsJsonObject("group"), views);
                int size = request.has("pageSize") && request.get("pageSize").getAsInt() > 0 ? request.get("pageSize").getAsInt() : Math.max(1, views.size());
                int index = request.has("pageIndex") ? request.get("pageIndex").getAsInt() : 0;
                JsonArray page = new JsonArray();
                for (int i = Math.max(0, index * size); i < Math.min(views.size(), (index + 1) * size); i++) page.add(views.get(i));
                answer = envelope(OK, "ok", page, views.size());
                if (rule.has("wrap")) {
                    // {into, derive}: the page goes into an object, with what the derive adds to it
                    JsonObject how = rule.getAsJsonObject("wrap");
                    JsonObject wrapper = new JsonObject();
                    wrapper.addProperty("id", 0);
                    JsonObject wrapRule = new JsonObject();
                    if (how.has("derive")) wrapRule.add("derive", how.get("derive"));
                    wrapper = linkedView(wrapRule, wrapper, request, userId);
                    wrapper.remove("followStatus");
                    wrapper.remove("praiseStatus");
                    wrapper.add(how.get("into").getAsString(), page);
                    answer = envelope(OK, "ok", wrapper, views.size());
                }
                break;
            }
            default: {
                List<JsonObject> named = linkedNamed(rule, table, controller, request, userId);
                if (named.isEmpty()) return failed("记录不存在");
                answer = ok(linkedView(rule, named.get(named.size() - 1), request, userId));
            }
        }
        if (rule.has("after")) {
            for (JsonElement path : rule.getAsJsonArray("after")) {
                String[] parts = path.getAsString().toLowerCase(Locale.ROOT).split("/", 2);
                JsonObject next = generic(parts[0], parts[1], request, userId);
                if (next.get("code").getAsInt() != OK) return next;
            }
        }
        return answer;
    }

    /** The rule with the fields its "case" gives for the request's values merged in. */
    JsonObject linkedCases(JsonObject rule, JsonObject request) {
        if (!rule.has("case")) return rule;
        JsonObject merged = rule.deepCopy();
        merged.remove("case");
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("case").entrySet()) {
            String value = string(request, e.getKey());
            JsonObject options = e.getValue().getAsJsonObject();
            JsonElement chosen = value != null && options.has(value) ? options.get(value) : options.get("*");
            if (chosen != null) chosen.getAsJsonObject().entrySet().forEach(f -> merged.add(f.getKey(), f.getValue()));
        }
        return merged;
    }

    /** The records an action names: by the rule's "key", else by "by" or the usual ids; then its filters. */
    List<JsonObject> linkedNamed(JsonObject rule, String table, String controller, JsonObject request, Integer userId) {
        List<JsonObject> named = new ArrayList<>();
        if (rule.has("key")) {
            named.addAll(rows(table));
        } else {
            JsonObject record = target(rule, table, controller, request);
            if (record != null) named.add(record);
        }
        named.removeIf(r -> !linkedKeeps(rule, r, request, userId, true));
        return named;
    }

    /** Whether a record passes the rule's key (strict: an absent request value matches nothing), filter, through and within. */
    boolean linkedKeeps(JsonObject rule, JsonObject record, JsonObject request, Integer userId, boolean strict) {
        if (rule.has("key")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("key").entrySet()) {
                String wanted = linkedSource(e.getValue(), request, userId);
                if (wanted == null && !strict) continue;
                if (wanted == null || !linkedSame(record.get(e.getKey()), wanted)) return false;
            }
        }
        if (rule.has("agree") && !linkedAgrees(rule.getAsJsonObject("agree"), record, request, userId)) return false;
        if (rule.has("through")) {
            JsonObject how = rule.getAsJsonObject("through");
            String user = linkedSource(how.has("user") ? how.get("user") : new JsonPrimitive("@me"), request, userId);
            if (user == null) user = String.valueOf(userId);
            String by = how.get("by").getAsString();
            // "key": the record's field the rows name (default id; a comma list names each of its ids); "absent": keep the records without such a row
            JsonElement key = record.get(how.has("key") ? how.get("key").getAsString() : "id");
            boolean found = false;
            for (JsonObject row : rows(how.get("table").getAsString())) {
                if (row.get(by) != null && row.get(by).isJsonPrimitive() && linkedListed(key, row.get(by).getAsString()) && linkedSame(row.get("userID"), user)
                        && (!how.has("agree") || linkedAgrees(how.getAsJsonObject("agree"), row, request, userId))) found = true;
            }
            if (found == (how.has("absent") && how.get("absent").getAsBoolean())) return false;
        }
        if (rule.has("within")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("within").entrySet()) {
                String wanted = linkedSource(new JsonPrimitive(e.getKey()), request, userId);
                if (wanted != null && !linkedListed(record.get(e.getValue().getAsString()), wanted)) return false;
            }
        }
        return true;
    }

    /** Whether a record's fields agree with a filter ({field: source or [sources]}). */
    boolean linkedAgrees(JsonObject filter, JsonObject record, JsonObject request, Integer userId) {
        for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
            JsonArray options = e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : new JsonArray();
            if (!e.getValue().isJsonArray()) options.add(e.getValue());
            boolean any = false;
            for (JsonElement option : options) {
                String wanted = linkedSource(option, request, userId);
                if (wanted == null || linkedSame(record.get(e.getKey()), wanted)) any = true;
            }
            if (!any) return false;
        }
        return true;
    }

    static boolean linkedSame(JsonElement value, String wanted) {
        return value != null && value.isJsonPrimitive() && value.getAsString().equals(wanted);
    }

    /** Whether a comma list ("3,7") holds a value. */
    static boolean linkedListed(JsonElement list, String wanted) {
        return list != null && list.isJsonPrimitive() && java.util.Arrays.asList(list.getAsString().split(",")).contains(wanted);
    }

    /** What a source names: "@me", "{today}", "=<json>", a number or a request field (null when the field is absent, empty or 0). */
    String linkedSource(JsonElement spec, JsonObject request, Integer userId) {
        if (!spec.isJsonPrimitive() || spec.getAsJsonPrimitive().isNumber() || spec.getAsJsonPrimitive().isBoolean()) return spec.getAsString();
        String s = spec.getAsString();
        if (s.equals("@me")) return userId == null ? "" : String.valueOf(userId);
        if (s.equals("{today}")) return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        if (s.equals("{year}")) return String.valueOf(java.time.LocalDate.now().getYear());
        if (s.equals("{month}")) return String.valueOf(java.time.LocalDate.now().getMonthValue());
        if (s.startsWith("=")) {
            JsonElement fixed = JsonParser.parseString(s.substring(1));
            return fixed.isJsonPrimitive() ? fixed.getAsString() : fixed.toString();
        }
        String value = string(request, s);
        return value == null || value.isEmpty() || value.equals("0") ? null : value;
    }

    /** A record as the asker sees it, with what the rule's derive, map and nest add. */
    JsonObject linkedView(JsonObject rule, JsonObject record, JsonObject request, Integer userId) {
        JsonObject out = view(rule, record, userId);
        if (rule.has("derive")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("derive").entrySet()) {
                JsonObject how = e.getValue().getAsJsonObject();
                String by = how.has("by") ? how.get("by").getAsString() : null;
                JsonElement key = out.get(how.has("key") ? how.get("key").getAsString() : "id");
                boolean mine = how.has("mine") && how.get("mine").getAsBoolean();
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject child : rows(how.get("table").getAsString())) {
                    if (by != null && (key == null || !key.isJsonPrimitive() || !linkedSame(child.get(by), key.getAsString()))) continue;
                    if (how.has("within") && (key == null || !key.isJsonPrimitive() || !linkedListed(child.get(how.get("within").getAsString()), key.getAsString()))) continue;
                    if (mine && !linkedSame(child.get("userID"), String.valueOf(userId))) continue;
                    if (how.has("match") && !how.getAsJsonObject("match").entrySet().stream().allMatch(m -> {
                        JsonElement mine2 = out.get(m.getValue().getAsString());
                        return mine2 != null && mine2.isJsonPrimitive() && linkedSame(child.get(m.getKey()), mine2.getAsString());
                    })) continue;
                    if (how.has("agree") && !linkedAgrees(how.getAsJsonObject("agree"), child, request, userId)) continue;
                    children.add(child);
                }
                if (how.has("count")) {
                    out.addProperty(e.getKey(), children.size());
                } else if (how.has("size")) {
                    // the number of items in a list field of the rows
                    int size = 0;
                    for (JsonObject child : children) {
                        JsonElement list = child.get(how.get("size").getAsString());
                        if (list != null && list.isJsonArray()) size += list.getAsJsonArray().size();
                    }
                    out.addProperty(e.getKey(), size);
                } else if (how.has("sum")) {
                    int sum = 0;
                    for (JsonObject child : children) if (child.has(how.get("sum").getAsString())) sum += child.get(how.get("sum").getAsString()).getAsInt();
                    out.addProperty(e.getKey(), sum);
                } else if (how.has("take")) {
                    JsonElement value = children.isEmpty() ? null : children.get(children.size() - 1).get(how.get("take").getAsString());
                    if (value != null) out.add(e.getKey(), value);
                    else if (how.has("default")) out.add(e.getKey(), how.get("default"));
                } else {
                    JsonArray list = new JsonArray();
                    for (JsonObject child : children) list.add(view(child, userId));
                    out.add(e.getKey(), list);
                }
            }
        }
        if (rule.has("map")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("map").entrySet()) {
                JsonObject how = e.getValue().getAsJsonObject();
                if (how.has("keep") && how.get("keep").getAsBoolean() && out.has(e.getKey())) continue;
                JsonElement from = out.get(how.get("from").getAsString());
                JsonObject values = how.getAsJsonObject("values");
                String value = from == null || !from.isJsonPrimitive() ? "" : from.getAsString();
                JsonElement mapped = values.has(value) ? values.get(value) : values.get("*");
                if (mapped != null) out.add(e.getKey(), mapped);
            }
        }
        if (rule.has("date")) {
            // {answerField: recordField}: the day part of a date-time
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("date").entrySet()) {
                JsonElement v = record.get(e.getValue().getAsString());
                if (v != null && v.isJsonPrimitive() && v.getAsString().length() >= 10) out.addProperty(e.getKey(), v.getAsString().substring(0, 10));
            }
        }
        if (rule.has("alias")) {
            // {answerField: recordField}: a field under the name the app reads
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("alias").entrySet()) {
                if (record.has(e.getValue().getAsString())) out.add(e.getKey(), record.get(e.getValue().getAsString()));
            }
        }
        if (rule.has("label")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("label").entrySet()) {
                JsonObject how = e.getValue().getAsJsonObject();
                JsonElement ids = out.get(how.get("from").getAsString());
                if (ids == null || !ids.isJsonPrimitive()) continue;
                List<String> names = new ArrayList<>();
                for (String id : ids.getAsString().split(",")) {
                    String name = linkedLabel(dictionaries.getAsJsonObject("paths").get(how.get("dict").getAsString()), id.trim());
                    if (name != null) names.add(name);
                }
                if (!names.isEmpty()) out.addProperty(e.getKey(), String.join(",", names));
            }
        }
        if (rule.has("nest")) out.add(rule.get("nest").getAsString(), out.deepCopy());
        return out;
    }

    /** The name ("…Name" field) of the first object in a dictionary whose id ("id" or "…Id") is the given one. */
    static String linkedLabel(JsonElement tree, String id) {
        if (tree == null) return null;
        if (tree.isJsonArray()) {
            for (JsonElement e : tree.getAsJsonArray()) {
                String name = linkedLabel(e, id);
                if (name != null) return name;
            }
        } else if (tree.isJsonObject()) {
            String name = null;
            boolean match = false;
            for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                if ((e.getKey().equals("id") || e.getKey().equals("areaId")) && linkedSame(e.getValue(), id)) match = true;
                if (name == null && e.getKey().endsWith("Name") && e.getValue().isJsonPrimitive()) name = e.getValue().getAsString();
            }
            if (match && name != null) return name;
            for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                String inner = e.getValue().isJsonPrimitive() ? null : linkedLabel(e.getValue(), id);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** Sets the fields of a "template" ({field: template with {id}, {me}, {today}, {now}, {$requestField}}). */
    void linkedTemplate(JsonObject rule, JsonObject record, JsonObject request, Integer userId) {
        if (!rule.has("template")) return;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("template").entrySet()) {
            String value = e.getValue().getAsString()
                    .replace("{id}", record.get("id").getAsString())
                    .replace("{me}", String.valueOf(userId))
                    .replace("{today}", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()))
                    .replace("{now}", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()))
                    .replace("{year}", String.valueOf(java.time.LocalDate.now().getYear()))
                    .replace("{month}", String.valueOf(java.time.LocalDate.now().getMonthValue()));
            for (Map.Entry<String, JsonElement> f : request.entrySet()) {
                if (f.getValue().isJsonPrimitive()) value = value.replace("{$" + f.getKey() + "}", f.getValue().getAsString());
            }
            value = value.replaceAll("\\{\\$[A-Za-z0-9_]+\\}", "");
            record.addProperty(e.getKey(), value);
        }
    }

    /** Writes the "datetime" fields ([fields]) of a record as "yyyy-MM-dd HH:mm:ss" (a date alone gets 00:00:00). */
    void linkedDatetime(JsonObject rule, JsonObject record) {
        if (!rule.has("datetime")) return;
        for (JsonElement f : rule.getAsJsonArray("datetime")) {
            JsonElement v = record.get(f.getAsString());
            if (v == null || !v.isJsonPrimitive()) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T](\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?").matcher(v.getAsString().trim());
            if (!m.find()) continue;
            record.addProperty(f.getAsString(), String.format(Locale.ROOT, "%s-%02d-%02d %02d:%s:%s", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? "00" : m.group(5), m.group(6) == null ? "00" : m.group(6)));
        }
    }

    /** Sets fields of a record from the record another request field names ("fromRecord"). */
    void linkedFromRecord(JsonObject rule, JsonObject record, JsonObject request) {
        if (!rule.has("fromRecord")) return;
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("fromRecord").entrySet()) {
            JsonObject how = e.getValue().getAsJsonObject();
            JsonElement id = request.get(how.get("by").getAsString());
            JsonObject other = id == null || !id.isJsonPrimitive() ? null : byIdIn(how.get("table").getAsString(), id.getAsInt());
            JsonElement value = other == null ? null : other.get(how.get("take").getAsString());
            if (how.has("values")) {
                JsonObject values = how.getAsJsonObject("values");
                String v = value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
                value = values.has(v) ? values.get(v) : values.get("*");
            }
            if (value != null) record.add(e.getKey(), value);
        }
    }

    /** A list as groups ({by, into, keep}): one object per value of "by", in ascending order, holding its rows. */
    List<JsonObject> linkedGroup(JsonObject how, List<JsonObject> rows) {
        String by = how.get("by").getAsString();
        java.util.TreeMap<String, JsonObject> groups = new java.util.TreeMap<>();
        for (JsonObject row : rows) {
            String value = row.has(by) ? row.get(by).getAsString() : "";
            JsonObject g = groups.get(value);
            if (g == null) {
                g = new JsonObject();
                g.add(by, row.get(by));
                if (how.has("keep")) for (JsonElement f : how.getAsJsonArray("keep")) if (row.has(f.getAsString())) g.add(f.getAsString(), row.get(f.getAsString()));
                g.add(how.get("into").getAsString(), new JsonArray());
                groups.put(value, g);
            }
            if (how.has("gather")) {
                // the items of a list field of the rows, in one list
                JsonElement v = row.get(how.get("gather").getAsString());
                if (v != null && v.isJsonArray()) g.getAsJsonArray(how.get("into").getAsString()).addAll(v.getAsJsonArray());
            } else if (how.has("pluck")) {
                // the distinct values of one field instead of the rows
                JsonElement v = row.get(how.get("pluck").getAsString());
                if (v != null && !g.getAsJsonArray(how.get("into").getAsString()).contains(v)) g.getAsJsonArray(how.get("into").getAsString()).add(v);
            } else {
                g.getAsJsonArray(how.get("into").getAsString()).add(row);
            }
        }
        List<JsonObject> list = new ArrayList<>(groups.values());
        if (how.has("order")) {
            String order = how.get("order").getAsString();
            list.sort(java.util.Comparator.comparingDouble(g -> {
                JsonArray members = g.getAsJsonArray(how.get("into").getAsString());
                JsonElement v = g.has(order) ? g.get(order) : members.get(0).isJsonObject() ? members.get(0).getAsJsonObject().get(order) : null;
                try {
                    return v == null ? Double.MAX_VALUE : v.getAsDouble();
                } catch (RuntimeException e) {
                    return Double.MAX_VALUE;
                }
            }));
        }
        return list;
    }

    JsonObject rule(String path) {
        for (Map.Entry<String, JsonElement> e : rules.entrySet()) {
            if (e.getKey().equalsIgnoreCase(path)) return e.getValue().getAsJsonObject();
        }
        return new JsonObject();
    }

    void set(JsonObject rule, JsonObject record) {
        if (rule.has("set")) rule.getAsJsonObject("set").entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        // "copy": {"ID": "id"} also keeps a record's field under the name the app's bean reads
        if (rule.has("copy")) rule.getAsJsonObject("copy").entrySet().forEach(e -> { if (record.has(e.getValue().getAsString())) record.add(e.getKey(), record.get(e.getValue().getAsString())); });
    }

    /** Rule field "stamp" ({field: prefix}): a created record gets field = prefix + its id (a group the server opens for it …). */
    void stamp(JsonObject rule, JsonObject record) {
        if (rule.has("stamp")) rule.getAsJsonObject("stamp").entrySet().forEach(e -> record.addProperty(e.getKey(), e.getValue().getAsString() + record.get("id").getAsInt()));
    }

    JsonObject answer(JsonObject rule, String fallback, JsonObject record, Integer userId) {
        switch (rule.has("returns") ? rule.get("returns").getAsString() : fallback) {
            case "true":
                return ok(new JsonPrimitive(true));
            case "record":
                return ok(view(rule, record, userId));
            case "empty":
                return ok(new JsonPrimitive(""));
            case "one": // the 1 some answers give for done
                return ok(new JsonPrimitive(1));
            case "rows":
                return ok(siblings(rule, record, userId));
            default:
                return ok(new JsonPrimitive(record.get("id").getAsInt()));
        }
    }

    /** The record an action names: by the rule's "by" field, else by id or "<table>ID". */
    JsonObject target(JsonObject rule, String table, String controller, JsonObject request) {
        if (rule.has("pick")) return picked(rule, table, request, asker);
        // "match": the request field whose value (not an id) names the record, e.g. a mobile number
        if (rule.has("match")) return find(table, rule.get("match").getAsString(), string(request, rule.get("match").getAsString()));
        // "or": more tables the record may be in (e.g. a comment or one of its replies), searched after the rule's own
        if (rule.has("or")) {
            JsonObject own = rule.deepCopy();
            own.remove("or");
            JsonObject found = target(own, table, controller, request);
            for (JsonElement t : rule.getAsJsonArray("or")) {
                if (found == null) found = target(own, t.getAsString(), t.getAsString(), request);
            }
            return found;
        }
        // "by" may list several request fields: the first that names a record wins
        if (rule.has("by") && rule.get("by").isJsonArray()) {
            for (JsonElement field : rule.getAsJsonArray("by")) {
                JsonObject own = rule.deepCopy();
                own.addProperty("by", field.getAsString());
                JsonObject found = target(own, table, controller, request);
                if (found != null) return found;
            }
            return null;
        }
        if (rule.has("by")) {
            JsonElement id = request.get(rule.get("by").getAsString());
            return id == null || !id.isJsonPrimitive() ? null : byIdIn(table, id.getAsInt());
        }
        JsonObject record = byId(table, request);
        return record != null ? record : byId(controller, request);
    }

    static String verb(String action) {
        if (startsAny(action, TOGGLE) || action.matches("add(follow|praise|like|collect)")) return "toggle";
        if (startsAny(action, DELETE)) return "delete";
        if (startsAny(action, UPDATE)) return "update";
        if (startsAny(action, CREATE)) return "create";
        if (startsAny(action, LIST) || (action.startsWith("get") && action.endsWith("list"))) return "list";
        return "other";
    }

    static boolean startsAny(String s, String[] prefixes) {
        for (String p : prefixes) if (s.startsWith(p)) return true;
        return false;
    }

    /** The kind of record an action works on: "addentry" and "getentrylist" both give "entry". */
    static String noun(String action, String verb) {
        String n = action.replaceFirst("^(get|add|create|apply|publish|save|insert|submit|update|edit|modify|remove|delete|del|search|list|query|find)", "");
        n = n.replaceFirst("(list|details|detail|info|byid)$", "");
        return n;
    }

    JsonObject create(String table, JsonObject request, Integer userId) {
        JsonObject record = new JsonObject();
        copyFields(request, record);
        int id = nextId++;
        record.addProperty("id", id);
        if (userId != null) {
            record.addProperty("userID", userId);
            JsonObject user = byIdIn("user", userId);
            if (user != null) {
                for (String f : new String[]{"nickName", "imgUrl"}) if (user.has(f)) record.add(f, user.get(f));
                if (user.has("nickName")) record.add("userName", user.get("nickName"));
                if (user.has("imgUrl")) record.add("userImgUrl", user.get("imgUrl"));
            }
        }
        record.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        rows(table).add(record);
        return record;
    }

    void copyFields(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : withoutPhonePaths(from).getAsJsonObject().entrySet()) {
            String k = e.getKey();
            if (k.equals("token") || k.equals("uts") || k.equals("sign") || k.equals("version") || k.equals("id") && to.has("id")) continue;
            to.add(k, e.getValue());
        }
    }

    /** A copy without the sending phone's own file paths (a video's localPath, compressionFilePath), at any depth: a server keeps a video's id and urls. */
    static JsonElement withoutPhonePaths(JsonElement value) {
        if (value.isJsonArray()) {
            JsonArray copy = new JsonArray();
            value.getAsJsonArray().forEach(item -> copy.add(withoutPhonePaths(item)));
            return copy;
        }
        if (!value.isJsonObject()) return value;
        JsonObject copy = new JsonObject();
        value.getAsJsonObject().entrySet().forEach(e -> { if (!e.getKey().equals("localPath") && !e.getKey().equals("compressionFilePath")) copy.add(e.getKey(), withoutPhonePaths(e.getValue())); });
        return copy;
    }

    JsonObject list(JsonObject rule, String table, JsonObject request, Integer userId, boolean mine) {
        if (rule.has("like")) rule = liked(rule);
        // "ignore": request fields that select nothing by themselves (e.g. an "id" that "in" matches elsewhere)
        JsonObject asked = request;
        if (rule.has("ignore")) {
            request = request.deepCopy();
            for (JsonElement f : rule.getAsJsonArray("ignore")) request.remove(f.getAsString());
        }
        List<JsonObject> matched = matching(table, request, userId, mine);
        filter(rule, matched, request, userId);
        // "in": {requestField: recordField} keeps the records whose comma-separated field holds the request's value
        if (rule.has("in")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("in").entrySet()) {
                String want = string(asked, e.getKey());
                String field = e.getValue().getAsString();
                if (want != null) matched.removeIf(r -> !r.has(field) || !java.util.Arrays.asList(r.get(field).getAsString().split(",")).contains(want));
            }
        }
        if (rule.has("followed")) {
            // "followed": only the records the asker marked with this kind (what they follow / collected)
            JsonPrimitive me = new JsonPrimitive(userId == null ? 0 : userId);
            String mark = "_" + rule.get("followed").getAsString();
            matched.removeIf(r -> !r.has(mark) || !r.getAsJsonArray(mark).contains(me));
        }
        if (rule.has("having")) {
            // "having": {"field": arrayField, "where": {f: v}} only records whose array holds an element with those values
            JsonObject having = rule.getAsJsonObject("having");
            String field = having.get("field").getAsString();
            JsonObject where = having.getAsJsonObject("where");
            matched.removeIf(r -> !r.has(field) || !r.get(field).isJsonArray() || java.util.stream.StreamSupport.stream(r.getAsJsonArray(field).spliterator(), false)
                    .noneMatch(el -> el.isJsonObject() && where.entrySet().stream().allMatch(w -> el.getAsJsonObject().has(w.getKey())
                            && el.getAsJsonObject().get(w.getKey()).getAsString().equals(w.getValue().getAsString()))));
        }
        if (rule.has("owner")) {
            // "owner": the request field naming the user whose records are listed (the asker's own when 0)
            JsonElement who = request.get(rule.get("owner").getAsString());
            int owner = who == null || !who.isJsonPrimitive() || who.getAsInt() == 0 ? (userId == null ? -1 : userId) : who.getAsInt();
            matched.removeIf(r -> !r.has("userID") || r.get("userID").getAsInt() != owner);
        }
        if (rule.has("besides")) {
            // "besides": the request field naming the record asked about, left out (other yards like this one)
            String besides = string(asked, rule.get("besides").getAsString());
            matched.removeIf(r -> r.get("id").getAsString().equals(besides));
        }
        if (rule.has("expand")) matched = expanded(rule.getAsJsonObject("expand"), matched);
        String keyword = string(request, "keyword");
        if (keyword != null && !keyword.isEmpty()) matched.removeIf(r -> !r.toString().contains(keyword));
        java.util.Collections.reverse(matched);
        if (rule.has("near")) near(rule.getAsJsonObject("near"), matched, asked);
        int size = request.has("pageSize") ? request.get("pageSize").getAsInt() : 20;
        int index = request.has("pageIndex") ? request.get("pageIndex").getAsInt() : 0;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, index * size); i < Math.min(matched.size(), (index + 1) * size); i++) {
            page.add(view(rule, matched.get(i), userId));
        }
        return envelope(OK, "ok", page, matched.size());
    }

    /** The records of a table whose fields agree with the request's id-like fields (and the asker's own, if mine). */
    List<JsonObject> matching(String table, JsonObject request, Integer userId, boolean mine) {
        List<JsonObject> matched = new ArrayList<>();
        Map<String, JsonElement> filters = ids(request);
        for (JsonObject record : rows(table)) {
            boolean keep = !mine || record.has("userID") && userId != null && record.get("userID").getAsInt() == userId;
            for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
                JsonElement value = record.get(f.getKey());
                if (value != null && value.isJsonPrimitive() && !value.getAsString().equals(f.getValue().getAsString())) keep = false;
            }
            if (keep) matched.add(record);
        }
        return matched;
    }

    /** The id-like request fields ("placeID", "clubID" …) that select records, the asker's userID left out. */
    static Map<String, JsonElement> ids(JsonObject request) {
        Map<String, JsonElement> ids = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            String k = e.getKey();
            if ((k.endsWith("ID") || k.endsWith("Id") || k.equals("id")) && !k.equals("userID") && !k.equals("indentityID")
                    && !k.equals("wildFireClientId") && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()
                    && !e.getValue().getAsString().equals("0")) {
                ids.put(k, e.getValue());
            }
        }
        return ids;
    }

    /** A record as the asker sees it: its follow/praise state, the private lists left out. */
    JsonObject view(JsonObject rule, JsonObject record, Integer userId) {
        JsonObject out = view(record, userId);
        show(rule, record, out, userId);
        // "as": {answerField: field} repeats a field of the answer (stored or computed) under the name the app reads
        if (rule.has("as")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("as").entrySet()) {
                if (out.has(e.getValue().getAsString())) out.add(e.getKey(), out.get(e.getValue().getAsString()));
            }
        }
        // "count": {field: {table, by}} the number of records of a table whose "by" field is this record's id
        if (rule.has("count")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("count").entrySet()) {
                JsonObject how = e.getValue().getAsJsonObject();
                String by = how.get("by").getAsString();
                out.addProperty(e.getKey(), rows(how.get("table").getAsString()).stream()
                        .filter(child -> child.has(by) && child.get(by).getAsString().equals(record.get("id").getAsString())).count());
            }
        }
        if (rule.has("attach")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("attach").entrySet()) {
                JsonObject how = e.getValue().getAsJsonObject();
                JsonArray children = new JsonArray();
                String by = how.get("by").getAsString();
                for (JsonObject child : rows(how.get("table").getAsString())) {
                    if (child.has(by) && child.get(by).getAsString().equals(record.get("id").getAsString())) children.add(view(child, userId));
                }
                out.add(e.getKey(), children);
            }
        }
        return out;
    }

    JsonObject view(JsonObject record, Integer userId) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (!e.getKey().startsWith("_") && !e.getKey().equals("password")) out.add(e.getKey(), e.getValue());
        }
        JsonPrimitive me = new JsonPrimitive(userId == null ? 0 : userId);
        for (String kind : new String[]{"follow", "praise"}) {
            JsonArray who = record.getAsJsonArray("_" + kind);
            out.addProperty(kind + "Status", who != null && who.contains(me) ? 1 : 0);
        }
        return out;
    }

    JsonObject byId(String table, JsonObject request) {
        String stem = table.contains(".") ? table.substring(table.indexOf('.') + 1) : table;
        JsonElement id = request.get("id");
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (e.getKey().equalsIgnoreCase(stem + "id") || e.getKey().equalsIgnoreCase(table + "id")) id = e.getValue();
        }
        if (id == null || !id.isJsonPrimitive()) return null;
        try {
            return byIdIn(table, id.getAsInt());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    JsonObject byIdIn(String table, int id) {
        for (JsonObject record : rows(table)) if (record.get("id").getAsInt() == id) return record;
        return null;
    }

    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject record : rows(table)) {
            if (record.has(field) && record.get(field).getAsString().equals(value)) return record;
        }
        return null;
    }

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    static String string(JsonObject request, String field) {
        JsonElement e = request.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- verb "object", its lists' field "via" (records of things the asker follows) ----

    /**
     * "object": an object with one list per entry of "lists" ({name: {"table": t, "via": …}}), each
     * of the table's records that the request's ids select, newest first; "via": {"field": f,
     * "table": t, "followed": kind} keeps the records whose f is the id of a record of t that the
     * asker has toggled on for that kind (follow, praise).
     */
    JsonObject object(JsonObject rule, JsonObject request, Integer userId) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("lists").entrySet()) {
            JsonObject how = e.getValue().getAsJsonObject();
            List<JsonObject> matched = matching(how.get("table").getAsString(), request, userId, false);
            if (how.has("via")) {
                JsonObject via = how.getAsJsonObject("via");
                String field = via.get("field").getAsString(), kind = "_" + via.get("followed").getAsString();
                JsonPrimitive me = new JsonPrimitive(userId == null ? 0 : userId);
                matched.removeIf(r -> {
                    JsonElement id = r.get(field);
                    JsonObject owner = id == null || !id.isJsonPrimitive() ? null : byIdIn(via.get("table").getAsString(), id.getAsInt());
                    return owner == null || !owner.has(kind) || !owner.getAsJsonArray(kind).contains(me);
                });
            }
            java.util.Collections.reverse(matched);
            JsonArray rows = new JsonArray();
            for (JsonObject record : matched) rows.add(view(how, record, userId));
            out.add(e.getKey(), rows);
        }
        return ok(out);
    }

    // ---- verb "grouped" (chat: a user's emoji list, in groups by kind) ----

    /**
     * "grouped": the table's records (the asker's own with "mine") as groups, "group": {by, into,
     * always}: one object per value of the record field "by", [{by: value, into: [records]}], in the
     * order first seen; "always" lists the values whose group is answered even when it has no records.
     */
    JsonObject grouped(JsonObject rule, String table, JsonObject request, Integer userId, boolean mine) {
        JsonObject how = rule.getAsJsonObject("group");
        String by = how.get("by").getAsString(), into = how.get("into").getAsString();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        if (how.has("always")) {
            for (JsonElement value : how.getAsJsonArray("always")) groupOf(groups, by, into, value);
        }
        for (JsonObject record : matching(table, request, userId, mine)) {
            JsonElement value = record.has(by) ? record.get(by) : com.google.gson.JsonNull.INSTANCE;
            groupOf(groups, by, into, value).getAsJsonArray(into).add(view(rule, record, userId));
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return ok(out);
    }

    static JsonObject groupOf(Map<String, JsonObject> groups, String by, String into, JsonElement value) {
        return groups.computeIfAbsent(value.toString(), k -> {
            JsonObject g = new JsonObject();
            g.add(by, value);
            g.add(into, new JsonArray());
            return g;
        });
    }

    /**
     * "deleteall" (chat: deleting several emoji at once): deletes the table's records (the asker's
     * own with "mine") whose field "field" is one of the comma-separated values of the request field
     * "from"; none found is the error envelope.
     */
    JsonObject deleteAll(JsonObject rule, String table, JsonObject request, Integer userId, boolean mine) {
        String field = rule.get("field").getAsString(), listed = string(request, rule.get("from").getAsString());
        java.util.Set<String> values = new java.util.HashSet<>(java.util.Arrays.asList((listed == null ? "" : listed).split(",")));
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject record : matching(table, new JsonObject(), userId, mine)) {
            if (record.has(field) && values.contains(record.get(field).getAsString())) gone.add(record);
        }
        if (gone.isEmpty()) return failed("记录不存在");
        for (List<JsonObject> rows : tables.values()) rows.removeAll(gone);
        return ok(new JsonPrimitive(""));
    }

    // ---- rule field rename, verbs first and into, returns rows (community part) ----

    /** "rename": {requestField: name}: the request's field is read under another name (a detail's "id" naming the parent of listed rows). */
    JsonObject renamed(JsonObject rule, JsonObject request) {
        if (!rule.has("rename")) return request;
        JsonObject out = request.deepCopy();
        for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("rename").entrySet()) {
            JsonElement value = out.remove(e.getKey());
            if (value != null) out.add(e.getValue().getAsString(), value);
        }
        return out;
    }

    /**
     * Verb "first": a field ("get", default id) of the record "pick" names (the last one whose fields
     * agree), else the "else" value (default 0): the asker's ongoing request, their status.
     */
    JsonObject first(JsonObject rule, String table, JsonObject request, Integer userId) {
        JsonObject record = rule.has("pick") ? picked(rule, table, request, userId) : null;
        JsonElement value = record == null ? null : record.get(rule.has("get") ? rule.get("get").getAsString() : "id");
        return ok(value != null ? value : rule.has("else") ? rule.get("else") : new JsonPrimitive(0));
    }

    /** "returns": "rows" with "rows": {table, by}: the records of the table sharing the record's "by" field (the rescuers of the help one of them updated). */
    JsonArray siblings(JsonObject rule, JsonObject record, Integer userId) {
        JsonObject how = rule.getAsJsonObject("rows");
        String by = how.get("by").getAsString();
        JsonArray out = new JsonArray();
        for (JsonObject r : rows(how.get("table").getAsString())) {
            if (r.has(by) && record.has(by) && r.get(by).getAsString().equals(record.get(by).getAsString())) out.add(view(r, userId));
        }
        return out;
    }

    /** Verb "into": a list answered as one field ("into": name) of an object, as a few answers hold several lists. */
    JsonObject into(JsonObject rule, String table, JsonObject request, Integer userId, boolean mine) {
        JsonObject data = new JsonObject();
        data.add(rule.get("into").getAsString(), list(rule, table, request, userId, mine).get("data"));
        return ok(data);
    }
}
