/*
 * Part of the backend stand-in: the server side of the two IM SDKs (NetEase NIM and Wildfire), which
 * cannot be had. BackendServer hands it the paths under /im/; the stand-ins post JSON to them over the
 * same setting `app.backend`. It keeps each account's messages (send: a single chat reaches both
 * parties, a group chat every member; sync: an account's messages after a sequence number, those up
 * to the account's read mark of their conversation marked read; read: that mark; upload: a message's
 * file, stored and served like the app's own uploads), the groups
 * the app's own calls make or change (members), and answers a group (group) and a user (user: name and
 * avatar of the backend's user "u<id>"). A group the backend made with an exercise, a club, a
 * community or a help request takes its name, owner and members from the backend's stored records (a
 * help request's: its content, its asker, and the asker and rescuers of help.user), with the server's
 * own account as one more member; the app's IM calls add or remove members beside those records. A notice
 * the backend writes for a user reaches them as a NIM message from the system account of its kind.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class ImServer {

    /** The server's own account: it makes the groups of exercises, clubs, communities and help requests and stays in them. */
    static final String SERVER_ACCOUNT = "yueyexia_system";
    /** Groups the backend makes: table, fields holding the group id, member table, its link field, the record field it links to, name and picture fields, the member's field that must be 1 (none: every member row). */
    static final String[][] MADE = {
            {"activity", "wildFireGroupId,groupIDExtend", "activity.user", "activityID", "id", "activityName", "coverImgUrl", "status"},
            {"club", "wildFireGroupId,groupIDExtend", "club.user", "clubID", "id", "clubName", "logoImgUrl", "status"},
            {"group", "groupIDExtend", "group.user", "groupIDExtend", "groupIDExtend", "groupName", "imgUrl", "status"},
            {"help", "roomID,wildFireGroupId", "help.user", "helpID", "id", "content", "userImgUrl", ""},
    };

    final BackendServer backend;
    /** Messages by "<sdk>/<account>", in the order they were sent. */
    final Map<String, List<JsonObject>> inboxes = new HashMap<>();
    /** Groups by id, as the app's IM calls made or changed them: name, portrait, owner, members, removed. */
    final Map<String, JsonObject> groups = new HashMap<>();
    /** Read marks by "<sdk>/<account>": the seq of the last message read, by the other party or group. */
    final Map<String, Map<String, Long>> reads = new HashMap<>();
    long seq;

    ImServer(BackendServer backend) {
        this.backend = backend;
    }

    void handle(HttpExchange exchange, String action) throws IOException {
        JsonObject request;
        if (action.equals("upload")) {
            // a multipart file, which the backend stores and serves under /files/
            request = backend.readRequest(exchange);
        } else {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            request = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        JsonElement answer;
        synchronized (backend) {
            answer = answer(action, request);
        }
        backend.send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    JsonElement answer(String action, JsonObject request) {
        String id = BackendServer.string(request, "id");
        switch (action) {
            case "send": {
                // {sdk, from, to, group, message}: stored for the sender and each recipient
                JsonObject stored = request.deepCopy();
                stored.addProperty("seq", ++seq);
                stored.addProperty("time", System.currentTimeMillis());
                Set<String> to = new LinkedHashSet<>();
                to.add(BackendServer.string(request, "from"));
                if (request.get("group").getAsBoolean()) {
                    JsonObject group = group(BackendServer.string(request, "to"));
                    if (group != null) group.getAsJsonArray("members").forEach(m -> to.add(m.getAsString()));
                } else {
                    to.add(BackendServer.string(request, "to"));
                }
                for (String account : to) {
                    inboxes.computeIfAbsent(BackendServer.string(request, "sdk") + "/" + account, k -> new ArrayList<>()).add(stored);
                }
                return stored;
            }
            case "upload": {
                // {files: [url]}: the url of the uploaded file
                JsonObject stored = new JsonObject();
                stored.add("url", request.getAsJsonArray("files").get(0));
                return stored;
            }
            case "sync": {
                // {sdk, account, since}: the account's messages after seq "since", with "read" up to its read mark
                JsonArray list = new JsonArray();
                long since = request.get("since").getAsLong();
                String account = BackendServer.string(request, "account"), inbox = BackendServer.string(request, "sdk") + "/" + account;
                for (JsonObject m : inboxes.getOrDefault(inbox, new ArrayList<>())) {
                    if (m.get("seq").getAsLong() <= since) continue;
                    String from = BackendServer.string(m, "from"), with = m.get("group").getAsBoolean() || from.equals(account) ? BackendServer.string(m, "to") : from;
                    if (m.get("seq").getAsLong() <= reads.getOrDefault(inbox, new HashMap<>()).getOrDefault(with, 0L)) {
                        m = m.deepCopy();
                        m.addProperty("read", true);
                    }
                    list.add(m);
                }
                return list;
            }
            case "read": {
                // {sdk, account, with, seq}: the account has read its conversation with "with" (the other party or the group) up to seq
                reads.computeIfAbsent(BackendServer.string(request, "sdk") + "/" + BackendServer.string(request, "account"), k -> new HashMap<>())
                        .merge(BackendServer.string(request, "with"), request.get("seq").getAsLong(), Math::max);
                return new JsonObject();
            }
            case "members": {
                // {id, by, add: [...], remove: [...], apply: account, name, portrait}: a group not known yet is made, owned by "by"
                JsonObject group = groups.get(id);
                boolean made = record(id) != null;
                if (group == null && (request.has("add") || made)) {
                    group = new JsonObject();
                    group.addProperty("owner", BackendServer.string(request, "by"));
                    group.add("members", new JsonArray());
                    group.add("removed", new JsonArray());
                    groups.put(id, group);
                }
                if (group == null) return new JsonObject();
                JsonArray members = group.getAsJsonArray("members"), removed = group.getAsJsonArray("removed");
                // applying to a group the backend made waits for the backend to accept the member
                if (request.has("apply") && !made) members.add(request.get("apply"));
                for (JsonElement m : request.has("add") ? request.getAsJsonArray("add") : new JsonArray()) {
                    removed.remove(m);
                    if (!members.contains(m)) members.add(m);
                }
                for (JsonElement m : request.has("remove") ? request.getAsJsonArray("remove") : new JsonArray()) {
                    members.remove(m);
                    if (!removed.contains(m)) removed.add(m);
                }
                for (String f : new String[]{"name", "portrait"}) if (request.has(f)) group.add(f, request.get(f));
                return group(id);
            }
            case "group": {
                JsonObject group = group(id);
                return group == null ? new JsonObject() : group;
            }
            case "user": {
                // {id: "u<id>"}: the backend user's name and avatar
                JsonObject user = id != null && id.matches("u\\d+") ? backend.byIdIn("user", Integer.parseInt(id.substring(1))) : null;
                JsonObject info = new JsonObject();
                if (user != null) {
                    info.addProperty("id", id);
                    if (user.has("nickName")) info.add("name", user.get("nickName"));
                    if (user.has("imgUrl")) info.add("avatar", user.get("imgUrl"));
                }
                return info;
            }
            default:
                return new JsonObject();
        }
    }

    /**
     * A record the backend wrote: a notice (of a "message." table, for its "userID") or an application
     * (of "apply", for "friendNameExtend") reaches its user as a NIM text message with its text, from the
     * system account the app opens that kind's list for.
     */
    void notice(String table, JsonObject record) {
        String to, text;
        if ("apply".equals(table)) {
            to = BackendServer.string(record, "friendNameExtend");
            text = BackendServer.string(record, "validateInfo");
        } else if (table != null && table.startsWith("message.") && record.has("userID")) {
            to = "u" + record.get("userID").getAsString();
            text = BackendServer.string(record, record.has("content") ? "content" : "title");
        } else {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        message.addProperty("sessionType", "P2P");
        message.addProperty("msgType", "text");
        message.addProperty("content", text);
        message.addProperty("time", System.currentTimeMillis());
        JsonObject request = new JsonObject();
        request.addProperty("sdk", "nim");
        request.addProperty("from", table.equals("message.activity") ? "yueyexia_activity" : table.equals("message.help") ? "yueyexia_sos"
                : table.equals("message.comment") || table.equals("message.praise") ? "yueyexia_comment" : SERVER_ACCOUNT);
        request.addProperty("to", to);
        request.addProperty("group", false);
        request.add("message", message);
        answer("send", request);
    }

    /** The backend's record of the exercise, club, community or help request whose group this is, with its row of MADE; or null. */
    Object[] record(String id) {
        if (id == null) return null;
        for (String[] made : MADE) {
            for (JsonObject r : backend.rows(made[0])) {
                for (String f : made[1].split(",")) {
                    if (r.has(f) && id.equals(r.get(f).getAsString())) return new Object[]{r, made};
                }
            }
        }
        return null;
    }

    /** The group as the stand-ins read it: {id, name, portrait, owner, members}; null when no such group. */
    JsonObject group(String id) {
        JsonObject own = groups.get(id);
        Object[] found = record(id);
        if (own == null && found == null) return null;
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        Set<String> members = new LinkedHashSet<>();
        if (found != null) {
            JsonObject r = (JsonObject) found[0];
            String[] made = (String[]) found[1];
            if (r.has(made[5])) group.add("name", r.get(made[5]));
            if (r.has(made[6])) group.add("portrait", r.get(made[6]));
            if (r.has("userID")) group.addProperty("owner", "u" + r.get("userID").getAsInt());
            // the accepted members of the record (its member field 1, or every member row where MADE names none)
            for (JsonObject m : backend.rows(made[2])) {
                if (m.has(made[3]) && m.get(made[3]).getAsString().equals(r.get(made[4]).getAsString())
                        && (made[7].isEmpty() || m.has(made[7]) && m.get(made[7]).getAsInt() == 1) && m.has("userID")) {
                    members.add("u" + m.get("userID").getAsInt());
                }
            }
            members.add(SERVER_ACCOUNT);
        }
        if (own != null) {
            // a name or picture the app's calls set replaces the record's; the record's owner stays
            for (String f : new String[]{"name", "portrait", "owner"}) if (own.has(f) && !own.get(f).isJsonNull() && (!f.equals("owner") || !group.has(f))) group.add(f, own.get(f));
            own.getAsJsonArray("members").forEach(m -> members.add(m.getAsString()));
            own.getAsJsonArray("removed").forEach(m -> members.remove(m.getAsString()));
        }
        JsonArray list = new JsonArray();
        members.forEach(m -> list.add(new JsonPrimitive(m)));
        group.add("members", list);
        return group;
    }
}
