// Stand-in for the Wildfire chat UI kit's ConversationFragment (the app's renamed kit, com.bellebex.kit):
// a plain conversation screen on the ChatManager stand-in. It lists the conversation's stored messages
// (a message whose content has a registered view holder, see MessageViewHolderManager, through that
// holder in its send or receive layout; others as the sender and summary text, notifications as plain
// lines), adds new ones as they are sent or come in, sends typed text, offers the registered plus
// actions in a "+" panel, and for a group opens the group's info.
package com.bellebex.kit.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ext.core.ConversationExtension;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.bellebex.kit.conversation.message.viewholder.MessageContentViewHolder;
import com.bellebex.kit.conversation.message.viewholder.MessageViewHolderManager;

import app.chat.kit.conversation.ChatMessageAdapter;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnClearMessageListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;
import cn.wildfirechat.remote.OnSendMessageListener;

import java.util.List;

public class ConversationFragment extends Fragment implements OnReceiveMessageListener, OnSendMessageListener, OnClearMessageListener {

    private static final int PAGE = 100;

    public Conversation conversation;

    private final MessageAdapter adapter = new MessageAdapter();
    private final List<UiMessage> messages = adapter.messages;
    private RecyclerView recyclerView;
    private TextView titleTextView;
    private EditText inputEditText;
    private ConversationExtension conversationExtension;

