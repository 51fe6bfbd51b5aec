/*
 * Shows one club album as a collapsing header (cover, name, creator, dates) above a two-tab pager
 * of list fragments: the club's travel posts filtered to this album, and the album's timeline.
 * initData reads the album id from the intent, stores it in the presenter, builds both fragments
 * and sizes the toolbar. initListener starts a delayed refresh that calls the presenter, and the
 * presenter answers through onAlbumDetailLoaded, which fills the header, retargets the first list
 * at this album and reloads both lists. The presenter's cached AlbumDetailRes is shared by the
 * menu, click handlers and result handling, and several of them do nothing until it has loaded.
 * The app bar offset sets isCollapsed, which drives toolbar colours and the menu icon.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.AlbumDetailRes;
import com.selreria.crosscountry.bean.AlbumTimeBaseRes;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.AlbumDetailReq;
import com.selreria.crosscountry.bean.request.ClubTravelsListReq;
import com.selreria.crosscountry.club.presenter.ClubAlbumDetailPresenter;
import com.selreria.crosscountry.club.viewbinder.AlbumTimeBaseViewBinder;
import com.selreria.crosscountry.club.widget.ClubDialog;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.event.VideoDeletedEvent;
import app.club.listener.AlbumScrollListener;
import app.club.listener.AlbumEmptyViewCallback;
import app.club.listener.ClubAlbumEmptyViewCallback;
import app.club.listener.ClubAlbumTimeListToken;
import app.club.listener.ClubAlbumTravelsListToken;
import app.club.view.AlbumDetailView;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.share.ClubShareDialog;
import app.wallet.ui.FragmentListPagerAdapter;
import app.util.AppUtils;
import app.util.UserPrefs;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements AlbumDetailView so the presenter can report detail loads, follow results, write
 * permission and album deletion back to the screen.
 */
