/*
 * Lets the user pick a club, a friend or an exercise group and send it a location, a forwarded
 * chat message or share content. Each static launcher fills a different set of intent extras, and
 * initData reads them into fields. At tap time, longitude and message decide whether a row sends
 * at once or opens the share popup. Typed text is debounced into searchKey, and setLoading,
 * setEmpty and setError each filter one presenter list by it into its adapter. The tapped row is
 * kept in pos, isExercise and isFriend, which showNavigation and onClick both read to find the
 * target conversation, and every send posts EmptyHolder, which onEvent turns into finish.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.FriendListInfo;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.adapter.SearchFriendAdapter;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.search.presenter.SearchFriendAndCommunityPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wildfire.chat.message.content.LocationChatMessageContent;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import chat.media.ImageLoader2;
import app.share2.ChatShareViewModel;
import app.buddy.friend.SearchFriendPopupDismissListener;
import app.model.EmptyHolder;
import app.search.view.SearchStateView;
import app.ui.adapter2.ClubShareAdapter;
import app.ui.adapter2.ExerciseShareAdapter;
import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 分享 搜索界面 搜索社团 好友和活动
 */
public class SearchFriendAndCommunityActivity extends MVPBaseActivity<SearchFriendAndCommunityPresenter> implements SearchStateView {
    /**
     * Driven by setRefreshing: hidden when that call gets true, switched to its error state when
     * it gets false.
     */
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_search_community_result)
    public RecyclerView rvSearchCommunityResult;
    @BindView(R.id.rv_search_friend_result)
    public RecyclerView rvSearchFriendResult;
    @BindView(R.id.rv_search_exercise_result)
    public RecyclerView rvSearchExerciseResult;
    @BindView(R.id.et_search)
    public ClearEditTextWithIcon etSearch;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Section headers for the three lists; each is visible only while its filtered list has at
     * least one match.
     */
    @BindView(R.id.tv_my_community)
    public TextView tvMyCommunity;
    @BindView(R.id.tv_my_friend)
    public TextView tvMyFriend;
    @BindView(R.id.tv_my_exercise)
    public TextView tvMyExercise;
    /**
     * Note field of the share popup; assigned each time showNavigation inflates the popup, and its
     * text goes out with the share in onClick.
     */
    public EditText et_context;
    public PopupWindow popupWindow;
    public ClubShareAdapter communityAdapter;
    public SearchFriendAdapter friendAdapter;
    public ExerciseShareAdapter exerciseAdapter;
    /**
     * Friend picked last; the popup and the Single conversation use it whenever no group row is
     * the current pick.
     */
    public FriendListInfo friendInfo;

    public Intent intent;
    /**
     * Stays 0 when the launch carried no location, and the row handlers treat a longitude of
     * exactly 0 as no location at all.
     */
    public double longitude;
    public double latitude;
    public String address, smallAddress, remark, tagName;
    public ChatShareViewModel viewModel;
    /**
     * Index into the presenter list that the flags below select; -1 until a club or exercise row
     * is tapped.
     */
    public int pos = -1;
    /**
     * Set together with isExercise: a club tap gives isExercise true and isFriend false, an
     * exercise tap gives both true, and a friend tap clears isExercise.
     */
    public boolean isFriend;
    public boolean isExercise;
    /**
     * Present only after startWithMessage; its message content is forwarded unchanged to the
     * chosen conversation.
     */
    public UiMessage message;

    /**
     * Static, so initData reads it ahead of the "shareInfo" extra. startWithShareInfo assigns
     * it before startActivity. It keeps its value until the next assignment.
     */
    public static Bundle shareBundle;
    /**
     * Key "type" picks which keys showNavigation reads, and onClick passes the whole map to
     * sendShareContent.
     */
    public HashMap shareInfoMap;

    /**
     * Trimmed query from the search box; when empty, each filter method hands its adapter null and
     * hides its header.
     */
    public String searchKey;

    @Override
    public int getContentID() {
        return R.layout.activity_search_friend_and_community;
    }

    @Override
    public void initData() {
        // The dialog stays up until setRefreshing dismisses it.
        showLoadingDialog();
        mPresenter.getContentList();
        intent = getIntent();
        // Absent extras default to 0, which the click handlers read as no location.
        longitude = intent.getDoubleExtra("longitude", 0);
        latitude = intent.getDoubleExtra("latitude", 0);
        address = intent.getStringExtra("address");
        smallAddress = intent.getStringExtra("smallAddress");
        remark = intent.getStringExtra("remark");
        tagName = intent.getStringExtra("tagName");
        message = getIntent().getParcelableExtra("message");
        etSearch.setIconResource(R.drawable.action_bar_search_view_icon);
        etSearch.setDeleteImage(R.drawable.delete_icon);
        // shareInfoMap stays null when there is no bundle or the bundle is empty. showNavigation
        // unboxes its "type" entry, so that path depends on this map being filled. Without the
        // static bundle, the intent's copy is used.
        if(null==shareBundle){
            shareBundle=intent.getBundleExtra("shareInfo");
        }
        if(null!=shareBundle){
            if(!shareBundle.isEmpty()){
                // The bundle must hold a SerializableHashMap under this same key, or the cast
                // throws.
                SerializableHashMap serializableHashMap= (SerializableHashMap) shareBundle.get("shareInfo");
                shareInfoMap=serializableHashMap.getMap();
            }
        }
        communityAdapter = new ClubShareAdapter();
        friendAdapter = new SearchFriendAdapter();
        exerciseAdapter = new ExerciseShareAdapter();
        // Each list gets its own layout manager and divider, since a RecyclerView layout manager
        // cannot be attached to two views.
        rvSearchCommunityResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchFriendResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchExerciseResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchCommunityResult.addItemDecoration(
                new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        rvSearchFriendResult.addItemDecoration(
                new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        rvSearchExerciseResult.addItemDecoration(
                new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        rvSearchCommunityResult.setAdapter(communityAdapter);
        rvSearchFriendResult.setAdapter(friendAdapter);
        rvSearchExerciseResult.setAdapter(exerciseAdapter);

        // Scoped to this activity, so the row handlers and the popup all send through one
        // ViewModel instance.
        viewModel = ViewModelProviders.of(this).get(ChatShareViewModel.class);
    }


    @Override
    public void initListener() {

        // Each edit waits for 500 ms of quiet before searching; typing "tr", "tra", "trail"
        // quickly gives one search for "trail". Null or empty text maps to an empty key, and other
        // text is trimmed.
        RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(charSequence -> charSequence != null && charSequence.length() > 0
                        ? charSequence.toString().trim() : "")
                .subscribe(searchKeyword -> startSearch(searchKeyword));

        // Club row: records the pick, then sends a location if one was given, else forwards a
        // message if one was given, else opens the share popup.
        communityAdapter.setClickListener(position -> {
            pos = position;
            isExercise = true;
            isFriend = false;

            ClubInfo model = mPresenter.getItemsCommunity().get(pos);
            if (longitude != 0) {
                LocationChatMessageContent content = new LocationChatMessageContent();
                content.setLat(latitude);
                content.setLng(longitude);
                content.setAddress(smallAddress);
                content.setFullAddress(address);
                content.setRemark(remark);
                content.setTagName(tagName);
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Group, model.getGroupIDExtend()), content);
                // This path has no finish call of its own; the posted EmptyHolder reaches onEvent,
                // which closes the screen.
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideSoftInput(et_context);

            } else if (null!=message) {
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Group, model.getGroupIDExtend()), message.message.content);
                AppUtils.hideSoftInput(et_context);
               EventBus.getDefault().post(new EmptyHolder());
                finish();
            } else {
                showNavigation();
            }
        });
        friendAdapter.setListener(new GenericListener<FriendListInfo>() {
            @Override
            public void clickListener(FriendListInfo info) {
                onFriendSelected(info);
            }
        });
        // Exercise row: the same three paths as a club row, but it reads the exercise list, and
        // isFriend true makes showNavigation and onClick pick the exercise group.
        exerciseAdapter.setClickListener(position -> {
            isExercise = true;
            isFriend = true;
            pos = position;
            ExerciseListInfoRes model = mPresenter.getItemsExercise().get(pos);
            if (longitude != 0) {
                LocationChatMessageContent content = new LocationChatMessageContent();
                content.setLat(latitude);
                content.setLng(longitude);
                content.setAddress(smallAddress);
                content.setFullAddress(address);
                content.setRemark(remark);
                content.setTagName(tagName);
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Group, model.getGroupIDExtend()), content);
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideSoftInput(et_context);
                finish();

            } else if (null != message) {
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Group,
                        model.getGroupIDExtend()), message.message.content);
                AppUtils.hideSoftInput(et_context);
                EventBus.getDefault().post(new EmptyHolder());
                finish();
            } else {
                showNavigation();
            }
        });
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        // Paired with unregister in onDestroy; while registered, any posted EmptyHolder finishes
        // this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item is relabelled as cancel in onCreateOptionsMenu, so selecting it hides the
        // keyboard and closes the screen.
        if (item.getItemId() == R.id.menu_save) {
            AppUtils.hideSoftInput(etSearch);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each send path posts EmptyHolder, so this handler closes the screen even on paths that never
     * call finish themselves.
     */
    @Subscribe
    public void onEvent(EmptyHolder emptyHolder) {
        finish();
    }


    @Override
    public void setLoading(boolean loading) {
        List<ExerciseListInfoRes> itemsExercise = mPresenter.getItemsExercise();
        List<ExerciseListInfoRes> copyItemsExercise = new ArrayList<>();
        if (TextUtils.isEmpty(searchKey)) {
            copyItemsExercise = null;
        } else {
            for (ExerciseListInfoRes iname : itemsExercise) {
                if (containsKeyword(iname.getActivityName(), searchKey)) {
                    copyItemsExercise.add(iname);
                }
            }
        }
        if (copyItemsExercise != null && !copyItemsExercise.isEmpty()) {
            tvMyExercise.setVisibility(View.VISIBLE);
        } else {
            tvMyExercise.setVisibility(View.GONE);
        }
        exerciseAdapter.setData(copyItemsExercise);
    }

    /**
     * Same filtering for friends, matched on nickname; the argument is not read.
     */
    @Override
    public void setEmpty(boolean loading) {
        ArrayList<FriendListInfo> searchingFriendlist = new ArrayList<>();
        if (TextUtils.isEmpty(searchKey)) {
            searchingFriendlist = null;
        } else {
            for (FriendListInfo iname : mPresenter.getItemsFriend()) {
                if (containsKeyword(iname.nickName, searchKey)) {
                    searchingFriendlist.add(iname);
                }
            }
        }
        if (searchingFriendlist != null && !searchingFriendlist.isEmpty()) {
            tvMyFriend.setVisibility(View.VISIBLE);
        } else {
            tvMyFriend.setVisibility(View.GONE);
        }
        friendAdapter.setFriendList(searchingFriendlist);
    }


    /**
     * Closes the dialog opened in initData; true hides the empty view and false shows its error
     * state.
     */
    @Override
    public void setRefreshing(boolean loading) {
        dismissLoadingDialog();
        if (loading) {
            emptyView.hide();
        } else {
            emptyView.showError();
        }

    }

    /**
     * Same filtering for clubs, matched on club name; the argument is not read.
     */
    @Override
    public void setError(boolean error) {
        List<ClubInfo> itemsCommunity = mPresenter.getItemsCommunity();
        List<ClubInfo> copyItemsCommunity = new ArrayList<>();
        if (TextUtils.isEmpty(searchKey)) {
            copyItemsCommunity = null;
        } else {
            for (ClubInfo iname : itemsCommunity) {
                if (containsKeyword(iname.getClubName(), searchKey)) {
                    copyItemsCommunity.add(iname);
                }
            }
        }
        if (copyItemsCommunity != null && !copyItemsCommunity.isEmpty()) {
            tvMyCommunity.setVisibility(View.VISIBLE);
        } else {
            tvMyCommunity.setVisibility(View.GONE);
        }
        communityAdapter.setData(copyItemsCommunity);
    }


    /**
     * Case-sensitive substring test, so "Run" does not match key "run"; a null or empty name never
     * matches.
     */
    private boolean containsKeyword(String iname, String searchKey) {
        return !TextUtils.isEmpty(iname) && iname.contains(searchKey);
    }

    /**
     * The key is stored before the presenter call, so anything that reads searchKey after search()
     * sees the new query.
     */
    private void startSearch(String iname) {
        searchKey = iname;
        mPresenter.search();
    }

    /**
     * The bundle is passed both as an extra and through the static field. initData reads the
     * static field, and the extra when the static field is null.
     */
    public static void startWithShareInfo(Context context,Bundle shareInfo) {
         Intent intent = new Intent(context, SearchFriendAndCommunityActivity.class);
        intent.putExtra("shareInfo",shareInfo);
        shareBundle=shareInfo;
         context.startActivity(intent);
    }

    /**
     * Sets only the location extras, so any row tap with a nonzero lon sends a location message.
     */
    public static void startWithLocation(Context context, double lon, double lat, String address,
                                         String smallAddress, String remarks, String tagname) {
        Intent intent = new Intent(context, SearchFriendAndCommunityActivity.class);
        intent.putExtra("longitude", lon);
        intent.putExtra("latitude", lat);
        intent.putExtra("address", address);
        intent.putExtra("smallAddress", smallAddress);
        intent.putExtra("remark", remarks);
        intent.putExtra("tagName", tagname);
        context.startActivity(intent);
    }

    /**
     * The message travels as a Parcelable extra, and row taps forward its content.
     */
    public static void startWithMessage(Context context, final UiMessage message) {
        Intent intent = new Intent(context, SearchFriendAndCommunityActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    /**
     * Friend pick: the same three paths as a group row, but to a Single conversation keyed by
     * userNameExtend. pos keeps any earlier value; clearing isExercise is what makes
     * showNavigation and onClick use friendInfo.
     */
    public void onFriendSelected(FriendListInfo item) {
        isExercise = false;
        friendInfo = item;
        if (longitude != 0) {
            LocationChatMessageContent content = new LocationChatMessageContent();
            content.setLat(latitude);
            content.setLng(longitude);
            content.setAddress(smallAddress);
            content.setFullAddress(address);
            content.setRemark(remark);
            content.setTagName(tagName);
            viewModel.sendMessage(new Conversation(Conversation.ConversationType.Single, friendInfo.userNameExtend), content);
            EventBus.getDefault().post(new EmptyHolder());
            AppUtils.hideSoftInput(et_context);

        } else if (null != message) {
            viewModel.sendMessage(new Conversation(Conversation.ConversationType.Single, friendInfo.userNameExtend), message.message.content);
            EventBus.getDefault().post(new EmptyHolder());
            AppUtils.hideSoftInput(et_context);
            finish();
        } else {
            showNavigation();
        }

    }

    /**
     * Builds the share preview popup: target name and picture from the current pick, then title,
     * picture and text from shareInfoMap according to its type code.
     */
    public void showNavigation() {

        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.my_share_dialog, null);
        ImageView iv_name_image = (ImageView) view.findViewById(R.id.iv_name_image);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_share_title = (TextView) view.findViewById(R.id.tv_share_title);
        ImageView iv_context_image = (ImageView) view.findViewById(R.id.iv_context_image);
        TextView tv_context = (TextView) view.findViewById(R.id.tv_context);
        et_context = (EditText) view.findViewById(R.id.et_context);
        Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        Button bt_send = (Button) view.findViewById(R.id.bt_send);
        // A tapped group row reads the list its flags select. Otherwise friendInfo must
        // already be set.
        if (pos != -1 && isExercise && isFriend) {
            ExerciseListInfoRes model = mPresenter.getItemsExercise().get(pos);
            tv_name.setText(model.getActivityName());
        } else if (pos != -1 && isExercise) {
            ClubInfo model = mPresenter.getItemsCommunity().get(pos);
            ImageLoader2.loadImage(this, model.getCoverImgUrl(), iv_name_image);
            tv_name.setText(model.getClubName());
        } else {
            ImageLoader2.loadImage(this, friendInfo.imgUrl, iv_name_image);
            tv_name.setText(friendInfo.nickName);
        }
        // Each type code reads its own set of keys, and a code with no case leaves the title and
        // text as the layout set them. Cases 1100 to 1107 crop the image URL with
        // cropImageToScreen, while 1108, 1110 and 1111 load it as given.
        switch ((int) shareInfoMap.get("type")) {
            case 1100:
                tv_share_title.setText((String) shareInfoMap.get("placeName"));
                String logoImgUrl = null;
                if (shareInfoMap.get("shareImgURl") != null) {
                    logoImgUrl = AppUtils.cropImageToScreen(shareInfoMap.get("shareImgURl").toString());
                }
                ImageLoader2.loadImage(this, logoImgUrl, iv_context_image);
                tv_context.setText(shareInfoMap.get("summary") != null ? shareInfoMap.get("summary").toString() : null);
                break;
            case 1101:
                tv_share_title.setText((String) shareInfoMap.get("activityName"));
                String coverImgUrl = null;
                if (shareInfoMap.get("coverImgUrl") != null) {
                    coverImgUrl = AppUtils.cropImageToScreen(shareInfoMap.get("coverImgUrl").toString());
                }
                ImageLoader2.loadImage(this, coverImgUrl, iv_context_image);
                tv_context.setText(shareInfoMap.get("activityDescripition") != null ? shareInfoMap.get("activityDescripition").toString() : null);
                break;
            case 1102:
                tv_share_title.setText((String) shareInfoMap.get("motionName"));
                String imgURl = null;
                if (shareInfoMap.get("imgURl") != null) {
                    imgURl = AppUtils.cropImageToScreen(shareInfoMap.get("imgURl").toString());
                }
                ImageLoader2.loadImage(this, imgURl, iv_context_image);
                tv_context.setText(shareInfoMap.get("remark") != null ? shareInfoMap.get("remark").toString() : null);
                break;
            case 1103:
                String journalName = (String) shareInfoMap.get("travelsName");
                // journalType must be present for this type, since unboxing a missing value
                // throws.
                int journalType = (int) shareInfoMap.get("journalType");
                // Only an empty title is replaced, and only when journalType is 0 or 2; any other
                // journalType keeps the empty title.
                if (TextUtils.isEmpty(journalName)) {
                    if (journalType == 0) {
                        journalName = "给你看看我的精彩越野照片";
                    } else if (journalType == 2) {
                        journalName = "给你看看我的精彩越野视频";
                    }
                }
                tv_share_title.setText(journalName);
                String pic = null;
                if (shareInfoMap.get("coverImgUrl") != null) {
                    pic = AppUtils.cropImageToScreen(shareInfoMap.get("coverImgUrl").toString());
                }
                ImageLoader2.loadImage(this, pic, iv_context_image);
                tv_context.setText(getResources().getString(R.string.share_content));
                break;
            case 1107:
                tv_share_title.setText((String) shareInfoMap.get("clubName"));
                String logoImgUrl1 = null;
                if (shareInfoMap.get("logoImgUrl") != null) {
                    logoImgUrl1 = AppUtils.cropImageToScreen(shareInfoMap.get("logoImgUrl").toString());
                }
                ImageLoader2.loadImage(this, logoImgUrl1, iv_context_image);
                tv_context.setText((String) shareInfoMap.get("introduce"));
                break;
            case 1108:
                tv_share_title.setText((String) shareInfoMap.get("topicName"));
                String pic2 = null;
                if (shareInfoMap.get("coverImgUrl") != null) {
                    pic2 = shareInfoMap.get("coverImgUrl").toString();
                }
                ImageLoader2.loadImage(this, pic2, iv_context_image);
                tv_context.setText(getResources().getString(R.string.share_content));
                break;
            case 1110:
                tv_share_title.setText("求救分享-" + (String) shareInfoMap.get("help_content"));
                String pic3 = null;
                if (shareInfoMap.get("coverImgUrl") != null) {
                    pic3 = shareInfoMap.get("coverImgUrl").toString();
                }
                ImageLoader2.loadImage(this, pic3, iv_context_image);
                tv_context.setText(getResources().getString(R.string.share_content));
                break;
            case 1111:
                tv_share_title.setText((String) shareInfoMap.get("title"));
                String coverImgUrl1 = null;
                if (shareInfoMap.get("coverImgUrl") != null) {
                    coverImgUrl1 = shareInfoMap.get("coverImgUrl").toString();
                }
                ImageLoader2.loadImage(this, coverImgUrl1, iv_context_image);
                tv_context.setText((String)shareInfoMap.get("help_content"));
                break;
        }
        // Both buttons route to onClick below.
        bt_cancel.setOnClickListener(this);
        bt_send.setOnClickListener(this);
        //设置宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is 300 dp converted to pixels and width follows the content. The calls after it
        // dim the activity to half alpha, make the popup focusable and closable by an outside
        // touch, and show it centred.
        popupWindow.setHeight(ScreenUtils.dpToPx(300));
        //设置弹出窗体的布局
        popupWindow.setContentView(view);
        //设置背景透明度
        setWindowAlpha(0.5f);
        //设置背景色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //点击外围消失
        popupWindow.setOutsideTouchable(true);
        //设置焦点
        popupWindow.setFocusable(true);
        //设置位置
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //设置消失监听
        popupWindow.setOnDismissListener(new SearchFriendPopupDismissListener(this));
    }


    /**
     * Cancel only dismisses. Send resolves the target with the same flags as showNavigation: pos 2
     * with both flags true gives the group of item 2 in the exercise list. It then sends
     * shareInfoMap with the typed note and closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                popupWindow.dismiss();
                break;
            case R.id.bt_send:
                Conversation conversation;
                if (pos != -1 && isExercise) {
                    if (isFriend) {
                        ExerciseListInfoRes model = mPresenter.getItemsExercise().get(pos);
                        conversation = new Conversation(Conversation.ConversationType.Group,model.getGroupIDExtend());
                    } else {
                        ClubInfo model = mPresenter.getItemsCommunity().get(pos);
                        conversation = new Conversation(Conversation.ConversationType.Group,model.getGroupIDExtend());
                    }
                } else {
                    conversation = new Conversation(Conversation.ConversationType.Single, friendInfo.userNameExtend);
                }
                // The note comes from the popup field, so this runs only after showNavigation has
                // built the popup.
                viewModel.sendShareContent(conversation, shareInfoMap, et_context.getText().toString());
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideSoftInput(et_context);
                popupWindow.dismiss();
                finish();
                break;
        }
    }

    /**
     * <p>设置添加屏幕的背景透明度</p>
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setWindowAlpha(float bgAlpha) {
        // The attributes must be set back on the window for the new alpha to take effect, and the
        // alpha applies to the whole activity window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
