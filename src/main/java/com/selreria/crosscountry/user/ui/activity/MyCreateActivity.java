/*
 * Shows a user's profile header over a tabbed pager of that user's created content, for either the
 * logged-in user or another user whose id is passed in the intent. initData resolves the user id
 * (0 means "self"), asks the presenter for the profile and registers with EventBus; the presenter
 * answers through showUpdatedInfo, setUploadResult and setUpdateResult. Follow and unfollow
 * results are re-posted as IntPoint events, so onEvent(IntPoint) is the single place that flips
 * the follow button and adjusts the fans and following counters. The personalInfo field caches the
 * last loaded profile, and those counters are changed in place on it.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.presenter.UserPublishPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bellebex.kit.conversation.ConversationActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;
import app.common.ui.util.ThemeUtils;
import app.chat.kit.util.NetworkUtils;
import app.util.AppUtils;
import app.util.UserPrefs;
import app.user.adapter.UserTabPagerAdapter;
import app.listeners.MyCreateSubmitListener;
import user.view.PersonalInfoUpdateView;
import app.comment.DistanceFormatter;
import app.user.model.IntPoint;
import app.model.EmptyHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCreateActivity extends MVPBaseActivity<UserPublishPresenter> implements PersonalInfoUpdateView {
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_USER_ID = "USER_ID";
    @BindView(R.id.hv_user_head)
    public HeadImageView hvUserHead;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_signature)
    public TextView tvSignature;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.iv_right_info)
    public ImageView ivRightInfo;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_fans)
    public TextView tvFans;
    @BindView(R.id.tv_likes)
    public TextView tvLikes;
    @BindView(R.id.vp_content)
    public ViewPager mContentViewPager;
    @BindView(R.id.tab_home)
    public HomeTabView tabHome;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    @BindView(R.id.fm_title_bar)
    public FrameLayout fmTitleBar;
    @BindView(R.id.tv_keep)
    public TextView tvKeep;
    @BindView(R.id.tv_add)
    public TextView tvAdd;

    public boolean titleVisible;
    public int userId;
    public UserTabPagerAdapter collectAdapter;
    public int primaryColor;
    public PersonalInfo personalInfo;
    public FansLikeReq likeReq;

    /**
     * Builds four fixed tabs and selects the requested one; a non-zero userId selects the adapter
     * constructor that also receives the id, while 0 leaves it out so the tabs show the current
     * user's content.
     */
    private void setupViewPager(int index) {
        List<CollectType> collectTypes = new ArrayList<>();
        collectTypes.add(CollectType.TRAVELS_CREATED);
        collectTypes.add(CollectType.EXERCISE_CREATED);
        collectTypes.add(CollectType.YARD_CREATED);
        collectTypes.add(CollectType.COMMUNITY_ALL);
        if (userId != 0) {
            collectAdapter = new UserTabPagerAdapter(getSupportFragmentManager(), collectTypes, 2, userId);
        } else {
            collectAdapter = new UserTabPagerAdapter(getSupportFragmentManager(), collectTypes, 2);
        }
        mContentViewPager.setAdapter(collectAdapter);
        tabHome.setupWithViewPager(mContentViewPager);
        mContentViewPager.setCurrentItem(index);
    }

    // Pushes the title bar below the status bar
    private void applyStatusBarPadding() {
        // getContentID makes the status bar transparent, so without this top margin the title bar
        // would be drawn underneath it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(fmTitleBar.getLayoutParams());
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        fmTitleBar.setLayoutParams(layoutParams);
    }

    @Override
    public void setUpdateResult(boolean bool) {
        // The label is read before anything changes it: the text 已关注 is the followed state set by
        // setUploadResult, so seeing it here means the action just completed was an unfollow. The
        // posted IntPoint (2 for unfollow, 1 for follow) is delivered synchronously to this
        // activity's own onEvent, which then flips the label and counters.
        if (bool) {
            if (tvKeep.getText().toString().equals("已关注")) {
                AppUtils.showToast("已取消");
                EventBus.getDefault().post(new IntPoint(2, userId));
            } else {
                AppUtils.showToast("关注成功");
                EventBus.getDefault().post(new IntPoint(1, userId));
            }
        }
    }

    @Override
    public void setUploadResult(boolean bool) {
        // Sets the button from the follow state; the selected flag always matches the text so the
        // button's look and its label agree.
        if (bool) {
            tvKeep.setText("已关注");
            tvKeep.setSelected(true);
        } else {
            tvKeep.setText("关注");
            tvKeep.setSelected(false);
        }
    }

    @Override
    public int getContentID() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this);
        return R.layout.user_content_activity;
    }

    @Override
    public void initData() {
        applyStatusBarPadding();
        primaryColor = ThemeUtils.getThemeColor(this, com.lqr.emoji.R.attr.colorPrimary);
        // Both extras default to 0 when absent, so the tab index falls back to the first tab and
        // the user id falls back to the logged-in user.
        int intExtra = getIntent().getIntExtra(EXTRA_INDEX, 0);
        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        collapsingToolbar.setTitle("");
        if (userId != 0) {
            mPresenter.getUserInfo(userId);
        } else {
            mPresenter.getUserInfo(UserPrefs.getUserId());
        }
        likeReq = new FansLikeReq();
        setupViewPager(intExtra);
        // Registration here is paired with the unregister in onDestroy; without it the follow and
        // share events posted through EventBus would not reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        // Show the title and scrim once the app bar is (nearly) collapsed
        app_bar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // The offset i is 0 when the bar is expanded and down to minus the scroll range when
            // it is collapsed; the +10 reveals the title slightly early. With a range of 300 the
            // title appears once |i| reaches 290. The titleVisible flag limits the view updates to
            // the moment the state actually changes.
            if (Math.abs(i) + 10 >= appBarLayout.getTotalScrollRange()) {
                if (!titleVisible) {
                    titleVisible = true;
                    tvTitle.setVisibility(View.VISIBLE);
                    collapsingToolbar.setContentScrimColor(primaryColor);
                }
            } else if (titleVisible) {
                titleVisible = false;
                // A scrim colour of 0 is fully transparent, so the header image shows through
                // while the bar is expanded.
                collapsingToolbar.setContentScrimColor(0);
                tvTitle.setVisibility(View.GONE);
            }
        });
        tvFans.setOnClickListener(v -> {
            // An id of 0 means no profile has loaded yet, so the tap is ignored rather than
            // opening a list for a missing user.
            if (personalInfo == null || personalInfo.id == 0) return;
            FansListInfoActivity.start(this, personalInfo.id, 0);
        });
        tvLikes.setOnClickListener(v -> {
            if (personalInfo == null || personalInfo.id == 0) return;
            MyFollowActivity.start(this, personalInfo.id);
        });
    }

    // Forwards results to the child fragments
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments directly held by this activity's fragment manager receive the result, so
        // the pager's tab fragments see results from activities they started.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EmptyHolder event) {
        // Any EmptyHolder event shows the share-success toast; the event carries no data.
        AppUtils.showToast("分享成功");
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        // After a login the profile is fetched again, so showUpdatedInfo can show the follow
        // controls and query the follow state that were skipped while logged out.
        if (isLogin) {
            if (userId != 0) {
                mPresenter.getUserInfo(userId);
            } else {
                mPresenter.getUserInfo(UserPrefs.getUserId());
            }
        }
    }

    @OnClick({R.id.hv_user_head, R.id.img_back, R.id.iv_right_info, R.id.tv_keep, R.id.tv_add})
    public void onViewClicked(View view) {
        // This local shadows the field and takes the presenter's copy of the profile, which is
        // null until a load has succeeded.
        PersonalInfo personalInfo = mPresenter.getPersonalInfo();
        switch (view.getId()) {
            case R.id.hv_user_head:
                // Opens the avatar in the image browser as a one-item list, passing both the full
                // image URL and a 200x200 cropped variant from AppUtils.cropImageUrl; without an
                // avatar URL the tap does nothing.
                if (personalInfo != null && !TextUtils.isEmpty(personalInfo.imgUrl)) {
                    List<VideoInfo> videoInfos = new ArrayList<>();
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.setFileName(personalInfo.imgUrl);
                    videoInfo.setFlag(1);
                    videoInfo.setCompressionFilePath(AppUtils.cropImageUrl(personalInfo.imgUrl, 200, 200));
                    videoInfo.setNotWatermark(true);
                    videoInfos.add(videoInfo);
                    VideoImageBrowserActivity.startBrowser(this, 0, videoInfos);
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.iv_right_info:
                // Each action below checks in the same order: logged in, then profile loaded, then
                // network. A logged-out user is sent to the login screen before anything else is
                // checked.
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (personalInfo == null) return;
                if (!NetworkUtils.isConnected()) {
                    AppUtils.showToastResId(R.string.message_error);
                    return;
                }
                BuddyDetailsActivity.start(this, personalInfo.userNameExtend);
                break;
            case R.id.tv_add:
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (personalInfo == null) {
                    AppUtils.showToastResId(R.string.network_is_not_available);
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    AppUtils.showToastResId(R.string.message_error);
                    return;
                }
                // The chat is opened by the profile's wildFireUserId, not by the numeric id used
                // elsewhere.
                ConversationActivity.startConversation(this, personalInfo.wildFireUserId);
                break;
            case R.id.tv_keep:
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (personalInfo == null) {
                    AppUtils.showToastResId(R.string.network_is_not_available);
                    return;
                }
                // Following goes straight to the presenter with type 1, while unfollowing first
                // asks for confirmation in a dialog whose confirm handler is
                // MyCreateSubmitListener.
                likeReq.setLikeUserID(personalInfo.id);
                if (tvKeep.getText().toString().equals("已关注")) {
                    DoneRightDialog doneRightDialog = new DoneRightDialog(this, getResources().getString(R.string.user_unfollow), new MyCreateSubmitListener(this));
                    doneRightDialog.getDialog().show();
                } else {
                    likeReq.setType(1);
                    mPresenter.isLike(likeReq);
                }
                break;
        }
    }

    // Updates the follow state and the fans/follow counters after a follow change
    @Subscribe
    public void onEvent(IntPoint intPoint) {
        // The first block updates the follow button and the fans count only when the event's
        // height matches the displayed profile's id.
        if (userId == intPoint.height && personalInfo != null) {
            if (intPoint.width == 2) {
                tvKeep.setText("关注");
                tvKeep.setSelected(false);
                personalInfo.fans--;
            } else {
                tvKeep.setText("已关注");
                tvKeep.setSelected(true);
                personalInfo.fans++;
            }
            // The suffix " 粉丝" is three characters, so the span from 0 to length-3 enlarges just
            // the number. If the formatter returns "12", the text "12 粉丝" has length 5 and
            // characters 0 to 2 are drawn at 20dp.
            SpannableString wordtoSpan1 = new SpannableString(DistanceFormatter.format(personalInfo.fans) + " 粉丝");
            wordtoSpan1.setSpan(new AbsoluteSizeSpan(20, true), 0, wordtoSpan1.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFans.setText(wordtoSpan1);
        }
        // The second block adjusts the following count when the viewed profile is the current
        // user's own (userId 0) or matches the event's limit; a width of 2 decrements it and any
        // other width increments it.
        if ((userId == 0 || intPoint.limit == userId) && personalInfo != null) {
            if (intPoint.width == 2) {
                --personalInfo.likes;
            } else {
                personalInfo.likes++;
            }
            // The displayed following count is the sum of likes and topicFollowCount, so only
            // likes is changed by events.
            SpannableString wordtoSpan2 = new SpannableString(DistanceFormatter.format(personalInfo.likes + personalInfo.topicFollowCount) + " 关注");
            wordtoSpan2.setSpan(new AbsoluteSizeSpan(20, true), 0, wordtoSpan2.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLikes.setText(wordtoSpan2);
        }
    }

    public static void start(Activity activity, int index, int userId) {
        Intent starter = new Intent(activity, MyCreateActivity.class);
        starter.putExtra(EXTRA_INDEX, index);
        starter.putExtra(EXTRA_USER_ID, userId);
        activity.startActivity(starter);
    }

    /**
     * Without the user-id extra the activity falls back to userId 0 and shows the logged-in user's
     * own profile.
     */
    public static void start(Activity activity, int index) {
        Intent starter = new Intent(activity, MyCreateActivity.class);
        starter.putExtra(EXTRA_INDEX, index);
        activity.startActivity(starter);
    }

    @Override
    public void showUpdatedInfo(PersonalInfo info) {
        // A null result is ignored, so the previously shown profile and the cached personalInfo
        // stay in place.
        if (info == null) return;
        personalInfo = info;
        // The info, chat and follow controls are made visible only when the loaded profile belongs
        // to someone other than the logged-in user.
        if (info.id != UserPrefs.getUserId()) {
            ivRightInfo.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.VISIBLE);
            tvKeep.setVisibility(View.VISIBLE);
        }
        // The nickname is preferred over the user name; if both are empty the name view keeps its
        // existing text.
        if (TextUtils.isEmpty(info.nickName)) {
            if (!TextUtils.isEmpty(info.userName)) {
                tvUserName.setText(info.userName);
            }
        } else {
            tvUserName.setText(info.nickName);
        }
        if (!TextUtils.isEmpty(info.personSign)) {
            tvSignature.setText(info.personSign);
        }
        // The follow state is queried only when logged in and an explicit other user's id was
        // passed; opening one's own profile skips it.
        if (MyApplication.getInstance().isLogin() && userId != 0 && userId != UserPrefs.getUserId()) {
            mPresenter.IsLike(info.id);
        }
        SpannableString wordtoSpan1 = new SpannableString(DistanceFormatter.format(personalInfo.fans) + " 粉丝");
        wordtoSpan1.setSpan(new AbsoluteSizeSpan(20, true), 0, wordtoSpan1.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFans.setText(wordtoSpan1);
        SpannableString wordtoSpan2 = new SpannableString(DistanceFormatter.format(personalInfo.likes + personalInfo.topicFollowCount) + " 关注");
        wordtoSpan2.setSpan(new AbsoluteSizeSpan(20, true), 0, wordtoSpan2.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLikes.setText(wordtoSpan2);
        hvUserHead.loadAvatar(info.imgUrl);
    }
}