public class ClubAlbumDetailActivity extends MVPBaseActivity<ClubAlbumDetailPresenter> implements AlbumDetailView {

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.coordinatelayout)
    public CoordinatorLayout coordinateLayout;
    @BindView(R.id.appbar_album)
    public AppBarLayout appbarLayoutAlbum;
    @BindView(R.id.layout_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_album_cover)
    public ImageView ivAlbumCover;
    @BindView(R.id.tv_album_name)
    public TextView tvAlbumName;
    @BindView(R.id.vp_club_album_detail)
    public ViewPager vpClubAlbumDetail;
    @BindView(R.id.ibtn_album_add_img)
    public ImageButton ibtnAlbumAddImg;
    @BindView(R.id.iv_user_head)
    public HeadImageView ivUserHead;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_user_follow)
    public TextView tvUserFollow;
    @BindView(R.id.tv_travels_time)
    public TextView tvTravelsTime;
    @BindView(R.id.tv_exercise_time)
    public TextView tvExerciseTime;
    @BindView(R.id.tab_home)
    public HomeTabView tabHome;
    @BindView(R.id.action_bar_title_tv)
    public TextView actionBarTitleTv;

    /**
     * True once the header has scrolled past maxDistance; it limits style switches to one per
     * transition and tells onCreateOptionsMenu which icon to use.
     */
    public boolean isCollapsed;
    /**
     * Previous verticalOffset from the app bar listener, compared with the next one to tell
     * whether the header is expanding or collapsing.
     */
    public int lastScrollOffset;
    /**
     * Index 0 is the travels list and index 1 the timeline, matching the tab titles; refresh,
     * onPause, onResume and onAlbumDetailLoaded index both directly, so both must exist first.
     */
    public List<CommonRecyclerFragment> fragments = new ArrayList<>();
    /**
     * Registered on both fragments' recycler views in onResume and removed in onPause.
     */
    public RecyclerView.OnScrollListener scrollListener = new AlbumScrollListener(this);

    /**
     * The club id 0 request only lasts until onAlbumDetailLoaded swaps in one carrying the album's
     * club id and album id, before this list is first refreshed there.
     */
    private CommonRecyclerFragment createTravelsFragment() {
        CommonRecyclerFragment fragment = new CommonRecyclerFragment().setRequestAndUrl(
                new ClubTravelsListReq(0),
                "http://api.example/v17/Club/GetTravelsList",
                new ClubAlbumTravelsListToken(this).getType());

        // Without this registration the adapter has no binder for HomeTravelsRes items; the token
        // type is what the fragment uses to parse the list response.
        fragment.mMultiTypeAdapter.register(HomeTravelsRes.class, new HomeHeadTravelsViewBinder(this));
        fragment.setSimpleInitViewCallBack(new ClubAlbumEmptyViewCallback(this));
        return fragment;
    }

    /**
     * Expands the header and scrolls both lists up, then autoRefresh fires the refresh listener,
     * which reloads the detail and through onAlbumDetailLoaded reloads both lists.
     */
    private void refresh() {
        fragments.get(0).scrollToTop();
        fragments.get(1).scrollToTop();
        appbarLayoutAlbum.setExpanded(true);
        refreshLayout.autoRefresh();
    }

    /**
     * Passed to TravelsCreateActivity.startWithAlbum; a RESULT_OK reply with data under this code
     * triggers refresh in onActivityResult.
     */
    public static final int ALBUM_REQUEST_CODE = 199;

    /**
     * Reads the album id from the presenter, so initData must call setAlbumId before this runs.
     */
    private CommonRecyclerFragment createAlbumTimelineFragment() {

        CommonRecyclerFragment fragment = new CommonRecyclerFragment().setRequestAndUrl(
                new AlbumDetailReq(this.mPresenter.getAlbumId()),
                "http://api.example/v17/Club/GetAlbumTimelineList",
                new ClubAlbumTimeListToken(this).getType());

        fragment.mMultiTypeAdapter.register(AlbumTimeBaseRes.class, new AlbumTimeBaseViewBinder(this));
        fragment.setSimpleInitViewCallBack(new AlbumEmptyViewCallback(this));
        return fragment;
    }

    /**
     * Only reached when the detail is loaded, so albumDetailRes is non-null below.
     */
    private void showMorePopup() {

        ClubTravelsPopup clubTravelsPopup = new ClubTravelsPopup(this);

        List<ClubTravelsPopup.ClubTravelsType> clubTravelsType = new ArrayList<>();
        clubTravelsType.add(ClubTravelsPopup.ClubTravelsType.ALBUM_SHARE);

        AlbumDetailRes albumDetailRes = mPresenter.getAlbumDetailRes();
        // Share is always offered; edit and delete are added when the presenter allows editing, or
        // when the user has joined (IsJoin 1) and is the album's creator.
        if (mPresenter.canEditAlbum() || (albumDetailRes.getIsJoin() == 1 && UserPrefs.getUserId() == albumDetailRes.getUserID())) {
            clubTravelsType.add(ClubTravelsPopup.ClubTravelsType.ALBUM_EDIT);
            clubTravelsType.add(ClubTravelsPopup.ClubTravelsType.ALBUM_DELETE);
        }

        clubTravelsPopup.toggleShowing(getWindow().getDecorView(), clubTravelsType);

        // The listener dispatches on the tapped entry; every branch uses the detail captured
        // above, not a reloaded copy.
        clubTravelsPopup.setItemSelectListener(clubTravelsType1 -> {
            switch (clubTravelsType1) {
                case ALBUM_SHARE:

                    // The title embeds the album name, the album remark becomes the body, and the
                    // bundle carries the club id.
                    String title = "人是社会人，心是越野心！快来" + albumDetailRes.getAlbumName() + "相册领取你的云越野体验卡！";
                    String content = albumDetailRes.getRemark();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", albumDetailRes.getClubID());

                    ClubShareDialog clubShareDialog = new ClubShareDialog(this).setShareData(
                            200, "" + mPresenter.getAlbumId(), title, content, albumDetailRes.getCoverImgUrl(), false, false, bundle);
                    // Share straight to WeChat by simulating a click on that entry of the share dialog
                    View view = new View(this);
                    // onClick dispatches on the view id, so a bare View carrying this id is enough
                    // to reach the WeChat branch.
                    view.setId(R.id.ll_wechat_share);
                    clubShareDialog.onClick(view);

                    break;

                case ALBUM_EDIT:

                    // Opens the album editor with the club id and album id.
                    ClubCreateAlbumActivity.startEdit(this, albumDetailRes.getClubID(), this.mPresenter.getAlbumId());

                    break;

                case ALBUM_DELETE:

                    // Asks for confirmation first; the delete outcome comes back through
                    // onAlbumStatus.
                    ClubDialog clubDialog = new ClubDialog(this, "提示", "是否删除该相册", "", "删除", dialog -> {

                        mPresenter.deleteAlbum();

                        return true;
                    });
                    clubDialog.getDialog().show();

                    break;

                default:
                    break;
            }
        });


    }

    /**
     * Presenter callback after a follow request; true hides the follow button, false leaves it
     * unchanged.
     */
    @Override
    public void onDeleteResult(boolean isAdd) {
        if (isAdd) {
            tvUserFollow.setVisibility(View.GONE);
        }
    }

    /**
     * When writing is allowed the add button follows canAddTravel; when it is not, the button
     * keeps its current visibility.
     */
    @Override
    public void onWriteResult(boolean canWriteAlbum) {
        if (canWriteAlbum) {
            if (mPresenter.canAddTravel()) {
                ibtnAlbumAddImg.setVisibility(View.VISIBLE);
            } else {
                ibtnAlbumAddImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Offers image and video choices in a bottom sheet with the article option hidden;
     * onActivityResult turns the selectors' results into a travel editor launch.
     */
    private void showCreateTravelsDialog() {
        BottomSheetDialog baseBottomDialog = new BottomSheetDialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the sheet becomes its container through setContentView.
        View view = inflater.inflate(R.layout.dialog_create_travels, null);

        baseBottomDialog.setContentView(view);

        view.findViewById(R.id.rl_article_exercise_container).setVisibility(View.GONE);

        view.findViewById(R.id.rl_img_exercise_container).setOnClickListener(v -> {
            // The sheet is dismissed right after starting the selector so it is gone when the user
            // returns.
            ImageSelectorActivity.showSelectorPopup(this, ConfigRes.getInstance().getTravelsImg(), new ArrayList<VideoInfo>(), 3);
            baseBottomDialog.dismiss();
        });

        view.findViewById(R.id.rl_video_exercise_container).setOnClickListener(v -> {
            VideoSelectorActivity.startForResult(this, 3);
            baseBottomDialog.dismiss();
        });

        view.findViewById(R.id.iv_exit).setOnClickListener(v -> {
            baseBottomDialog.dismiss();
        });

        baseBottomDialog.show();

    }

    @Override
    public int getContentID() {
        // Runs before the layout is set, letting the header draw under the status bar; initData
        // pads the toolbar to compensate.
        QMUIStatusBarHelper.translucent(this);
        return R.layout.activity_album_detail;
    }

    @Override
    public void initData() {
        super.initData();

        // A missing extra yields album id 0.
        int id = getIntent().getIntExtra("id", 0);

        mPresenter.setAlbumId(id);

        fragments.add(createTravelsFragment());
        fragments.add(createAlbumTimelineFragment());

        // Tab titles are given in the same order as the fragments list.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"回忆", "时间轴"});

        vpClubAlbumDetail.setAdapter(pagerAdapter);

        tabHome.setupWithViewPager(vpClubAlbumDetail);

        NimToolBarOptions options = new NimToolBarOptions("相册详情", R.drawable.icon_arrow_back);
        setToolBar(options);
        // Opaque white for the expanded header.
        actionBarTitleTv.setTextColor(Color.WHITE);

        ((ViewGroup) toolbar.getParent()).setBackgroundColor(Color.TRANSPARENT);

        // Make room for the status bar above the toolbar
        if (toolbar.getPaddingTop() == 0) {
            // Checking for zero padding keeps the status bar height from being added twice; at 3x
            // density with a 72 px status bar the toolbar becomes 135 + 72 = 207 px tall.
            toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight((Context) this), 0, 0);
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            lp.height = CommonUtils.dipToPxWithApp(45f) + QMUIStatusBarHelper.getStatusbarHeight((Context) this);
            toolbar.setLayoutParams(lp);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // The refresh is delayed by 300 ms, so the listener registered just below is in place when
        // it fires.
        refreshLayout.autoRefresh(300);
        // Load-more is disabled because pulling this layout only reloads the album detail.
        refreshLayout.setEnableAutoLoadMore(false);

        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getClubAlbumDetail());
        refreshLayout.setEnableLoadMore(false);

        // The retry button on the error view repeats the detail request.
        emptyView.setBtnListener(view -> mPresenter.getClubAlbumDetail());

        // The collapse threshold is the 200 dp header minus the toolbar's current height, e.g. 600
        // − 207 = 393 px at 3x density; it counts the status-bar-adjusted height only if initData
        // has already run.
        int maxDistance = CommonUtils.dipToPxWithApp(200f) - toolbar.getLayoutParams().height;

        // Fade in the toolbar background while the header collapses and switch to dark icons once it is fully collapsed
        appbarLayoutAlbum.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            // verticalOffset is 0 when fully expanded and grows negative while collapsing.
            int offset = Math.abs(verticalOffset);
            // mutate gives this toolbar its own drawable state, so the alpha change does not leak
            // to other users of the same background.
            Drawable toolbarDrawable = toolbar.getBackground().mutate();

            if (offset <= maxDistance) {

                // Multiplying before dividing keeps precision in integer math: an offset of 196 of
                // 393 gives alpha 127.
                toolbarDrawable.setAlpha(offset * 255 / maxDistance);

                // Returning below the threshold restores the light-on-dark style once.
                if (isCollapsed) {

                    QMUIStatusBarHelper.setStatusBarDarkMode(this);
                    toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
                    actionBarTitleTv.setTextColor(Color.WHITE);

                    isCollapsed = false;
                }

                // Runs on every offset in this range so onCreateOptionsMenu can reapply the icon
                // for the current isCollapsed.
                invalidateOptionsMenu();

            } else {
                if (!isCollapsed) {

                    // Alpha is pinned to 255 so the toolbar stays fully opaque past the threshold.
                    toolbarDrawable.setAlpha(255);
                    QMUIStatusBarHelper.setStatusBarLightMode(this);
                    toolbar.setNavigationIcon(R.drawable.actionbar_dark_back_icon);
                    actionBarTitleTv.setTextColor(getResources().getColor(R.color.color_black_222222));
                    isCollapsed = true;

                    invalidateOptionsMenu();
                }
            }

            // The add button never appears from scrolling when the presenter forbids adding
            // travels.
            if (!mPresenter.canAddTravel()) {
                return;
            }

            // A rising offset, e.g. −100 to −80, means the header is expanding and shows the
            // button; a falling one hides it; an equal offset leaves it as it is.
            if (verticalOffset - lastScrollOffset > 0) {

                ibtnAlbumAddImg.setVisibility(View.VISIBLE);
            } else if (verticalOffset - lastScrollOffset < 0) {

                ibtnAlbumAddImg.setVisibility(View.GONE);

            }

            lastScrollOffset = verticalOffset;

        });

    }

    /**
     * After a successful delete it shows a toast, posts a VideoDeletedEvent with the club id and
     * closes the screen; the detail is non-null because delete is only reachable from the popup.
     */
    @Override
    public void onAlbumStatus(boolean isDeleted) {
        if (isDeleted) {
            AppUtils.showToast("删除成功");
            EventBus.getDefault().post(new VideoDeletedEvent(mPresenter.getAlbumDetailRes().getClubID()));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code, including
        // ALBUM_REQUEST_CODE.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                refresh();
                break;

            case 10002:
                // An INTENT_CLUB_ALBUM_DEL_KEY of 1 closes the screen; any other value refreshes
                // it and posts a VideoDeletedEvent with the club id.
                if (data.getIntExtra("INTENT_CLUB_ALBUM_DEL_KEY", 0) == 1) {
                    finish();
                } else {
                    refresh();
                    EventBus.getDefault().post(new VideoDeletedEvent(mPresenter.getAlbumDetailRes().getClubID()));
                }
                break;

            case ImageSelectorActivity.REQUEST_CODE: {
                // The picked images arrive as a serializable list and go to the travel editor with
                // type 1, while the video branch passes 2; both pass ALBUM_REQUEST_CODE so a saved
                // post refreshes this screen.
                Serializable serializableExtra = data.getSerializableExtra("image_switcher_list");
                AppUtils.castTo(serializableExtra);
                ArrayList localImage = (ArrayList) serializableExtra;
                TravelsCreateActivity.startWithAlbum(this, mPresenter.getAlbumDetailRes().getClubID(), 1, mPresenter.getAlbumId(), ALBUM_REQUEST_CODE, localImage);
                StatisticsTracker.onEvent("ph_photo");
            }
            break;

            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO: {
                Serializable serializableExtra = data.getSerializableExtra("video_switcher_list");
                AppUtils.castTo(serializableExtra);
                ArrayList videoList = (ArrayList) serializableExtra;
                TravelsCreateActivity.startWithAlbum(this, mPresenter.getAlbumDetailRes().getClubID(), 2, mPresenter.getAlbumId(), ALBUM_REQUEST_CODE, videoList);
                StatisticsTracker.onEvent("ph_video");
            }
            break;

            default:
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The dark icon goes on the opaque collapsed toolbar and the white one over the cover
        // image.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        if (isCollapsed) {
            item.setIcon(R.drawable.icon_travel_more);
        } else {
            item.setIcon(R.drawable.icon_travel_more_white);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Taps before the detail loads are ignored, since the popup needs it.
            if (mPresenter.getAlbumDetailRes() != null) {
                showMorePopup();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Paired with onResume, so each list holds at most one registration of scrollListener.
        fragments.get(0).rvFRagmentCommon.removeOnScrollListener(scrollListener);
        fragments.get(1).rvFRagmentCommon.removeOnScrollListener(scrollListener);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first fragment's recycler view is null-checked; the listener is added only
        // after that fragment has created its view.
        if (fragments.get(0).rvFRagmentCommon != null) {
            fragments.get(0).rvFRagmentCommon.addOnScrollListener(scrollListener);
            fragments.get(1).rvFRagmentCommon.addOnScrollListener(scrollListener);
        }
    }


    /**
     * ClubAlbumDetailActivity_ViewBinding connects clicks on these four ids to this activity.
     */
    @OnClick({R.id.ibtn_album_add_img, R.id.iv_user_head, R.id.tv_user_follow, R.id.iv_album_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_follow:
                mPresenter.followUser();
                break;

            case R.id.ibtn_album_add_img:

                // Rechecked because the button may still be visible after the permission changes.
                if (mPresenter.canAddTravel()) {
                    showCreateTravelsDialog();
                }

                break;

            case R.id.iv_album_cover:
                if (mPresenter.getAlbumDetailRes() == null) {
                    break;
                }
                String url = mPresenter.getAlbumDetailRes().getCoverImgUrl();
                // The cover URL is wrapped as a one-item list and the browser opens at index 0.
                VideoInfo videoInfo = new VideoInfo(1, 1, url);
                List<VideoInfo> selectedVideoList = new ArrayList<>();
                selectedVideoList.add(videoInfo);
                VideoImageBrowserActivity.startBrowser(this, 0, selectedVideoList);

                break;

            case R.id.iv_user_head:

                if (mPresenter.getAlbumDetailRes() != null) {
                    // Opens the creator's profile using the user id from the loaded detail.
                    MyCreateActivity.start(this, 0, mPresenter.getAlbumDetailRes().getUserID());
                }

                break;

            default:
                break;

        }
    }

    /**
     * Opens this screen with the album id in the extra that initData reads.
     */
    public static void startAlbumDetail(Activity context, int id) {
        Intent detailIntent = new Intent(context, ClubAlbumDetailActivity.class);
        detailIntent.putExtra("id", id);
        context.startActivity(detailIntent);
    }

    /**
     * start and startDetail both delegate to startAlbumDetail.
     */
    public static void start(Activity context, int id) {
        startAlbumDetail(context, id);
    }

    public static void startDetail(Activity context, int id) {
        startAlbumDetail(context, id);
    }

    /**
     * Called by the presenter after each detail request; it ends both refresh indicators whether
     * the request failed or succeeded.
     */
    @Override
    public void onAlbumDetailLoaded(boolean isSuccess, AlbumDetailRes albumDetailRes) {

        // The content is made visible even on failure, so a later failure keeps the last loaded
        // header.
        coordinateLayout.setVisibility(View.VISIBLE);

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (!isSuccess) {
            // The error view is shown only while nothing has loaded yet; later failures change
            // nothing.
            if (isFirstLoad) {
                emptyView.showError(true);
            }
            return;
        }

        emptyView.hide();

        // After the first success, failed reloads no longer show the error view.
        isFirstLoad = false;

        Glide.with(this).load(albumDetailRes.getCoverImgUrl()).apply(RequestOptions.errorOf(R.drawable.default_image_res_grey)).into(ivAlbumCover);

        tvAlbumName.setText(albumDetailRes.getAlbumName());

        if (TextUtils.isEmpty(albumDetailRes.getActivityTime())) {
            tvExerciseTime.setVisibility(View.GONE);
        } else {
            tvExerciseTime.setVisibility(View.VISIBLE);
            // ActivityTime must match yyyy-MM-dd HH:mm:ss, or Joda's parser throws; only the date
            // part is shown.
            String date = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(albumDetailRes.getActivityTime()).toString("yyyy-MM-dd");
            tvExerciseTime.setText(String.format("活动时间: %s", date));
        }

        tvTravelsTime.setText(TimeUtil.getTimeShowString(albumDetailRes.getAddTime(), false));

        ivUserHead.loadAvatar(albumDetailRes.getUserImgUrl());

        tvNickname.setText(albumDetailRes.getUserName());

        // Tab 1, the timeline, shows the album's image count.
        tabHome.setTabTextNum(1, "" + albumDetailRes.getImgCount());

        // Retargets the travels list at this album's club and album id; it must be set before
        // refreshData below or the list would load with club id 0.
        ClubTravelsListReq create = new ClubTravelsListReq(albumDetailRes.getClubID());
        create.albumID = mPresenter.getAlbumId();
        fragments.get(0).setRequest(create);

        fragments.get(0).refreshData();
        fragments.get(1).refreshData();

    }
}