    public static ConversationFragment newInstance(Conversation conversation) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversation", conversation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            conversation = getArguments().getParcelable("conversation");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleTextView = new TextView(context);
        titleTextView.setTextSize(18);
        titleTextView.setPadding(dp(12), dp(12), dp(12), dp(12));
        titleBar.addView(titleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (conversation != null && conversation.type == Conversation.ConversationType.Group) {
            Button infoButton = new Button(context);
            infoButton.setText("群信息");
            infoButton.setOnClickListener(v -> showGroupInfo());
            titleBar.addView(infoButton);
        }
        root.addView(titleBar);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputEditText = new EditText(context);
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendText());
        inputBar.addView(inputEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(sendButton);
        root.addView(inputBar);

        HorizontalScrollView extPanel = new HorizontalScrollView(context);
        LinearLayout extContainer = new LinearLayout(context);
        extPanel.addView(extContainer);
        extPanel.setVisibility(View.GONE);
        conversationExtension = new ConversationExtension(requireActivity(), extContainer);
        conversationExtension.bind(conversation);
        if (!conversationExtension.isEmpty()) {
            Button plusButton = new Button(context);
            plusButton.setText("+");
            plusButton.setOnClickListener(v -> extPanel.setVisibility(extPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
            inputBar.addView(plusButton, 1);
        }
        root.addView(extPanel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatManager.Instance().addOnReceiveMessageListener(this);
        ChatManager.Instance().addSendMessageListener(this);
        ChatManager.Instance().addClearMessageListener(this);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        titleTextView.setText(title());
        if (conversation != null) {
            ChatManager.Instance().clearUnreadStatus(conversation);
        }
    }

    @Override
    public void onDestroyView() {
        ChatManager.Instance().removeOnReceiveMessageListener(this);
        ChatManager.Instance().removeSendMessageListener(this);
        ChatManager.Instance().removeClearMessageListener(this);
        super.onDestroyView();
    }

    /** Results of the screens the plus actions started, handed on by the host activity. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (conversationExtension != null) {
            conversationExtension.onActivityResult(requestCode, resultCode, data);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private String title() {
        if (conversation == null) {
            return "";
        }
        if (conversation.type == Conversation.ConversationType.Group) {
            GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false);
            return groupInfo == null || TextUtils.isEmpty(groupInfo.name) ? "群聊" : groupInfo.name;
        }
        return ChatManager.Instance().getUserDisplayName(conversation.target);
    }

    private void reload() {
        messages.clear();
        if (conversation != null) {
            for (Message message : ChatManager.Instance().getMessages(conversation, 0, true, PAGE, null)) {
                messages.add(new UiMessage(message));
            }
        }
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    private void sendText() {
        String text = inputEditText.getText().toString();
        if (conversation == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        ChatManager.Instance().sendMessage(conversation, new TextMessageContent(text), null, 0, null);
        inputEditText.setText("");
    }

    private void showGroupInfo() {
        if (getActivity() == null || getView() == null || !(getView().getParent() instanceof View)) {
            return;
        }
        getParentFragmentManager().beginTransaction()
                .replace(((View) getView().getParent()).getId(), GroupConversationInfoFragment.newInstance(conversation))
                .addToBackStack(null)
                .commit();
    }

    private boolean shown(Message message) {
        if (conversation == null || !conversation.equals(message.conversation) || message.content == null) {
            return false;
        }
        PersistFlag flag = message.content.getPersistFlag();
        return flag == PersistFlag.Persist || flag == PersistFlag.Persist_And_Count;
    }

    private void add(Message message) {
        if (!shown(message)) {
            return;
        }
        UiMessage uiMessage = new UiMessage(message);
        int index = messages.indexOf(uiMessage);
        if (index >= 0) {
            messages.set(index, uiMessage);
            adapter.notifyItemChanged(index);
        } else {
            messages.add(uiMessage);
            adapter.notifyItemInserted(messages.size() - 1);
            scrollToEnd();
        }
    }

    private void scrollToEnd() {
        if (recyclerView != null && !messages.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void onReceiveMessage(List<Message> list, boolean hasMore) {
        for (Message message : list) {
            add(message);
        }
        if (isResumed() && conversation != null) {
            ChatManager.Instance().clearUnreadStatus(conversation);
        }
    }

    @Override
    public void onSendPrepare(Message message, long savedTime) {
        add(message);
    }

    @Override
    public void onSendSuccess(Message message) {
        add(message);
    }

    @Override
    public void onSendFail(Message message, int errorCode) {
        add(message);
    }

    @Override
    public void onClearMessage(Conversation cleared) {
        if (cleared.equals(conversation)) {
            reload();
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * One row per message: through its registered view holder (view type 1 + twice the holder's index,
     * plus one for a received message), else a text row: notifications centred, others with the
     * sender and time. A ChatMessageAdapter, through which the rows' holders read the shown messages.
     */
    private class MessageAdapter extends ChatMessageAdapter {

        @Override
        public int getItemViewType(int position) {
            Message message = messages.get(position).message;
            int holder = MessageViewHolderManager.holderOf(message.content);
            return holder < 0 ? 0 : 1 + 2 * holder + (message.direction == MessageDirection.Send ? 0 : 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType > 0) {
                Class<? extends MessageContentViewHolder> holder = MessageViewHolderManager.HOLDERS.get((viewType - 1) / 2);
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(MessageViewHolderManager.layoutOf(holder, viewType % 2 == 1), parent, false);
                try {
                    return holder.getConstructor(ConversationFragment.class, RecyclerView.Adapter.class, View.class)
                            .newInstance(ConversationFragment.this, this, itemView);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            TextView textView = new TextView(parent.getContext());
            textView.setPadding(dp(12), dp(6), dp(12), dp(6));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MessageContentViewHolder) {
                ((MessageContentViewHolder) holder).onBind(messages.get(position), position);
                return;
            }
            Message message = messages.get(position).message;
            TextView textView = (TextView) holder.itemView;
            if (message.content instanceof NotificationMessageContent) {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setTextColor(Color.GRAY);
                textView.setText(message.digest());
            } else {
                String sender = message.conversation.type == Conversation.ConversationType.Group
                        ? ChatManager.Instance().getGroupMemberDisplayName(message.conversation.target, message.sender)
                        : ChatManager.Instance().getUserDisplayName(message.sender);
                textView.setGravity(Gravity.START);
                textView.setTextColor(Color.DKGRAY);
                textView.setText(sender + "  " + DateFormat.format("MM-dd HH:mm", message.serverTime) + "\n" + message.digest());
            }
        }
    }
}
