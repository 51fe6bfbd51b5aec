// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.ChatManager (the IM SDK): the IM
// service of the app. Messages go through the IM server of the backend stand-in (backend.ImServer, at
// /im/ of the address the setting `app.backend` names), which hands them to the other party or the
// group's members (an image's or file's local file is uploaded to it first, and the others get its
// url); while connected, the user's messages come in from it (received, on the main looper). They
// are stored per conversation (when their content is persisted), so history, the conversation list
// and unread counts show them; clearing a conversation's unread status tells the server it is read up to
// its last received message, and one the server hands in as read (after another user connected here)
// comes in read. Groups (name, owner, members) and users (name,
// avatar) are answered by the server and kept here; every change is told to the registered
// listeners, on the caller's thread. A message decodes by its registered content type: the built-in
// ones, and those the chat UI kit registers as the service starts (the contents of the app's message
// view holders); one of another type is dropped.
package cn.wildfirechat.remote;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bellebex.kit.conversation.message.viewholder.MessageViewHolderManager;

import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.message.AddParticipantsMessageContent;
import cn.wildfirechat.message.FileMessageContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.TypingMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent;
import cn.wildfirechat.message.notification.CreateGroupNotificationContent;
import cn.wildfirechat.message.notification.DismissGroupNotificationContent;
import cn.wildfirechat.message.notification.GroupJoinTypeNotificationContent;
import cn.wildfirechat.message.notification.GroupMuteNotificationContent;
import cn.wildfirechat.message.notification.GroupPrivateChatNotificationContent;
import cn.wildfirechat.message.notification.GroupSetManagerNotificationContent;
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.message.notification.QuitGroupNotificationContent;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.message.notification.TipNotificationContent;
import cn.wildfirechat.message.notification.TransferGroupOwnerNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.ImLink;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatManager {

    private static ChatManager instance;

    private final Context context;
    private final String clientId = UUID.randomUUID().toString();

    private String userId;
    private int connectionStatus = ConnectionStatus.ConnectionStatusUnconnected;
    private long lastMessageId;
    /** The server's numbers of the messages stored here. */
    private final Set<Long> seen = new HashSet<>();
    /** The server's number of the last message received, by conversation. */
    private final Map<Conversation, Long> lastSeq = new HashMap<>();

    private final Map<Integer, Class<? extends MessageContent>> contentTypes = new HashMap<>();
    private final Map<Conversation, List<Message>> messages = new LinkedHashMap<>();
    private final Map<Conversation, ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Map<String, Map<String, GroupMember>> groupMembers = new HashMap<>();

    private final List<OnReceiveMessageListener> receiveMessageListeners = new CopyOnWriteArrayList<>();
    private final List<OnSendMessageListener> sendMessageListeners = new CopyOnWriteArrayList<>();
    private final List<OnConversationInfoUpdateListener> conversationInfoUpdateListeners = new CopyOnWriteArrayList<>();
    private final List<OnRemoveConversationListener> removeConversationListeners = new CopyOnWriteArrayList<>();
    private final List<OnClearMessageListener> clearMessageListeners = new CopyOnWriteArrayList<>();
    private final List<OnGroupInfoUpdateListener> groupInfoUpdateListeners = new CopyOnWriteArrayList<>();
    private final List<OnGroupMembersUpdateListener> groupMembersUpdateListeners = new CopyOnWriteArrayList<>();
    private final List<OnConnectionStatusChangeListener> connectionStatusListeners = new CopyOnWriteArrayList<>();

    private ChatManager(Context context) {
        this.context = context;
        for (Class<? extends MessageContent> type : builtInContents()) {
            registerMessageContent(type);
        }
        MessageViewHolderManager.registerMessageContents(this);
    }

    @SuppressWarnings("unchecked")
    private static List<Class<? extends MessageContent>> builtInContents() {
        List<Class<? extends MessageContent>> types = new ArrayList<>();
        Collections.addAll(types, TextMessageContent.class, ImageMessageContent.class, FileMessageContent.class,
                TypingMessageContent.class,
                AddParticipantsMessageContent.class, TipNotificationContent.class, RecallMessageContent.class,
                CreateGroupNotificationContent.class, AddGroupMemberNotificationContent.class,
                KickoffGroupMemberNotificationContent.class, QuitGroupNotificationContent.class,
                DismissGroupNotificationContent.class, TransferGroupOwnerNotificationContent.class,
                ChangeGroupNameNotificationContent.class, ModifyGroupAliasNotificationContent.class,
                ChangeGroupPortraitNotificationContent.class, GroupMuteNotificationContent.class,
                GroupJoinTypeNotificationContent.class, GroupPrivateChatNotificationContent.class,
                GroupSetManagerNotificationContent.class);
        return types;
    }

    /** Starts the service; a new app context (a new process or test) starts it empty. */
    public static synchronized void init(Context context, String serverHost) {
        Context appContext = context == null ? null : context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new ChatManager(appContext);
        }
    }

    public static synchronized ChatManager Instance() {
        if (instance == null) {
            instance = new ChatManager(null);
        }
        return instance;
    }

    // Connection

    /**
     * Logs in as userId (the server takes the token as it is); another user than the last one starts
     * empty, and the user's messages come in from the server.
     */
    public boolean connect(String userId, String token) {
        synchronized (this) {
            if (this.userId != null && !this.userId.equals(userId)) {
                messages.clear();
                conversations.clear();
                seen.clear();
                lastSeq.clear();
            }
            this.userId = userId;
        }
        follow(userId);
        setConnectionStatus(ConnectionStatus.ConnectionStatusConnected);
        return false;
    }

    public void disconnect(boolean disablePush, boolean clearSession) {
        ImLink.WILDFIRE.stop();
        setConnectionStatus(ConnectionStatus.ConnectionStatusLogout);
    }

    /** Posts body to the IM server's /im/<action>; its answer, or null when it cannot be reached. */
    private static JsonElement post(String action, JsonObject body) {
        return ImLink.WILDFIRE.post(action, body);
    }

    /** Fetches the user's messages from the first one on, until a disconnect, another connect or a new backend setting. */
    private void follow(String account) {
        ImLink.WILDFIRE.follow(account, this::received);
    }

    /**
     * Messages the server hands in: those not stored yet go into their conversation (a single chat's
     * is the other party), unread when they came from another user and the server has them unread, and
     * the receive listeners are told.
     */
    private void received(JsonArray batch) {
        for (JsonElement e : batch) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject m = sent.getAsJsonObject("message");
            String from = sent.get("from").getAsString(), to = sent.get("to").getAsString();
            Class<? extends MessageContent> type;
            synchronized (this) {
                if (!seen.add(sent.get("seq").getAsLong())) {
                    continue;
                }
                type = contentTypes.get(m.get("contentType").getAsInt());
            }
            if (type == null) {
                continue;
            }
            boolean mine = from.equals(getUserId());
            Conversation conversation = sent.get("group").getAsBoolean()
                    ? new Conversation(Conversation.ConversationType.Group, to, m.get("line").getAsInt())
                    : new Conversation(Conversation.ConversationType.Single, mine ? to : from, m.get("line").getAsInt());
            MessageContent content = newContent(m.get("contentType").getAsInt());
            content.decode(new Gson().fromJson(m.get("payload"), MessagePayload.class));
            synchronized (this) {
                lastSeq.put(conversation, sent.get("seq").getAsLong());
            }
            Message message = insertMessage(conversation, from, content, mine ? MessageStatus.Sent : sent.has("read") ? MessageStatus.Readed : MessageStatus.Unread, !mine, sent.get("time").getAsLong());
            message.messageUid = sent.get("seq").getAsLong();
        }
    }

    private void setConnectionStatus(int status) {
        connectionStatus = status;
        for (OnConnectionStatusChangeListener listener : connectionStatusListeners) {
            listener.onConnectionStatusChange(status);
        }
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public String getClientId() {
        return clientId;
    }

    // Message contents

    public synchronized void registerMessageContent(Class<? extends MessageContent> contentClass) {
        contentTypes.put(MessageContent.typeOf(contentClass), contentClass);
    }

    /** A new content of a registered type (the app may have registered its own class for it). */
    private synchronized MessageContent newContent(int type) {
        try {
            return contentTypes.get(type).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Messages

    public void sendMessage(Conversation conversation, MessageContent content, String[] toUsers, int expireDuration, SendMessageCallback callback) {
        Message message = new Message(conversation, content);
        message.toUsers = toUsers;
        sendMessage(message, callback);
    }

    public void sendMessage(Message message, SendMessageCallback callback) {
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (message.sender == null) {
                message.sender = userId;
            }
            message.direction = MessageDirection.Send;
            message.status = MessageStatus.Sending;
            message.messageId = ++lastMessageId;
            message.serverTime = now;
            store(message);
        }
        if (callback != null) {
            callback.onPrepare(message.messageId, now);
        }
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onSendPrepare(message, now);
        }
        if (message.content == null || message.conversation == null) {
            sendFailed(message, callback);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("from", message.sender);
        body.addProperty("to", message.conversation.target);
        body.addProperty("group", message.conversation.type == Conversation.ConversationType.Group);
        MessagePayload payload = message.content.encode();
        if (payload.localMediaPath != null && payload.remoteMediaUrl == null) {
            // a media file goes to the server first; the content keeps its url beside the local path
            File file = new File(payload.localMediaPath);
            JsonElement stored = ImLink.WILDFIRE.post("upload", new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file)).build());
            payload.remoteMediaUrl = stored == null ? null : stored.getAsJsonObject().get("url").getAsString();
            message.content.decode(payload);
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("line", message.conversation.line);
        sent.addProperty("contentType", message.content.getType());
        sent.add("payload", new Gson().toJsonTree(payload));
        sent.getAsJsonObject("payload").remove("localMediaPath");
        body.add("message", sent);
        JsonElement answer = payload.localMediaPath != null && payload.remoteMediaUrl == null ? null : post("send", body);
        if (answer == null) {
            sendFailed(message, callback);
            return;
        }
        message.status = MessageStatus.Sent;
        message.messageUid = answer.getAsJsonObject().get("seq").getAsLong();
        synchronized (this) {
            seen.add(message.messageUid);
        }
        if (callback != null) {
            callback.onSuccess(message.messageUid, message.serverTime);
        }
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onSendSuccess(message);
        }
    }

    private void sendFailed(Message message, SendMessageCallback callback) {
        message.status = MessageStatus.Send_Failure;
        if (callback != null) {
            callback.onFail(-1);
        }
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onSendFail(message, -1);
        }
    }

    /**
     * Puts a message into a conversation as if it came in (messages of others arrive this way); with
     * notify, the receive listeners are told.
     */
    public Message insertMessage(Conversation conversation, String sender, MessageContent content, MessageStatus status, boolean notify, long serverTime) {
        Message message = new Message(conversation, content);
        synchronized (this) {
            message.sender = sender;
            message.direction = sender != null && sender.equals(userId) ? MessageDirection.Send : MessageDirection.Receive;
            message.status = status;
            message.messageId = ++lastMessageId;
            message.messageUid = message.messageId;
            message.serverTime = serverTime > 0 ? serverTime : System.currentTimeMillis();
            store(message);
        }
        if (notify) {
            for (OnReceiveMessageListener listener : receiveMessageListeners) {
                listener.onReceiveMessage(Collections.singletonList(message), false);
            }
        }
        return message;
    }

    /** Keeps a persisted message in its conversation and counts it as unread where it counts. */
    private void store(Message message) {
        if (message.conversation == null || message.content == null) {
            return;
        }
        PersistFlag flag = message.content.getPersistFlag();
        if (flag != PersistFlag.Persist && flag != PersistFlag.Persist_And_Count) {
            return;
        }
        List<Message> list = messages.get(message.conversation);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(message.conversation, list);
        }
        list.add(message);
        ConversationInfo info = conversationInfo(message.conversation);
        info.lastMessage = message;
        info.timestamp = message.serverTime;
        if (flag == PersistFlag.Persist_And_Count && message.direction == MessageDirection.Receive
                && message.status == MessageStatus.Unread) {
            info.unreadCount.unread++;
        }
    }

    private ConversationInfo conversationInfo(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = conversation;
            conversations.put(conversation, info);
        }
        return info;
    }

    /**
     * Messages of a conversation, oldest first: up to count messages before (or after) the message
     * with id fromIndex; fromIndex 0 starts from the newest.
     */
    public synchronized List<Message> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) {
        List<Message> list = messages.get(conversation);
        List<Message> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        if (before) {
            for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                Message message = list.get(i);
                if ((fromIndex == 0 || message.messageId < fromIndex) && from(message, withUser)) {
                    result.add(0, message);
                }
            }
        } else {
            for (Message message : list) {
                if (result.size() >= count) {
                    break;
                }
                if (message.messageId > fromIndex && from(message, withUser)) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    private static boolean from(Message message, String withUser) {
        return TextUtils.isEmpty(withUser) || withUser.equals(message.sender);
    }

    public synchronized Message getMessage(long messageId) {
        for (List<Message> list : messages.values()) {
            for (Message message : list) {
                if (message.messageId == messageId) {
                    return message;
                }
            }
        }
        return null;
    }

    public boolean deleteMessage(Message message) {
        synchronized (this) {
            List<Message> list = messages.get(message.conversation);
            if (list == null || !list.remove(message)) {
                return false;
            }
            ConversationInfo info = conversations.get(message.conversation);
            if (info != null && info.lastMessage == message) {
                info.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
            }
        }
        return true;
    }

    public void clearMessages(Conversation conversation) {
        synchronized (this) {
            messages.remove(conversation);
            ConversationInfo info = conversations.get(conversation);
            if (info != null) {
                info.lastMessage = null;
                info.unreadCount = new UnreadCount();
            }
        }
        for (OnClearMessageListener listener : clearMessageListeners) {
            listener.onClearMessage(conversation);
        }
    }

    // Conversations

    /** Conversations of these types and lines, top ones first, then the newest first. */
    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> conversationTypes, List<Integer> lines) {
        List<ConversationInfo> result = new ArrayList<>();
        for (ConversationInfo info : conversations.values()) {
            if ((conversationTypes == null || conversationTypes.contains(info.conversation.type))
                    && (lines == null || lines.isEmpty() || lines.contains(info.conversation.line))
                    && (info.lastMessage != null || info.isTop)) {
                result.add(copy(info));
            }
        }
        Collections.sort(result, (a, b) -> a.isTop != b.isTop ? (a.isTop ? -1 : 1) : Long.compare(b.timestamp, a.timestamp));
        return result;
    }

    /** A copy of the conversation's info (an empty one for a conversation without messages). */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = conversation;
            return info;
        }
        return copy(info);
    }

    private static ConversationInfo copy(ConversationInfo info) {
        ConversationInfo copy = new ConversationInfo();
        copy.conversation = info.conversation;
        copy.lastMessage = info.lastMessage;
        copy.timestamp = info.timestamp;
        copy.draft = info.draft;
        copy.unreadCount = new UnreadCount(info.unreadCount);
        copy.isTop = info.isTop;
        copy.isSilent = info.isSilent;
        return copy;
    }

    public synchronized UnreadCount getUnreadCount(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        return info == null ? new UnreadCount() : new UnreadCount(info.unreadCount);
    }

    public void clearUnreadStatus(Conversation conversation) {
        ConversationInfo info;
        JsonObject body = new JsonObject();
        synchronized (this) {
            ConversationInfo stored = conversations.get(conversation);
            if (stored == null) {
                return;
            }
            body.addProperty("account", userId);
            body.addProperty("with", conversation.target);
            body.addProperty("seq", lastSeq.get(conversation));
            stored.unreadCount = new UnreadCount();
            List<Message> list = messages.get(conversation);
            if (list != null) {
                for (Message message : list) {
                    if (message.status == MessageStatus.Unread) {
                        message.status = MessageStatus.Readed;
                    }
                }
            }
            info = copy(stored);
        }
        if (!body.get("seq").isJsonNull()) {
            post("read", body);
        }
        for (OnConversationInfoUpdateListener listener : conversationInfoUpdateListeners) {
            listener.onConversationUnreadStatusClear(info);
        }
    }

    public void setConversationTop(Conversation conversation, boolean top) {
        ConversationInfo info;
        synchronized (this) {
            ConversationInfo stored = conversationInfo(conversation);
            stored.isTop = top;
            info = copy(stored);
        }
        for (OnConversationInfoUpdateListener listener : conversationInfoUpdateListeners) {
            listener.onConversationTopUpdate(info, top);
        }
    }

    public void setConversationSilent(Conversation conversation, boolean silent, GeneralCallback callback) {
        ConversationInfo info;
        synchronized (this) {
            ConversationInfo stored = conversationInfo(conversation);
            stored.isSilent = silent;
            info = copy(stored);
        }
        for (OnConversationInfoUpdateListener listener : conversationInfoUpdateListeners) {
            listener.onConversationSilentUpdate(info, silent);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void removeConversation(Conversation conversation, boolean clearMsg) {
        synchronized (this) {
            conversations.remove(conversation);
            if (clearMsg) {
                messages.remove(conversation);
            }
        }
        for (OnRemoveConversationListener listener : removeConversationListeners) {
            listener.onConversationRemove(conversation);
        }
    }

    // Users

    /** The user's info, as the server answers it (name and avatar); for a user it does not know, one holding only the id. */
    public synchronized UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo info = users.get(userId);
        if (info == null || refresh) {
            JsonObject body = new JsonObject();
            body.addProperty("id", userId);
            JsonElement answer = post("user", body);
            JsonObject user = answer != null && answer.isJsonObject() ? answer.getAsJsonObject() : new JsonObject();
            info = new UserInfo();
            info.uid = userId;
            info.name = user.has("name") ? user.get("name").getAsString() : userId;
            info.displayName = info.name;
            info.portrait = user.has("avatar") ? user.get("avatar").getAsString() : null;
            if (user.has("id")) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public synchronized String getUserDisplayName(String userId) {
        UserInfo info = getUserInfo(userId, false);
        if (!TextUtils.isEmpty(info.friendAlias)) {
            return info.friendAlias;
        }
        if (!TextUtils.isEmpty(info.displayName)) {
            return info.displayName;
        }
        return info.name == null ? "<" + userId + ">" : info.name;
    }

    // Groups

    /**
     * Takes the group as the server answers it (name, portrait, owner, members) into the groups and
     * members kept here; a member's alias stays. An answer without an id: no such group.
     */
    private synchronized void refreshGroup(String groupId, JsonElement answer) {
        if (answer == null || !answer.isJsonObject()) {
            return;
        }
        JsonObject group = answer.getAsJsonObject();
        if (!group.has("id")) {
            groups.remove(groupId);
            groupMembers.remove(groupId);
            return;
        }
        GroupInfo info = groups.get(groupId);
        if (info == null) {
            info = new GroupInfo();
            info.target = groupId;
            groups.put(groupId, info);
        }
        info.name = group.has("name") ? group.get("name").getAsString() : null;
        info.portrait = group.has("portrait") ? group.get("portrait").getAsString() : null;
        info.owner = group.has("owner") ? group.get("owner").getAsString() : null;
        Map<String, GroupMember> old = groupMembers.get(groupId);
        Map<String, GroupMember> map = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        for (JsonElement id : group.getAsJsonArray("members")) {
            String memberId = id.getAsString();
            GroupMember member = old == null ? null : old.get(memberId);
            if (member == null) {
                member = new GroupMember();
                member.groupId = groupId;
                member.memberId = memberId;
                member.updateDt = now;
            }
            member.type = memberId.equals(info.owner) ? GroupMember.GroupMemberType.Owner : GroupMember.GroupMemberType.Normal;
            map.put(memberId, member);
        }
        groupMembers.put(groupId, map);
        if (info.memberCount != map.size()) {
            info.updateDt = now;
        }
        info.memberCount = map.size();
    }

    private void refreshGroup(String groupId) {
        JsonObject body = new JsonObject();
        body.addProperty("id", groupId);
        refreshGroup(groupId, post("group", body));
    }

    /** The group's info; as the SDK does, a group the server does not know gives an info holding only its id. */
    public synchronized GroupInfo getGroupInfo(String groupId, boolean refresh) {
        refreshGroup(groupId);
        GroupInfo info = groups.get(groupId);
        if (info == null) {
            info = new GroupInfo();
            info.target = groupId;
        }
        return info;
    }

    /** The member record; one with updateDt 0 when the user is not in the group. */
    public synchronized GroupMember getGroupMember(String groupId, String memberId) {
        refreshGroup(groupId);
        Map<String, GroupMember> members = groupMembers.get(groupId);
        GroupMember member = members == null ? null : members.get(memberId);
        if (member == null) {
            member = new GroupMember();
            member.groupId = groupId;
            member.memberId = memberId;
            member.type = GroupMember.GroupMemberType.Removed;
        }
        return member;
    }

    public synchronized List<GroupMember> getGroupMembers(String groupId, boolean forceUpdate) {
        refreshGroup(groupId);
        Map<String, GroupMember> members = groupMembers.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members.values());
    }

    public synchronized String getGroupMemberDisplayName(String groupId, String memberId) {
        Map<String, GroupMember> members = groupMembers.get(groupId);
        GroupMember member = members == null ? null : members.get(memberId);
        if (member != null && !TextUtils.isEmpty(member.alias)) {
            return member.alias;
        }
        return getUserDisplayName(memberId);
    }

    /**
     * Adds users to a group (a group the server does not know yet is made, owned by the current user);
     * the group gets a notification of who joined (notifyMsg, or the add-member notification).
     */
    public void addGroupMembers(String groupId, List<String> memberIds, List<Integer> notifyLines, MessageContent notifyMsg, GeneralCallback callback) {
        if (TextUtils.isEmpty(groupId) || memberIds == null || memberIds.isEmpty()) {
            if (callback != null) {
                callback.onFail(-1);
            }
            return;
        }
        GroupInfo groupInfo;
        List<GroupMember> members;
        JsonObject body = new JsonObject();
        body.addProperty("id", groupId);
        body.addProperty("by", getUserId());
        JsonArray add = new JsonArray();
        memberIds.forEach(add::add);
        body.add("add", add);
        JsonElement answer = post("members", body);
        synchronized (this) {
            refreshGroup(groupId, answer);
            groupInfo = groups.get(groupId);
            if (groupInfo == null) {
                if (callback != null) {
                    callback.onFail(-1);
                }
                return;
            }
            members = new ArrayList<>(groupMembers.get(groupId).values());
        }
        if (notifyMsg == null) {
            AddGroupMemberNotificationContent content = (AddGroupMemberNotificationContent) newContent(105);
            content.groupId = groupId;
            content.invitor = userId;
            content.invitees = new ArrayList<>(memberIds);
            notifyMsg = content;
        }
        groupChanged(groupInfo, members, notifyMsg);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The current user leaves the group; the group gets a notification of it. */
    public void quitGroup(String groupId, List<Integer> lines, MessageContent notifyMsg, GeneralCallback callback) {
        GroupInfo groupInfo;
        List<GroupMember> members;
        Map<String, GroupMember> map;
        synchronized (this) {
            refreshGroup(groupId);
            groupInfo = groups.get(groupId);
            map = groupMembers.get(groupId);
        }
        if (groupInfo == null || map == null || !map.containsKey(getUserId())) {
            if (callback != null) {
                callback.onFail(-1);
            }
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", groupId);
        JsonArray remove = new JsonArray();
        remove.add(getUserId());
        body.add("remove", remove);
        JsonElement answer = post("members", body);
        synchronized (this) {
            refreshGroup(groupId, answer);
            members = new ArrayList<>(groupMembers.containsKey(groupId) ? groupMembers.get(groupId).values() : new ArrayList<>());
        }
        if (notifyMsg == null) {
            QuitGroupNotificationContent content = (QuitGroupNotificationContent) newContent(107);
            content.groupId = groupId;
            content.operator = userId;
            notifyMsg = content;
        }
        groupChanged(groupInfo, members, notifyMsg);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void modifyGroupInfo(String groupId, ModifyGroupInfoType modifyType, String newValue, List<Integer> lines, MessageContent notifyMsg, GeneralCallback callback) {
        GroupInfo groupInfo;
        JsonObject body = new JsonObject();
        body.addProperty("id", groupId);
        if (modifyType == ModifyGroupInfoType.Modify_Group_Name || modifyType == ModifyGroupInfoType.Modify_Group_Portrait) {
            body.addProperty(modifyType == ModifyGroupInfoType.Modify_Group_Name ? "name" : "portrait", newValue);
        }
        JsonElement answer = post(body.size() > 1 ? "members" : "group", body);
        synchronized (this) {
            refreshGroup(groupId, answer);
            groupInfo = groups.get(groupId);
            if (groupInfo == null) {
                if (callback != null) {
                    callback.onFail(-1);
                }
                return;
            }
            if (body.size() == 1) {
                groupInfo.extra = newValue;
            }
            groupInfo.updateDt = System.currentTimeMillis();
        }
        if (notifyMsg == null && modifyType == ModifyGroupInfoType.Modify_Group_Name) {
            ChangeGroupNameNotificationContent content = (ChangeGroupNameNotificationContent) newContent(110);
            content.groupId = groupId;
            content.operateUser = userId;
            content.name = newValue;
            notifyMsg = content;
        } else if (notifyMsg == null && modifyType == ModifyGroupInfoType.Modify_Group_Portrait) {
            ChangeGroupPortraitNotificationContent content = (ChangeGroupPortraitNotificationContent) newContent(112);
            content.groupId = groupId;
            content.operateUser = userId;
            notifyMsg = content;
        }
        groupChanged(groupInfo, null, notifyMsg);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Sets the current user's alias in the group. */
    public void modifyGroupAlias(String groupId, String alias, List<Integer> lines, MessageContent notifyMsg, GeneralCallback callback) {
        List<GroupMember> members;
        synchronized (this) {
            Map<String, GroupMember> map = groupMembers.get(groupId);
            GroupMember member = map == null ? null : map.get(userId);
            if (member == null) {
                if (callback != null) {
                    callback.onFail(-1);
                }
                return;
            }
            member.alias = alias;
            member.updateDt = System.currentTimeMillis();
            members = new ArrayList<>(map.values());
        }
        if (notifyMsg == null) {
            ModifyGroupAliasNotificationContent content = (ModifyGroupAliasNotificationContent) newContent(111);
            content.groupId = groupId;
            content.operateUser = userId;
            content.alias = alias;
            notifyMsg = content;
        }
        groupChanged(null, members, notifyMsg);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Tells the listeners of a changed group and sends its notification to the group conversation. */
    private void groupChanged(GroupInfo groupInfo, List<GroupMember> members, MessageContent notifyMsg) {
        String groupId = groupInfo != null ? groupInfo.target : members.isEmpty() ? null : members.get(0).groupId;
        if (notifyMsg instanceof NotificationMessageContent) {
            ((NotificationMessageContent) notifyMsg).fromSelf = true;
        }
        if (groupInfo != null) {
            for (OnGroupInfoUpdateListener listener : groupInfoUpdateListeners) {
                listener.onGroupInfoUpdate(Collections.singletonList(groupInfo));
            }
        }
        if (members != null && groupId != null) {
            for (OnGroupMembersUpdateListener listener : groupMembersUpdateListeners) {
                listener.onGroupMembersUpdate(groupId, members);
            }
        }
        if (notifyMsg != null && groupId != null) {
            sendMessage(new Message(new Conversation(Conversation.ConversationType.Group, groupId), notifyMsg), null);
        }
    }

    // Listeners

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListeners.remove(listener);
    }

    public void addSendMessageListener(OnSendMessageListener listener) {
        sendMessageListeners.add(listener);
    }

    public void removeSendMessageListener(OnSendMessageListener listener) {
        sendMessageListeners.remove(listener);
    }

    public void addConversationInfoUpdateListener(OnConversationInfoUpdateListener listener) {
        conversationInfoUpdateListeners.add(listener);
    }

    public void removeConversationInfoUpdateListener(OnConversationInfoUpdateListener listener) {
        conversationInfoUpdateListeners.remove(listener);
    }

    public void addRemoveConversationListener(OnRemoveConversationListener listener) {
        removeConversationListeners.add(listener);
    }

    public void removeRemoveConversationListener(OnRemoveConversationListener listener) {
        removeConversationListeners.remove(listener);
    }

    public void addClearMessageListener(OnClearMessageListener listener) {
        clearMessageListeners.add(listener);
    }

    public void removeClearMessageListener(OnClearMessageListener listener) {
        clearMessageListeners.remove(listener);
    }

    public void addGroupInfoUpdateListener(OnGroupInfoUpdateListener listener) {
        groupInfoUpdateListeners.add(listener);
    }

    public void removeGroupInfoUpdateListener(OnGroupInfoUpdateListener listener) {
        groupInfoUpdateListeners.remove(listener);
    }

    public void addGroupMembersUpdateListener(OnGroupMembersUpdateListener listener) {
        groupMembersUpdateListeners.add(listener);
    }

    public void removeGroupMembersUpdateListener(OnGroupMembersUpdateListener listener) {
        groupMembersUpdateListeners.remove(listener);
    }

    public void addConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        connectionStatusListeners.add(listener);
    }

    public void removeConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        connectionStatusListeners.remove(listener);
    }
}
