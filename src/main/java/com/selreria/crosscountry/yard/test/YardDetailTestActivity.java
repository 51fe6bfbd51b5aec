/*
 * Shows one venue's detail page as a single scrolling list under a collapsing image banner, with
 * bottom action buttons and a follow/share menu. A pull-to-refresh asks the presenter for the
 * detail of yardId, and onYardDetailLoaded refills the banner and rebuilds the flat items list
 * that the multi-type adapter renders. fillItems records titlePosition, the index of the comment
 * title row, and every comment operation works relative to it: loaded comment pages, EventBus
 * comment events and deletions. The adapter and all its binders must be registered in initData
 * before any data arrives, and the EventBus registration made in onCreate is dropped in onDestroy.
 * Most actions first require login, a loaded detail and an auditing value other than 0.
 */
package com.selreria.crosscountry.yard.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbeno.Banner;
import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.bean.YardDetailTitleBean;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.utils.GlideImageLoader;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.bind.YardDetailLikeViewBinder;
import com.selreria.crosscountry.yard.bind.YardEntranceInfoViewBinder;
import com.selreria.crosscountry.yard.bind.YardInfoViewBinder;
import com.selreria.crosscountry.yard.bind.YardIntroduceImagesViewBinder;
import com.selreria.crosscountry.yard.bind.YardMomentViewBinder;
import com.selreria.crosscountry.yard.bind.YardRichTextImageViewBinder;
import com.selreria.crosscountry.yard.bind.YardRichTextViewBinder;
import com.selreria.crosscountry.yard.bind.YardTitleViewBinder;
import com.selreria.crosscountry.yard.presenter.YardDetailPresenter;
import com.selreria.crosscountry.yard.ui.activity.YardCommentCreatedActivity;
import com.selreria.crosscountry.yard.ui.activity.YardGuessLikeActivity;
import com.selreria.crosscountry.yard.ui.activity.YardHotExerciseActivity;
import com.selreria.crosscountry.yard.ui.activity.YardModifyActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNewEntranceActivity;
import com.selreria.crosscountry.yard.ui.activity.YardUploadImageActivity;
import com.selreria.crosscountry.yard.ui.activity.YardUploadVideoActivity;
import com.selreria.crosscountry.yard.ui.activity.YardWonderfulDisplayActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.yueyexia.app.R;

import app.comment.StatisticsTracker;
import app.share.CommonShareDialog;
import app.util.ApiEndpoints;
import app.util.AppUtils;
import app.yard.bind.YardEssayItemBinder;
import app.yard.bind.YardVideoItemBinder;
import app.yard.view.YardInfoView;
import app.club.travels.listener.ClubListItemViewBinder;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.model.EmptyHolder;
import app.model.feed.CommentEntry;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.jalbeno.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.Subscribe;

/**
 * Receives the YardInfoView callbacks from YardDetailPresenter, which holds the loaded
 * YardDetailInfo that almost every handler reads back through mPresenter.getYardDetailInfo().
 */
public class YardDetailTestActivity extends MVPBaseActivity<YardDetailPresenter> implements YardInfoView {

