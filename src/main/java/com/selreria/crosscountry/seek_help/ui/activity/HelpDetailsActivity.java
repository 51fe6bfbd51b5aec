/*
 * Shows one rescue request on a map with a draggable bottom sheet of details, and builds that
 * sheet's action buttons from the current user's status code held by the presenter. The launch
 * intent carries either an "id" or a "data" extra and is handed to the presenter, which answers
 * through the view callbacks: onSubmitted fills in the request details, onDismissed rebuilds the
 * button row and status area, onUserInfo moves helper markers, and onJoinResult shows a helper's
 * equipment. onResume starts the presenter's timers and onPause stops them, while onNewIntent
 * clears the map and reloads. Once the user has joined, a conversation listener is registered and
 * drives the unread dot on the group chat button.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.remote.ChatManager;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.HelpDetailsRes;
import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.request.RescueJoinReq;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueHeadViewBinder;
import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.CommonResAdapter;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.session.NimDemoLocationProvider;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bellebex.kit.conversation.ConversationActivity;
import com.yueyexia.app.R;

import im.listener.ImEventListener;

import app.chat.kit.conversation.ConversationHelper;
import app.chat.kit.util.NetworkUtils;
import app.permission.request.PermissionRequester;
import app.util.AppUtils;
import app.util.UserPrefs;
import app.comment.CommonUtils;
import app.comment.DeviceUtils;
import app.share.HelpShareDialog;
import app.share.LocationMapController;
import app.share.MapLayerPopup;
import app.share.MapNavigationSheet;
import app.garrevel.listener.BottomSheetStateListener;
import app.garrevel.listener.CancelHelpDialogListener;
import app.garrevel.listener.HelpDetailsGroupCallback;
import app.garrevel.listener.HelpDetailsMessageListener;
import app.garrevel.listener.HelpOptionsAdapter;
import app.garrevel.listener.RemoveHelpDialogListener;
import garrevel.view.HelpUserView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as the HelpUserView for GarreVelDetailsPresenter. Every callback reads its state through
 * mPresenter, mostly from getHelpDetailsRes and getCurrentUserStatus.
 */
