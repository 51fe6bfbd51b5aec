/*
 * Shows the user's clubs in a refreshable, paged list and sends one of three payloads to the
 * tapped club's group conversation: a location, a forwarded chat message, or a share card built
 * from a map. The static start methods choose the payload through intent extras, and initData
 * reads them back. The click listener checks for a location first, then a forwarded message, and
 * otherwise opens a confirmation popup whose send button posts the share. Each page is requested
 * by a JSON POST, and the static accessors expose the request, list, adapter and paging flags to
 * code outside the activity. After any send an EmptyHolder event is posted and the activity
 * finishes.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.ChatEventBus;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wildfire.chat.message.content.LocationChatMessageContent;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.ui.display.util.ScreenUtils;
import chat.media.ImageLoader2;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.ui.adapter2.ClubShareAdapter;
import app.buddy.friend.SelectCommunityListCallback;
import app.buddy.friend.SelectCommunityListPopupDismissListener;
import app.share2.ChatShareViewModel;
import app.model.EmptyHolder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCommunityListActivity extends MVPBaseActivity<BasePresenter> {

    // Share payload handed over by startWithShareInfo
    public static Bundle shareArgs;

    /**
     * Filled from the layout by SelectCommunityListActivity_ViewBinding; initData and initListener
     * dereference these views, so binding has to happen before they run.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rlv_community_list)
    public RecyclerView rlvCommunityList;

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Rows behind the adapter; the click listener, the popup and onClick all index it with
     * selectedIndex, so it must match what the adapter shows when a row is tapped. Within this
     * class it is assigned only through setClubList.
     */
    public List<ClubInfo> clubList;

    public ClubShareAdapter communityAdapter;

    public Intent intent;

    /**
     * The default of 0.0, used when the extra is missing, is how the click listener tells that
     * this launch carries no location.
     */
    public double longitude;

    public double latitude;

    public String address;

    public String smallAddress;

    public String remark;

    public String tagName;

    public UiMessage forwardMessage;

    /**
     * Created once in initData and then changed in place by every loadData call, which sets its
     * page index and user id before serialising it.
     */
    public SearchUserClubListRequest listRequest;

    /**
     * Adapter position of the last tapped club, read later by showNavigation and by the send
     * button in onClick.
     */
    public int selectedIndex;

    public PopupWindow shareDialog;

    /**
     * Raw map unwrapped from the SerializableHashMap in the share bundle; its type entry picks how
     * the popup is filled, and the whole map is passed to sendShareContent.
     */
    public HashMap shareMap;

    /**
     * Created by showNavigation from the popup layout; its text becomes the note sent with the
     * share.
     */
    public EditText messageInput;

    public ChatShareViewModel viewModel;

    /**
     * Checked by the load-more listener; loadData sets it back to true on every request, so it is
     * turned off, if at all, after a request has been sent, for example through setCanLoadMore.
     */
    public boolean canLoadMore = true;

    // Static accessors for helper classes outside this activity
    public static SearchUserClubListRequest getListRequest(SelectCommunityListActivity activity) {
        return activity.listRequest;
    }

    public static List getClubList(SelectCommunityListActivity activity) {
        return activity.clubList;
    }

    public static ClubShareAdapter getCommunityAdapter(SelectCommunityListActivity activity) {
        return activity.communityAdapter;
    }

    public static boolean isFirstLoad(SelectCommunityListActivity activity) {
        return activity.isFirstLoad;
    }

    /**
     * Each setter returns the value it was given, so a caller can assign and use it in one
     * expression.
     */
    public static boolean setCanLoadMore(SelectCommunityListActivity activity, boolean canLoadMore) {
        activity.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    public static boolean setFirstLoad(SelectCommunityListActivity activity, boolean isFirstLoad) {
        activity.isFirstLoad = isFirstLoad;
        return isFirstLoad;
    }

    public static List setClubList(SelectCommunityListActivity activity, List clubList) {
        activity.clubList = clubList;
        return clubList;
    }

    @Override
    public int getContentID() {
        return R.layout.select_community_list_activity;
    }

    @Override
    public void initData() {
        // Extras are read first so the click listener can tell which payload this launch carries;
        // missing doubles default to 0.0 and missing strings to null.
        intent = getIntent();
        longitude = intent.getDoubleExtra("longitude", 0.0);
        latitude = intent.getDoubleExtra("latitude", 0.0);
        address = intent.getStringExtra("address");
        smallAddress = intent.getStringExtra("smallAddress");
        remark = intent.getStringExtra("remark");
        tagName = intent.getStringExtra("tagName");

        forwardMessage = getIntent().getParcelableExtra("message");

        // The intent's copy of the bundle is read first; without it, shareArgs is used, which is
        // static and holds whatever the last startWithShareInfo call stored.
        Bundle args = intent.getBundleExtra("shareInfo");
        if (args == null) {
            args = shareArgs;
        }
        // An empty or absent bundle leaves shareMap null, and showNavigation reads
        // shareMap.get("type"), so share mode needs a non-empty bundle that holds a
        // SerializableHashMap under shareInfo.
        if (args != null && !args.isEmpty()) {
            shareMap = ((SerializableHashMap) args.get("shareInfo")).getMap();
        }
        rlvCommunityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRequest = new SearchUserClubListRequest();
        setToolBar(new NimToolBarOptions("我的俱乐部"));
        // Balanced by unregister in onDestroy; onDataSynEvent receives events only while the
        // activity is registered.
        EventBus.getDefault().register(this);
        communityAdapter = new ClubShareAdapter();
        rlvCommunityList.setAdapter(communityAdapter);
        rlvCommunityList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));
        // The list content is disabled while a refresh runs, and autoRefresh starts the refresh
        // for the first page.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.autoRefresh();

        viewModel = ViewModelProviders.of(this).get(ChatShareViewModel.class);
    }

    @Override
    public void initListener() {
        // The retry button calls show(true) on the empty view and reloads from the first page.
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            loadData(false);
        });

        communityAdapter.setClickListener(position -> {
            selectedIndex = position;
            // Branch order matters: a non-zero longitude wins over a forwarded message, and the
            // share popup opens only when neither is present. For example, a launch from
            // startWithLocation with longitude 116.4 sends a LocationChatMessageContent to the
            // club's group and finishes without a popup.
            if (longitude != 0.0) {
                LocationChatMessageContent locationChatMessageContent = new LocationChatMessageContent();
                locationChatMessageContent.setLat(latitude);
                locationChatMessageContent.setLng(longitude);
                locationChatMessageContent.setAddress(smallAddress);
                locationChatMessageContent.setFullAddress(address);
                locationChatMessageContent.setRemark(remark);
                locationChatMessageContent.setTagName(tagName);
                // The location and forward branches address the group by getGroupIDExtend, while
                // the share sent from onClick uses getWildFireGroupId.
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Group, clubList.get(selectedIndex).getGroupIDExtend()), locationChatMessageContent);

                // The EmptyHolder event carries no data; it only signals subscribers that a send
                // has happened.
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideKeyboard(messageInput);
                finish();
            } else if (forwardMessage != null) {
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Group, clubList.get(selectedIndex).getGroupIDExtend()), forwardMessage.message.content);

                AppUtils.hideKeyboard(messageInput);
                EventBus.getDefault().post(new EmptyHolder());
                finish();
            }else {
                showNavigation();
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(false);
        });

                // Load-more is not triggered while the list is shorter than the screen.
                smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // When no more pages are expected, finishLoadMore only ends the load-more state
            // without sending a request.
            if (canLoadMore) {
                loadData(true);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Pages are zero-based: a refresh clears the no-more-data footer and resets the index to 0,
     * while load-more increments the stored index, so three load-more calls after a refresh
     * request pages 1, 2 and 3. The index changes before the request is sent.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            listRequest.setPageIndex(listRequest.getPageIndex() + 1);
        } else {
            smartRefreshLayout.setNoMoreData(false);
            listRequest.setPageIndex(0);
        }

        canLoadMore = true;
        // The user id is read again from preferences on every call rather than cached in the
        // request.
        listRequest.setFindUserID(UserPrefs.getUserId());
        String json = GsonUtils.toJson3(listRequest);
        // The callback receives this activity and the isLoadMore flag for the page that was
        // requested.
        HttpPost.postJson(this, "http://backend.example/v17/Club/GetUserClubList", json, new SelectCommunityListCallback(this, isLoadMore));
    }

    /**
     * Handles only the popup's two buttons, which showNavigation wires to this activity; both
     * cases need shareDialog, and send also reads messageInput and selectedIndex as set for that
     * popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                shareDialog.dismiss();
                break;

            case R.id.bt_send:
                // The note typed in the popup's EditText is sent together with shareMap to the
                // selected club's group.
                viewModel.sendShareContent(new Conversation(Conversation.ConversationType.Group, clubList.get(selectedIndex).getWildFireGroupId()), shareMap, messageInput.getText().toString());
                shareDialog.dismiss();
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideKeyboard(messageInput);
                finish();
                break;
        }
    }

    /**
     * Delivered on the main thread; events of type 472 reload the first page and all other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ChatEventBus event) {
        if (event.getType() == 472)
            loadData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page 0 every time the activity returns to the foreground, on top of autoRefresh and
     * pull-to-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData(false);
    }

    /**
     * Dims the whole activity window; showNavigation calls it with 0.5 just before showing the
     * popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    public void showNavigation() {
        // The share type is unboxed from the map, so share mode needs an Integer under type; it
        // decides both whether the content block is visible and which keys fill the title, image
        // and text.
        int removeFromGroup = (Integer) shareMap.get("type");
        shareDialog = new PopupWindow(SelectCommunityListActivity.this);
        View view = LayoutInflater.from(SelectCommunityListActivity.this).inflate(R.layout.my_share_dialog, null);

        ImageView iv_name_image = (ImageView) view.findViewById(R.id.iv_name_image);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_share_title = (TextView) view.findViewById(R.id.tv_share_title);
        ImageView iv_context_image = (ImageView) view.findViewById(R.id.iv_context_image);
        TextView tv_context = (TextView) view.findViewById(R.id.tv_context);
        Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        Button bt_send = (Button) view.findViewById(R.id.bt_send);
        messageInput = (EditText) view.findViewById(R.id.et_context);

        // The club's cover image and name come from the tapped row.
        ImageLoader2.loadImage(this, clubList.get(selectedIndex).getCoverImgUrl(), iv_name_image);
        tv_name.setText(clubList.get(selectedIndex).getClubName());


        RelativeLayout context = (RelativeLayout) view.findViewById(R.id.rl_context);
        TextView draver = (TextView) view.findViewById(R.id.draver);

        // Type 1105 hides the content block and the draver view, although its case below still
        // fills the hidden views.
        if (removeFromGroup == 1105) {
            context.setVisibility(View.GONE);
            draver.setVisibility(View.GONE);
        } else {
            context.setVisibility(View.VISIBLE);
            draver.setVisibility(View.VISIBLE);
        }

        // Each case reads its own keys from the map. Image URLs pass through
        // AppUtils.cropImageToScreen for 1100 to 1107 but are used as they are for 1108, 1110 and
        // 1111. A type with no case leaves the title, image and text as the layout defines them.
        switch (removeFromGroup) {
            case 1100:
                tv_share_title.setText((String) (shareMap.get("placeName")));
                ImageLoader2.loadImage(this, shareMap.get("shareImgURl") == null ? null : AppUtils.cropImageToScreen(shareMap.get("shareImgURl").toString()), iv_context_image);
                tv_context.setText((shareMap.get("summary") != null ?
                        shareMap.get("summary").toString() : null));
                break;
            case 1101:
                tv_share_title.setText((String) (shareMap.get("activityName")));
                ImageLoader2.loadImage(this, shareMap.get("coverImgUrl") == null ? null : AppUtils.cropImageToScreen(shareMap.get("coverImgUrl").toString()), iv_context_image);
                tv_context.setText((shareMap.get("activityDescripition") != null ?
                        shareMap.get("activityDescripition").toString() : null));
                break;
            case 1102:
                tv_share_title.setText((String) (shareMap.get("motionName")));
                ImageLoader2.loadImage(this, shareMap.get("imgURl") == null ? null : AppUtils.cropImageToScreen(shareMap.get("imgURl").toString()), iv_context_image);
                tv_context.setText(shareMap.get("remark") != null ?
                        shareMap.get("remark").toString() : null);
                break;
            case 1103:
                String travelsName = (String) shareMap.get("travelsName");
                // journalType is unboxed, so a 1103 share needs it present; an empty travelsName
                // gets a default title for journalType 0 or 2 and stays empty for any other value.
                int journalType = (Integer)shareMap.get("journalType");
                if(TextUtils.isEmpty(travelsName)){
                    if(journalType ==0){
                        travelsName = "给你看看我的精彩越野照片";
                    }else if(journalType ==2){
                        travelsName = "给你看看我的精彩越野视频";
                    }
                }

                tv_share_title.setText(travelsName);

                ImageLoader2.loadImage(this, shareMap.get("coverImgUrl") != null ?
                                AppUtils.cropImageToScreen(shareMap.get("coverImgUrl").toString()) : null,
                        iv_context_image);
                tv_context.setText(this.getResources().getString(R.string.share_content));
                break;
            case 1105:
                tv_share_title.setText((String) (shareMap.get("travelsName")));
                ImageLoader2.loadImage(this, shareMap.get("coverImgUrl") != null ?
                                AppUtils.cropImageToScreen(shareMap.get("coverImgUrl").toString()) : null,
                        iv_context_image);
                tv_context.setText(this.getResources().getString(R.string.share_content));
                break;
            case 1107:
                tv_share_title.setText((String) (shareMap.get("clubName")));
                ImageLoader2.loadImage(this, shareMap.get("logoImgUrl") != null ?
                                AppUtils.cropImageToScreen(shareMap.get("logoImgUrl").toString()) : null,
                        iv_context_image);
                tv_context.setText((String) (shareMap.get("introduce")));
                break;
            case 1108:
                tv_share_title.setText((String) (shareMap.get("topicName")));
                ImageLoader2.loadImage(this, shareMap.get("coverImgUrl") != null ?
                                shareMap.get("coverImgUrl").toString() : null,
                        iv_context_image);
                tv_context.setText(this.getResources().getString(R.string.share_content));
                break;
            case 1110:
                // String concatenation turns a missing help_content into the literal text null
                // after the prefix.
                tv_share_title.setText("求救分享-" + (String) (shareMap.get("help_content")));

                ImageLoader2.loadImage(this, shareMap.get("coverImgUrl") != null ?
                                shareMap.get("coverImgUrl").toString() : null,
                        iv_context_image);
                tv_context.setText(this.getResources().getString(R.string.share_content));
                break;
            case 1111:
                tv_share_title.setText((String) (shareMap.get("title")));

                ImageLoader2.loadImage(this, shareMap.get("coverImgUrl") != null ?
                                shareMap.get("coverImgUrl").toString() : null,
                        iv_context_image);
                tv_context.setText((String) (shareMap.get("help_content")));
                break;
        }
        bt_cancel.setOnClickListener(SelectCommunityListActivity.this);
        bt_send.setOnClickListener(SelectCommunityListActivity.this);

        // The popup wraps its width, is 300 dp tall and is centred on the decor view; the
        // transparent background, outside-touchable and focusable settings let a tap outside close
        // it and let the EditText take input.
        shareDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.setHeight(ScreenUtils.dpToPx(300));
        shareDialog.setContentView(view);
        setWindowAlpha(0.5f);
        shareDialog.setBackgroundDrawable(new ColorDrawable(0));
        shareDialog.setOutsideTouchable(true);
        shareDialog.setFocusable(true);
        shareDialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Attached after showAtLocation, so it covers every later dismissal, whether from cancel,
        // send or a tap outside.
        shareDialog.setOnDismissListener(new SelectCommunityListPopupDismissListener(this));
    }

    /**
     * The bundle goes into both the intent and the static shareArgs, and initData prefers the
     * intent's copy.
     */
    public static void startWithShareInfo(Context context, Bundle arg) {
        Intent intent = new Intent(context, SelectCommunityListActivity.class);
        intent.putExtra("shareInfo", arg);
        shareArgs = arg;
        context.startActivity(intent);
    }

    public static void startWithLocation(Context context, double longitude, double latitude, String address,
                                         String smallAddress, String remark, String tagName) {
        // Passing longitude 0.0 makes the click listener skip the location branch.
        Intent intent = new Intent(context, SelectCommunityListActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        intent.putExtra("smallAddress", smallAddress);
        intent.putExtra("remark", remark);
        intent.putExtra("tagName", tagName);
        context.startActivity(intent);
    }

    /**
     * initData reads this back with getParcelableExtra under the same key and sends its message
     * content on tap.
     */
    public static void startWithMessage(Context context, UiMessage message) {
        Intent intent = new Intent(context, SelectCommunityListActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }
}
