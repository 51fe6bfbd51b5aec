// Stand-in for the NetEase NIM SDK: the user profiles of the IM service. An account not seen before gets
// its name and avatar from the IM server (backend.ImServer: the backend's user of that account, see ImLink);
// the app may fill a profile further through its setters.
package com.netease.nimlib.sdk.uinfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import backend.ImLink;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    public synchronized NimUserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        NimUserInfo info = users.get(account);
        if (info == null) {
            info = new NimUserInfo(account);
            JsonObject body = new JsonObject();
            body.addProperty("id", account);
            JsonElement answer = ImLink.NIM.post("user", body);
            if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("id")) {
                JsonObject user = answer.getAsJsonObject();
                info.setName(user.has("name") ? user.get("name").getAsString() : null);
                info.setAvatar(user.has("avatar") ? user.get("avatar").getAsString() : null);
            }
            if (answer != null) {
                users.put(account, info);
            }
        }
        return info;
    }
}
