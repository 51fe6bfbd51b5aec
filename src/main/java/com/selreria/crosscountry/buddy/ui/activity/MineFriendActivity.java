/*
 * Shows the user's friend list sorted by pinyin initial with a side letter index, and sends
 * content to the friend the user taps. One of three static starters sets the intent extras (a
 * location, a chat message, or a share bundle), and initData reads them, builds the adapter and
 * requests the list. Results come back through refreshBuddies into updateBuddyList, which refills
 * items and pyIndexMap in place because RcvIndex holds those same instances. Tapping a row sends a
 * location or message right away, or opens a share popup whose send button posts shareInfo. Any
 * posted EmptyHolder event closes the activity.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wildfirechat.model.Conversation;

import com.common.info.base.BaseNimReq;
import com.selreria.crosscountry.adapter.binder.BuddyViewBinder;
import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.wildfire.chat.message.content.LocationChatMessageContent;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.ui.display.util.ScreenUtils;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import chat.media.ImageLoader2;
import app.ui.adapter2.BuddyErrorBinder;
import app.buddy.friend.BuddyInfoShowFunction;
import app.buddy.friend.MineFriendListCallback;
import app.buddy.friend.MineFriendPopupDismissListener;
import app.share2.ChatShareViewModel;
import app.model.EmptyHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MineFriendActivity extends MVPBaseActivity<BasePresenter> {

    public static final String FRIEND_ALL_KEY = "friend_all";

    @BindView(R.id.tv_my_select_search)
    public TextView tvSearch;
    @BindView(R.id.rv_buddy_list)
    public RecyclerView rvBuddyList;
    @BindView(R.id.liv_buddy_index)
    public LetterIndexView livBuddyIndex;
    @BindView(R.id.img_select_city_hit_letter)
    public ImageView imgSelectCityHitLetter;
    @BindView(R.id.tv_select_city_hit_letter)
    public TextView tvSelectCityHitLetter;

    @BindView(R.id.fl_letter)
    public FrameLayout flLetter;

    /**
     * Adapter backing list holding either one Boolean marker row or sorted BuddyListInfo rows;
     * cleared and refilled, never replaced, since the adapter keeps this instance.
     */
    public Items items;
    /**
     * Handed once to RcvIndex in initData, so updateBuddyList must clear and refill this same map.
     */
    public Map<String, Integer> pyIndexMap; // 字母索引数据
    public MultiTypeAdapter adapter;
    public ArrayList<BuddyListInfo> buddyList;
    public ChatShareViewModel viewModel;
    /**
     * Set on each row tap, then read by showNavigation and by the send button in onClick.
     */
    public BuddyListInfo selectedBuddy;
    public Intent intent;
    public UiMessage message;
    /**
     * A nonzero value marks a location launch; a missing extra gives 0.0, so an exact 0.0
     * longitude also counts as no location.
     */
    public double longitude;
    public double latitude;
    public String address;
    public String smallAddress;
    public String remark;
    public String tagName;
    /**
     * Contents of the share bundle's SerializableHashMap; its Integer "type" entry selects how
     * showNavigation fills the popup.
     */
    public HashMap shareInfo;
    public static Bundle shareBundle;

    /**
     * Both are created by showNavigation, so contextEdit stays null until the popup has been shown
     * once.
     */
    public PopupWindow popupWindow;
    public EditText contextEdit;
    /**
     * Kept in a field so onDestroy can unregister the same observer instance it registered.
     */
    private final Observer<FriendChangedNotify> friendChangedObserver = this::onFriendChanged;

    @Override
    public int getContentID() {
        return R.layout.mine_friend_activity;
    }

    @Override
    public void initListener() {

    }

    /**
     * Rebuilds the list. Example: rows titled "Z", "A", "#", "A" sort to "#", "A", "A", "Z" ('#'
     * is below 'A' in String order), giving pyIndexMap {#:0, A:1, Z:3}, with showPy set on rows 0,
     * 1 and 3.
     */
    private void updateBuddyList(ArrayList<BuddyListInfo> buddyList, boolean showFriends) {
        items.clear();
        pyIndexMap.clear();
        // The no-friends path leaves a single Boolean false row, which BuddyErrorBinder renders.
        if (!showFriends) {
            items.add(false);
            adapter.notifyDataSetChanged();
            return;
        }

        // 按拼音首字母排序后填充列表，并记录每个字母第一次出现的位置
        Observable.from(buddyList).filter(findProjectResponse -> findProjectResponse != null)
                .map(BuddyInfoShowFunction.INSTANCE)
                .toSortedList((s1, s2) -> s1.getPyTitle().compareTo(s2.getPyTitle()))
                .flatMap(list -> {
                    // items was cleared above, so after addAll it holds only the sorted rows and
                    // indexOf below yields adapter positions.
                    items.addAll(list);
                    return Observable.from(items);
                })
                .filter(o -> o instanceof BuddyListInfo)
                .doOnNext(next -> {
                    BuddyListInfo buddyListInfo = (BuddyListInfo) next;

                    if (!pyIndexMap.containsKey(buddyListInfo.getPyTitle())) {
                        // 当遇到第一个新的PY是，记录其位置
                        pyIndexMap.put(buddyListInfo.getPyTitle(), items.indexOf(next));
                        // 显示该标题的PY
                        buddyListInfo.setShowPy(true);
                    }
                })
                .doOnCompleted(() -> {
                    if (null != adapter) {
                        // A Boolean true row replaces an empty result, so the list never ends with
                        // zero rows.
                        if (items.size() == 0) {
                            items.add(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Posts an empty BaseNimReq as JSON and hands the reply to MineFriendListCallback with this
     * activity. It does nothing when canAutoLogin is false. Callers are initData, the error row's
     * retry and onFriendChanged.
     */
    private void requestFriendList() {
        if (!canAutoLogin()) {
            return;
        }
        HttpPost.postJson(this, "http://api.sample.example/v17/Friend/GetFriendList", GsonUtils.toJson3(new BaseNimReq()), new MineFriendListCallback(this));
    }

    /**
     * Order matters: items, pyIndexMap and adapter must exist before RcvIndex is built and before
     * requestFriendList can deliver results.
     */
    @Override
    public void initData() {

        setToolBar(new NimToolBarOptions("我的好友"));

        intent = getIntent();
        // Missing extras leave 0.0 for the coordinates and null for the strings.
        this.longitude = intent.getDoubleExtra("longitude",0.0);
        this.latitude = intent.getDoubleExtra("latitude",0.0);
        this.address = intent.getStringExtra("address");
        this.smallAddress = intent.getStringExtra("smallAddress");
        this.remark = intent.getStringExtra("remark");
        this.tagName = intent.getStringExtra("tagName");

        // Null unless the launching intent carried a "message" extra, as startWithMessage does.
        this.message = getIntent().getParcelableExtra("message");
        // shareBundle is static and only startWithShareInfo assigns it, so a launch by another
        // starter still sees the last share bundle; when it is null, the intent's copy is used.
        // Its "shareInfo" entry must be a SerializableHashMap.
        if (null == shareBundle) {
            shareBundle = intent.getBundleExtra("shareInfo");
        }
        if (null != shareBundle && !shareBundle.isEmpty()) {
            shareInfo = ((SerializableHashMap) shareBundle.get("shareInfo")).getMap();
        }
        if (rvBuddyList != null) {
            rvBuddyList.setLayoutManager(new LinearLayoutManager(this));
        }
        items = new Items();
        pyIndexMap = new HashMap<>();
        adapter = new MultiTypeAdapter();
        // Boolean rows go to BuddyErrorBinder, whose callback retries the request.
        adapter.register(Boolean.class, new BuddyErrorBinder(unit -> {
            requestFriendList();
        }));

        //此处为将分享消息转发给好友
        viewModel = ViewModelProviders.of(this).get(ChatShareViewModel.class);

        // A row tap picks one of three paths: a location when longitude is nonzero, a forwarded
        // message when one was passed, and otherwise the share popup.
        adapter.register(BuddyListInfo.class, new BuddyViewBinder(buddy -> {
            selectedBuddy = buddy; //先保存选择的好友
            if (longitude != 0){ //如果有位置信息的话, 说明是从位置来的
                LocationChatMessageContent locationChatMessageContent = new LocationChatMessageContent();
                locationChatMessageContent.setLat(latitude);
                locationChatMessageContent.setLng(longitude);
                locationChatMessageContent.setAddress(smallAddress);
                locationChatMessageContent.setFullAddress(address);
                locationChatMessageContent.setRemark(remark);
                locationChatMessageContent.setTagName(tagName);
                viewModel.sendMessage(new Conversation(Conversation.ConversationType.Single, selectedBuddy.getWildFireUserId()), locationChatMessageContent);
                // No finish call follows; onEvent receives this EmptyHolder and finishes the
                // activity, as does any other registered EmptyHolder subscriber.
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideKeyboard(contextEdit);
            } else {
                if (message != null) { //如果有具体的文本或者聊天记录信息的话,说明是那些信息而来的
                    viewModel.sendMessage(new Conversation(Conversation.ConversationType.Single, selectedBuddy.getWildFireUserId()), message.message.content);
                    AppUtils.hideKeyboard(contextEdit);
                    EventBus.getDefault().post(new EmptyHolder());
                    // Here both the event and finish end the activity.
                    finish();
                } else {
                    // This path needs shareInfo, filled only from a non-empty share bundle.
                    showNavigation();
                }
            }

        }));
        adapter.setItems(items);
        if (null != rvBuddyList) {
            rvBuddyList.setAdapter(adapter);
        }
        livBuddyIndex.setNormalColor(getResources().getColor(R.color.black_353535));

        // RcvIndex receives the live pyIndexMap, so later refills reach the letter index without
        // rebuilding it.
        new RcvIndex(rvBuddyList, livBuddyIndex, flLetter, tvSelectCityHitLetter, imgSelectCityHitLetter, pyIndexMap).show();

        requestFriendList();
        // Registered with true here and removed with false in onDestroy.
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChangedObserver, true);
    }

    /**
     * Each notification starts its own thread, which waits 1000 ms and then refetches. Several
     * quick changes each cause a request, and the fetch begins on that background thread.
     */
    public void onFriendChanged(FriendChangedNotify friendChangedNotify) {
        new Thread(() -> {
            SystemClock.sleep(1000);
            requestFriendList();
        }).start();
    }

    /**
     * Sets the title from the nickname's first character. An empty nickname, an empty pinyin
     * result or a first letter outside A–Z gives "#". For example, a pinyin result of "li" gives
     * "L" and "1" gives "#". substring takes one UTF-16 unit, so a leading surrogate pair is
     * passed as half a character.
     */
    public static BuddyListInfo assignPyTitle(BuddyListInfo file) {
        if (TextUtils.isEmpty(file.getNickName())) {
            file.setPyTitle("#");
        } else {
            String firstPy = PinYin.getPinYin(file.getNickName().substring(0, 1));
            if (TextUtils.isEmpty(firstPy)) {
                file.setPyTitle("#");
            } else {
                char c = firstPy.toUpperCase().charAt(0);
                if (c >= 'A' && c <= 'Z') {
                    file.setPyTitle(String.valueOf(c));
                } else {
                    file.setPyTitle("#");
                }
            }
        }
        return file;
    }

    /**
     * Opens search with the static shareBundle, so the share context carries over.
     */
    @OnClick({R.id.tv_my_select_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_select_search:
                SearchFriendAndCommunityActivity.startWithShareInfo(this, shareBundle);
                break;
        }
    }

    /**
     * Handles the popup's buttons, which showNavigation wires to this activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                popupWindow.dismiss();
                break;
            case R.id.bt_send:
                // Sends shareInfo along with the text typed into the popup to the selected friend.
                viewModel.sendShareContent(new Conversation(Conversation.ConversationType.Single, selectedBuddy.getWildFireUserId()), shareInfo, contextEdit.getText().toString());
                popupWindow.dismiss();
                EventBus.getDefault().post(new EmptyHolder());
                AppUtils.hideKeyboard(contextEdit);
                finish();

                break;
        }
    }

    /**
     * Builds and shows the share preview popup for selectedBuddy. The layout is set by shareInfo's
     * "type": 1105 hides the content block, and each listed case fills title, image and text from
     * its own keys.
     */
    public void showNavigation() {
        // Unboxing throws if "type" is missing or not an Integer.
        int type = (int) shareInfo.get("type");

        popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.my_share_dialog, null);

        ImageView ivNameImage = (ImageView) contentView.findViewById(R.id.iv_name_image);
        TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
        TextView tvShareTitle = (TextView) contentView.findViewById(R.id.tv_share_title);
        ImageView ivContextImage = (ImageView) contentView.findViewById(R.id.iv_context_image);
        TextView tvContext = (TextView) contentView.findViewById(R.id.tv_context);
        contextEdit = (EditText) contentView.findViewById(R.id.et_context);
        Button bt_cancel = (Button) contentView.findViewById(R.id.bt_cancel);
        Button bt_send = (Button) contentView.findViewById(R.id.bt_send);

        ImageLoader2.loadImage(this, selectedBuddy.getImgUrl(), ivNameImage);
        tvName.setText(selectedBuddy.getNickName());

        RelativeLayout rlContext = (RelativeLayout) contentView.findViewById(R.id.rl_context);
        TextView draver = (TextView) contentView.findViewById(R.id.draver);
        if (type == 1105) { // 类型 1105 时隐藏内容区域和分隔线
            rlContext.setVisibility(View.GONE);
            draver.setVisibility(View.GONE);
        } else {
            rlContext.setVisibility(View.VISIBLE);
            draver.setVisibility(View.VISIBLE);
        }

        // A type with no case keeps the inflated layout's defaults for title, image and text.
        // Cases 1108, 1110 and 1111 load the cover URL uncropped, while the others pass it through
        // cropImageToScreen.
        switch (type) {
            case 1100:
                tvShareTitle.setText(shareInfo.get("placeName").toString());
                ImageLoader2.loadImage(this, shareInfo.get("shareImgURl") == null ? null : AppUtils.cropImageToScreen(shareInfo.get("shareImgURl").toString()), ivContextImage);
                tvContext.setText(shareInfo.get("summary") != null ? shareInfo.get("summary").toString() : null);
                break;
            case 1101:
                tvShareTitle.setText(shareInfo.get("activityName").toString());
                ImageLoader2.loadImage(this, shareInfo.get("coverImgUrl") == null ? null : AppUtils.cropImageToScreen(shareInfo.get("coverImgUrl").toString()), ivContextImage);
                tvContext.setText(shareInfo.get("activityDescripition") != null ? shareInfo.get("activityDescripition").toString() : null);
                break;
            case 1102:
                tvShareTitle.setText((String) shareInfo.get("motionName"));
                ImageLoader2.loadImage(this, shareInfo.get("imgURl") == null ? null : AppUtils.cropImageToScreen(shareInfo.get("imgURl").toString()), ivContextImage);
                tvContext.setText(shareInfo.get("remark") != null ? shareInfo.get("remark").toString() : null);
                break;
            case 1103: {
                String travelTitle = (String) shareInfo.get("travelsName");
                // journalType must be present as an Integer. Only 0 and 2 supply a fallback title;
                // any other value keeps the empty or null title.
                int journalType = (int) shareInfo.get("journalType");
                if (TextUtils.isEmpty(travelTitle)) {
                    if (journalType == 0) {
                        travelTitle = "给你看看我的精彩越野照片";
                    } else if (journalType == 2) {
                        travelTitle = "给你看看我的精彩越野视频";
                    }
                }
                tvShareTitle.setText(travelTitle);
                ImageLoader2.loadImage(this, shareInfo.get("coverImgUrl") == null ? null : AppUtils.cropImageToScreen(shareInfo.get("coverImgUrl").toString()), ivContextImage);
                tvContext.setText(getResources().getString(R.string.share_content));
                break;
            }
            case 1107: {
                tvShareTitle.setText((String) shareInfo.get("clubName"));
                ImageLoader2.loadImage(this, shareInfo.get("logoImgUrl") == null ? null : AppUtils.cropImageToScreen(shareInfo.get("logoImgUrl").toString()), ivContextImage);
                tvContext.setText((String) shareInfo.get("introduce"));
                break;
            }
            case 1108: {
                tvShareTitle.setText((String) shareInfo.get("topicName"));
                ImageLoader2.loadImage(this, shareInfo.get("coverImgUrl") == null ? null : shareInfo.get("coverImgUrl").toString(), ivContextImage);
                tvContext.setText(getResources().getString(R.string.share_content));
                break;
            }
            case 1110: {
                tvShareTitle.setText("求救分享-" + (String) shareInfo.get("help_content"));
                ImageLoader2.loadImage(this, shareInfo.get("coverImgUrl") == null ? null : shareInfo.get("coverImgUrl").toString(), ivContextImage);
                tvContext.setText(getResources().getString(R.string.share_content));
                break;
            }
            case 1111: {
                tvShareTitle.setText((String) shareInfo.get("title"));
                ImageLoader2.loadImage(this, shareInfo.get("coverImgUrl") == null ? null : shareInfo.get("coverImgUrl").toString(), ivContextImage);
                tvContext.setText((String) shareInfo.get("help_content"));
                break;
            }
        }
        bt_cancel.setOnClickListener(this);
        bt_send.setOnClickListener(this);
        // Wraps the content width and fixes the height at 300 dp.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        int screenHeight = ScreenUtils.dpToPx(300);
        popupWindow.setHeight(screenHeight);
        popupWindow.setContentView(contentView);
        // Dims the whole activity window behind the popup.
        setWindowAlpha(0.5f);
        // A set background plus outside-touchable and focusable lets outside taps close the popup
        // and lets contextEdit take keyboard input.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Registered after showAtLocation, but it still applies to any later dismissal.
        popupWindow.setOnDismissListener(new MineFriendPopupDismissListener(this));

    }

    /**
     * Alpha applies to the entire activity window and ranges from 0 (transparent) to 1 (opaque).
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Static entry that passes fetched results into the private updateBuddyList. The raw ArrayList
     * is taken unchecked, so its elements must be BuddyListInfo.
     */
    public static void refreshBuddies(MineFriendActivity activity, ArrayList buddyList,
                                      boolean showFriends) {
        activity.updateBuddyList(buddyList, showFriends);
    }

    /**
     * The bundle goes both into the intent and into the static field, which initData prefers.
     */
    public static void startWithShareInfo(Context context, Bundle shareInfo) {
        Intent intent = new Intent(context, MineFriendActivity.class);
        intent.putExtra("shareInfo", shareInfo);
        // initData reads the static copy, and this extra when the static copy is null.
        shareBundle = shareInfo;
        context.startActivity(intent);
    }

    /**
     * Location launch; a longitude of exactly 0.0 is read as no location and falls through to the
     * other paths.
     */
    public static void startWithLocation(Context context, double longitude,double latitude,String address,String smallAddress,String remark,String tagName) {
        Intent intent = new Intent(context, MineFriendActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        intent.putExtra("smallAddress", smallAddress);
        intent.putExtra("remark", remark);
        intent.putExtra("tagName", tagName);
        context.startActivity(intent);
    }

    /**
     * Message launch; the tapped friend receives message.message.content.
     */
    public static void startWithMessage(Context context, UiMessage message) {
        Intent intent = new Intent(context, MineFriendActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EmptyHolder events; onDestroy unregisters them.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChangedObserver, false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any EmptyHolder posted anywhere while this activity is registered closes it.
     */
    @Subscribe
    public void onEvent(EmptyHolder holder) {
        finish();
    }
}
