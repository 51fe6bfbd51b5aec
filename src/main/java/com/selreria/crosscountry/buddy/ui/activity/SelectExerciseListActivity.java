/*
 * Lets the user pick a group from a list loaded from the server, then sends content into that
 * group's chat conversation. One of three static starters fills the launch intent with a location,
 * a chat message or a share bundle, and initData copies those extras into fields. A row tap picks
 * the path: a nonzero longitude sends a location, otherwise a non-null message is forwarded,
 * otherwise a preview popup is built from shareInfo and its send button shares it with the typed
 * comment. Each send posts an EmptyHolder event, hides the keyboard and finishes the activity. The
 * list reloads on refresh, on resume, from the empty view's button and on event type 472.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.ChatEventBus;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.GetHelpReq;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wildfire.chat.message.content.LocationChatMessageContent;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.ui.adapter2.ExerciseShareAdapter;
import app.buddy.friend.SelectExerciseListCallback;
import app.buddy.friend.SelectExerciseListPopupDismissListener;
import app.share2.ChatShareViewModel;
import app.model.EmptyHolder;
import app.divider.RecyclerDivider;
import app.ui.display.util.ScreenUtils;

import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the plain BasePresenter type; the member list is fetched through HttpPost, with a callback
 * object that is handed this activity.
 */
