// Stand-in for the NetEase NIM SDK: the message store of the IM service. sendMessage stores a message and
// sends it through the IM server (backend.ImServer, see ImLink), which hands it to the other party or the
// team's members; what the server hands in for the logged-in account (received) is stored as well, and one
// from another account counts as received. saveMessageToLocal stores one that the app's own code hands in.
// Session histories, recent contacts and unread counts are read from what was stored; the MsgServiceObserve
// observers are told of each change. Clearing a session's unread count tells the IM server the session is
// read up to its last received message; one the server hands in as read (after another account signed in
// here) adds no unread count.
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import backend.ImLink;
import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.local.Notifier;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    /** setChattingAccount value: the user is in no session. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;
    /** setChattingAccount value: the user is in the session list, no unread counts are added. */
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";

    private final Map<String, List<IMMessage>> histories = new HashMap<>();
    private final Map<String, RecentContact> recents = new HashMap<>();
    /** The IM server's seq of the last message received, by session. */
    private final Map<String, Long> lastSeq = new HashMap<>();
    private MsgAttachmentParser customParser;
    private String chattingAccount;
    private SessionTypeEnum chattingType;

    private static String key(String sessionId, SessionTypeEnum type) {
        return type.getValue() + "/" + sessionId;
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        if (message == null || TextUtils.isEmpty(message.getSessionId())) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        message.setDirect(MsgDirectionEnum.Out);
        message.setFromAccount(account);
        message.setTime(System.currentTimeMillis());
        JsonObject body = new JsonObject();
        body.addProperty("from", account);
        body.addProperty("to", message.getSessionId());
        body.addProperty("group", message.getSessionType() == SessionTypeEnum.Team);
        JsonObject sent = new Gson().toJsonTree(message).getAsJsonObject();
        if (message.getAttachment() != null) {
            sent.addProperty("attachStr", message.getAttachment().toJson(false));
        }
        body.add("message", sent);
        if (account == null || ImLink.NIM.post("send", body) == null) {
            message.setStatus(MsgStatusEnum.fail);
            notifyRecent(store(message, resend));
            return LocalFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        message.setStatus(MsgStatusEnum.success);
        notifyRecent(store(message, resend));
        return LocalFuture.success(null);
    }

    private static void notifyRecent(RecentContact contact) {
        NIMClient.getService(MsgServiceObserve.class).recentContact.notify(Collections.singletonList(contact));
    }

    /**
     * Stores a message handed in by the app. One from another account counts as received: it adds to the
     * unread count unless its session is the chatting one, and with notify the receive observers and the
     * status-bar notice are told of it.
     */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        boolean incoming = message.getFromAccount() != null && !message.getFromAccount().equals(account);
        if (incoming) {
            message.setDirect(MsgDirectionEnum.In);
            if (message.getStatus() == MsgStatusEnum.sending) {
                message.setStatus(MsgStatusEnum.success);
            }
        }
        RecentContact contact = store(message, false);
        if (incoming && !isChatting(message)) {
            contact.setUnreadCount(contact.getUnreadCount() + 1);
        }
        notifyRecent(contact);
        if (incoming && notify) {
            NIMClient.getService(MsgServiceObserve.class).receiveMessage.notify(Collections.singletonList(message));
            if (!isChatting(message)) {
                Notifier.notify(message);
            }
        }
        return LocalFuture.success(null);
    }

    /**
     * Messages the IM server hands in for the logged-in account (from ImLink, on the main looper): those
     * not stored yet; in a P2P session the session of one from another account is that account.
     */
    public void received(JsonArray batch) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        for (JsonElement e : batch) {
            JsonObject sent = e.getAsJsonObject();
            String from = sent.get("from").getAsString();
            JsonObject m = sent.getAsJsonObject("message");
            if (!sent.get("group").getAsBoolean() && !from.equals(account)) {
                m.addProperty("sessionId", from);
            }
            IMMessage message = new Gson().fromJson(m, IMMessage.class);
            if (has(message)) {
                continue;
            }
            message.setFromAccount(from);
            message.setStatus(MsgStatusEnum.success);
            synchronized (this) {
                lastSeq.put(key(message.getSessionId(), message.getSessionType()), sent.get("seq").getAsLong());
            }
            if (sent.has("read")) {
                message.setDirect(from.equals(account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
                notifyRecent(store(message, false));
            } else {
                saveMessageToLocal(message, true);
            }
        }
    }

    /** Tells the IM server the session is read up to its last received message. */
    private void read(RecentContact contact) {
        Long seq;
        synchronized (this) {
            seq = lastSeq.get(key(contact.getContactId(), contact.getSessionType()));
        }
        if (seq != null) {
            JsonObject body = new JsonObject();
            body.addProperty("account", NIMClient.getService(AuthService.class).getAccount());
            body.addProperty("with", contact.getContactId());
            body.addProperty("seq", seq);
            ImLink.NIM.post("read", body);
        }
    }

    private synchronized boolean has(IMMessage message) {
        List<IMMessage> history = histories.get(key(message.getSessionId(), message.getSessionType()));
        if (history != null) {
            for (IMMessage m : history) {
                if (m.isTheSame(message)) {
                    return true;
                }
            }
        }
        return false;
    }

    private RecentContact store(IMMessage message, boolean resend) {
        String k = key(message.getSessionId(), message.getSessionType());
        synchronized (this) {
            List<IMMessage> history = histories.get(k);
            if (history == null) {
                history = new ArrayList<>();
                histories.put(k, history);
            }
            if (resend) {
                for (int i = history.size() - 1; i >= 0; i--) {
                    if (history.get(i).isTheSame(message)) {
                        history.remove(i);
                    }
                }
            }
            history.add(message);
        }
        RecentContact contact = recentOf(message.getSessionId(), message.getSessionType());
        contact.setLastMessage(message);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.msgStatus.notify(message);
        return contact;
    }

    private synchronized RecentContact recentOf(String sessionId, SessionTypeEnum type) {
        String k = key(sessionId, type);
        RecentContact contact = recents.get(k);
        if (contact == null) {
            contact = new RecentContact(sessionId, type);
            recents.put(k, contact);
        }
        return contact;
    }

    private boolean isChatting(IMMessage message) {
        if (MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) {
            return true;
        }
        return chattingAccount != null && chattingAccount.equals(message.getSessionId())
                && chattingType == message.getSessionType();
    }

    /**
     * Messages of the anchor's session next to the anchor's time: older ones for QUERY_OLD (an anchor time
     * of 0 means "now"), newer ones for QUERY_NEW; at most limit, those nearest the anchor, in time order
     * when asc is true, else newest first.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return LocalFuture.success(queryMessageListExBlock(anchor, direction, limit, asc));
    }

    public synchronized List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> history = histories.get(key(anchor.getSessionId(), anchor.getSessionType()));
        List<IMMessage> result = new ArrayList<>();
        if (history != null) {
            long t = anchor.getTime();
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                for (int i = history.size() - 1; i >= 0 && result.size() < limit; i--) {
                    IMMessage m = history.get(i);
                    if (!m.isTheSame(anchor) && (t == 0 || m.getTime() <= t)) {
                        result.add(m);
                    }
                }
                Collections.reverse(result);
            } else {
                for (int i = 0; i < history.size() && result.size() < limit; i++) {
                    IMMessage m = history.get(i);
                    if (!m.isTheSame(anchor) && m.getTime() >= t) {
                        result.add(m);
                    }
                }
            }
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return result;
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return LocalFuture.success(queryRecentContactsBlock());
    }

    /** The recent contacts, latest message first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact contact : recents.values()) {
            total += contact.getUnreadCount();
        }
        return total;
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact contact;
        synchronized (this) {
            contact = recents.get(key(account, sessionType));
        }
        if (contact != null && contact.getUnreadCount() != 0) {
            contact.setUnreadCount(0);
            read(contact);
            notifyRecent(contact);
        }
    }

    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            for (RecentContact contact : recents.values()) {
                if (contact.getUnreadCount() != 0) {
                    contact.setUnreadCount(0);
                    changed.add(contact);
                }
            }
        }
        changed.forEach(this::read);
        if (!changed.isEmpty()) {
            NIMClient.getService(MsgServiceObserve.class).recentContact.notify(changed);
        }
    }

    /** Removes the session from the recent contacts; its history stays. */
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentContact contact;
        synchronized (this) {
            contact = recents.remove(key(account, sessionType));
        }
        if (contact != null) {
            NIMClient.getService(MsgServiceObserve.class).recentContactDeleted.notify(contact);
        }
    }

    /**
     * The session the user is looking at (MSG_CHATTING_ACCOUNT_ALL: the session list; NONE: none). Its
     * unread count is cleared and messages arriving in it add none.
     */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        chattingType = sessionType;
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        }
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        customParser = parser;
    }

    public MsgAttachmentParser getCustomAttachmentParser() {
        return customParser;
    }

    /** Drops the sessions of the previous account (the IM server hands in the new account's). */
    public synchronized void clearAccountData() {
        histories.clear();
        recents.clear();
        lastSeq.clear();
    }
}
