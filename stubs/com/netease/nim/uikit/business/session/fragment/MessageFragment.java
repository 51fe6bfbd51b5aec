// Stand-in for the NIM UIKit: the message screen of a session (arguments "account": session id, "type":
// SessionTypeEnum): its history from MsgService, messages that arrive for it, and a text input that sends
// through MsgService. With "help_is_over" the input is hidden and the history is read-only.
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.fragment.BaseFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements ModuleProxy {
    private static final int HISTORY_LIMIT = 100;

    public String sessionId;
    public SessionTypeEnum sessionType;
    public Container container;
    public RecyclerView messageListView;
    public MsgAdapter adapter;
    public EditText messageEditText;
    public Button sendButton;
    public LinearLayout inputPanel;
    public final List<IMMessage> items = new ArrayList<>();

    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        for (IMMessage m : messages) {
            if (isMyMessage(m)) {
                onMessageIn(m);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        sessionId = args.getString("account");
        Object type = args.getSerializable("type");
        sessionType = type instanceof SessionTypeEnum ? (SessionTypeEnum) type : SessionTypeEnum.P2P;
        this.container = new Container(getActivity(), sessionId, sessionType, this);

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        messageListView = new RecyclerView(inflater.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter(messageListView, items);
        messageListView.setAdapter(adapter);
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        inputPanel = new LinearLayout(inflater.getContext());
        inputPanel.setOrientation(LinearLayout.HORIZONTAL);
        int pad = ScreenUtil.dip2px(6);
        inputPanel.setPadding(pad, pad, pad, pad);
        messageEditText = new EditText(inflater.getContext());
        sendButton = new Button(inflater.getContext());
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> onSendClick());
        inputPanel.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputPanel.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputPanel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputPanel.setVisibility(args.getBoolean("help_is_over", false) ? View.GONE : View.VISIBLE);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerObservers(true);
        loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sessionType != SessionTypeEnum.ChatRoom) {
            NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sessionType != SessionTypeEnum.ChatRoom) {
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        }
    }

    @Override
    public void onDestroyView() {
        registerObservers(false);
        super.onDestroyView();
    }

    protected void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, register);
    }

    protected boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId);
    }

    /** Reads the latest messages of the session into the list. */
    protected void loadHistory() {
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(sessionId, sessionType, 0), QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        showHistory(param);
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    protected void showHistory(List<IMMessage> messages) {
        items.clear();
        items.addAll(messages);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    protected void onMessageIn(IMMessage message) {
        for (IMMessage m : items) {
            if (m.isTheSame(message)) {
                return;
            }
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    protected IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(sessionId, sessionType, text);
    }

    private void onSendClick() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(createTextMessage(text))) {
            messageEditText.setText("");
        }
    }

    /** Whether a message may be sent in this session now. */
    protected boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            return false;
        }
        onMessageIn(message);
        doSend(message).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                refreshMessageList();
            }

            @Override
            public void onFailed(int code) {
                refreshMessageList();
            }

            @Override
            public void onException(Throwable exception) {
                refreshMessageList();
            }
        });
        return true;
    }

    protected com.netease.nimlib.sdk.InvocationFuture<Void> doSend(IMMessage message) {
        return NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /** Redraws the rows (names and avatars may have changed). */
    public void refreshMessageList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** True when the back press was used here (never: the screen handles it). */
    public boolean onBackPressed() {
        return false;
    }
}
