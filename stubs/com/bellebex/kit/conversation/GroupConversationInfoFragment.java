// Stand-in for the Wildfire chat UI kit's GroupConversationInfoFragment (the app's renamed kit,
// com.bellebex.kit): a plain group info screen on the ChatManager stand-in: group name, members, my
// alias, top / silent switches, clear messages and quit. Group QR codes, notices, management and
// message search have no service here and say so.
package com.bellebex.kit.conversation;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.widget.OptionItemView;
import com.kyleduo.switchbutton.SwitchButton;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupConversationInfoFragment extends Fragment {

    private static final int COLLAPSED_MEMBERS = 5;

    public ProgressBar progressBar;
    public NestedScrollView contentNestedScrollView;
    public LinearLayout groupLinearLayout_0;
    public OptionItemView groupNameOptionItemView;
    public OptionItemView groupQRCodeOptionItemView;
    public LinearLayout noticeLinearLayout;
    public TextView noticeTextView;
    public OptionItemView groupManageOptionItemView;
    public View groupManageDividerLine;
    public Button showAllGroupMemberButton;
    public LinearLayout groupLinearLayout_1;
    public OptionItemView myGroupNickNameOptionItemView;
    public SwitchButton showGroupMemberNickNameSwitchButton;
    public TextView quitGroupButton;
    public LinearLayout markGroupLinearLayout;
    public SwitchButton markGroupSwitchButton;
    public RecyclerView memberReclerView;
    public SwitchButton stickTopSwitchButton;
    public SwitchButton silentSwitchButton;

    private Conversation conversation;
    private boolean showAllMembers;
    private final List<String> memberNames = new ArrayList<>();

    public static GroupConversationInfoFragment newInstance(Conversation conversation) {
        GroupConversationInfoFragment fragment = new GroupConversationInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversation", conversation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversation = getArguments() == null ? null : getArguments().getParcelable("conversation");
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        contentNestedScrollView = new NestedScrollView(context);
        root.addView(contentNestedScrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout content = column(context);
        contentNestedScrollView.addView(content);

        memberReclerView = new RecyclerView(context);
        memberReclerView.setLayoutManager(new LinearLayoutManager(context));
        memberReclerView.setAdapter(new MemberAdapter());
        content.addView(memberReclerView);
        showAllGroupMemberButton = new Button(context);
        showAllGroupMemberButton.setText("查看全部群成员");
        showAllGroupMemberButton.setOnClickListener(v -> showAllGroupMember());
        content.addView(showAllGroupMemberButton);

        groupLinearLayout_0 = column(context);
        groupNameOptionItemView = option(context, groupLinearLayout_0, "群聊名称", v -> updateGroupName());
        groupQRCodeOptionItemView = option(context, groupLinearLayout_0, "群二维码", v -> showGroupQRCode());
        noticeLinearLayout = column(context);
        noticeLinearLayout.setOnClickListener(v -> updateGroupNotice());
        TextView noticeTitle = new TextView(context);
        noticeTitle.setText("群公告");
        noticeLinearLayout.addView(noticeTitle);
        noticeTextView = new TextView(context);
        noticeLinearLayout.addView(noticeTextView);
        groupLinearLayout_0.addView(noticeLinearLayout);
        groupManageOptionItemView = option(context, groupLinearLayout_0, "群管理", v -> manageGroup());
        groupManageDividerLine = new View(context);
        groupLinearLayout_0.addView(groupManageDividerLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        content.addView(groupLinearLayout_0);

        option(context, content, "查找聊天记录", v -> searchGroupMessage());

        groupLinearLayout_1 = column(context);
        stickTopSwitchButton = switchRow(context, groupLinearLayout_1, "置顶聊天");
        silentSwitchButton = switchRow(context, groupLinearLayout_1, "消息免打扰");
        markGroupLinearLayout = column(context);
        markGroupSwitchButton = switchRow(context, markGroupLinearLayout, "保存到通讯录");
        groupLinearLayout_1.addView(markGroupLinearLayout);
        myGroupNickNameOptionItemView = option(context, groupLinearLayout_1, "我在本群的昵称", v -> updateMyGroupAlias());
        showGroupMemberNickNameSwitchButton = switchRow(context, groupLinearLayout_1, "显示群成员昵称");
        content.addView(groupLinearLayout_1);

        option(context, content, "清空聊天记录", v -> clearMessage());
        quitGroupButton = new Button(context);
        quitGroupButton.setText("删除并退出");
        quitGroupButton.setOnClickListener(v -> quitGroup());
        content.addView(quitGroupButton);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show();
        stickTopSwitchButton.setOnCheckedChangeListener((button, checked) -> ChatManager.Instance().setConversationTop(conversation, checked));
        silentSwitchButton.setOnCheckedChangeListener((button, checked) -> ChatManager.Instance().setConversationSilent(conversation, checked, null));
    }

    private void show() {
        GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false);
        groupNameOptionItemView.setDesc(groupInfo == null ? "" : groupInfo.name);
        String myId = ChatManager.Instance().getUserId();
        GroupMember me = ChatManager.Instance().getGroupMember(conversation.target, myId);
        myGroupNickNameOptionItemView.setDesc(TextUtils.isEmpty(me.alias) ? "" : me.alias);
        ConversationInfo info = ChatManager.Instance().getConversation(conversation);
        stickTopSwitchButton.setCheckedImmediatelyNoEvent(info.isTop);
        silentSwitchButton.setCheckedImmediatelyNoEvent(info.isSilent);
        memberNames.clear();
        for (GroupMember member : ChatManager.Instance().getGroupMembers(conversation.target, false)) {
            memberNames.add(ChatManager.Instance().getGroupMemberDisplayName(conversation.target, member.memberId));
        }
        showAllGroupMemberButton.setVisibility(memberNames.size() > COLLAPSED_MEMBERS && !showAllMembers ? View.VISIBLE : View.GONE);
        memberReclerView.getAdapter().notifyDataSetChanged();
        quitGroupButton.setEnabled(me.updateDt != 0);
    }

    public void updateGroupName() {
        edit("群聊名称", groupNameOptionItemView.getDesc(), name -> ChatManager.Instance().modifyGroupInfo(conversation.target,
                ModifyGroupInfoType.Modify_Group_Name, name, Collections.singletonList(0), null, new Refresh()));
    }

    public void updateMyGroupAlias() {
        edit("我在本群的昵称", myGroupNickNameOptionItemView.getDesc(), alias -> ChatManager.Instance().modifyGroupAlias(conversation.target,
                alias, Collections.singletonList(0), null, new Refresh()));
    }

    public void showAllGroupMember() {
        showAllMembers = true;
        show();
    }

    public void quitGroup() {
        ChatManager.Instance().quitGroup(conversation.target, Collections.singletonList(0), null, new GeneralCallback() {
            @Override
            public void onSuccess() {
                ChatManager.Instance().removeConversation(conversation, true);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFail(int errorCode) {
                toast("退出群组失败");
            }
        });
    }

    public void clearMessage() {
        ChatManager.Instance().clearMessages(conversation);
        toast("聊天记录已清空");
    }

    public void showGroupQRCode() {
        toast("群二维码不可用");
    }

    public void updateGroupNotice() {
        toast("群公告不可用");
    }

    public void manageGroup() {
        toast("群管理不可用");
    }

    public void searchGroupMessage() {
        toast("聊天记录搜索不可用");
    }

    private void toast(String text) {
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    private interface TextListener {
        void onText(String text);
    }

    private void edit(String title, String value, TextListener listener) {
        EditText editText = new EditText(requireContext());
        editText.setText(value);
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        listener.onText(text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private class Refresh implements GeneralCallback {
        @Override
        public void onSuccess() {
            if (isAdded()) {
                show();
            }
        }

        @Override
        public void onFail(int errorCode) {
            toast("修改失败");
        }
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private static OptionItemView option(Context context, LinearLayout parent, String title, View.OnClickListener listener) {
        OptionItemView item = new OptionItemView(context);
        item.setTitle(title);
        item.setOnClickListener(listener);
        parent.addView(item);
        return item;
    }

    private static SwitchButton switchRow(Context context, LinearLayout parent, String title) {
        LinearLayout row = new LinearLayout(context);
        TextView label = new TextView(context);
        label.setText(title);
        row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        SwitchButton switchButton = new SwitchButton(context);
        row.addView(switchButton);
        parent.addView(row);
        return switchButton;
    }

    private class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setPadding(24, 8, 24, 8);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(memberNames.get(position));
        }

        @Override
        public int getItemCount() {
            return showAllMembers ? memberNames.size() : Math.min(COLLAPSED_MEMBERS, memberNames.size());
        }
    }
}