    @BindView(R.id.toolbar)
    public Toolbar  toolbar;
    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;
    @BindView(R.id.rv_yard_detail)
    public RecyclerView rvYardDetail;
    @BindView(R.id.banner_cover)
    public Banner bannerCover;
    @BindView(R.id.header_layout)
    public AppBarLayout   appBarLayout;
    @BindView(R.id.tv_write_comment)
    public TextView       tvWriteComment;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView    emptyView;
    @BindView(R.id.ll_button_bar)
    public LinearLayout   llButtonBar;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_title_back)
    public FrameLayout flTitleBack;
    /**
     * Read from the "yard_detail_key" extra with -1 as the default; when that is -1 it is parsed
     * from the intent URI's "id" query parameter, and it stays -1 if parsing fails.
     */
    public int                       yardId;
    /**
     * Starts true and is flipped by the app bar offset listener; onCreateOptionsMenu uses it to
     * choose between the two icon sets.
     */
    public boolean                   isCollapsed = true;
    /**
     * setItems(items) in initAdapter binds this adapter to the same list, so each change to items
     * needs a matching notify call.
     */
    public MultiTypeAdapter                       adapter     = new MultiTypeAdapter();
    public Items                     items       = new Items();
    /**
     * Kept so onYardDetailLoaded can pass it the venue id after each load.
     */
    public ExerciseCommentViewBinder commentBinder;
    /**
     * Index of the comment title row, set as the last step of fillItems; hot and loaded comments
     * always sit after it.
     */
    public int titlePosition;

    /**
     * The branches use the same numbers 1 to 4 that fillItems passes to createYardDetailTitle for
     * the entrance, hot-activity, club and guess-like sections.
     */
    private void handleTitleClick(int position){
        switch (position) {
            case 2://热门运动
                if (mPresenter.getYardDetailInfo() != null) {
                    YardHotExerciseActivity.start(this,mPresenter.getYardDetailInfo());
                }
                break;
            case 3://我的圈子
                YardDetailInfo info = mPresenter.getYardDetailInfo();
                break;
            case 4://猜你喜欢
                if (mPresenter.getYardDetailInfo() != null) YardGuessLikeActivity.start(this,mPresenter.getYardDetailInfo());
                break;
            case 1://添加入口
                // Login is checked first, so a logged-out user goes to the login screen even
                // before the detail has loaded.
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (mPresenter.getYardDetailInfo() != null) {
                    // An auditing value of 0 shows the waiting toast instead of opening the
                    // entrance screen; the statistics event fires in both cases once a detail
                    // exists.
                    if (mPresenter.getYardDetailInfo().getAuditing() == 0) {
                        AppUtils.showToastResId(R.string.yard_audit_wait_tag);
                    } else {
                        YardNewEntranceActivity.start(this,mPresenter.getYardDetailInfo().getId());
                    }
                    StatisticsTracker.onEvent("yardPE_add_location");
                }

                break;
        }
    }

    @Subscribe
    public void onEvent(EmptyHolder holder) {
        AppUtils.showToast((CharSequence) "分享成功");
    }

    /**
     * Runs for every CommentEntry posted on the default EventBus; entry.position carries a venue
     * id, so entries for other venues return early.
     */
    @Subscribe
    public void addNewComment(CommentEntry entry) {
        dismissLoadingDialog();
        if (entry != null && mPresenter.getYardDetailInfo() != null) {
            if (mPresenter.getYardDetailInfo().getId() != entry.position) {
                return;
            }
            // The count is raised before the title is rebuilt, because buildCommentTitle reads it
            // from the presenter's detail.
            mPresenter.getYardDetailInfo().setCommentCount(mPresenter.getYardDetailInfo().getCommentCount() + 1);
            Object titleItem = items.get(titlePosition);
            if (titleItem instanceof YardDetailTitleBean) {
                ((YardDetailTitleBean) titleItem).setTitle(buildCommentTitle());
                adapter.notifyItemChanged(titlePosition);
            }
            // new comments go right after the hot comments
            int insertPosition = titlePosition + 1 + countLeadingHotComments();
            items.add(insertPosition, entry.comment);
            adapter.notifyItemInserted(insertPosition);
            // Every row from the insert point to the end is rebound, because each of them has
            // moved down one index.
            adapter.notifyItemRangeChanged(insertPosition, items.size() - insertPosition);
            RecyclerView.LayoutManager layoutManager = rvYardDetail.getLayoutManager();
            // The header is collapsed and the list scrolled so the new comment lands at the top of
            // the visible list.
            appBarLayout.setExpanded(false);
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(insertPosition, 0);
            }
            ((YardDetailTitleBean) items.get(titlePosition)).isShowCommentDefault = false;
            adapter.notifyItemChanged(titlePosition);
        }
    }

    /**
     * Called with true from the comment binder's delete callback; it lowers the count and rebuilds
     * the title, and once the count reaches 0 the title row goes back to its empty-comment state.
     */
    public void onCommentDeleted(boolean success) {
        if (success) {
            mPresenter.getYardDetailInfo().setCommentCount(mPresenter.getYardDetailInfo().getCommentCount() - 1);
            Object titleItem = items.get(titlePosition);
            if (titleItem instanceof YardDetailTitleBean) {
                ((YardDetailTitleBean) titleItem).setTitle(buildCommentTitle());
                adapter.notifyItemChanged(titlePosition);
            }
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
        if (mPresenter.getYardDetailInfo().getCommentCount() == 0) {
            ((YardDetailTitleBean) items.get(titlePosition)).isShowCommentDefault = true;
            adapter.notifyItemChanged(titlePosition);
        }
    }


    /**
     * Each of the three start helpers builds the same intent, carrying the id under
     * "yard_detail_key", which initData reads back.
     */
    public static void start(Context context,int yardId) {
        Intent intent = new Intent(context,YardDetailTestActivity.class);
        intent.putExtra("yard_detail_key",yardId);
        context.startActivity(intent);
    }

    public static void start6(Context context, int yardId) {
        Intent intent = new Intent(context, YardDetailTestActivity.class);
        intent.putExtra("yard_detail_key", yardId);
        context.startActivity(intent);
    }

    public static void startById(Context context, int yardId) {
        Intent intent = new Intent(context, YardDetailTestActivity.class);
        intent.putExtra("yard_detail_key", yardId);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        // The status bar is made translucent with dark content before the layout id is returned.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.yard_details_test_activity;
    }

    /**
     * Counts hot comments directly after the title row. Rows that are not CommentInfo are skipped
     * without ending the scan, and the first comment whose isHot is not 1 stops it. Example: rows
     * after the title of hot, hot, normal, hot give 2, because the scan stops at the normal
     * comment.
     */
    private int countLeadingHotComments() {
        int hotCount = 0;
        int total = items.size();
        for (int i = titlePosition + 1; i < total; ++i) {
            Object item = items.get(i);
            if (item instanceof CommentInfo) {
                CommentInfo comment = (CommentInfo)item;
                if (comment.getIsHot() == 1) hotCount++;
                else break;
            }

        }

        return hotCount;
    }

    @Override
    public void initData() {
        // Binders are registered and the adapter attached before any refresh can deliver data into
        // items.
        initAdapter();
        smartRefreshLayout.setDisableContentWhenRefresh(false);
        Intent intent = getIntent();
        yardId = intent.getIntExtra("yard_detail_key", -1);
        if (yardId == -1) {
            //try to get from url scheme
            Uri uri = intent.getData();
            if (uri != null) {
                // getQueryParameter returns null when "id" is absent, and Integer.parseInt(null)
                // throws NumberFormatException, so yardId then stays -1.
                String id = uri.getQueryParameter("id");
                try {
                    yardId = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // The toolbar title starts fully transparent; the offset listener fades it in once the
        // header is nearly collapsed.
        tvTitle.setAlpha(0);
        NimToolBarOptions nimToolBarOptions = new NimToolBarOptions("", R.drawable.ic_route_back);
        setToolBar(nimToolBarOptions);
        initBanner();
        // autoRefresh starts the refresh animation, and the refresh listener set in initListener
        // then requests the detail for yardId.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * The banner auto-plays every 2000 ms; a tap opens the image browser at the tapped index over
     * the detail's summary image list, the same list that supplies the banner URLs.
     */
    private void initBanner() {
        bannerCover.setBannerStyle(Banner.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setBannerAnimation(Transformer.Accordion)
                .isAutoPlay(true).setDelayTime(2000)
                .setIndicatorGravity(Banner.RIGHT)
                .setOnBannerListener(position -> VideoImageBrowserActivity.startBrowser(YardDetailTestActivity.this, position, mPresenter.getYardDetailInfo().getListSummaryImage()))
                .start();
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getDetail(yardId);
            // Clearing the no-more-data flag on each refresh lets load-more page again after an
            // earlier page reported the end.
            smartRefreshLayout.setNoMoreData(false);
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getYardCommentList(true));

        // i is the app bar's vertical offset, negative when scrolled. Example: with a total scroll
        // range of 400, an offset of -392 gives 392 + 10 = 402 >= 400, so the collapsed look
        // applies 10 px early. The isCollapsed checks make each look apply once per crossing
        // rather than on every frame, while the menu is invalidated on every offset so its icons
        // follow the flag.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (Math.abs(i) + 10 >= appBarLayout.getTotalScrollRange()) {
                if (isCollapsed) {
                    isCollapsed = false;
                    if (toolbar != null) toolbar.setNavigationIcon(R.drawable.actionbar_dark_back_icon);
                    QMUIStatusBarHelper.setStatusBarLightMode(YardDetailTestActivity.this);
                    tvTitle.clearAnimation();
                    tvTitle.animate().alpha(1f).setDuration(200).start();
                }
            } else {
                if (!isCollapsed) {
                    isCollapsed = true;
                    if (toolbar != null) toolbar.setNavigationIcon(R.drawable.ic_route_back);
                    QMUIStatusBarHelper.setStatusBarDarkMode(YardDetailTestActivity.this);
                    tvTitle.clearAnimation();
                    tvTitle.animate().alpha(0f).setDuration(200).start();
                }
            }
            invalidateOptionsMenu();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI sees every result before the RESULT_OK filter, so share results are passed to
        // it even when cancelled.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                // Only the first selected video goes on to the upload screen, under the
                // "image_switcher_list" key that the image branch also uses.
                ArrayList<VideoInfo> videoInfos = (ArrayList<VideoInfo>) data.getSerializableExtra("video_switcher_list");
                if (videoInfos != null && !videoInfos.isEmpty() && mPresenter.getYardDetailInfo() != null) {
                    Intent intent = new Intent(this, YardUploadVideoActivity.class);
                    intent.putExtra("image_switcher_list", (Serializable) videoInfos.get(0));
                    intent.putExtra("yard_id_key", mPresenter.getYardDetailInfo().getId());
                    startActivity(intent);
                }
                break;
            case ImageSelectorActivity.REQUEST_CODE:
                ArrayList<VideoInfo> data1 = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                if (data1 != null && !data1.isEmpty() && mPresenter.getYardDetailInfo() != null) {
                    Intent intent = new Intent(this, YardUploadImageActivity.class);
                    // Unlike the video branch, the whole selected image list is forwarded.
                    intent.putExtra("image_switcher_list", data1);
                    intent.putExtra("yard_id_key", mPresenter.getYardDetailInfo().getId());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both @Subscribe handlers depend on this registration, which onDestroy removes.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        StatisticsTracker.onEvent("yardPE");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With no detail loaded the star is disabled and shows its not-followed icon; otherwise
        // isUserFollow picks the filled or empty variant. isCollapsed chooses between the two icon
        // sets for each item.
        YardDetailInfo info = mPresenter.getYardDetailInfo();
        getMenuInflater().inflate(R.menu.menu_yard_details, menu);
        MenuItem item1 = menu.findItem(R.id.menu_yard_star);
        MenuItem item2 = menu.findItem(R.id.menu_yard_share);
        item1.setEnabled(info != null);
        if (info == null) {
            if (!isCollapsed) {
                item1.setIcon(R.drawable.fouce_default_no_bg);
                item2.setIcon(R.drawable.more_icon);
            } else {
                item2.setIcon(R.drawable.more_press_title);
                item1.setIcon(R.drawable.icon_collect_);
            }
        } else {
            if (!isCollapsed) {
                item1.setIcon(mPresenter.isUserFollow() ? R.drawable.fouce_press_no_bg : R.drawable.fouce_default_no_bg);
                item2.setIcon(R.drawable.more_icon);
            } else {
                item2.setIcon(R.drawable.more_press_title);
                item1.setIcon(mPresenter.isUserFollow() ? R.drawable.icon_collect : R.drawable.icon_collect_);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInfoRefreshing(boolean refreshing) {
        // Re-creating the menu lets the star's enabled state follow whether a detail is now
        // present.
        invalidateOptionsMenu();
    }

    @Override
    public void onInfoCommentsLoaded(boolean noMoreData, List<CommentInfo> commentInfoList) {
        // Both indicators are stopped whatever the result, so neither gesture stays spinning.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        int last = items.size() - 1;
        // Nothing is added until fillItems has placed the comment title; each loaded page is
        // appended after the rows already listed.
        if (titlePosition > last) return;
        // Rows are appended at the end of items only when noMoreData is true and the page is not
        // empty; any other result just rebinds the comment title row.
        if (noMoreData && commentInfoList != null && commentInfoList.size() != 0) {
            int itemsCount = items.size();
            items.addAll(commentInfoList);
            adapter.notifyItemRangeInserted(itemsCount, commentInfoList.size());
        } else adapter.notifyItemChanged(titlePosition);
    }

    @Override
    public void onLoginChange(boolean logged) {
        super.onLoginChange(logged);
        // After a login the page scrolls back to the top and reloads, so the follow state and
        // other user-dependent data are requested again.
        if (logged) {
            resetScroll();
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Rebuilds items in a fixed order: info row, optional entrance section, moments container,
     * description rows, summary images, then the optional hot-activity, club and guess-like
     * sections, and last the comment title. Example: with no entrances, a summary-based
     * description, three images and no optional lists, the rows are info 0, moments 1, description
     * 2, images 3 to 5 and title 6, so titlePosition is 6.
     */
    private void fillItems(YardDetailInfo info){
        if (!items.isEmpty()) items.clear();
        items.add(info);
        if (info.getListEntry() != null&&info.getListEntry().size() > 0) {
            items.add(mPresenter.createYardDetailTitle(1));
            items.addAll(info.getListEntry());
        }
        //运动瞬间
        ListBeanContainer listSpecial = new ListBeanContainer<>();
        listSpecial.mList = info.getListSpecialDisplay();
        // Type 1 is what the class linker in initAdapter maps to YardMomentViewBinder; a container
        // with any other type goes to YardRichTextViewBinder.
        listSpecial.type = 1;
        items.add(listSpecial);
        //运动导览图文
        if (!TextUtils.isEmpty(info.jsonDescription)) {
            // The presenter turns the JSON description into row objects, which are appended
            // directly.
            items.addAll(mPresenter.parseJson(info.jsonDescription));
        } else {
            // Without a JSON description, the plain summary is wrapped as one InputTypeBean inside
            // a container, which the class linker sends to the rich-text binder.
            List<InputTypeBean> list = new ArrayList<>();
            InputTypeBean typeBean = new InputTypeBean();
            typeBean.title = info.getSummary();
            list.add(typeBean);
            ListBeanContainer descriptionContainer = new ListBeanContainer<>();
            descriptionContainer.mList = list;
            items.add(descriptionContainer);
        }
        List<VideoInfo> summaryList = info.getListSummaryImage();
        if (summaryList != null && !summaryList.isEmpty()) {
            items.addAll(summaryList);
        }

        List<ExerciseListInfoRes> hotList = info.getListActivity();
        if (hotList != null && !hotList.isEmpty()) {
            items.add(mPresenter.createYardDetailTitle(2));
            items.addAll(hotList);
        }

        List<ClubInfo> myClubList = info.getListClub();
        if (myClubList != null && !myClubList.isEmpty()) {
            items.add(mPresenter.createYardDetailTitle(3));
            items.addAll(myClubList);
        }

        List<YardListInfo> guessLikeList = info.getListLikePlace();
        if (guessLikeList != null && !guessLikeList.isEmpty()) {
            items.add(mPresenter.createYardDetailTitle(4));
            items.addAll(guessLikeList);
        }

        // The comment title is always added, even with no comments, so titlePosition always points
        // at a real row.
        YardDetailTitleBean comment = mPresenter.createYardDetailTitle(5);
        comment.setTitle(buildCommentTitle());
        items.add(comment);
        titlePosition = items.size() - 1;
    }

    @Override
    public void onYardDetailLoaded(YardDetailInfo data) {
        // The banner is replaced only when the detail has summary images; otherwise it keeps its
        // previous URLs, which the share action also reads.
        if (data.getListSummaryImage() != null && !data.getListSummaryImage().isEmpty()) {
            List<String> networkImages = new ArrayList<>();
            for (VideoInfo info : data.getListSummaryImage()) {
                networkImages.add(info.getFileName());
            }
            bannerCover.update(networkImages);
        }
        tvTitle.setText(data.getPlaceName());
        llButtonBar.setVisibility(View.VISIBLE);
        // The list is rebuilt wholesale and refreshed with a full notify, since the number and
        // order of rows can change between loads.
        fillItems(data);
        adapter.notifyDataSetChanged();
        commentBinder.setTargetId(data.getId());
    }

    /**
     * Builds the comment header from the presenter's detail, capping large counts. Example: 42
     * gives "评论(42)", while 100 or 150 give "评论(99+)". It needs a loaded detail.
     */
    private String buildCommentTitle() {
        int commentCount = mPresenter.getYardDetailInfo().getCommentCount();
        String count = "评论(" + (commentCount >= 100 ? "99+" : String.valueOf(commentCount)) + ")";
        return count;
    }

    @Override
    public void onInfoStatusChanged(boolean data) {
        if (data) {
            llButtonBar.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh(200);
            flTitleBack.setVisibility(View.GONE);
            emptyView.hide();
            isFirstLoad = false;
            return;
        }
        smartRefreshLayout.finishRefresh(false);
        if (!isFirstLoad) return;
        flTitleBack.setVisibility(View.VISIBLE);
        emptyView.showError();
        // Retry shows the loading state and calls the presenter directly instead of going through
        // the refresh layout.
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.getDetail(yardId);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions do nothing until a detail is loaded, and both stop at the waiting
        // toast while auditing is 0.
        YardDetailInfo data = mPresenter.getYardDetailInfo();
        switch (item.getItemId()) {
            case R.id.menu_yard_share:
                if (data == null) break;
                StatisticsTracker.onEvent("yardPE_share");
                if (data.getAuditing() == 0) {
                    AppUtils.showToastResId(R.string.yard_audit_wait_tag);
                    return super.onOptionsItemSelected(item);
                }
                String name = data.getPlaceName();
                String content = getResources().getString(R.string.share_content);
                HashMap shareMap = new HashMap();
                SerializableHashMap serializableMap = new SerializableHashMap();
                // The map goes to the share dialog as a SerializableHashMap in a Bundle under
                // "shareInfo", alongside the share URL built from ApiEndpoints.PlaceShareUrl and
                // the venue id.
                shareMap.put("type", 1100);
                shareMap.put("id", data.getId());
                shareMap.put("placeName", name);
                if (!TextUtils.isEmpty(data.getSummary())) {
                    shareMap.put("summary", data.getSummary());
                } else {
                    shareMap.put("summary", content);
                }
                // The first banner URL, if any, is used as the share image.
                String shareImg = bannerCover.getImageUrls().isEmpty() ? null : (String) bannerCover.getImageUrls().get(0);
                shareMap.put("shareImgURl", shareImg);
                serializableMap.setMap(shareMap);

                Bundle bundle = new Bundle();
                bundle.putSerializable("shareInfo", serializableMap);
                CommonShareDialog dialog2 = new CommonShareDialog(this);
                dialog2.setShareInfoWithBundle(203, ApiEndpoints.PlaceShareUrl + data.getId(), "场地分享-" + data.getPlaceName(), data.getSummary(), shareImg, bundle).show();
                break;
            case R.id.menu_yard_star:
                if (data == null) break;
                StatisticsTracker.onEvent("yardPE_collect");
                // Following checks login before the audit state, then leaves the request to the
                // presenter's FocusYard.
                if (!canAutoLogin()) {
                    LoginActivity.start(YardDetailTestActivity.this);
                    return super.onOptionsItemSelected(item);
                }
                if (data.getAuditing() == 0) {
                    AppUtils.showToastResId(R.string.yard_audit_wait_tag);
                    return super.onOptionsItemSelected(item);
                }

                mPresenter.FocusYard();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Apart from back, each button needs login, a loaded detail and an auditing value other than 0
     * before it acts.
     */
    @OnClick({R.id.tv_write_comment, R.id.tv_upload_photo, R.id.tv_upload_video, R.id.tv_revise_content, R.id.tv_back})
    public void onViewClicked(View view) {
        YardDetailInfo data = mPresenter.getYardDetailInfo();
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_write_comment:
                if (!canAutoLogin()) {
                    LoginActivity.start(YardDetailTestActivity.this);
                    return;
                }
                if (data == null) break;
                if (data.getAuditing() == 0) {
                    AppUtils.showToastResId(R.string.yard_audit_wait_tag);
                    break;
                }
                YardCommentCreatedActivity.start(YardDetailTestActivity.this, data.getId(), -1);
                break;
            case R.id.tv_upload_photo:
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (data == null) break;
                if (data.getAuditing() == 0) {
                    AppUtils.showToastResId(R.string.yard_audit_wait_tag);
                    break;
                }
                // Picked images and videos come back through onActivityResult, which forwards them
                // to the upload screens.
                ImageSelectorActivity.start(this, 9, null, 1);
                StatisticsTracker.onEvent("yardPE_img");
                break;
            case R.id.tv_upload_video:
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (data == null) break;
                if (data.getAuditing() == 0) {
                    AppUtils.showToastResId(R.string.yard_audit_wait_tag);
                    break;
                }
                VideoSelectorActivity.startForResult(this, 1);
                StatisticsTracker.onEvent("yardPE_video");
                break;
            case R.id.tv_revise_content:
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                // Here the statistics event fires whether the edit screen opens or the audit toast
                // is shown.
                if (data == null) break;
                if (data.getAuditing() == 0) {
                    AppUtils.showToastResId(R.string.yard_audit_wait_tag);
                } else {
                    YardModifyActivity.start(this, data.getId());
                }
                StatisticsTracker.onEvent("yardPE_update");
                break;
        }
    }

    /**
     * setIntent comes first so initData reads the new extras, and the page is scrolled back to the
     * top before it reloads.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        resetScroll();
        initData();
        initListener();
    }

    /**
     * Expands the header and jumps the list back to its first row.
     */
    private void resetScroll() {
        appBarLayout.setExpanded(true);
        rvYardDetail.scrollToPosition(0);
        rvYardDetail.smoothScrollBy(0, 0);
    }

    /**
     * Registers one binder per row class used by fillItems and by the comment handlers, then
     * attaches the adapter and layout manager to the list.
     */
    private void initAdapter() {
        adapter.register(YardDetailInfo.class, new YardInfoViewBinder(this));
        adapter.register(YardDetailTitleBean.class, new YardTitleViewBinder((v, position) -> handleTitleClick(position)));
        adapter.register(YardEntranceInfo.class,new YardEntranceInfoViewBinder(this));
        YardMomentViewBinder viewBinder = new YardMomentViewBinder();
        adapter.register(ListBeanContainer.class).to(viewBinder, new YardRichTextViewBinder())
                .withClassLinker((ClassLinker<ListBeanContainer>) container -> container.type == 1 ? YardMomentViewBinder.class : YardRichTextViewBinder.class);
        YardRichTextImageViewBinder viewBinder1 = new YardRichTextImageViewBinder();
        adapter.register(InputTypeBean.class, viewBinder1);

        // All three binders are registered, but the linker maps every ExerciseListInfoRes row to
        // ExerciseListAdapter.
        adapter.register(ExerciseListInfoRes.class).to(
                new ExerciseListAdapter(this),
                new YardEssayItemBinder(this),
                new YardVideoItemBinder(this))
                .withClassLinker((ClassLinker<ExerciseListInfoRes>) res -> ExerciseListAdapter.class);
        adapter.register(ClubInfo.class, new ClubListItemViewBinder(this));
        adapter.register(YardListInfo.class, new YardDetailLikeViewBinder(this));
        YardIntroduceImagesViewBinder viewBinder3 = new YardIntroduceImagesViewBinder();
        adapter.register(VideoInfo.class, viewBinder3);
        // Each delete reported by the comment binder reaches onCommentDeleted as a success.
        commentBinder = new ExerciseCommentViewBinder(this, 1, v -> onCommentDeleted(true));
        adapter.register(CommentInfo.class, commentBinder);
        adapter.setItems(items);
        WrapperLinearLayoutManager manager = new WrapperLinearLayoutManager(this);
        rvYardDetail.setLayoutManager(manager);
        rvYardDetail.setAdapter(adapter);

        // The moments "more" action opens the full display screen only for a loaded, audited
        // venue.
        viewBinder.setMoreClickListener(v -> {
            if (mPresenter.getYardDetailInfo() == null) {
                return;
            }
            if (mPresenter.getYardDetailInfo().getAuditing() == 0) {
                AppUtils.showToastResId(R.string.yard_audit_wait_tag);
                return;
            }
            YardWonderfulDisplayActivity.start(this, mPresenter.getYardDetailInfo().getId(), mPresenter.getYardDetailInfo());
        });

        // A share bean is attached only when auditing is 1, with the first summary image as its
        // cover when one exists.
        viewBinder.setItemClickListener((view, position) -> {
            YardDetailInfo detailInfo = mPresenter.getYardDetailInfo();
            ShareBean bean = null;
            if (detailInfo != null && detailInfo.getAuditing() == 1) {
                bean = new ShareBean();
                List<VideoInfo> summaryImages = detailInfo.getListSummaryImage();
                bean.setId(detailInfo.getId())
                        .setCouverUrl(summaryImages != null && !summaryImages.isEmpty() ? summaryImages.get(0).getFileName() : null)
                        .setTitle(detailInfo.getPlaceName())
                        .setDetail(detailInfo.getSummary())
                        .setType(2);
            }
            VideoImageBrowserActivity.startWithShare(this, position, mPresenter.getYardDetailInfo().getListSpecialDisplay(), bean);
        });

        // The tapped image's position is found with indexOf in the presenter's video list, which
        // gives -1 when the item is not in that list.
        viewBinder3.setListener(gVideoInfo -> VideoImageBrowserActivity.startBrowser(this,
                mPresenter.getVideoInfos().indexOf(gVideoInfo), mPresenter.getVideoInfos()));
    }
}
