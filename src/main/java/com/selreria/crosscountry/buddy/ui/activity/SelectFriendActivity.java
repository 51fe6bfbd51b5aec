/*
 * Lets the user pick a recent single or group conversation and send it one of three payloads: a
 * location built from the coordinate and address extras, an existing chat message, or a share map
 * read from a bundle. initData reads the payload and starts loading conversations.
 * showConversations filters the list into the adapter, and a row click reaches
 * onConversationClicked. That method and onViewClicked use the same order to choose the payload: a
 * nonzero longitude first, then uiMessage, then the share bundle. An EmptyHolder posted on the
 * EventBus finishes this screen through onEvent.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.HelpChatTypeBean;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import com.google.gson.Gson;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.adapter.RecentContactsAdapter;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.wildfire.chat.message.content.LocationChatMessageContent;
import com.telbelix.MVPBaseActivity;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.chat.kit.conversation.ImageAttacher;
import app.util.AppUtils;
import app.divider.RecyclerDivider;
import app.buddy.friend.SelectFriendPopupDismissListener;
import app.share2.ChatShareViewModel;
import app.model.EmptyHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SelectFriendActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.emptyBg)
    public RelativeLayout rlEmptyBg;
    @BindView(R.id.rv_select_friend_list)
    public RecyclerView rvSelectFriendList;
    public Intent mIntent;
    public RecentContactsAdapter adapter;
    public ConversationInfo conversationInfo;
    public double longitude;
    public double latitude;
    public String address;
    public String smallAddress;
    public String remark;
    public String tagName;
    public EditText inputEdit;
    public ChatShareViewModel viewModel;
    public PopupWindow popupWindow;
    public HashMap shareMap;
    /**
     * Static, so it is shared by every instance and outlives the activity; initData reloads it
     * from the intent only when it is null, so a bundle set by an earlier startWithShareInfo is
     * reused on later launches.
     */
    public static Bundle shareBundle;
    @BindView(R.id.tv_my_select_search)
    public TextView tvSearch;
    @BindView(R.id.tv_my_friend)
    public TextView tvMyFriend;
    @BindView(R.id.tv_my_community)
    public TextView tvMyCommunity;
    public UiMessage uiMessage;

    @Override
    public int getContentID() {
        return R.layout.select_friend_activity;
    }

    @Override
    public void initData() {
        setToolBar(R.string.select_friend_title, 0);
        // The bundle must hold a SerializableHashMap under "shareInfo"; if the key is missing,
        // serializable is null and getMap() throws. Without the static bundle, the intent's copy
        // is used.
        if (shareBundle == null) {
            shareBundle = getIntent().getBundleExtra("shareInfo");
        }
        if (shareBundle != null && !shareBundle.isEmpty()) {
            SerializableHashMap serializable = (SerializableHashMap) shareBundle.get("shareInfo");
            shareMap = serializable.getMap();
        }

        adapter = new RecentContactsAdapter();
        rvSelectFriendList.setLayoutManager(new LinearLayoutManager(this));
        rvSelectFriendList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        rvSelectFriendList.setAdapter(adapter);
        // Conversations start loading before the payload extras below are read; the payload fields
        // are used only later, on clicks.
        loadConversations();
        mIntent = getIntent();
        // An absent extra gives 0, and every later branch tests longitude != 0 to decide that a
        // location is being shared; latitude is not checked.
        longitude = mIntent.getDoubleExtra("longitude", 0);
        latitude = mIntent.getDoubleExtra("latitude", 0);
        address = mIntent.getStringExtra("address");
        smallAddress = mIntent.getStringExtra("smallAddress");
        remark = mIntent.getStringExtra("remark");
        tagName = mIntent.getStringExtra("tagName");
        // Present only for launches through startWithMessage; wrapping it in UiMessage is what
        // selects the message branch in both click handlers.
        Message message = getIntent().getParcelableExtra("message");
        if (message != null) {
            uiMessage = new UiMessage(message);
        }
        viewModel = ViewModelProviders.of(this).get(ChatShareViewModel.class);
        // Paired with unregister in onDestroy; while registered, any EmptyHolder post finishes
        // this activity, including the one posted by its own location branch.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        adapter.setListener(new GenericListener<ConversationInfo>() {
            @Override
            public void clickListener(ConversationInfo conversationInfo) {
                onConversationClicked(conversationInfo);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // The shared save menu is reused with its title changed to cancel; onOptionsItemSelected
        // finishes the screen when that item is picked.
        item.setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EmptyHolder emptyHolder) {
        // Ends this screen whenever an EmptyHolder is posted, so a send made here or further down
        // the picker chain closes it too.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Share data reaches initData through the static shareBundle set here; initData reads the
     * "shareInfo" intent extra only when shareBundle is null.
     */
    public static void startWithShareInfo(Context context, android.os.Bundle bundle) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra("shareInfo", bundle);
        shareBundle = bundle;
        context.startActivity(intent);
    }

    /**
     * Location launch: the six values become extras that initData copies into fields, and a zero
     * longitude makes the screen fall through to the other payload branches.
     */
    public static void start(Context context, double longitude, double latitude, String address, String smallAddress, String remark, String tagName) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        intent.putExtra("smallAddress", smallAddress);
        intent.putExtra("remark", remark);
        intent.putExtra("tagName", tagName);
        context.startActivity(intent);
    }

    public static void startWithMessage(Context context, Message message) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        // Passed as a Parcelable extra and wrapped into a UiMessage by initData.
        intent.putExtra("message", message);

        context.startActivity(intent);
    }

    private void loadConversations() {
        List<Conversation.ConversationType> conversationTypes = Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group);
        List<Integer> lines = Collections.singletonList(0);

        ImageAttacher viewModel = new ImageAttacher(conversationTypes, lines);
        // The observer is tied to this activity's lifecycle, so each list it emits while the
        // screen is active goes through showConversations.
        viewModel.getConversationList().observe(this, conversations -> showConversations(conversations));
        viewModel.reloadConversations();
    }

    private void showConversations(List<ConversationInfo> conversations) {
        // A null or empty list shows the empty background instead of the list.
        if (conversations == null || conversations.isEmpty()) {
            rlEmptyBg.setVisibility(View.VISIBLE);
            rvSelectFriendList.setVisibility(View.GONE);
        } else {
            rlEmptyBg.setVisibility(View.GONE);
            rvSelectFriendList.setVisibility(View.VISIBLE);
            // Drop system accounts and help-chat conversations from the list
            for (int i = 0; i < conversations.size(); i++) {
                String target = conversations.get(i).conversation.target;
                if ("yueyexia_sos".equals(target) || "yueyexia_system".equals(target) || "yueyexia_activity".equals(target) || "yueyexia_comment".equals(target)) {
                    conversations.remove(i);
                    i--;
                    continue;
                }
                // The group info is looked up for every remaining target, single chats included,
                // and its extra string is parsed as JSON only when it is not empty.
                String extra = ChatManager.Instance().getGroupInfo(target, false).extra;
                if (TextUtils.isEmpty(extra)) {
                    continue;
                }
                HelpChatTypeBean helpChatTypeBean = new Gson().fromJson(extra, HelpChatTypeBean.class);
                if (helpChatTypeBean == null)
                    continue;
                int type = helpChatTypeBean.getType();
                // Help-chat conversations of type 1 are left out; any other type stays in the
                // list.
                if (type == 1) {
                    conversations.remove(i);
                    i--;
                }
            }
            // The adapter gets the same list object the observer delivered, now with the filtered
            // items removed.
            adapter.setConversations(conversations);
        }
    }

    @OnClick({R.id.tv_my_select_search, R.id.tv_my_friend, R.id.tv_my_community, R.id.tv_my_exercise})
    public void onViewClicked(View view) {
        // Each of the four buttons passes the payload on to its picker, using the same order as
        // onConversationClicked: location, then message, then the share bundle.
        switch (view.getId()) {
            case R.id.tv_my_select_search:
                if (longitude != 0) {
                    SearchFriendAndCommunityActivity.startWithLocation(this, longitude, latitude, address, smallAddress, remark, tagName);
                } else if (uiMessage != null) {
                    SearchFriendAndCommunityActivity.startWithMessage(this, uiMessage);
                } else {
                    // Passes the static shareBundle, which can be null if no share bundle was ever
                    // supplied.
                    SearchFriendAndCommunityActivity.startWithShareInfo(this, shareBundle);
                }
                break;
            case R.id.tv_my_friend:
                if (longitude != 0) {
                    MineFriendActivity.startWithLocation(this, longitude, latitude, address, smallAddress, remark, tagName);
                } else if (uiMessage != null) {
                    MineFriendActivity.startWithMessage(this, uiMessage);
                } else {
                    MineFriendActivity.startWithShareInfo(this, shareBundle);
                }
                break;
            case R.id.tv_my_community:
                if (longitude != 0) {
                    SelectCommunityListActivity.startWithLocation(this, longitude, latitude, address, smallAddress, remark, tagName);
                } else if (uiMessage != null) {
                    SelectCommunityListActivity.startWithMessage(this, uiMessage);
                } else {
                    SelectCommunityListActivity.startWithShareInfo(this, shareBundle);
                }
                break;
            case R.id.tv_my_exercise:
                if (longitude != 0) {
                    SelectExerciseListActivity.startWithLocation(this, longitude, latitude, address, smallAddress, remark, tagName);
                } else if (uiMessage != null) {
                    SelectExerciseListActivity.startWithMessage(this, uiMessage);
                } else {
                    SelectExerciseListActivity.startWithShareInfo(this, shareBundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the conversation first because showNavigation and its popup callback read
     * this.conversationInfo rather than a parameter.
     */
    public void onConversationClicked(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
        if (longitude != 0) {
            LocationChatMessageContent locationMap = new LocationChatMessageContent();
            locationMap.setLat(latitude);
            locationMap.setLng(longitude);
            locationMap.setAddress(smallAddress);
            locationMap.setFullAddress(address);
            locationMap.setRemark(remark);
            locationMap.setTagName(tagName);
            viewModel.sendMessage(this.conversationInfo.conversation, locationMap);
            // The location branch does not call finish directly; this post finishes the activity
            // through onEvent.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyHolder());
            AppUtils.hideKeyboard(inputEdit);
        } else if (uiMessage != null) {
            // The message branch sends only the original message content to the chosen
            // conversation and finishes directly, without posting EmptyHolder.
            viewModel.sendMessage(this.conversationInfo.conversation, uiMessage.message.content);
            AppUtils.hideKeyboard(inputEdit);
            finish();
        } else {
            showNavigation();
        }
    }

    public void showNavigation() {
        // The view model builds the popup from the conversation, shareMap and inputEdit. Its
        // callback's String argument becomes the third argument of sendShareContent.
        popupWindow = viewModel.createSharePopup(SelectFriendActivity.this, conversationInfo.conversation, shareMap, inputEdit, new GenericListener<String>() {
            @Override
            public void clickListener(String o) {
                viewModel.sendShareContent(conversationInfo.conversation, shareMap, o);
                AppUtils.hideKeyboard(inputEdit);
                // Order after a send: hide the keyboard, dismiss the popup, post EmptyHolder so
                // subscribers close, then finish this activity.
                popupWindow.dismiss();
                org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyHolder());
                SelectFriendActivity.this.finish();
            }
        });

        // The window is dimmed to half alpha before the popup is shown; the dismiss listener is
        // handed this activity.
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new SelectFriendPopupDismissListener(this));

    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, where 1.0 is opaque and 0.5 is half
        // transparent, and it takes effect only when the attributes are set back on the window.
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
