/*
 * Shows one travel-style post, either as an article with a cover image and content rows or as an
 * image/video post with a swipeable banner, and lets the user praise, favourite, comment on, share
 * and report it. The presenter loads and holds the details and calls back through the view methods
 * (showProgress, showComments, hideProgress, showRefreshing and others), which rebuild the shared
 * items list behind one MultiTypeAdapter. That list holds the content rows first, then the details
 * object as a header row at headerIndex, then comments appended page by page. Scroll offset and
 * raw touch events drive the toolbar fade and the banner stretch for image/video posts.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalbeno.Banner;
import com.jalbeno.loader.ImageLoaderInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.TravelsDetailsRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;
import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;
import com.selreria.crosscountry.travels.viewbinder.TravelTextViewBinder;
import com.selreria.crosscountry.travels.viewbinder.TravelYardViewBinder;
import com.selreria.crosscountry.travels.viewbinder.TravelsCommentViewBinder;
import com.selreria.crosscountry.travels.viewbinder.TravelsVideoViewBinder;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;
import chat.media.ImageLoader2;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.travels.listener.TravelsDetailsAnimatorListener;
import app.travels.listener.TravelsDetailsPraiseListener;
import app.travels.listener.TravelsDetailsMenuListener;
import app.travels.listener.TravelsDetailsRefreshListener;
import app.travels.view.CommentView;
import app.comment.CommonUtils;
import app.comment.CommentInputDialog;
import app.share.TravelComplainDialog;
import app.share.TravelsShareDialog;
import app.model.feed.CommentEntry;
import app.model.EmptyHolder;
import app.model.PlaceholderHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 游记详情
 */
