/*
 * Shows one user's profile, fetched by either a buddy id or an IM user id from the launch intent,
 * and offers chat, add, delete and remark actions depending on the relationship. The static start
 * methods check the network before launching, then initData sets up the title bar and starts
 * loadData, which posts the details request with a callback object. Once friendDetails is set,
 * showDetails runs bindViews, which fills the header and decides which action views are visible.
 * Delete and remark edits post further requests whose callbacks receive the activity, and initData
 * keeps the add button disabled until bindViews has run.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.bean.FriendDetailsRes;
import com.selreria.crosscountry.bean.request.BuddyDelReq;
import com.selreria.crosscountry.bean.request.BuddyDetailReq;
import com.selreria.crosscountry.bean.request.UpdateNickNameReq;
import com.selreria.crosscountry.buddy.presenter.BuddyDetailsPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bellebex.kit.conversation.ConversationActivity;
import com.yueyexia.app.R;

import app.common.ui.util.ThemeUtils;
import app.statusbar.StatusBarUtils;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.StatisticsTracker;
import app.comment.NetworkUtils;
import app.buddy.friend.DetailsLoadCallback;
import app.buddy.friend.DetailsDialogSubmitListener;
import app.buddy.friend.DeleteFriendCallback;
import app.buddy.friend.RemarkCallback;

public class BuddyDetailsActivity extends MVPBaseActivity<BuddyDetailsPresenter> {
  public static final String EXTRA_BUDDY_ID = "buddyId";
  public static final String EXTRA_TEAM_ID = "teamId";
  public static final String EXTRA_WF_ID = "wfId";

  @BindView(R.id.iv_buddy_head) public HeadImageView ivBuddyHead;
  @BindView(R.id.tv_buddy_name) public TextView tvBuddyName;
  @BindView(R.id.tv_city) public TextView tvCity;
  @BindView(R.id.tv_buddy_signature_name) public TextView tvBuddySignatureName;
  @BindView(R.id.tv_add_buddy) public TextView tvAddBuddy;
  @BindView(R.id.fm_title_bar) public FrameLayout fmTitleBar;
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.tv_user_remarks) public TextView tvUserRemarks;
  @BindView(R.id.tv_delete_buddy) public TextView tvDeleteBuddy;
  @BindView(R.id.ll_setting_remarks) public LinearLayout llSettingRemarks;
  @BindView(R.id.app_bar) public AppBarLayout app_bar;
  @BindView(R.id.collapsing_toolbar) public CollapsingToolbarLayout collapsing_toolbar;

  public String buddyId;
  public String wfId;
  public FriendDetailsRes friendDetails;
  public boolean isFriend = false;
  public boolean collapsed;

  /**
   * Static accessors for the listener and callback classes.
   */
  public static FriendDetailsRes getFriendDetails(BuddyDetailsActivity activity) {
    // Returns the cached details, which stay null until a details response has been stored through
    // setFriendDetails.
    return activity.friendDetails;
  }

  /**
   * Stores the details and returns the same object, so a caller can assign and use it in one
   * expression.
   */
  public static FriendDetailsRes setFriendDetails(BuddyDetailsActivity activity, FriendDetailsRes details) {
    activity.friendDetails = details;
    return details;
  }

  /**
   * Redraws the profile from friendDetails, so it must run only after setFriendDetails has stored
   * a non-null value.
   */
  public static void showDetails(BuddyDetailsActivity activity) {
    activity.bindViews();
  }

  /**
   * Runs the delete request, which does nothing but show a toast if no details are loaded yet.
   */
  public static void deleteFriend(BuddyDetailsActivity activity) {
    activity.sendDeleteFriendRequest();
  }

  public static void start(Context context, String buddyId) {
    startByBuddyId(context, buddyId, null);
  }

  /**
   * When there is no network, shows a toast and returns without opening the screen. teamId may be
   * null, as it is when called from start.
   */
  public static void startByBuddyId(Context context, String buddyId, String teamId) {
    if (!NetworkUtils.isNetworkAvailable(context)) {
      AppUtils.showToast((CharSequence) "网络连接失败,请检查网路连接后重试");
      return;
    }
    Intent intent = new Intent(context, BuddyDetailsActivity.class);
    intent.putExtra(BuddyDetailsActivity.EXTRA_BUDDY_ID, buddyId);
    intent.putExtra(BuddyDetailsActivity.EXTRA_TEAM_ID, teamId);
    // SINGLE_TOP reuses an instance already on top of the task instead of stacking a second copy
    // of the same screen.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  /**
   * Puts only the wfId extra, so loadData finds no buddy id and looks the user up by IM id.
   */
  public static void startByWfId(Context context, String wfId, boolean isFriend) {
    if (!NetworkUtils.isNetworkAvailable(context)) {
      AppUtils.showToast((CharSequence) "网络连接失败,请检查网路连接后重试");
      return;
    }
    Intent intent = new Intent(context, BuddyDetailsActivity.class);
    intent.putExtra(BuddyDetailsActivity.EXTRA_WF_ID, wfId);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }


  @Override
  public int getContentID() {
    // The status bar is made translucent here, before the layout is inflated, and initData then
    // pushes the title bar down by the status bar height.
    StatusBarUtils.setTranslucent(this);
    return R.layout.buddy_details_activity;
  }

  @Override
  public void initData() {
    int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
    // Copies the existing size into margin-capable params so only the top margin changes and the
    // title bar sits below the translucent status bar.
    ViewGroup.MarginLayoutParams layoutParams = new Toolbar.LayoutParams(fmTitleBar.getLayoutParams());
    layoutParams.setMargins(0, statusBarHeight, 0, 0);
    fmTitleBar.setLayoutParams(layoutParams);
    // Stays disabled until bindViews enables it, so a tap can never reach onViewClicked while
    // friendDetails is still null.
    tvAddBuddy.setEnabled(false);
    app_bar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
      // The 10px tolerance counts the bar as collapsed slightly before it is fully scrolled. For
      // example, with a scroll range of 300, an offset of -291 gives 301 and collapses, while -289
      // gives 299 and stays expanded.
      if (Math.abs(verticalOffset) + 10 >= appBarLayout.getTotalScrollRange()) {
        // The collapsed flag makes the title and scrim change only when the state flips, not on
        // every offset event.
        if (!collapsed) {
          collapsed = true;
          tvTitle.setVisibility(View.VISIBLE);
          int primaryColor = ThemeUtils.getAttrColor(this, com.lqr.emoji.R.attr.colorPrimary);
          collapsing_toolbar.setContentScrimColor(primaryColor);
        }
      } else {
        if (collapsed) {
          collapsed = false;
          collapsing_toolbar.setContentScrimColor(Color.TRANSPARENT);
          tvTitle.setVisibility(View.GONE);
        }
      }
    });
    loadData();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled edit returns early and sends nothing.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      // Must match the request code passed to PersonalInfoEditActivity.start in
      // onViewClicked.
      case PersonalInfoEditActivity.TYPE_REMARK: {
        String remark = data.getStringExtra("info_data");
        // An empty remark is ignored, so clearing the field never sends a request.
        if (TextUtils.isEmpty(remark)) {
          return;
        }
        UpdateNickNameReq req = new UpdateNickNameReq();
        req.setNickName(remark);
        // Reads friendDetails without a null check. This works because the remark row is only
        // shown by bindViews, after details have loaded.
        req.setFriendNameExtend(friendDetails.getUserNameExtend());
        req.setFriendWFId(friendDetails.getWildFireUserId());
        req.setUserWFId(UserPrefs.getImUserId());
        showLoadingDialog();
        // RemarkCallback receives the new remark text so it can be applied once the server accepts
        // it.
        HttpPost.postJson(this, "https://service.offroad.example/v17/Friend/UpdateNickName", GsonUtils.toJson(req), new RemarkCallback(this, remark));
        break;
      }
    }
  }

  @Override
  public void onLoginChange(boolean login) {
    super.onLoginChange(login);
    // After a login, the profile is fetched again because the friend status shown depends on who
    // is logged in.
    if (login) {
      loadData();
    }
  }

  @OnClick({R.id.iv_back, R.id.tv_add_buddy, R.id.tv_delete_buddy, R.id.ll_setting_remarks})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.tv_add_buddy:
        // A user who is not logged in is sent to login instead, and nothing else happens on this
        // tap.
        if (!canAutoLogin()) {
          LoginActivity.start(this);
          return;
        }
        // isFriend comes from the last bindViews call. A friend opens a chat by IM id, and anyone
        // else gets a friend request screen keyed by the buddy id.
        if (isFriend) {
          ConversationActivity.startChat(this, friendDetails.getWildFireUserId());
        } else {
          BuddyAskActivity.start(this, friendDetails.getUserNameExtend(), 1);
          StatisticsTracker.onEvent("message_LM_add_SH_list_SD_add");
        }
        break;
      case R.id.tv_delete_buddy:
        // Deletion waits for the dialog's confirm listener, which goes through deleteFriend.
        new DoneRightDialog(this, "是否删除好友?",new DetailsDialogSubmitListener(this)).getDialog().show();
        break;
      case R.id.ll_setting_remarks:
        // The request code TYPE_REMARK brings the edited text back to onActivityResult, and the
        // current remark prefills the editor.
        PersonalInfoEditActivity.start(this, PersonalInfoEditActivity.TYPE_REMARK, friendDetails.getFriendNickName());
        break;
    }
  }

  /**
   * 加载数据
   */
  private void loadData() {
    Intent intent = getIntent();
    // The buddy id takes priority. The IM id is only sent when the buddy id is null or empty.
    buddyId = intent.getStringExtra(BuddyDetailsActivity.EXTRA_BUDDY_ID);
    wfId = intent.getStringExtra(BuddyDetailsActivity.EXTRA_WF_ID);
    intent.getStringExtra(BuddyDetailsActivity.EXTRA_TEAM_ID);
    BuddyDetailReq req = new BuddyDetailReq();
    if (TextUtils.isEmpty(buddyId)) {
      req.setFriendWildFireUserId(wfId);
    } else {
      req.setFriendNameExtend(buddyId);
    }
    // The loading dialog shown here is expected to be closed by DetailsLoadCallback.
    showLoadingDialog();
    HttpPost.postJson(this, "https://service.offroad.example/v17/Friend/GetFriendDetails", GsonUtils.toJson(req), new DetailsLoadCallback(this));
    // The head click checks for null because the request above is asynchronous and may not have
    // returned yet.
    ivBuddyHead.setOnClickListener(v -> {
      if (friendDetails != null) {
        MyCreateActivity.start(this, 0, friendDetails.getId());
      }
    });
  }

  /**
   * 发送删除好友请求
   */
  private void sendDeleteFriendRequest() {
    // Guards the case where delete is confirmed before the details have loaded.
    if (friendDetails == null) {
      AppUtils.showToastText("数据异常,请刷新重试");
      return;
    }
    BuddyDelReq req = new BuddyDelReq();
    req.setFriendNameExtend(friendDetails.getUserNameExtend());
    req.setFriendWFId(friendDetails.getWildFireUserId());
    req.setUserWFId(UserPrefs.getImUserId());
    showLoadingDialog();
    HttpPost.postJson(this, "https://service.offroad.example/v17/Friend/DeleteFriend", GsonUtils.toJson(req), new DeleteFriendCallback(this));
  }

  /**
   * 绑定数据
   */
  private void bindViews() {
    // When the profile is the logged-in user's own, the remark field is overwritten with the
    // user's own display name so the name fallback below still has a value.
    if( friendDetails.getId() == UserPrefs.getUserId() ){
      UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
      friendDetails.setFriendNickName(userInfo.getName());
    }
    ivBuddyHead.loadAvatar(friendDetails.getImgUrl());
    if (!TextUtils.isEmpty(friendDetails.getAreaName()))
      tvCity.setText(friendDetails.getAreaName());
    // The nickname wins over the remark. If both are empty, the name and title keep whatever text
    // they already had.
    if (!TextUtils.isEmpty(friendDetails.getNickName())) {
      tvBuddyName.setText(friendDetails.getNickName());
      tvTitle.setText(friendDetails.getNickName());
    } else if (!TextUtils.isEmpty(friendDetails.getFriendNickName())) {
      tvBuddyName.setText(friendDetails.getFriendNickName());
      tvTitle.setText(friendDetails.getFriendNickName());
    }
    if (!TextUtils.isEmpty(friendDetails.getPersonSign())) {
      tvBuddySignatureName.setText(friendDetails.getPersonSign());
    } else {
      tvBuddySignatureName.setText("行无疆，破万里，越野路上皆兄弟   ");
    }
    if(!TextUtils.isEmpty(friendDetails.getFriendNickName())){
      tvUserRemarks.setText(friendDetails.getFriendNickName());
    }
    // Only status 1 counts as friends, and any other value is treated as not a friend.
    isFriend = friendDetails.getFriendStatus() == 1;
    tvAddBuddy.setEnabled(true);
    // On the user's own profile every action is hidden and the method returns, so the friend and
    // non-friend branches below never run for it.
    if(friendDetails.getId() == UserPrefs.getUserId() ){
      llSettingRemarks.setVisibility(View.GONE);
      tvAddBuddy.setVisibility(View.GONE);
      tvDeleteBuddy.setVisibility(View.GONE);
      return;
    }
    if (isFriend) {
      llSettingRemarks.setVisibility(View.VISIBLE);
      tvAddBuddy.setText(R.string.start_chat);
      tvDeleteBuddy.setVisibility(View.VISIBLE);
    } else {
      tvAddBuddy.setText(R.string.add_buddy);
      llSettingRemarks.setVisibility(View.GONE);
      tvDeleteBuddy.setVisibility(View.GONE);
    }
  }
}
