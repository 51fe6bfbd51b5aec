// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.ChatManager (the IM SDK): an
// in-process IM service that keeps its data in the app. Sent messages are stored per conversation
// (when their content is persisted), so history, the conversation list and unread counts show them;
// groups, members and users are kept here; every change is told to the registered listeners, on the
// caller's thread. There is no server: messages from others come in through insertMessage.
package cn.wildfirechat.remote;

import android.content.Context;
import android.text.TextUtils;

import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.message.AddParticipantsMessageContent;
import cn.wildfirechat.message.FileMessageContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.TypingMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {

    private static ChatManager instance;

    private final Context context;
    private final String clientId = UUID.randomUUID().toString();

    private String userId;
    private int connectionStatus = ConnectionStatus.ConnectionStatusUnconnected;
    private long lastMessageId;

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

    /** Logs in as userId; there is no server, so the token is taken as it is. */
    public boolean connect(String userId, String token) {
        synchronized (this) {
            this.userId = userId;
        }
        setConnectionStatus(ConnectionStatus.ConnectionStatusConnected);
        return false;
    }

    public void disconnect(boolean disablePush, boolean clearSession) {
        setConnectionStatus(ConnectionStatus.ConnectionStatusLogout);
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
            message.status = MessageStatus.Send_Failure;
            if (callback != null) {
                callback.onFail(-1);
            }
            for (OnSendMessageListener listener : sendMessageListeners) {
                listener.onSendFail(message, -1);
            }
            return;
        }
        message.status = MessageStatus.Sent;
        message.messageUid = message.messageId;
        if (callback != null) {
            callback.onSuccess(message.messageUid, message.serverTime);
        }
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onSendSuccess(message);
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
        synchronized (this) {
            ConversationInfo stored = conversations.get(conversation);
            if (stored == null) {
                return;
            }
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

    /** The user's info; for a user never seen, one holding only the id. */
    public synchronized UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo info = users.get(userId);
        if (info == null) {
            info = new UserInfo();
            info.uid = userId;
            info.name = userId;
            info.displayName = userId;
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

    /** The group's info; as the SDK does, a group not known here gives an info holding only its id. */
    public synchronized GroupInfo getGroupInfo(String groupId, boolean refresh) {
        GroupInfo info = groups.get(groupId);
        if (info == null) {
            info = new GroupInfo();
            info.target = groupId;
        }
        return info;
    }

    /** The member record; one with updateDt 0 when the user is not in the group. */
    public synchronized GroupMember getGroupMember(String groupId, String memberId) {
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
     * Adds users to a group (a group not known yet is made here); the group gets a notification of
     * who joined (notifyMsg, or the add-member notification).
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
        synchronized (this) {
            groupInfo = groups.get(groupId);
            if (groupInfo == null) {
                groupInfo = new GroupInfo();
                groupInfo.target = groupId;
                groupInfo.name = "群聊";
                groupInfo.owner = userId;
                groups.put(groupId, groupInfo);
            }
            Map<String, GroupMember> map = groupMembers.get(groupId);
            if (map == null) {
                map = new LinkedHashMap<>();
                groupMembers.put(groupId, map);
            }
            long now = System.currentTimeMillis();
            for (String memberId : memberIds) {
                GroupMember member = map.get(memberId);
                if (member == null) {
                    member = new GroupMember();
                    member.groupId = groupId;
                    member.memberId = memberId;
                    map.put(memberId, member);
                }
                member.type = memberId.equals(groupInfo.owner) ? GroupMember.GroupMemberType.Owner : GroupMember.GroupMemberType.Normal;
                member.updateDt = now;
            }
            groupInfo.memberCount = map.size();
            groupInfo.updateDt = now;
            members = new ArrayList<>(map.values());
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
        synchronized (this) {
            groupInfo = groups.get(groupId);
            Map<String, GroupMember> map = groupMembers.get(groupId);
            if (groupInfo == null || map == null || map.remove(userId) == null) {
                if (callback != null) {
                    callback.onFail(-1);
                }
                return;
            }
            groupInfo.memberCount = map.size();
            groupInfo.updateDt = System.currentTimeMillis();
            members = new ArrayList<>(map.values());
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
        synchronized (this) {
            groupInfo = groups.get(groupId);
            if (groupInfo == null) {
                if (callback != null) {
                    callback.onFail(-1);
                }
                return;
            }
            switch (modifyType) {
                case Modify_Group_Name:
                    groupInfo.name = newValue;
                    break;
                case Modify_Group_Portrait:
                    groupInfo.portrait = newValue;
                    break;
                default:
                    groupInfo.extra = newValue;
                    break;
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

    /** Tells the listeners of a changed group and puts its notification into the group conversation. */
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
            insertMessage(new Conversation(Conversation.ConversationType.Group, groupId), userId, notifyMsg,
                    MessageStatus.Readed, true, System.currentTimeMillis());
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