@Route(path = "/travels/details")
public class TravelsDetailsActivity extends MVPBaseActivity<TravelsDetailsPresenter> implements CommentView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Intent extras read by the presenter in initIntent; start and startFromFragment write both of
     * them.
     */
    public static final String KEY_TRAVELS_ID = "travels_id";
    public static final String KEY_TRAVELS_TYPE = "travels_type";

    @BindView(R.id.iv_toolbar_bg)
    public ImageView ivToolbarBg;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_complain)
    public ImageView ivComplain;
    @BindView(R.id.action_bar_title_tv)
    public TextView toolbarTitle;
    @BindView(R.id.appbar_travel_detail)
    public AppBarLayout appbarTravelDetail;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_travel_detail)
    public RecyclerView rvTravelDetail;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    /**
     * 展示的数据类
     */
    public Items items = new Items();
    public MultiTypeAdapter adapter;
    @BindView(R.id.iv_user_head)
    public HeadImageView ivUserHead;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_user_follow)
    public TextView tvUserFollow;
    @BindView(R.id.tv_travels_time)
    public TextView tvTravelsTime;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.ll_approve)
    public LinearLayout llApprove;
    @BindView(R.id.tv_approve)
    public TextView tvApprove;
    @BindView(R.id.tv_follow)
    public TextView tvFollow;
    @BindView(R.id.iv_prase)
    public ImageView ivPrase;
    @BindView(R.id.rl_banner_layout)
    public RelativeLayout rlBannerLayout;//banner图片
    @BindView(R.id.banner_img)
    public Banner bannerImg;
    @BindView(R.id.tv_travels_img_title)
    public TextView tvTravelsImgTitle;
    @BindView(R.id.tv_travels_title)
    public TextView tvTravelsTitle;
    @BindView(R.id.iv_travels_cover)
    public ImageView ivTravelsCover;
    @BindView(R.id.fl_bottom_container)
    public FrameLayout flBottomContainer;

    /**
     * 当前标题栏是否不透明
     */
    public boolean toolbarOpaque = false;

    /**
     * Adapter position of the details header row. It equals the number of content rows placed
     * before it, so it is 0 for image/video posts, whose resources go to the banner instead of the
     * list.
     */
    public int headerIndex;

    public TravelsVideoViewBinder videoViewBinder;
    public TravelsCommentViewBinder commentViewBinder;

    /**
     * Opens the screen for a result with request code 102; onReplyResult later sets RESULT_OK
     * before finishing.
     */
    public static void start(Activity activity, int travelsId, int type) {
        Intent intent = new Intent(activity, TravelsDetailsActivity.class);
        intent.putExtra(KEY_TRAVELS_ID, travelsId);
        intent.putExtra(KEY_TRAVELS_TYPE, type);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * Same as start; kept as a separate entry point with identical behaviour.
     */
    public static void start5(Activity activity, int travelsId, int type) {
        start(activity, travelsId, type);
    }

    public static void startFromActivity(Activity activity, int travelsId, int type) {
        start(activity, travelsId, type);
    }

    /**
     * Gives the presenter to code that holds only an activity reference, such as the listener
     * classes constructed with this.
     */
    public static TravelsDetailsPresenter getPresenter(TravelsDetailsActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Fragment variant using request code 103, so the result goes to the fragment's
     * onActivityResult rather than an activity's.
     */
    public static void startFromFragment(Fragment fragment, int travelsId, int type) {
        Intent intent = new Intent(fragment.getContext(), TravelsDetailsActivity.class);
        intent.putExtra(KEY_TRAVELS_ID, travelsId);
        intent.putExtra(KEY_TRAVELS_TYPE, type);
        fragment.startActivityForResult(intent, 103);
    }

    /**
     * The status bar is made translucent before the layout is inflated; renderDetails later pads
     * the title bar by the status bar height so its content is not drawn under it.
     */
    @Override
    public int getContentID() {
        //手动控制高度
        StatusBarUtils.setTranslucentStatus(this);
        return R.layout.travels_details_activity;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The presenter must read the extras before initView, because initView branches on
        // isImgVideo.
        mPresenter.initIntent(intent);
        // Shows the loading state; showProgress hides it once data arrives or swaps it to an error
        // view if the first load fails.
        emptyView.show(true);
        initView();
    }

    @Override
    public void initListener() {
        // Retry from the error view shows the loading state again and repeats the request.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getData();
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new TravelsDetailsRefreshListener(this));
        // Paired with unregister in onDestroy; the two onEvent methods receive posts only between
        // those calls.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs again on every initData, including from onNewIntent, so it builds a fresh adapter and
     * binders each time.
     */
    private void initView() {
        ivToolbarBg.setVisibility(View.GONE);
        adapter = new MultiTypeAdapter();
        videoViewBinder = new TravelsVideoViewBinder(this);
        adapter.register(VideoInfo.class)
                .to(videoViewBinder, new TravelTextViewBinder())//游记视频，图文
                .withClassLinker(info -> {
                    if (info.getFlag() == 0) {
                        return TravelTextViewBinder.class;
                    } else {
                        return TravelsVideoViewBinder.class;
                    }
                });
        // The comment binder's callback always reports success and passes the row position through
        // to onPraiseResult.
        commentViewBinder = new TravelsCommentViewBinder(this, (object, pos) -> onPraiseResult(true, pos));
        adapter.register(CommentInfo.class, commentViewBinder);
        // Binder for the TravelsDetailsRes header row that renderDetails appends after the content
        // rows.
        adapter.register(TravelsDetailsRes.class, new TravelYardViewBinder(this, new TravelsDetailsPraiseListener(this)));
        // The adapter keeps a reference to this same list, so later code mutates items directly
        // and then calls a notify method.
        adapter.setItems(items);
        rvTravelDetail.setLayoutManager(new WrapperLinearLayoutManager(this));
        rvTravelDetail.setAdapter(adapter);

        // Image/video posts hide the cover, disable pull-to-refresh and hide the bottom praise
        // button; reloads for them go through getData instead, as in onActivityResult.
        if (mPresenter.isImgVideo()) {
            ivTravelsCover.setVisibility(View.GONE);
            smartRefreshLayout.setEnableRefresh(false);//不下拉刷新，只重新请求
            llApprove.setVisibility(View.GONE);//视频、图片 取消点赞
        } else {
            ivTravelsCover.setVisibility(View.VISIBLE);
            tvTravelsImgTitle.setVisibility(View.GONE);
            llApprove.setVisibility(View.VISIBLE);
        }

        //图片点击
        bannerImg.setOnBannerListener(position -> {
            // Clicks before the details have loaded are ignored.
            TravelsDetailsRes details = mPresenter.getTravelsDetailsRes();
            if (details == null) {
                return;
            }
            ShareBean shareBean = new ShareBean();
            shareBean.setId(details.getId()).setCouverUrl(details.getCoverImgUrl())
                    .setTitle(StringUtil.firstNotEmpty(details.getTravelsName(), details.getSummarize()))
                    .setType(1);
            VideoImageBrowserActivity.startWithShare(TravelsDetailsActivity.this, position
                    , details.getListTravelsResource(), shareBean);
        });
        bannerImg.setBannerStyle(Banner.CIRCLE_INDICATOR).setImageLoader(new ImageLoaderInterface<View>() {

            @Override
            public View createImageView(Context context) {
                return LayoutInflater.from(context).inflate(R.layout.image_trvael_layout, null);
            }

            // Each banner page is a VideoInfo, so update must be given VideoInfo items. Flag 1
            // loads the file itself with no play icon; any other flag loads the thumbnail and
            // shows the play icon.
            @Override
            public void displayImage(Context context, Object path, View imageView) {
                View playIcon = imageView.findViewById(R.id.iv_video);
                View videoTime = imageView.findViewById(R.id.bottom_video_player_num);
                ImageView imgView = imageView.findViewById(R.id.iv_img_view);
                videoTime.setVisibility(View.GONE);
                VideoInfo videoInfo = (VideoInfo) path;
                String url;
                if (videoInfo.getFlag() == 1) {
                    url = videoInfo.getFileName();
                    playIcon.setVisibility(View.GONE);
                } else {
                    url = videoInfo.getThumFileName();
                    playIcon.setVisibility(View.VISIBLE);
                }
                ImageLoader2.loadRoundedImageDefault(url, CommonUtils.dipToPxWithApp(4.0F), imgView);
            }
        }).setOffscreenPageLimit(5).isAutoPlay(false).setIndicatorGravity(Banner.CENTER).start();
        bannerImg.setIndicatorLocation();
        ((SimpleItemAnimator) rvTravelDetail.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 热门评论数量
     */
    private int countHotComments() {
        int count = 0;
        int size = items.size();
        for (int i = headerIndex + 1; i < size; i++) {
            Object o = items.get(i);
            if (o instanceof CommentInfo) {
                CommentInfo info = (CommentInfo) o;
                if (info.getIsHot() != 1) {
                    break;
                }
                count++;
            }
        }
        return count;
    }

    /**
     * Any PlaceholderHolder event posted on the bus reloads the details.
     */
    @Subscribe
    public void onEvent(PlaceholderHolder holder) {
        mPresenter.getData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one before initData, so the presenter reads the new post
        // id and the whole screen is rebuilt.
        setIntent(intent);
        initData();
    }

    /**
     * True only while the app bar sits at offset 0. dispatchTouchEvent starts a banner stretch
     * only in that state.
     */
    public boolean appbarExpanded = true;

    /**
     * Fades the title bar background in while the header scrolls away, then switches to the opaque
     * style once. Example: header 600 px and title bar 150 px; for offsets 0 to 450 the alpha is
     * 255*offset/600, so offset 300 gives 127. Beyond 450 the background is fully opaque and the
     * icons and title turn dark.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            appbarExpanded = true;
        } else {
            appbarExpanded = false;
        }
        int halfBanner;
        int offset = Math.abs(verticalOffset);
        Drawable toolbarBackgroundDrawable = flTitle.getBackground();
        // Stays null until renderDetails gives the title bar a white background, so scrolling
        // before the first load changes nothing.
        if (toolbarBackgroundDrawable == null) {
            return;
        }
        // The reference height is the banner for image/video posts and the cover image for
        // articles; only one of them is visible.
        if (mPresenter.isImgVideo()) {
            halfBanner = bannerImg.getHeight();
        } else {
            int height = ivTravelsCover.getMeasuredHeight();
            halfBanner = height;
        }
        if (offset <= halfBanner - flTitle.getMeasuredHeight()) {
            toolbarBackgroundDrawable.setAlpha(255 * offset / (halfBanner));
            // toolbarOpaque ensures icons and status bar colours are swapped once per transition
            // rather than on every offset change.
            if (toolbarOpaque) {
                StatusBarUtils.setLightStatusBarIcons(this);
                ivBack.setImageResource(R.drawable.icon_arrow_back);
                ivComplain.setImageResource(R.drawable.icon_travel_more_white);
                toolbarTitle.setTextColor(Color.WHITE);
                toolbarOpaque = false;
            }
            invalidateOptionsMenu();
        } else if (!toolbarOpaque) {
            toolbarBackgroundDrawable.setAlpha(255);
            StatusBarUtils.setDarkStatusBarIcons(this);
            ivBack.setImageResource(R.drawable.actionbar_dark_back_icon);
            ivComplain.setImageResource(R.drawable.icon_travel_more);
            toolbarTitle.setTextColor(getResources().getColor(R.color.color_black_222222));
            toolbarOpaque = true;
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached only while the screen is in the foreground and removed in
        // onPause, so toolbar updates stop in the background.
        appbarTravelDetail.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        appbarTravelDetail.removeOnOffsetChangedListener(this);
    }

    /**
     * EmptyHolder events are treated as a completed share and show a success toast.
     */
    @Subscribe
    public void onEvent(EmptyHolder emptyHolder) {
        AppUtils.showToastText("分享成功");
    }

    @Override
    public void showProgress(boolean flag) {
        smartRefreshLayout.finishRefresh(flag);
        smartRefreshLayout.finishLoadMore(flag);
        if (flag) {
            emptyView.hide();
            renderDetails();
            isFirstLoad = false;
        } else if (isFirstLoad) {
            emptyView.showError(true);
        }
    }

    /**
     * Rebuilds the list from the presenter's details: content rows first for articles, then the
     * header row. Comments are not added here; showComments appends them after the header.
     */
    private void renderDetails() {
        TravelsDetailsRes details = mPresenter.getTravelsDetailsRes();
        if (details == null) {
            return;
        }
        // Both binders get the current details before the list is redrawn, so rows bound
        // afterwards use this post's id and data.
        commentViewBinder.setTargetId(details.getId());
        videoViewBinder.setTravelsDetails(details);
        // Clearing also drops any comments already shown, so a later comment load starts again
        // after the new header.
        items.clear();
        if (!mPresenter.isImgVideo()) {
            Glide.with(this).
                    load(details.getCoverImgUrl()).
                    apply(RequestOptions.centerCropTransform()).
                    into(ivTravelsCover);
            rlBannerLayout.setVisibility(View.GONE);
            applyTitleStyle(details, tvTravelsTitle, R.color.yellow_f4bf29);
            String title;
            // Travel types 3 and 4 get their own toolbar titles; any other type falls back to the
            // default.
            switch (mPresenter.getTravelType()) {
                case 3:
                    title = "百科详情";
                    break;
                case 4:
                    title = "资讯详情";
                    break;
                default:
                    title = "游记详情";
                    break;
            }
            toolbarTitle.setText(title);
            // For articles the resource list becomes the content rows, which puts the header after
            // them.
            items.addAll(details.getListTravelsResource());
            tvTravelsTitle.setVisibility(View.VISIBLE);
        } else {
            tvTravelsImgTitle.setVisibility(View.VISIBLE);
            tvTravelsTitle.setVisibility(View.GONE);
            rlBannerLayout.setVisibility(View.VISIBLE);
            applyTitleStyle(details, tvTravelsImgTitle, R.color.textcolor_5aadff);
            // For image/video posts the resources feed the banner only, so items stays empty and
            // the header ends up at index 0.
            bannerImg.update(details.getListTravelsResource());
            String title;
            if (mPresenter.getTravelType() == 2) {
                title = "视频详情";
            } else {
                title = "图片详情";
            }
            toolbarTitle.setText(title);
        }
        // The padding is still 0 only on the first render, so the status bar height is added to
        // the title bar's padding and height once. On later renders the padding is already set,
        // which stops the height from growing on each reload.
        if (flTitle.getPaddingTop() == 0) {// 最后设置状态栏高度
            toolbarTitle.setTextColor(Color.WHITE);
            flTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this)
                    , 0, 0);
            ViewGroup.LayoutParams layoutParams = flTitle.getLayoutParams();
            layoutParams.height = flTitle.getMeasuredHeight()
                    + StatusBarUtils.getStatusBarHeight(this);
            flTitle.setLayoutParams(layoutParams);

            // The toolbar background image takes the same height only when it is visible at this
            // point.
            if (ivToolbarBg.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams layoutParams1 = ivToolbarBg.getLayoutParams();
                layoutParams1.height = layoutParams.height;
                ivToolbarBg.setLayoutParams(layoutParams1);
            }
        }

        ivBack.setImageResource(R.drawable.icon_arrow_back);
        ivComplain.setImageResource(R.drawable.icon_travel_more_white);
        // Starts fully transparent; onOffsetChanged raises the alpha as the user scrolls.
        flTitle.setBackgroundColor(Color.WHITE);
        flTitle.getBackground().setAlpha(0);
        ivToolbarBg.setVisibility(View.VISIBLE);

        ivPrase.setSelected(details.getPariseStatus() == 1);
        tvApprove.setText(details.getPraiseCount() + "");

        tvFollow.setSelected(details.getFollowStatus() == 1);
        if (mPresenter.isImgVideo()) {
            // Image/video posts show a favourite label for the follow button, while articles show
            // the follow count.
            tvFollow.setText(details.getFollowStatus() == 1 ? "已收藏" : "收藏");
        } else {
            tvFollow.setText(details.getFollowCount() + "");
        }
        bindDetails(details);

        smartRefreshLayout.setVisibility(View.VISIBLE);

        // Set before the add, so it is the index the header will occupy.
        headerIndex = items.size();
        items.add(details);//头部
        adapter.notifyDataSetChanged();
    }

    private void applyTitleStyle(TravelsDetailsRes details, TextView tvTravelsTitle,
                                 int summaryColorResId) {
        TravelsDetailsPresenter.setTitle(details, tvTravelsTitle, summaryColorResId, this,
                null);
    }

    /**
     * Every listed view does nothing until details have loaded, including the back button. Actions
     * that change data ask for login first when auto login is not possible.
     */
    @OnClick({R.id.tv_follow, R.id.iv_user_head, R.id.tv_nickname, R.id.tv_user_follow, R.id.tv_comment,
            R.id.ll_approve, R.id.tv_share, R.id.iv_back, R.id.iv_complain, R.id.fl_title})
    public void onViewClicked(View view) {
        TravelsDetailsRes details = mPresenter.getTravelsDetailsRes();
        if (details == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back: {
                onBackPressed();
                break;
            }
            case R.id.iv_complain: {
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                showMoreDialog();
                break;
            }
            case R.id.ll_approve: {
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                // The request goes out first; the burst animation plays only when the icon was not
                // yet selected, so un-praising is not animated.
                mPresenter.praise();
                if (!ivPrase.isSelected()) {
                    final ImageView preaseAnimation = new ImageView(this);
                    AnimationDrawable parise = (AnimationDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.anim_home_travel_praise);
                    preaseAnimation.setImageDrawable(parise);
                    // The animation is overlaid in the bottom container at the icon's on-screen x
                    // minus 6dp and 6dp from the top, while the real icon is hidden.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(parise.getIntrinsicWidth(), parise.getIntrinsicHeight());
                    int[] location = new int[2];
                    ivPrase.getLocationOnScreen(location);//获取控件位置
                    layoutParams.leftMargin = location[0] - CommonUtils.dipToPxWithApp(6.0F);
                    layoutParams.topMargin = CommonUtils.dipToPxWithApp(6.0F);
                    preaseAnimation.setLayoutParams(layoutParams);
                    ivPrase.setSelected(true);
                    ivPrase.setVisibility(View.INVISIBLE);
                    flBottomContainer.addView(preaseAnimation);
                    parise.start();
                    // After 900 ms the icon comes back and the overlay is removed. bindUntilEvent
                    // drops the timer if the activity is destroyed first.
                    Observable.timer(900L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(aLong -> {
                                ivPrase.setVisibility(View.VISIBLE);
                                parise.stop();
                                flBottomContainer.removeView(preaseAnimation);
                            });
                }
                break;
            }
            case R.id.tv_comment: {
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }

                // Posts with auditing equal to 0 cannot be commented on, followed or shared; a
                // toast explains why.
                if (details.getAuditing() == 0) {
                    AppUtils.showToastResId(R.string.travels_audit_wait_tag);
                    break;
                }

                CommentInputDialog.show(this, "请输入评论内容", "", null, s -> {
                    mPresenter.comment(s);
                });
                break;
            }
            case R.id.tv_follow: {
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }

                if (details.getAuditing() == 0) {
                    AppUtils.showToastResId(R.string.travels_audit_wait_tag);
                    break;
                }

                // The button stays disabled until hideProgress re-enables it after the follow
                // request, which blocks repeat taps.
                tvFollow.setEnabled(false);
                mPresenter.follow();
                break;
            }
            case R.id.tv_nickname:
            case R.id.iv_user_head: {
                MyCreateActivity.start(this, 0, details.getUserID());
                break;
            }
            case R.id.tv_share: {
                if (details.getAuditing() == 0) {
                    AppUtils.showToast("当前游记待审核,请等待审核通过");
                    break;
                }
                // Sharing does not require login, unlike the other actions that change data.
                TravelsShareDialog.shareTravelsDetails(details,
                        this, details.journalType);
                break;
            }
            case R.id.tv_user_follow: {
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                // Follows the author rather than the post; the follow-author button is hidden
                // later in onCommentSent.
                mPresenter.followUser();
                break;
            }
            default:
                break;
        }
    }

    // 动画
    private void animateBannerBack() {
        float w = bannerImg.getMeasuredWidth() - bannerWidth;
        ValueAnimator animator = ValueAnimator.ofFloat(w, 0)
                .setDuration((long) (w * durationRatio));
        animator.addUpdateListener(new TravelsDetailsAnimatorListener(this));
        animator.start();
    }

    /**
     * 拉伸Banner时拖动距离的比率
     */
    public float dragRatio = 0.5F;

    /**
     * 释放时动画执行时间与拉伸距离的比率
     */
    public float durationRatio = 0.5F;

    /**
     * Touch tracking state for the banner stretch: the last pointer position, the total absolute
     * movement since ACTION_DOWN, and the y where the current pull began.
     */
    public float lastX, lastY, totalDx, totalDy;
    public float touchStartY;

    /**
     * The banner's resting size, captured lazily in dispatchTouchEvent. A value of 0 means it has
     * not been measured yet.
     */
    public int bannerWidth, bannerHeight;

    /**
     * True while a downward pull is resizing the banner. While it is true, moves and the final
     * ACTION_UP are consumed here.
     */
    public boolean pulling;

    /**
     * Grows the banner by dragSize in width, keeps its aspect ratio, and shifts it left by half
     * the growth so it stays centred. With 1080x600 and a drag of 108: width 1188, height
     * 600*1188/1080 = 660, left margin -54.
     */
    public void stretchBanner(float dragSize) {
        if (bannerWidth <= 0 || bannerHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = bannerImg.getLayoutParams();
        int w = bannerWidth;
        layoutParams.width = (int) (w + dragSize);
        layoutParams.height = (int) (bannerHeight
                * ((w + dragSize) / w));
        ((ViewGroup.MarginLayoutParams) layoutParams)
                .setMargins(-(layoutParams.width - w) / 2, 0, 0, 0);
        bannerImg.setLayoutParams(layoutParams);
    }

    /**
     * Handles the banner stretch for image/video posts only. Articles always pass events straight
     * through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPresenter.isImgVideo()) {
            // The resting size is read on the first touch after layout, before any stretch has
            // changed it.
            if (bannerWidth <= 0 || bannerHeight <= 0) {
                bannerWidth = bannerImg.getMeasuredWidth();
                bannerHeight = bannerImg.getMeasuredHeight();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    totalDx = 0;
                    totalDy = 0;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    float curX = ev.getX();
                    float curY = ev.getY();
                    totalDx += Math.abs(curX - lastX);
                    totalDy += Math.abs(curY - lastY);
                    lastX = curX;
                    lastY = curY;
                    // Under 3 px of total movement the gesture is treated as a tap and passed
                    // through.
                    if (totalDx < 3 && totalDy < 3) {
                        break;
                    }
                    // Only mostly vertical gestures can stretch, which leaves horizontal swipes to
                    // the banner pager.
                    if (totalDx < totalDy) {
                        if (!pulling) {
                            // A pull can start only with the app bar fully expanded; otherwise the
                            // normal scroll handles it.
                            if (!appbarExpanded) {
                                return super.dispatchTouchEvent(ev);
                            } else {
                                // The start point is set on the first move of a pull, so that move
                                // gives extendSize 0; later moves measure from it. Upward drags
                                // give a negative value and fall through to the normal scroll.
                                touchStartY = ev.getY();
                            }
                        }

                        // dragRatio halves the finger distance: a 200 px drag grows the banner by
                        // 100 px.
                        int extendSize = (int) ((ev.getY() - touchStartY) * dragRatio);
                        if (extendSize >= 0) {
                            pulling = true;
                            stretchBanner(extendSize);
                            return true;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Releasing during a pull consumes the event and animates the banner back to
                    // its resting size.
                    if (pulling) {
                        pulling = false;
                        animateBannerBack();
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showMoreDialog() {
        final TravelsDetailsRes details = mPresenter.getTravelsDetailsRes();
        if (details == null) {
            return;
        }
        // The first option is offered only when the viewer is the author and commend is not 1. The
        // last argument is true when the viewer is not the author.
        boolean jingpin = (UserPrefs.getUserId() == details.getUserID()) && details.getCommend() != 1;
        TravelComplainDialog dialog = new TravelComplainDialog(this);
        dialog.setupOptions(details.getId(), jingpin, UserPrefs.getUserId() != details.getUserID()).show();
        dialog.setListener(new TravelsDetailsMenuListener(this, details));
    }

    private void bindDetails(TravelsDetailsRes details) {
        ivUserHead.loadAvatar(details.getImgUrl());
        if (!TextUtils.isEmpty(details.getNickName())) {
            tvNickname.setText(details.getNickName());

        }
        // The follow-author button is hidden for the viewer's own post and when isLikeCreateUser
        // is 1.
        if (UserPrefs.getUserId() == details.getUserID()) {
            tvUserFollow.setVisibility(View.GONE);
        } else if (details.isLikeCreateUser == 1) {
            tvUserFollow.setVisibility(View.GONE);
        } else {
            tvUserFollow.setVisibility(View.VISIBLE);
        }
        String time;
        String pageView = String.format("%s浏览 ", details.getPageView());
        // The boolean passed to getTimeShowString depends on whether addtime falls in the current
        // year.
        boolean sameYear = TimeUtil.isSameYear(details.getAddtime());
        if (sameYear) {
            time = TimeUtil.getTimeShowString(details.getAddtime(), false);
        } else {
            time = TimeUtil.getTimeShowString(details.getAddtime(), true);
        }
        if (!TextUtils.isEmpty(details.clubName)) {
            // The club name is HTML-encoded before it goes into the markup, so characters such as
            // < in a name show as text and do not break the coloured span.
            tvTravelsTime.setText(Html.fromHtml(pageView + " | " + time + " 来自 <font color='#5AADFF'>"
                    + TextUtils.htmlEncode(details.clubName) + "</font>"));
            tvTravelsTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clubID = details.clubID;
                    // Only a positive club id opens the club page.
                    if (clubID > 0) {
                        ClubDetailActivity.startDefault(TravelsDetailsActivity.this, clubID);
                    }
                }
            });
        } else {
            tvTravelsTime.setText(String.format("%s | %s", pageView, time));
        }
    }

    @Override
    public void showComments(boolean requestResult, List<CommentInfo> datas, boolean hasReload, boolean hasMore) {
        if (requestResult && datas != null) {
            smartRefreshLayout.finishLoadMore();
            if (!hasMore) {
                smartRefreshLayout.setNoMoreData(true);
            }
            int oldSize = items.size();
            items.addAll(datas);
            adapter.notifyItemRangeInserted(oldSize, datas.size());
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onPraiseResult(boolean requestResult, int position) {
        if (requestResult) {
            mPresenter.getTravelsDetailsRes().setCommentCount(mPresenter.getTravelsDetailsRes().getCommentCount() - 1);
            adapter.notifyItemChanged(headerIndex);
        }
    }

    @Override
    public void onReplyResult(boolean requestResult, String feedback) {
        AppUtils.showToast(feedback);
        if (requestResult) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ImageSelectorActivity.REQUEST_CODE:
                ArrayList imgResources = (ArrayList) data.getSerializableExtra("image_switcher_list");
                break;
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                ArrayList videoResources = (ArrayList) data.getSerializableExtra("video_switcher_list");
                break;
            default: {
                if (mPresenter.isImgVideo()) {
                    mPresenter.getData();
                } else {
                    smartRefreshLayout.autoRefresh();
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTravelsCreated(boolean success, TravelsCreateData travelsInfo) {
        if (success && travelsInfo != null) {
            TravelsCreateActivity.startWithTravels(this, travelsInfo);
        }
    }

    @Override
    public void showCommentDialog(boolean success, String message, CommentEntry comment) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showToastText(message);
        }
        if (success) {
            // The new comment is inserted only when its position matches the current post id; it
            // is then scrolled to the top of the list.
            if (comment.position == mPresenter.getTravelsId()) {
                int newHotCommentPos = addComment(comment.comment);
                RecyclerView.LayoutManager layoutManager = rvTravelDetail.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(newHotCommentPos, 0);
                }
            }
        }
    }

    /**
     * 添加评论
     */
    public int addComment(CommentInfo mInfo) {
        mPresenter.getTravelsDetailsRes().setCommentCount(mPresenter.getTravelsDetailsRes().getCommentCount() + 1);//数量加1
        int hotCommentPosition = headerIndex + 1 + countHotComments();
        items.add(hotCommentPosition, mInfo);
        adapter.notifyDataSetChanged();
        return hotCommentPosition;
    }

    @Override
    public void onCommentSent(boolean requestResult, String feedback) {
        // Once the request succeeds the follow-author button is hidden.
        if (requestResult) {
            tvUserFollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        TravelsDetailsRes details = mPresenter.getTravelsDetailsRes();
        if (details == null) {
            return;
        }
        if (mPresenter.isImgVideo()) {
            tvFollow.setText(details.getFollowStatus() == 1 ? "已收藏" : "收藏");
        } else {
            tvFollow.setText(details.getFollowCount() + "");
        }
        tvFollow.setEnabled(true);
        if (details.getFollowStatus() == 1) {
            tvFollow.setSelected(true);
        } else {
            tvFollow.setSelected(false);
        }
    }

    @Override
    public void showRefreshing(boolean flag) {
        TravelsDetailsRes details = mPresenter.getTravelsDetailsRes();
        if (details == null) {
            return;
        }
        tvApprove.setText(details.getPraiseCount() + "");
        tvApprove.setEnabled(true);
        if (details.getPariseStatus() == 1) {
            tvApprove.setSelected(true);
            ivPrase.setSelected(true);
        } else {
            tvApprove.setSelected(false);
            ivPrase.setSelected(false);
        }
        if (mPresenter.isImgVideo()) {
            adapter.notifyItemChanged(0);
        }
    }
}