public class HelpDetailsActivity extends MVPBaseActivity<GarreVelDetailsPresenter> implements HelpUserView {
    @BindView(R.id.action_bar_title_tv)
    public TextView actionBarTitleTv;
    @BindView(R.id.bt_location)
    public ImageView btLocation;
    @BindView(R.id.fl_status_container)
    public FrameLayout flStatusContainer;
    @BindView(R.id.iv_map_style_navigation)
    public ImageView ivMapStyleNavigation;
    @BindView(R.id.iv_rescuer_phone)
    public ImageView ivRescuerPhone;
    @BindView(R.id.iv_up_view)
    public ImageView ivUpView;
    @BindView(R.id.iv_user_head)
    public HeadImageView ivUserHead;
    @BindView(R.id.ll_bottom_container)
    public NestedScrollView llBottomContainer;
    @BindView(R.id.ll_rescue_menu_container)
    public LinearLayout llRescueMenuContainer;
    @BindView(R.id.multi_gridview)
    public MyGridView multiGridview;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_radio_frequency)
    public TextView tvRadioFrequency;
    @BindView(R.id.tv_rescue_address)
    public TextView tvRescueAddress;
    @BindView(R.id.tv_rescue_info_des)
    public TextView tvRescueInfoDes;
    @BindView(R.id.tv_rescue_other_device)
    public TextView tvRescueOtherDevice;
    @BindView(R.id.tv_rescue_region)
    public TextView tvRescueRegion;
    @BindView(R.id.tv_rescue_tel)
    public TextView tvRescueTel;
    @BindView(R.id.view_mapView)
    public MapView viewMapView;
    /**
     * Added and removed only through setEnabled. The isListening flag stops it from being
     * registered twice.
     */
    public ImEventListener conversationListener = new HelpDetailsMessageListener(this);
    /**
     * Created the first time the map style button is tapped, then reused for later taps.
     */
    public MapLayerPopup mapStyleDialog;
    /**
     * Created in onCreate. Nearly every callback dereferences it without a null check, so they all
     * depend on onCreate having run first. Only onDestroy checks it for null.
     */
    public LocationMapController mapViewHelper;
    /**
     * Built together with rescueHeadBinder the first time setupHelperList runs, and null until
     * then. onDismissed checks the binder before it touches this adapter.
     */
    public MultiTypeAdapter helpUserAdapter;
    public RescueHeadViewBinder rescueHeadBinder;
    /**
     * Used only by the navigate button, which passes it the request's coordinates.
     */
    public MapNavigationSheet navigationHelper;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Request code for the edit screen. A successful result reloads the details from the
     * presenter.
     */
    public static final int REQUEST_EDIT_CODE = 10086;
    /**
     * Passed to TravelsCreateActivity. A successful result marks the request as having travels and
     * rebuilds the buttons.
     */
    public static final int REQUEST_TRAVELS_CODE = 1111;
    /**
     * Created once in addGroupChatButton and moved into each new frame when the button row is
     * rebuilt. It stays null until a group chat button has been built, and onSubmitted returns
     * early in that case.
     */
    public DropFake unreadDot;
    /**
     * Tracks whether conversationListener is currently registered.
     */
    public boolean isListening = false;

    /**
     * Puts the int id under the "id" extra. initData and onNewIntent hand the whole intent to the
     * presenter through setItent.
     */
    public static void startWithId(Activity context, int id) {
        Intent localIntent = new Intent(context, HelpDetailsActivity.class);
        localIntent.putExtra("id", id);
        context.startActivity(localIntent);
    }

    /**
     * Same as startWithId, but sends a string under the "data" extra.
     */
    public static void startWithData(Activity context, String data) {
        Intent localIntent = new Intent(context, HelpDetailsActivity.class);
        localIntent.putExtra("data", data);
        context.startActivity(localIntent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_seek_help_details;
    }

    @Override
    public void initData() {
        // The loading dialog stays up until a presenter callback such as onSubmitted or
        // onDismissed dismisses it. Making it cancelable lets the user back out while the load is
        // in progress.
        showLoadingDialog();
        messageDialog.setCancelable(true);
        this.mPresenter.setItent(getIntent());
    }

    @Nullable
    @Override
    public LatLng getLocation() {
        // Returns the map helper's latest own position, which may be null as the annotation
        // allows.
        return this.mapViewHelper.getCurrentLatLng();
    }

    @Override
    public void onRefresh() {
        // Only moves the user's own marker. The request details are not reloaded here.
        this.mapViewHelper.updateSelfMarkerPosition();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results from the media selectors, the travels editor and the edit screen.
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, including the edit result, even though that branch does
        // not read data.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_TRAVELS_CODE:
                    // Sets the travels flag locally so the status 4 thanks button can be redrawn
                    // without a reload. onDismissed then rebuilds the whole row.
                    this.mPresenter.getHelpDetailsRes().setHasTravels(1);
                    onDismissed();
                    return;
                // The picked videos are passed on to TravelsCreateActivity as type 2, together
                // with the help id and helper list. REQUEST_TRAVELS_CODE brings that editor's
                // result back here.
                case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO: {
                    Serializable list = data.getSerializableExtra("video_switcher_list");
                    AppUtils.log(list);
                    TravelsCreateActivity.startWithHelp(this, 2, (ArrayList) list, this.mPresenter.getHelpID(), REQUEST_TRAVELS_CODE, this.mPresenter.getHelpDetailsRes().getListHelpUser());
                    return;
                }
                // Same as the video case, but with type 1 and the image list extra.
                case ImageSelectorActivity.REQUEST_CODE: {
                    Serializable list = data.getSerializableExtra("image_switcher_list");
                    AppUtils.log(list);
                    TravelsCreateActivity.startWithHelp(this, 1, (ArrayList) list, this.mPresenter.getHelpID(), REQUEST_TRAVELS_CODE, this.mPresenter.getHelpDetailsRes().getListHelpUser());
                    return;
                }
                case REQUEST_EDIT_CODE:
                    mPresenter.getDetails();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the edit view is shown or the user's status is 6, leaving asks for confirmation
        // first, with a warning that the location connection will break. The activity only closes
        // if the user confirms.
        if (this.mPresenter.isShowEditView() || this.mPresenter.getCurrentUserStatus() == 6) {
            NoTitleDialog transformerDialog = new NoTitleDialog(this, "你的位置将断开连接", () -> {
                // Calls the activity's own super.onBackPressed, so confirming skips the check
                // above.
                super.onBackPressed();
            });
            transformerDialog.setSubmitText("确定");
            transformerDialog.getDialog().show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on viewMapView already being bound when super.onCreate returns. The helper's
        // onCreate receives the saved state before initMap sets up the map.
        this.mapViewHelper = new LocationMapController(this.viewMapView);
        this.mapViewHelper.onCreate(savedInstanceState);
        this.mapViewHelper.initMap(this.viewMapView);
        setToolBar(new NimToolBarOptions("救援详情"));
        // Asks for fine location and starts location updates if it is granted. Otherwise it offers
        // the settings dialog.
        requestLocation(true);
        this.navigationHelper = new MapNavigationSheet(this);
        // The sheet is the bound llBottomContainer, looked up again by id. State changes go to
        // BottomSheetStateListener.
        this.bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.ll_bottom_container));
        this.bottomSheetBehavior.setBottomSheetCallback(new BottomSheetStateListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save item is only shown to users for whom isCurrentHelp is true. It is turned into
        // an icon-only "more" button by clearing its title. onDismissed calls
        // invalidateOptionsMenu so that this runs again after each state change.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem saveMenu = menu.findItem(R.id.menu_save);
        if (mPresenter.isCurrentHelp()) {
            saveMenu.setVisible(true);
            saveMenu.setIcon(R.drawable.icon_more_black);
            saveMenu.setTitle("");
        } else {
            saveMenu.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Releases the map, then removes the conversation listener through setEnabled(false),
        // before the base class tears down.
        if (this.mapViewHelper != null) {
            this.mapViewHelper.onDestroy();
        }
        setEnabled(false);
        super.onDestroy();
    }

    @Override
    public void onLoginChange(boolean autoLogin) {
        super.onLoginChange(autoLogin);
        // After an automatic login the current intent is replayed through onNewIntent, so the
        // details are reloaded for the logged-in user.
        if (autoLogin) {
            onNewIntent(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resetting isFirstLoad makes onSubmitted add the SOS marker again, because clearMap below
        // removes the old one. The timers are stopped before the intent changes so they do not
        // keep running for the old request.
        isFirstLoad = true;
        this.mPresenter.stopTimers();
        this.mapViewHelper.clearMap();
        setIntent(intent);
        this.mPresenter.setItent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checks isCurrentHelp again because the user's state may have changed since the menu was
        // built.
        if (item.getItemId() == R.id.menu_save && mPresenter.isCurrentHelp()) {
            showMoreMenu();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map and stops the presenter's timers. onResume undoes both.
        this.mapViewHelper.onPause();
        this.mPresenter.stopTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map and restarts the presenter's timers that onPause stopped.
        this.mapViewHelper.onResume();
        this.mPresenter.startTimers();
    }


    @OnClick({R.id.iv_rescuer_phone, R.id.iv_up_view, R.id.bt_location, R.id.tv_rescue_tel, R.id.iv_user_head, R.id.tv_rescue_address, R.id.iv_map_style_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_location:
                // Recentering on the user's own location only works after the user has joined.
                if (this.mPresenter.isJoin()) {
                    this.mapViewHelper.moveToCurrentLocation(true);
                    return;
                }
                return;
            case R.id.iv_map_style_navigation:
                // The popup is created lazily with the map and not shown again while it is already
                // open.
                if (this.mapStyleDialog == null) {
                    this.mapStyleDialog = new MapLayerPopup(this, this.mapViewHelper.getMap());
                }
                if (!this.mapStyleDialog.isShowing()) {
                    this.mapStyleDialog.show();
                    return;
                }
                return;
            case R.id.iv_rescuer_phone:
            case R.id.tv_rescue_tel:
                // Publishers cannot dial the request's number. onSubmitted also hides the phone
                // icon for them and greys the number.
                if (!this.mPresenter.isPublisher()) {
                    AppUtils.callPhone((CharSequence) this.mPresenter.getHelpDetailsRes().getMobile());
                    return;
                }
                return;
            case R.id.iv_up_view:
                // Toggles the bottom sheet between expanded and collapsed; any other state is left
                // alone.
                if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                } else if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                } else {
                    return;
                }
            case R.id.iv_user_head:
                // Opens the profile of the request's publisher, taking the userID from the
                // details.
                MyCreateActivity.start(this, 0, this.mPresenter.getHelpDetailsRes().getUserID());
                return;
            case R.id.tv_rescue_address:
                HelpDetailsRes helpDetailsRes = this.mPresenter.getHelpDetailsRes();
                if (helpDetailsRes != null) {
                    // Opens a map app at the request's location. The provider takes longitude
                    // before latitude.
                    new NimDemoLocationProvider().openMap(this, helpDetailsRes.getLng(), helpDetailsRes.getLat(), helpDetailsRes.getAddress());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        // Enabling adds the listener only if it is not already registered. Disabling removes it
        // without a check and clears the flag.
        if (enable) {
            if (!this.isListening) {
                ConversationHelper.addListener(this.conversationListener);
                this.isListening = true;
            }
        } else {
            ConversationHelper.removeListener(this.conversationListener);
            this.isListening = false;
        }
    }

    private void addShareButton(boolean isLarge) {
        TextView shareButton = createMenuButton(isLarge);
        // The cast holds because createMenuButton always gives the button a GradientDrawable
        // background. Only the large variant is tinted yellow.
        if (isLarge) {
            ((GradientDrawable) shareButton.getBackground()).setColor(getResources().getColor(R.color.yellow_ffdf1f));
        }
        shareButton.setText("分享");
        shareButton.setOnClickListener(v -> new HelpShareDialog(HelpDetailsActivity.this).shareHelp(HelpDetailsActivity.this.mPresenter.getHelpDetailsRes()));
        this.llRescueMenuContainer.addView(shareButton);
    }

    @Override
    public void showToast(String message) {
        // Shows the message in a dialog with a "好的" (OK) button instead of a toast.
        new NoTitleDialog(this, message).setSubmitText("好的").getDialog().show();
    }

    private void showMoreMenu() {
        ClubTravelsPopup popup = new ClubTravelsPopup(this);
        List<ClubTravelsPopup.ClubTravelsType> travelsTypes = new ArrayList<>();
        // The edit view gets Edit, plus Cancel when the presenter allows it. Everyone else gets
        // Share, plus Give up when their status is 6.
        if (mPresenter.isShowEditView()) {
            travelsTypes.add(ClubTravelsPopup.ClubTravelsType.RESCUE_EDIT);
            if (mPresenter.isShowCancelView()) {
                travelsTypes.add(ClubTravelsPopup.ClubTravelsType.RESCUE_CANCEL);
            }
        } else {
            travelsTypes.add(ClubTravelsPopup.ClubTravelsType.RESCUE_SHARE);
            if (mPresenter.getCurrentUserStatus() == 6) {
                travelsTypes.add(ClubTravelsPopup.ClubTravelsType.RESCUE_GIVEUP);
            }
        }
        popup.toggleShowing(getWindow().getDecorView(), travelsTypes);
        popup.setItemSelectListener(type -> {
            switch (type) {
                case RESCUE_SHARE:
                    new HelpShareDialog(HelpDetailsActivity.this).shareHelp(HelpDetailsActivity.this.mPresenter.getHelpDetailsRes());
                    return;
                case RESCUE_EDIT:
                    GarreVelCreateActivity.startForEdit(this, this.mPresenter.getHelpDetailsRes(), REQUEST_EDIT_CODE);
                    return;
                // Cancel and Give up show the same prompt but pass different listeners:
                // RemoveHelpDialogListener here and CancelHelpDialogListener below.
                case RESCUE_CANCEL:
                    new NoTitleDialog(HelpDetailsActivity.this, "确定放弃救援吗", new RemoveHelpDialogListener(HelpDetailsActivity.this))
                            .setCancelText("再想想")
                            .getDialog()
                            .show();
                    return;
                case RESCUE_GIVEUP:
                    new NoTitleDialog(HelpDetailsActivity.this, "确定放弃救援吗", new CancelHelpDialogListener(HelpDetailsActivity.this))
                            .setCancelText("再想想")
                            .getDialog()
                            .show();
                    return;
            }
        });
    }

    private TextView createMenuButton(boolean isLarge) {
        // Builds a pill-shaped button with a 1px grey outline, a white fill and centred 16sp text.
        // Callers can recolour the fill through the returned background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The corner radius below rounds it.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        TextView deleteBtn = new TextView(this);
        deleteBtn.setGravity(Gravity.CENTER);
        deleteBtn.setTextColor(getResources().getColor(R.color.color_black_222222));
        deleteBtn.setTextSize(16.0f);
        // A large button fills the row width. A small one is 96dp wide with a 20dp gap on its right.
        int width = isLarge ? LinearLayout.LayoutParams.MATCH_PARENT : CommonUtils.dipToPxWithApp(96F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, CommonUtils.dipToPxWithApp(40F));
        if (!isLarge) {
            params.rightMargin = CommonUtils.dipToPxWithApp(20F);
        }
        deleteBtn.setLayoutParams(params);
        // The 22dp radius is more than half of the 40dp height, so the ends are drawn as full
        // semicircles.
        gradientDrawable.setCornerRadius(CommonUtils.dipToPxWithApp(22F));
        gradientDrawable.setStroke(1, getResources().getColor(R.color.color_ececec));
        gradientDrawable.setColor(this.getResources().getColor(com.bellebex.kit.R.color.white));
        deleteBtn.setBackground(gradientDrawable);
        return deleteBtn;
    }

    private void requestLocationAndJoin() {
        PermissionRequester.getInstance().request("android.permission.ACCESS_FINE_LOCATION")
                .filter(isGranted -> {
                    if (!isGranted) {
                        NoTitleDialog transformerDialog = new NoTitleDialog(this, "尚未开始定位服务", () -> {
                            DeviceUtils.openAppSettings(this);
                        });
                        transformerDialog.setSubmitText("去设置");
                        transformerDialog.getDialog().show();
                    }
                    return isGranted;
                })
                .subscribe(isGranted -> {
                    // A user who cannot auto-login is sent to the login screen. Otherwise, after
                    // confirming that their live location will be shared, the loading dialog is
                    // shown and the presenter adds the user as a helper.
                    if (canAutoLogin()) {
                        new NoTitleDialog(HelpDetailsActivity.this, "参与救援后,你将向求救者共享实时位置", () -> {
                            HelpDetailsActivity.this.showLoadingDialog();
                            HelpDetailsActivity.this.mPresenter.addHelp();
                        }).getDialog().show();
                    } else {
                        LoginActivity.start(HelpDetailsActivity.this);
                    }
                });
    }

    private void addGroupChatButton() {
        // The button is wrapped in a FrameLayout so the unread dot can be drawn over its corner.
        FrameLayout frameLayout = new FrameLayout(this);
        TextView groupChatBtn = createMenuButton(false);
        groupChatBtn.setText("群聊");
        groupChatBtn.setOnClickListener(v -> {
            HelpDetailsRes helpDetailsRes = HelpDetailsActivity.this.mPresenter.getHelpDetailsRes();
            // The click is ignored until the details have loaded, and stops with an error toast
            // when the network is offline.
            if (helpDetailsRes == null) {
                return;
            }
            if (!NetworkUtils.isConnected()) {
                AppUtils.showToastResId(R.string.message_error);
                return;
            }
            // A group member record with updateDt of 0 is treated as "not yet in the group". The
            // user is then added to the room with HelpDetailsGroupCallback under a loading dialog.
            // Otherwise the group conversation opens directly. The dot is hidden in both cases.
            if (ChatManager.Instance().getGroupMember(helpDetailsRes.getRoomID(), UserPrefs.getImUserId()).updateDt == 0L) {
                showLoadingDialog();
                ChatManager.Instance().addGroupMembers(helpDetailsRes.getRoomID(), Arrays.asList(UserPrefs.getImUserId()), Arrays.asList(0), null, new HelpDetailsGroupCallback(HelpDetailsActivity.this, helpDetailsRes));
            } else {
                ConversationActivity.start(HelpDetailsActivity.this, helpDetailsRes.getRoomID());
            }
            HelpDetailsActivity.this.unreadDot.setVisibility(View.GONE);
        });
        // Copies the 96dp by 40dp size from the LinearLayout params that createMenuButton set,
        // because those params do not apply inside a FrameLayout. The 20dp right margin moves onto
        // the frame params.
        ViewGroup.LayoutParams btnParams = groupChatBtn.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(btnParams.width, btnParams.height);
        frameLayoutParams.rightMargin = CommonUtils.dipToPxWithApp(20F);
        frameLayout.addView(groupChatBtn, frameLayoutParams);
        if (unreadDot == null) {
            unreadDot = new DropFake(this, null);
            // With the frame 116dp wide (a 96dp button plus 20dp margin), an end offset of 48dp
            // puts the dot's right edge 28dp inside the button's right edge.
            FrameLayout.LayoutParams frameLayoutParams1 = new FrameLayout.LayoutParams(CommonUtils.dipToPxWithApp(8F), CommonUtils.dipToPxWithApp(8F));
            // The 8dp dot sits 48dp in from the frame's end edge and 10dp down.
            frameLayoutParams1.gravity = Gravity.END;
            frameLayoutParams1.topMargin = CommonUtils.dipToPxWithApp(10F);
            frameLayoutParams1.rightMargin = CommonUtils.dipToPxWithApp(48F);
            unreadDot.setLayoutParams(frameLayoutParams1);
            // Starts INVISIBLE. onSubmitted shows it when the group has unread messages.
            unreadDot.setVisibility(View.INVISIBLE);
        }
        // A View can have only one parent. The dot is detached from the previous rebuild's frame,
        // otherwise addView would throw IllegalStateException.
        if (unreadDot.getParent() != null) {
            ((ViewGroup) unreadDot.getParent()).removeView(unreadDot);
        }
        frameLayout.addView(unreadDot);
        llRescueMenuContainer.addView(frameLayout);
    }

    private void addNavigateButton() {
        TextView navigationBtn = createMenuButton(false);
        navigationBtn.setText("导航");
        // Reads the coordinates at click time, so a reload between building the button and the
        // click is picked up.
        navigationBtn.setOnClickListener(v -> navigationHelper.showPopup(mPresenter.getHelpDetailsRes().getLat(), mPresenter.getHelpDetailsRes().getLng()));
        llRescueMenuContainer.addView(navigationBtn);
    }

    @Override
    public void onDismissed() {
        // Rebuilds the menu and the button row from scratch on every call, so earlier buttons and
        // listeners are dropped. A status outside 1 to 9 leaves the row empty.
        invalidateOptionsMenu();
        dismissLoadingDialog();
        llRescueMenuContainer.removeAllViews();
        switch (mPresenter.getCurrentUserStatus()) {
            // Statuses 1 and 2 get the same row: group chat plus a large yellow Share.
            case 1:
                addGroupChatButton();
                addShareButton(true);
                break;
            case 2:
                addGroupChatButton();
                addShareButton(true);
                break;
            // Group chat, a small Share, and a large yellow "完成救援" (complete rescue). After the
            // user confirms they have been rescued, the loading dialog is shown and the presenter
            // completes the help.
            case 3: {
                addGroupChatButton();
                addShareButton(false);
                TextView btnGetRescue = createMenuButton(true);
                ((GradientDrawable) btnGetRescue.getBackground()).setColor(getResources().getColor(R.color.yellow_ffdf1f));
                btnGetRescue.setText("完成救援");
                btnGetRescue.setOnClickListener(v -> new NoTitleDialog(HelpDetailsActivity.this, "您已经成功获救了吗?", () -> {
                    HelpDetailsActivity.this.showLoadingDialog();
                    mPresenter.completeHelp();
                }).setSubmitText("已获救").getDialog().show());
                llRescueMenuContainer.addView(btnGetRescue);
                break;
            }
            // "救援名单" (rescue list) opens the helper list. The thanks button turns grey, reads
            // "已感谢" (thanked) and gets no click listener once the request has travels. Otherwise
            // it is yellow and opens the media choice sheet.
            case 4: {
                TextView btnList = createMenuButton(false);
                btnList.setText("救援名单");
                btnList.setOnClickListener(v -> HelpRescueListActivity.start(HelpDetailsActivity.this, HelpDetailsActivity.this.mPresenter.getHelpDetailsRes().getListHelpUser()));
                llRescueMenuContainer.addView(btnList);
                TextView btnThanks = createMenuButton(true);
                if (mPresenter.hasTravels()) {
                    btnThanks.setText("已感谢");
                    btnThanks.setTextColor(getResources().getColor(R.color.color_grey_999999));
                } else {
                    btnThanks.setText("发表感谢");
                    ((GradientDrawable) btnThanks.getBackground()).setColor(getResources().getColor(R.color.yellow_ffdf1f));
                    btnThanks.setOnClickListener(v -> HelpDetailsActivity.this.showThanksDialog());
                }
                llRescueMenuContainer.addView(btnThanks);
                break;
            }
            // A single large "立即救援" (rescue now) button that starts the permission, login and
            // confirm flow in requestLocationAndJoin.
            case 5: {
                TextView noJoinBtn = createMenuButton(true);
                noJoinBtn.setText("立即救援");
                ((GradientDrawable) noJoinBtn.getBackground()).setColor(getResources().getColor(R.color.yellow_ffdf1f));
                noJoinBtn.setOnClickListener(v -> requestLocationAndJoin());
                llRescueMenuContainer.addView(noJoinBtn);
                break;
            }
            case 6:
                addNavigateButton();
                addGroupChatButton();
                TextView btnArrived = createMenuButton(true);
                btnArrived.setText("我已到达");
                ((GradientDrawable) btnArrived.getBackground()).setColor(getResources().getColor(R.color.yellow_ffdf1f));
                btnArrived.setOnClickListener(v -> {
                    if (mPresenter.canEnsureArrive()) {
                        HelpDetailsActivity.this.showLoadingDialog();
                        mPresenter.arrive();
                    } else {
                        new NoTitleDialog(HelpDetailsActivity.this, "您与求救位置距离大于1km,无法确认到达").getDialog().show();
                    }
                });
                llRescueMenuContainer.addView(btnArrived);
                break;
            // Same row as status 6, but the big button is a grey "救援中" (rescuing) label.
            // setBackgroundColor replaces the pill drawable with flat white, and there is no click
            // listener.
            case 7: {
                addNavigateButton();
                addGroupChatButton();
                TextView btnArrived2 = createMenuButton(true);
                btnArrived2.setText("救援中");
                btnArrived2.setTextColor(getResources().getColor(R.color.color_grey_999999));
                btnArrived2.setBackgroundColor(Color.WHITE);
                llRescueMenuContainer.addView(btnArrived2);
                break;
            }
            // A grey "救援已完成" (rescue completed) label with a top-border background.
            case 8: {
                TextView rescuedTv = createMenuButton(true);
                rescuedTv.setText("救援已完成");
                rescuedTv.setTextColor(getResources().getColor(R.color.color_grey_999999));
                rescuedTv.setBackgroundResource(R.drawable.bg_border_top);
                // Reuses the LinearLayout params from createMenuButton and only changes the height
                // to MATCH_PARENT.
                ViewGroup.LayoutParams params = rescuedTv.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                llRescueMenuContainer.addView(rescuedTv, params);
                break;
            }
            // A grey "已取消" (cancelled) label on flat white.
            case 9: {
                TextView rescuedTv = createMenuButton(true);
                rescuedTv.setText("已取消");
                rescuedTv.setTextColor(getResources().getColor(R.color.color_grey_999999));
                rescuedTv.setBackgroundColor(Color.WHITE);
                llRescueMenuContainer.addView(rescuedTv);
                break;
            }
        }
        // The helper status area is refreshed after the buttons. Helper avatars switch to
        // not-arrived mode when the request's own status is 2.
        refreshStatusContainer();
        if (this.rescueHeadBinder != null) {
            this.rescueHeadBinder.setNotArrivedMode(this.mPresenter.getHelpDetailsRes().getStatus() == 2);
            this.helpUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShowLoading() {
        // This callback closes the activity.
        finish();
    }

    @Override
    public void onCountUpdated(Integer helpId) {
        // Tells the user to finish their ongoing rescue first, and offers to open that rescue by
        // its helpId.
        new NoTitleDialog(this, "请先完成正在进行的救援", () -> startWithId(this, helpId)).setSubmitText("立即前往").getDialog().show();
    }

    @Override
    public void onJoinResult(boolean success, HelpUserInfo helpUserInfo, RescueJoinReq rescueJoinReq) {
        dismissLoadingDialog();
        if (!success) {
            return;
        }
        Dialog imgDialog = new Dialog(this, R.style.dialog);
        // Inflated with flStatusContainer as the parent for layout params only; it is not attached
        // to it.
        View contentView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.dialog_rescue_info, this.flStatusContainer, false);
        HeadImageView iv_user_head = (HeadImageView) contentView.findViewById(R.id.iv_user_head);
        iv_user_head.setOnClickListener(v -> MyCreateActivity.start(HelpDetailsActivity.this, 0, helpUserInfo.getUserID()));
        iv_user_head.loadAvatar(helpUserInfo.getUserImgUrl());
        ((TextView) contentView.findViewById(R.id.tv_user_name)).setText(helpUserInfo.getUserName());
        View ll_rescue_equipment = contentView.findViewById(R.id.ll_rescue_equipment);
        GridView gv_other_device = (MyGridView) contentView.findViewById(R.id.gv_other_device);
        // Equipment is hidden when there is no join request, or when capstan and rope are both 0
        // and the other-device text is empty. For example, capstan 0, rope 0 and "" hides both
        // sections.
        if (rescueJoinReq == null || (rescueJoinReq.getCapstan() == 0.0d && rescueJoinReq.getRope() == 0.0d && TextUtils.isEmpty(rescueJoinReq.getOtherDevice()))) {
            ll_rescue_equipment.setVisibility(View.GONE);
            ((View) gv_other_device.getParent()).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.tv_no_equipment).setVisibility(View.GONE);
            ImageView iv_rescue_car = (ImageView) contentView.findViewById(R.id.iv_rescue_car);
            com.bumptech.glide.Glide.with(this)
                    .load(rescueJoinReq.getCarImgUrl())
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.img_rescue_car_default)
                            .error(R.drawable.img_rescue_car_default))
                    .into(iv_rescue_car);
            TextView tv_rescue_rope = (TextView) contentView.findViewById(R.id.tv_rescue_rope);
            // Each equipment row is shown only when its value is positive. Otherwise the row's
            // parent is hidden.
            if (rescueJoinReq.getRope() > 0) {
                tv_rescue_rope.setText(String.format("%sm", rescueJoinReq.getRope()));
            } else {
                ((View) tv_rescue_rope.getParent()).setVisibility(View.GONE);
            }
            TextView tv_rescue_capstan = (TextView) contentView.findViewById(R.id.tv_rescue_capstan);
            if (rescueJoinReq.getCapstan() > 0) {
                tv_rescue_capstan.setText(String.format("%s磅", rescueJoinReq.getCapstan()));
            } else {
                ((View) tv_rescue_capstan.getParent()).setVisibility(View.GONE);
            }
            // The check reads getOtherDevice, but the grid is filled from getOtherDeviceName split
            // on commas. For example, "a,b" gives two cells.
            if (!TextUtils.isEmpty(rescueJoinReq.getOtherDevice())) {
                gv_other_device.setAdapter(new HelpOptionsAdapter(this, rescueJoinReq.getOtherDeviceName().split(",")));
            } else {
                ((View) gv_other_device.getParent()).setVisibility(View.GONE);
            }
        }
        imgDialog.setContentView(contentView);
        imgDialog.show();
    }

    @Override
    public void onUserInfo(@Nullable HelpUserInfo helpUserInfo) {
        // Redraws all helper markers before moving the one for helpUserInfo, then refreshes the
        // status area.
        mapViewHelper.updateHelpUsers(mPresenter.getHelpDetailsRes().getListHelpUser(), mPresenter.isJoin());
        mapViewHelper.updateHelpUserPosition(helpUserInfo);
        refreshStatusContainer();
    }

    @Override
    public void onSubmitted(boolean success) {
        // On failure nothing is updated beyond closing the loading dialog.
        dismissLoadingDialog();
        if (!success) {
            return;
        }
        HelpDetailsRes helpDetailsRes = this.mPresenter.getHelpDetailsRes();
        // The SOS marker is added only on the first successful load after opening or a new intent.
        // Later reloads reuse it.
        if (this.isFirstLoad) {
            this.mapViewHelper.addSosMarker(helpDetailsRes.getLat(), helpDetailsRes.getLng());
        }
        this.isFirstLoad = false;
        this.ivUserHead.loadAvatar(helpDetailsRes.getUserImgUrl());
        this.tvRescueRegion.setText(helpDetailsRes.getAreaName());
        this.tvRescueAddress.setText(helpDetailsRes.getAddress());
        this.tvRescueInfoDes.setText(helpDetailsRes.getContent());
        this.tvNickName.setText(helpDetailsRes.getUserName());
        this.tvRescueTel.setText(helpDetailsRes.getMobile());
        // Empty other-device text and empty frequency hide the whole parent row instead of showing
        // a blank value.
        if (TextUtils.isEmpty(helpDetailsRes.getOtherDeviceName())) {
            ((View) this.tvRescueOtherDevice.getParent()).setVisibility(View.GONE);
        } else {
            ((View) this.tvRescueOtherDevice.getParent()).setVisibility(View.VISIBLE);
            this.tvRescueOtherDevice.setText(helpDetailsRes.getOtherDeviceName());
        }
        if (TextUtils.isEmpty(helpDetailsRes.getFrequency())) {
            ((View) this.tvRadioFrequency.getParent()).setVisibility(View.GONE);
        } else {
            ((View) this.tvRadioFrequency.getParent()).setVisibility(View.VISIBLE);
            this.tvRadioFrequency.setText(helpDetailsRes.getFrequency());
        }
        // Publishers see their own number in grey with no phone icon. Others see it in blue and
        // can tap it to call.
        if (this.mPresenter.isPublisher()) {
            this.ivRescuerPhone.setVisibility(View.GONE);
            this.tvRescueTel.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_grey_555555));
        } else {
            this.ivRescuerPhone.setVisibility(View.VISIBLE);
            this.tvRescueTel.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_blue_088ffd));
        }
        List<VideoInfo> listResource = helpDetailsRes.getListResource();
        if (listResource == null || listResource.size() <= 0) {
            this.multiGridview.setVisibility(View.GONE);
        } else {
            this.multiGridview.setVisibility(View.VISIBLE);
            this.multiGridview.setFocusable(false);
            this.multiGridview.setFocusableInTouchMode(false);
            // Reuses the existing CommonResAdapter when there is one, instead of replacing it on
            // every reload.
            ListAdapter commonResAdapter = multiGridview.getAdapter();
            if (commonResAdapter instanceof CommonResAdapter) {
                ((CommonResAdapter) commonResAdapter).setData(listResource);
            } else {
                multiGridview.setAdapter(new CommonResAdapter(listResource));
            }
            // The listener is replaced on each load so it reads from this load's list. The tapped
            // item's id and thumbnail go into the share bean for the browser.
            this.multiGridview.setOnItemClickListener((parent, view, position, id) -> {
                VideoInfo item = listResource.get(position);
                ShareBean shareBean = new ShareBean();
                shareBean.setId(item.getId())
                        .setCouverUrl(item.getThumFileName());
                VideoImageBrowserActivity.startWithShare(this, position, listResource, shareBean);
            });
        }
        // A joined user gets the listener registered, and the group chat dot follows the unread
        // count of the room's group conversation. The dot is only changed when it already exists.
        if (this.mPresenter.isJoin()) {
            setEnabled(true);
            Conversation conversation = new Conversation(Conversation.ConversationType.Group, helpDetailsRes.getRoomID());
            UnreadCount unreadCount = ConversationHelper.getUnreadCount(conversation);
            if (this.unreadDot == null) {
                return;
            } else if (unreadCount.unread > 0) {
                this.unreadDot.setVisibility(View.VISIBLE);
            } else {
                this.unreadDot.setVisibility(View.GONE);
            }
        }
    }

    private void refreshStatusContainer() {
        // Picks one of three child views for the status area. A waiting hint shows when there are
        // no helpers, a helper avatar list when the user has joined, and a participant count
        // otherwise.
        List<HelpUserInfo> helpUserList = this.mPresenter.getHelpDetailsRes().getListHelpUser();
        boolean isListEmpty = helpUserList == null || helpUserList.isEmpty();
        // The area is hidden when the user's status is 9, or when there are no helpers and the
        // request's status is 2.
        if (this.mPresenter.getCurrentUserStatus() == 9 || (isListEmpty && this.mPresenter.getHelpDetailsRes().getStatus() == 2)) {
            if (this.flStatusContainer.getVisibility() != View.GONE) {
                this.flStatusContainer.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (this.flStatusContainer.getVisibility() != View.VISIBLE) {
            this.flStatusContainer.setVisibility(View.VISIBLE);
        }
        // The type of the current first child tells which view is already shown. It is only
        // rebuilt when the needed type differs.
        View childAt = this.flStatusContainer.getChildCount() > 0 ? this.flStatusContainer.getChildAt(0) : null;
        if (isListEmpty) {
            if (!(childAt instanceof TextView)) {
                this.flStatusContainer.removeAllViews();
                addWaitingHint();
            }
        } else if (this.mPresenter.isJoin()) {
            if (!(childAt instanceof RecyclerView)) {
                this.flStatusContainer.removeAllViews();
                setupHelperList();
            }
            // Runs on every refresh so the avatar list follows the latest helper list.
            this.helpUserAdapter.setItems(helpUserList);
            this.helpUserAdapter.notifyDataSetChanged();
        } else {
            if (!(childAt instanceof LinearLayout)) {
                this.flStatusContainer.removeAllViews();
                addJoinedCountView();
            }
            ((TextView) ((LinearLayout) this.flStatusContainer.getChildAt(0)).getChildAt(1)).setText(String.format("%s", helpUserList.size()));
        }
    }


    private void addWaitingHint() {
        TextView waitingView = new TextView(this);
        waitingView.setText("等待救援者响应...");
        waitingView.setGravity(Gravity.CENTER);
        // The animation is started right away and plays above the text as its top drawable.
        AnimationDrawable rescueWaitingDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_rescue_waiting);
        waitingView.setCompoundDrawablesWithIntrinsicBounds(null, rescueWaitingDrawable, null, null);
        rescueWaitingDrawable.start();
        addStatusView(waitingView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addJoinedCountView() {
        // A row of three texts: a label, a bold 20sp count that starts at "0", and a second label.
        // refreshStatusContainer writes to the middle one.
        LinearLayout llNumberView = new LinearLayout(this);
        llNumberView.setOrientation(LinearLayout.HORIZONTAL);
        TextView alreadyTv = new TextView(this);
        alreadyTv.setText("已有");
        alreadyTv.setTextSize(14);
        alreadyTv.setTextColor(getResources().getColor(R.color.action_bar_tittle_color_555555));
        llNumberView.addView(alreadyTv);
        TextView numberTv = new TextView(this);
        numberTv.setText("0");
        numberTv.setTextSize(20);
        numberTv.setTextColor(getResources().getColor(R.color.color_black_222222));
        numberTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        llNumberView.addView(numberTv);
        TextView tvPeople = new TextView(this);
        tvPeople.setText("人参与救援");
        tvPeople.setTextSize(14);
        tvPeople.setTextColor(getResources().getColor(R.color.action_bar_tittle_color_555555));
        llNumberView.addView(tvPeople);
        addStatusView(llNumberView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addStatusView(View view, int param) {
        // Every status view is centred with a 20dp top margin and a 40dp bottom margin. Only its
        // width comes from the caller.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(param, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = CommonUtils.dipToPxWithApp(20F);
        layoutParams.bottomMargin = CommonUtils.dipToPxWithApp(40F);
        view.setLayoutParams(layoutParams);
        flStatusContainer.addView(view);
    }

    private void setupHelperList() {
        // A new horizontal RecyclerView is built each time, but the adapter and binder are created
        // once and reused. Their registration and click listener are therefore set only once.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new WrapperLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (helpUserAdapter == null) {
            helpUserAdapter = new MultiTypeAdapter();
            rescueHeadBinder = new RescueHeadViewBinder(this);
            helpUserAdapter.register(HelpUserInfo.class, rescueHeadBinder);
            rescueHeadBinder.setItemClickListener(this::onHelperSelected);
        }
        recyclerView.setAdapter(helpUserAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        addStatusView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
    }

    public void onHelperSelected(HelpUserInfo helpUserInfo) {
        // Shows the loading dialog, then asks the presenter to load the tapped helper's rescue
        // info.
        showLoadingDialog();
        this.mPresenter.getUserRescueInfo(helpUserInfo);
    }

    @Override
    public void requestLocation(boolean enable) {
        // Unlike requestLocationAndJoin, this does not filter: granted starts location with the
        // given flag, and denied offers the settings dialog.
        PermissionRequester.getInstance().request("android.permission.ACCESS_FINE_LOCATION").subscribe(isGranted -> {
            if (isGranted) {
                mapViewHelper.startLocation(enable);
            } else {
                NoTitleDialog transformerDialog = new NoTitleDialog(HelpDetailsActivity.this, "尚未开始定位服务", () -> {
                    DeviceUtils.openAppSettings(this);
                });
                transformerDialog.setSubmitText("去设置");
                transformerDialog.getDialog().show();
            }
        });
    }

    private void showThanksDialog() {
        // Builds a bottom sheet with image and video choices; the article choice is hidden. Each
        // choice opens its selector and closes the sheet. onActivityResult handles results under
        // the selectors' request codes by opening the travels editor.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_create_travels, null);
        bottomSheetDialog.setContentView(contentView);
        View ll_exercise_container = contentView.findViewById(R.id.rl_article_exercise_container);
        ll_exercise_container.setVisibility(View.GONE);
        contentView.findViewById(R.id.rl_img_exercise_container).setOnClickListener(v -> {
            ImageSelectorActivity.showSelectorPopup(this, ConfigRes.getInstance().getTravelsImg(), new ArrayList<VideoInfo>(), 3);
            bottomSheetDialog.dismiss();
        });
        contentView.findViewById(R.id.rl_video_exercise_container).setOnClickListener(v -> {
            VideoSelectorActivity.startForResult(this, 3);
            bottomSheetDialog.dismiss();
        });
        contentView.findViewById(R.id.iv_exit).setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }

}