public class SelectExerciseListActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_community_list)
    public RecyclerView rlvCommunityList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    public ExerciseShareAdapter adapter;
    /**
     * Assigned here only through the static setExerciseList. Every send path reads
     * exerciseList.get(selectedIndex), so the list must hold the tapped row by then.
     */
    public List<ExerciseListInfoRes> exerciseList;
    /**
     * Created anew by each showNavigation call. onClick dismisses it, so onClick relies on
     * showNavigation having run first.
     */
    public PopupWindow popupWindow;
    /**
     * Assigned only in showNavigation; its text becomes the comment sent with a share.
     */
    public EditText commentInput;
    /**
     * Map taken from the SerializableHashMap stored under "shareInfo" in the share bundle. It
     * stays null when no non-empty bundle was given. showNavigation reads "type" and per-type keys
     * from it.
     */
    public HashMap shareInfo;
    /**
     * Serialized to JSON as the body of every member-list request; initData creates a fresh
     * instance.
     */
    public GetHelpReq helpRequest;
    /**
     * Written by startWithShareInfo and read by initData ahead of the intent extra. Nothing
     * here resets it, so a later launch through startWithLocation or startWithMessage still sees
     * the last share bundle.
     */
    public static Bundle sharedBundle;
    /**
     * Adapter position of the last tapped row. The popup preview and onClick's send both index
     * exerciseList with it, so both refer to the same row.
     */
    public int selectedIndex;
    public Intent intent;
    /**
     * Location extras. longitude defaults to 0 when absent, and a zero longitude is what makes a
     * row tap skip the location path.
     */
    public double longitude;
    public double latitude;
    public String address;
    public String smallAddress;
    public String remark;
    public String tagName;
    /**
     * Set only by a startWithMessage launch and null otherwise.
     */
    public UiMessage message;
    public ChatShareViewModel viewModel;

    /**
     * These static accessors give other classes read and write access to the list, the adapter and
     * the first-load flag; each setter returns the value it stored.
     */
    public static List getExerciseList(SelectExerciseListActivity activity) {
        return activity.exerciseList;
    }

    public static ExerciseShareAdapter getAdapter(SelectExerciseListActivity activity) {
        return activity.adapter;
    }

    public static boolean isFirstLoad(SelectExerciseListActivity activity) {
        return activity.isFirstLoad;
    }

    public static List setExerciseList(SelectExerciseListActivity activity, List exerciseList) {
        activity.exerciseList = exerciseList;
        return exerciseList;
    }

    public static boolean setFirstLoad(SelectExerciseListActivity activity, boolean isFirstLoad) {
        activity.isFirstLoad = isFirstLoad;
        return isFirstLoad;
    }

    /**
     * Location mode. initData reads these extras back. A point at longitude exactly 0 does not
     * take the location path on tap.
     */
    public static void startWithLocation(Context context, double longitude, double latitude,String address,String smallAddress,String remark,String tagName) {

        Intent intent = new Intent(context, SelectExerciseListActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        intent.putExtra("smallAddress", smallAddress);
        intent.putExtra("remark", remark);
        intent.putExtra("tagName", tagName);
        context.startActivity(intent);
    }

    /**
     * Forward mode: on tap, the content held by this UiMessage is sent to the chosen group.
     */
    public static void startWithMessage(Context context, UiMessage message) {
        Intent intent = new Intent(context, SelectExerciseListActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    /**
     * Share mode. The bundle goes into the intent and into the static sharedBundle. The static
     * copy is read first, and the intent copy when the static one is null.
     */
    public static void startWithShareInfo(Context context, Bundle shareInfo) {

        Intent intent = new Intent(context, SelectExerciseListActivity.class);
        intent.putExtra("shareInfo",shareInfo);
        sharedBundle = shareInfo;
        context.startActivity(intent);
    }

    /**
     * Posts helpRequest as JSON and hands the response to SelectExerciseListCallback, together
     * with this activity and isLoadMore. Every caller in this class passes false.
     */
    private void requestShareMembers(boolean isLoadMore) {

        // Clears the no-more-data state before each request, so an earlier end-of-list flag does
        // not carry over.
        smartRefreshLayout.setNoMoreData(false);
        HttpPost.postJson(this, "http://api.offroad.example/v17/User/GetShareMemberList", GsonUtils.toJson3(helpRequest), new SelectExerciseListCallback(this, isLoadMore));
    }

    @Override
    public void initData() {
        intent = getIntent();
        longitude = intent.getDoubleExtra("longitude",0);
        latitude = intent.getDoubleExtra("latitude",0);
        address = intent.getStringExtra("address");
        smallAddress = intent.getStringExtra("smallAddress");
        remark = intent.getStringExtra("remark");
        tagName = intent.getStringExtra("tagName");
        message = getIntent().getParcelableExtra("message");
        Bundle bundle = sharedBundle != null ? sharedBundle : intent.getBundleExtra("shareInfo");
        // A non-empty bundle must hold a SerializableHashMap under "shareInfo"; if that entry is
        // missing, the getMap call has no object to run on.
        if(bundle != null && !(bundle.isEmpty())){
            shareInfo = ((SerializableHashMap)bundle.get("shareInfo")).getMap();
        }
        rlvCommunityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        helpRequest = new GetHelpReq();
        setToolBar(new NimToolBarOptions("活动群聊"));
        // Registered here and unregistered in onDestroy, so onDataSynEvent runs only while the
        // activity exists.
        EventBus.getDefault().register(this);
        adapter = new ExerciseShareAdapter();
        rlvCommunityList.setAdapter(adapter);
        rlvCommunityList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        // Starts a refresh right away. Because content is disabled while refreshing, the list
        // ignores touches until the refresh ends.
        smartRefreshLayout.autoRefresh();
        viewModel = ViewModelProviders.of(this).get(ChatShareViewModel.class);
    }

    @Override
    public void initListener() {
        // The empty view's button calls show(true) and requests the list again.
        emptyView.setBtnListener((View v) -> {
            emptyView.show(true);
            requestShareMembers(false);
        });
        // The location path wins whenever longitude is nonzero, even if a message is also present.
        // For example, longitude 116.4 together with a message sends only the location.
        adapter.setClickListener((int index) -> {
            selectedIndex = index;
            if(longitude != 0){
                // The short address goes to Address and the full one to FullAddress.
                LocationChatMessageContent content = new LocationChatMessageContent();
                content.setLat(latitude);
                content.setLng(longitude);
                content.setAddress(smallAddress);
                content.setFullAddress(address);
                content.setRemark(remark);
                content.setTagName(tagName);
                // The target group id comes from the tapped row's getGroupIDExtend.
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Group,
                        exerciseList.get(selectedIndex).getGroupIDExtend()), content);
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideKeyboard(commentInput);
                finish();
            }
            else if(message != null){
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Group,
                        exerciseList.get(selectedIndex).getGroupIDExtend()), message.message.content);
                AppUtils.hideKeyboard(commentInput);
                EventBus.getDefault().post(new EmptyHolder());
                finish();
            }
            else {
                // Share mode: shareInfo must be non-null here, because showNavigation unboxes its
                // "type" entry.
                showNavigation();
            }
        });
        smartRefreshLayout.setOnRefreshListener(refresh -> {
            requestShareMembers(false);
        });

        // Load more is not offered while the list does not fill the screen. When it is offered,
        // the listener only ends the footer, so no further page is requested.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refresh -> {
            smartRefreshLayout.finishLoadMore();
        });
    }

    @Override
    public int getContentID() {
        return R.layout.select_exercise_list_activity;
    }

    /**
     * Handles the two popup buttons that showNavigation wires to this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                popupWindow.dismiss();

                break;
            case R.id.bt_send:
                // Sends shareInfo plus the comment typed in the popup to the group at
                // selectedIndex.
                viewModel.sendShareContent(
                        new Conversation(Conversation.ConversationType.Group,exerciseList.get(selectedIndex).getGroupIDExtend()),
                        shareInfo,commentInput.getText().toString());
                popupWindow.dismiss();
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideKeyboard(commentInput);
                finish();
                break;
        }
    }

    /**
     * Delivered on the main thread. Only event type 472 reloads the list; all other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ChatEventBus event) {
        if (event.getType() == 472) {
            requestShareMembers(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads on every resume, so coming back to this screen refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestShareMembers(false);
    }

    /**
     * Builds a centered preview popup for the chosen share. Its header shows the selected row's
     * cover image and club name. The title, image and text come from the shareInfo keys chosen by
     * its integer type, and the window behind is dimmed to half alpha.
     */
    public void showNavigation() {
        // The cast unboxes the value, so "type" must be present and be an Integer.
        int type = (int) shareInfo.get("type");
        popupWindow = new PopupWindow(this);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View convertView = mInflater.inflate(R.layout.my_share_dialog, null);
        ImageView imNameImage = (ImageView) convertView.findViewById(R.id.iv_name_image);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        //title
        TextView tvShareTitle = (TextView) convertView.findViewById(R.id.tv_share_title);
        //中间图片部分
        ImageView ivContextImage = (ImageView) convertView.findViewById(R.id.iv_context_image);
        //描述
        TextView tvContext = (TextView) convertView.findViewById(R.id.tv_context);

        Button btCancel =  (Button) convertView.findViewById(R.id.bt_cancel);
        Button btSend=  (Button) convertView.findViewById(R.id.bt_send);
        commentInput = (EditText) convertView.findViewById(R.id.et_context);

        ImageLoader2.loadImage(this, exerciseList.get(selectedIndex).getCoverImgUrl(), imNameImage);

        tvName.setText(exerciseList.get(selectedIndex).getClubName());

        RelativeLayout rlContext = (RelativeLayout) convertView.findViewById(R.id.rl_context);
        TextView tvDraver = (TextView) convertView.findViewById(R.id.draver);
        // Type 1105 hides the middle preview block and its divider view; every other type shows
        // them.
        if(type == 1105){
            rlContext.setVisibility(View.GONE);
            tvDraver.setVisibility(View.GONE);
        }else {
            rlContext.setVisibility(View.VISIBLE);
            tvDraver.setVisibility(View.VISIBLE);
        }
        // Image URLs go through cropImageToScreen for types 1100 to 1107. Types 1108, 1110 and
        // 1111 use the URL as given. A missing URL passes null to the loader.
        switch (type) {
            case 1100://地点分享
                tvShareTitle.setText((String)shareInfo.get("placeName"));
                ImageLoader2.loadImage(this,shareInfo.get("shareImgURl") == null?null : AppUtils.cropImageToScreen(shareInfo.get("shareImgURl").toString()), ivContextImage);
                tvContext.setText(shareInfo.get("summary") != null?shareInfo.get("summary").toString() : null);
                break;
            case 1101://活动分享
                tvShareTitle.setText((String)shareInfo.get("activityName"));
                ImageLoader2.loadImage(this,shareInfo.get("coverImgUrl") == null?null : AppUtils.cropImageToScreen(shareInfo.get("coverImgUrl").toString()), ivContextImage);
                tvContext.setText(shareInfo.get("activityDescripition") != null?shareInfo.get("activityDescripition").toString() : null);
                break;
            case 1102://动态
                tvShareTitle.setText((String)shareInfo.get("motionName"));
                ImageLoader2.loadImage(this,shareInfo.get("imgURl") == null?null : AppUtils.cropImageToScreen(shareInfo.get("imgURl").toString()), ivContextImage);
                tvContext.setText(shareInfo.get("remark") != null?shareInfo.get("remark").toString() : null);
                break;
            case 1103://我的旅记
                String name = (String)shareInfo.get("travelsName");
                // This unboxes journalType, so type 1103 needs that key. A blank travelsName falls
                // back to the photo text for journalType 0 and the video text for 2, and stays
                // blank for other values.
                int journalType = (int)shareInfo.get("journalType");
                if(TextUtils.isEmpty(name)){
                    if(journalType == 0){
                        name = "给你看看我的精彩越野照片";
                    }else if(journalType == 2){
                        name = "给你看看我的精彩越野视频";
                    }
                }
                tvShareTitle.setText(name);
                ImageLoader2.loadImage(this,shareInfo.get("coverImgUrl") != null?AppUtils.cropImageToScreen(shareInfo.get("coverImgUrl").toString()) : null, ivContextImage);
                tvContext.setText(getResources().getString(R.string.share_content));
                break;
            case 1105://旅记分享
                tvShareTitle.setText((String)shareInfo.get("travelsName"));
                ImageLoader2.loadImage(this,shareInfo.get("coverImgUrl") != null?AppUtils.cropImageToScreen(shareInfo.get("coverImgUrl").toString()) : null, ivContextImage);
                tvContext.setText(getResources().getString(R.string.share_content));
                break;
            case 1107://俱乐部分享
                tvShareTitle.setText((String)shareInfo.get("clubName"));
                ImageLoader2.loadImage(this,shareInfo.get("logoImgUrl") != null?AppUtils.cropImageToScreen(shareInfo.get("logoImgUrl").toString()) : null, ivContextImage);
                tvContext.setText((String)shareInfo.get("introduce"));
                break;
            case 1108://越野圈子
                tvShareTitle.setText((String)shareInfo.get("topicName"));
                ImageLoader2.loadImage(this,shareInfo.get("coverImgUrl") != null?shareInfo.get("coverImgUrl").toString() : null, ivContextImage);
                tvContext.setText(getResources().getString(R.string.share_content));
                break;
            case 1110://求救分享
                // String concatenation turns a missing help_content into the text "null" after the
                // prefix.
                tvShareTitle.setText("求救分享-" + (String)shareInfo.get("help_content"));
                ImageLoader2.loadImage(this,shareInfo.get("coverImgUrl") != null?shareInfo.get("coverImgUrl").toString() : null, ivContextImage);
                tvContext.setText((String)shareInfo.get("help_content"));
                break;
            case 1111://求救
                tvShareTitle.setText((String)shareInfo.get("title"));
                ImageLoader2.loadImage(this,shareInfo.get("coverImgUrl") != null?shareInfo.get("coverImgUrl").toString() : null, ivContextImage);
                tvContext.setText((String)shareInfo.get("help_content"));
                break;
            // An unknown type leaves the title, image and text as they were inflated.
            default:

                break;
        }

        btCancel.setOnClickListener(this);
        btSend.setOnClickListener(this);
        // Width wraps the content; height is fixed at 300dp converted to pixels.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ScreenUtils.dp2px(300));
        popupWindow.setContentView(convertView);
        setBackgroundAlpha(0.5f);

        // The transparent background, together with outside-touchable and focusable, lets a touch
        // outside close the popup and lets the EditText take keyboard input.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new SelectExerciseListPopupDismissListener(this));
    }

    /**
     * Sets the whole window's alpha, from 0 (transparent) to 1 (opaque); showNavigation passes 0.5
     * to dim the screen behind the popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
