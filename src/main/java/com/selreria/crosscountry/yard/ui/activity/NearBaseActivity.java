/*
 * Shows the detail screen of a nearby yard with a cover banner, a collapsing toolbar and one
 * RecyclerView whose item list is built in stages from presenter callbacks. A refresh calls
 * requestDetail, and the presenter answers with onDetailLoaded. From there showDetailInfo resets
 * the list and puts the detail header at index 0, loadTagAndServiceInfo adds the tag item at index
 * 1 from cache or the presenter, and addHeaderItems adds the summary at index 2 and asks for
 * comments. onCommentsLoaded then appends pages of comments from index 3. Later callbacks replace
 * the items at indexes 0 and 2 in place, so that order must hold.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.EmptyHolder;
import app.recycler.gesture.PositionPairListener;
import app.model.feed.CommentEntry;
import app.comment.CommentInputDialog;
import app.comment.NetworkUtils;
import app.yard.view.YardDetailView;
import com.jalbeno.Banner;
import com.common.info.VideoInfo;
import app.divider.RecyclerDivider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.bean.YardNearTagAndServiceInfo;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.utils.GlideImageLoader;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.bind.YardNearCommentViewBinder;
import com.selreria.crosscountry.yard.bind.YardNearFootViewBinder;
import com.selreria.crosscountry.yard.bind.YardNearHeadViewBinder;
import com.selreria.crosscountry.yard.bind.YardNearTagViewBinder;
import com.selreria.crosscountry.yard.presenter.NearBasePresenter;
import app.http.GsonUtils;
import chat.media.ImageLoader2;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.util.AppUtils;
import app.statusbar.StatusBarUtils;
import com.yueyexia.app.R;

import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for NearBasePresenter and, as a PositionPairListener, turns pair selections
 * into delete requests to the presenter.
 */
public class NearBaseActivity extends MVPBaseActivity<NearBasePresenter> implements YardDetailView,
        PositionPairListener {

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.srl_near_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.banner_cover)
    public Banner bannerCover;
    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;

    @BindView(R.id.tv_near_comment)
    public TextView tv_near_comment;

    @BindView(R.id.iv_prase)
    public ImageView ivPrase;
    @BindView(R.id.ll_approve)
    public LinearLayout llPraise;
    @BindView(R.id.tv_approve)
    public TextView tvApprove;
    @BindView(R.id.tv_near_share)
    public TextView tv_near_share;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;

    /**
     * Request code checked in onActivityResult; a RESULT_OK reply carrying it starts a full
     * refresh.
     */
    public static int activityRequestCode = 1001;

    /**
     * Records which branch of the app-bar offset listener ran last, so the icon and title
     * animations fire only when the state flips.
     */
    public boolean titleShown = true;
    /**
     * Set by requestDetail and reused for refreshes, saving comments and the empty-view retry;
     * onShareResult also compares it with the returned entry.
     */
    public int yardId;
    public int yardType;
    public boolean isFollowed = false;
    /**
     * Its item types are registered once, inside showDetailInfo, which also binds it to items.
     */
    public MultiTypeAdapter adapter;
    /**
     * Shared list laid out as index 0 detail header, 1 tags and services, 2 summary, and comments
     * from 3 on.
     */
    public Items items = new Items();
    public YardNearDetailInfo detailInfo;
    /**
     * Separate object holding the comment count and introduction, shown at index 2 through the
     * foot binder.
     */
    public YardNearDetailInfo summaryInfo;
    public YardNearTagAndServiceInfo tagAndServiceInfo;
    public YardNearTagViewBinder tagViewBinder;
    public YardNearCommentViewBinder commentViewBinder;

    /**
     * Zero-based comment page, reset to 0 on refresh and incremented before each load-more
     * request.
     */
    public int commentPage = 0;

    /**
     * Starts the screen without extras, so yardId and yardType keep their default 0 until
     * requestDetail sets them.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, NearBaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Blocks touches on the content while a refresh is running.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        rvComment.setFocusable(false);
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        rvComment.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));
        adapter = new MultiTypeAdapter();
        NimToolBarOptions options = new NimToolBarOptions("", R.drawable.ic_route_back);
        setToolBar(options);
        initView();
        // Fires the refresh listener, which returns early while detailInfo is still null.
        smartRefreshLayout.autoRefresh();

        //状态栏透明和间距处理
        setStatusBarTransparent(this);
        //获取状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        //获取toolbar当前布局参数
        FrameLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        //顶部间距设为状态栏高度，防止重叠
        toolbarLayoutParams.topMargin = statusBarHeight;
        //重新设置toolbar布局参数
        toolbar.setLayoutParams(toolbarLayoutParams);

        // Pulls the list up by the status bar height, the same amount the toolbar was pushed down.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) rvComment.getLayoutParams();
        layoutParams.topMargin = -statusBarHeight;
        rvComment.setLayoutParams(layoutParams);
        // Registered here and unregistered in onDestroy, so onEvent receives EmptyHolder posts
        // only while the activity lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_near_base;
    }

    /**
     * Empty hook run from initData after the toolbar is set and before the first refresh.
     */
    public void initView() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // verticalOffset is zero or negative as the bar collapses. With a total scroll range of
        // 300, an offset of -285 gives 295 < 300 and takes the first branch: the ic_route_back
        // icon is shown and the title fades to 0. An offset of -295 gives 305 and takes the second
        // branch: the dark icon is shown and the title fades to 1.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            if (Math.abs(verticalOffset) + 10 < appBarLayout1.getTotalScrollRange()) {
                if (!titleShown) {
                    titleShown = true;
                    toolbar.setNavigationIcon(R.drawable.ic_route_back);
                    tvTitle.clearAnimation();
                    tvTitle.animate().alpha(0).setDuration(200).start();
                }
            } else if (titleShown) {
                titleShown = false;
                toolbar.setNavigationIcon(R.drawable.actionbar_dark_back_icon);
                tvTitle.clearAnimation();
                tvTitle.animate().alpha(1).setDuration(200).start();
            }
            // Runs on every offset change, not only on flips, so the options menu is rebuilt each
            // time.
            invalidateOptionsMenu();
        });
        // Retry from the error view re-requests the detail with the stored yardId and yardType.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            requestDetail(yardId, yardType);
        });

        //点赞
        llPraise.setOnClickListener(v -> {
            // Guards run in order (login, then network, then loaded detail), and each one returns
            // without sending a request.
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                AppUtils.showErrorToast("");
                return;
            }
            if (detailInfo == null) {
                return;
            }

            // Sends the opposite of the current follow status: 0 becomes 1, and any other value
            // becomes 0.
            mPresenter.NearByFollow(detailInfo.getFollowStatus() == 0 ? 1 : 0);

            // Updates the local count and icon at once, without waiting for a server reply; the
            // praise animation plays first and the selector is set after it.
            if (detailInfo.getFollowStatus() == 0) {
                detailInfo.setFollowStatus(1);
                detailInfo.setPraiseCount(detailInfo.getPraiseCount() + 1);
                ImageLoader2.runAfterDelay(ivPrase, R.drawable.gif_travels_detail_praise, () -> {
                    ivPrase.setImageResource(R.drawable.selector_travels_details_praise);
                    ivPrase.setSelected(true);
                });
            } else {
                detailInfo.setPraiseCount(detailInfo.getPraiseCount() - 1);
                ivPrase.setSelected(false);
                detailInfo.setFollowStatus(0);
            }
        });

        // Comment input needs a login; the dialog callback saves the comment for the stored yard
        // and type.
        tv_near_comment.setOnClickListener(v -> {
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            //点击输入
            CommentInputDialog.show(this, "请输入评论内容", "", null, comment -> mPresenter.saveComment(yardId, yardType, comment));
        });

        // A refresh resets paging and reloads the detail, whose success path clears items and
        // rebuilds them; it does nothing until detailInfo has been set.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            if (detailInfo == null) return;
            commentPage = 0;
            requestDetail(yardId, yardType);
        });

        // Load more asks for the next page, and onCommentsLoaded appends it to items.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            commentPage++;
            mPresenter.setNearCommentList(commentPage);
        });

        tv_near_share.setOnClickListener(view -> {
            AppUtils.showToastText("暂未开放！");
        });

    }

    /**
     * Stores the ids before the request so later callbacks, retries and refreshes use the same
     * yard.
     */
    public void requestDetail(int yardId, int yardType) {
        this.yardId = yardId;
        this.yardType = yardType;
        showLoadingDialog();
        mPresenter.setNearDetailData(yardId, yardType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and attached before super.onCreate, so mPresenter is non-null
        // from the start of the lifecycle.
        mPresenter = new NearBasePresenter();
        mPresenter.attachView(this, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetailLoaded(boolean success, YardNearDetailInfo info) {
        dismissLoadingDialog();
        // Ends the refresh animation after 200 ms, whatever the result.
        smartRefreshLayout.finishRefresh(200);
        if (success) {
            showDetailInfo(info);
        } else {
            // Only the first failed load shows the error view; later failures show a toast.
            // isFirstLoad is cleared only on this failure path.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
            isFirstLoad = false;
        }
    }

    @Override
    public void onTagAndServiceLoaded(boolean success, YardNearTagAndServiceInfo data) {
        if (success) {
            tagAndServiceInfo = data;
            // Appends the tag item at index 1 and the summary at 2, then requests the first
            // comments.
            addHeaderItems();
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }

    @Override
    public void onCommentsLoaded(boolean success, List<CommentInfo> data) {
        // Ends both animations because this callback serves the first page after a refresh as well
        // as each later page.
        smartRefreshLayout.finishLoadMore(200);
        smartRefreshLayout.finishRefresh(200);
        if (success) {
            // Pages are appended in arrival order; showDetailInfo clears the list on refresh, so
            // page 0 lands right after the summary.
            items.addAll(data);
            adapter.notifyDataSetChanged();

        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }

    }

    @Override
    public void onShareResult(boolean success, String info, CommentEntry entry) {
        dismissLoadingDialog();
        if (success) {
            // Ignores results whose entry position does not match the current yardId.
            if (entry.position != yardId)
                return;

            // The summary is removed and re-added at index 2 so the adapter rebinds it with the
            // new count.
            summaryInfo.setCommentCount(summaryInfo.getCommentCount() + 1);
            summaryInfo.viewBinderType = 2;
            items.remove(2);
            items.add(2, summaryInfo);
            // The new comment goes after the leading hot comments: with hot comments at indexes 3
            // and 4 it is inserted at 5, and the list scrolls to that same position.
            items.add(3 + countHotComments(), entry.comment);

            adapter.notifyDataSetChanged();
            AppUtils.showToastText(info);
            RecyclerView.LayoutManager layoutManager = rvComment.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(3 + countHotComments(), 0);
            }
        } else {
            AppUtils.showToastText(info);
        }
    }

    @Override
    public void onDetailIntFlag(boolean success, int pairId) {
        if (success) {
            // Drops the summary count by one and rebinds it at index 2. items.remove(int) then
            // removes the element at index pairId, so pairId acts as a list position here.
            summaryInfo.setCommentCount(summaryInfo.getCommentCount() - 1);
            summaryInfo.viewBinderType = 2;
            items.remove(2);
            items.add(2, summaryInfo);
            items.remove(pairId);
            adapter.notifyDataSetChanged();
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }

    @Override
    public void onDetailCountChanged(boolean success, int viewType) {
        if (success) {
            // Toggles follow status and count the same way as the praise click, then replaces item
            // 0 and notifies only that position so the header rebinds.
            if (detailInfo.getFollowStatus() == 0) {
                ivPrase.setSelected(true);
                detailInfo.setFollowStatus(1);
                detailInfo.setPraiseCount(detailInfo.getPraiseCount() + 1);
                boolean followed = isFollowed;
            } else {
                detailInfo.setPraiseCount(detailInfo.getPraiseCount() - 1);
                boolean followed = isFollowed;
                ivPrase.setSelected(false);
                detailInfo.setFollowStatus(0);
            }
            detailInfo.viewBinderType = 1;
            items.remove(0);
            items.add(0, detailInfo);
            adapter.notifyItemChanged(0);
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }

    @Override
    public void onPairSelected(int pairId, int type) {
        // Forwards the selected pair id and type to the presenter as a delete request.
        mPresenter.deleteItem(pairId, type);
    }

    @Subscribe
    public void onEvent(EmptyHolder holder) {
        // Runs when an EmptyHolder is posted on the default EventBus while this activity is
        // registered.
        AppUtils.showToastText("分享成功");
    }

    /**
     * 构建Header数据
     */
    public void addHeaderItems() {
        // Needs detailInfo already set and placed at index 0. It appends the tag info at 1, then a
        // fresh summary at 2 copying the comment count and introduction from detailInfo.
        items.add(tagAndServiceInfo);
        summaryInfo = new YardNearDetailInfo();
        summaryInfo.viewBinderType = 2;
        summaryInfo.setCommentCount(detailInfo.getCommentCount());
        summaryInfo.setIntroduce(detailInfo.getIntroduce());
        items.add(summaryInfo);
        // Comments are requested only after both header items are in place, so the first page
        // starts at index 3.
        loadComments();
    }

    public void loadComments() {
        mPresenter.setNearCommentList(commentPage);
    }

    /**
     * 统计排在前面的热门评论数量
     */
    private int countHotComments() {
        // Scans from index 2 and skips non-comment items such as the summary. It counts comments
        // whose isHot is 1 and stops at the first comment with any other value, so only the
        // leading run of hot comments is counted.
        int hotCount = 0;
        int size = items.size();
        for (int i = 2; i < size; i++) {
            Object o = items.get(i);
            if (o instanceof CommentInfo) {
                int isHot = ((CommentInfo) o).getIsHot();
                if (isHot == 1) {
                    hotCount++;
                } else {
                    return hotCount;
                }
            }
        }
        return hotCount;
    }

    /**
     * 显示场地详情
     */
    public void showDetailInfo(YardNearDetailInfo info) {
        // A null info leaves the list and views as they were.
        if (info == null) {
            return;
        }
        // Clears the whole list so every successful load rebuilds it from index 0.
        items.clear();
        if (info.getFollowStatus() == 1) {
            ivPrase.setSelected(true);
        }
        detailInfo = info; //赋值
        showTitle(info.getName());
        showBanner(info.getListResource());
        if (info.getFollowStatus() == 1) {
            isFollowed = true;
        }
        // Binders are created once, on the first successful load, from that load's yardType, tags
        // and id; later loads reuse them.
        if (tagViewBinder == null) {
            tagViewBinder = new YardNearTagViewBinder(yardType, this, info.getTags());
            commentViewBinder = new YardNearCommentViewBinder(this, info.getId(), yardType, this);
            adapter.register(YardNearDetailInfo.class)
                    .to(new YardNearHeadViewBinder(yardType, this), new YardNearFootViewBinder(yardType, this))
                    .withClassLinker(info1 -> {
                        if (info1.viewBinderType == 1)
                            return YardNearHeadViewBinder.class;
                        else
                            return YardNearFootViewBinder.class;

                    });
            adapter.register(YardNearTagAndServiceInfo.class, tagViewBinder);
            adapter.register(CommentInfo.class, commentViewBinder);
            adapter.setItems(items);
            rvComment.setAdapter(adapter);
        }
        // Marks this object as the header so the linker above picks the head binder for index 0.
        info.viewBinderType = 1;
        items.add(info);
        // Continues the chain that adds the tag, summary and comment items.
        loadTagAndServiceInfo();
    }

    /**
     * 加载场地标签和服务
     */
    public void loadTagAndServiceInfo() {
        // A non-empty cached JSON skips the network request; otherwise the presenter's answer
        // reaches onTagAndServiceLoaded, which also calls addHeaderItems.
        String json = UserCache.getYardNearTagCache();
        if (!TextUtils.isEmpty(json)) {
            tagAndServiceInfo = GsonUtils.fromJson3(json, YardNearTagAndServiceInfo.class);
            addHeaderItems();
        } else {
            mPresenter.setTagAndService();
        }
    }

    /**
     * 显示标题
     */
    public void showTitle(String title) {
        // The title starts invisible, and the app-bar offset listener fades it in once the bar is
        // collapsed.
        tvTitle.setAlpha(0);
        tvTitle.setText(title);
    }

    private void initBanner() {
        // Configures and starts the banner each time showBanner runs. A click opens the browser at
        // the clicked position over detailInfo's resource list, but only when that list is
        // non-empty.
        bannerCover.setBannerStyle(Banner.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setBannerAnimation(com.jalbeno.Transformer.Accordion)
                .isAutoPlay(true)
                .setDelayTime(2000)
                .setIndicatorGravity(Banner.RIGHT)
                .setOnBannerListener(position -> {
                    if (detailInfo != null && detailInfo.getListResource().size() > 0)
                        VideoImageBrowserActivity.startBrowser(NearBaseActivity.this, position, detailInfo.getListResource());
                })
                .start();
    }

    /**
     * Maps each VideoInfo to its file name, keeping the order, and hands the names to the banner.
     */
    public void showBanner(List<VideoInfo> urls) {
        initBanner();
        String[] urlList = new String[urls.size()];
        for (int i = 0; i < urls.size(); i++) {
            urlList[i] = urls.get(i).getFileName();
        }
        bannerCover.update(Arrays.asList(urlList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result is passed to the base class only.
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            smartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the save menu and replaces its title with spaces; invalidateOptionsMenu in the
        // offset listener makes this run again.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("      ");
        return super.onCreateOptionsMenu(menu);
    }

    private void setStatusBarTransparent(Activity activity) {
        // On Lollipop and later the layout extends under a transparent status bar. On KitKat the
        // status bar is made translucent instead, and earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initData.
        EventBus.getDefault().unregister(this);
    }
}
