/*
 * Drives the home screen: an auto-playing banner, a horizontal featured list, a five-page tab
 * pager, and a title bar whose search box shrinks while an entry row fades in as the app bar
 * scrolls. onAttach creates the presenter. onInit then builds the views and starts the first auto
 * refresh. The presenter reports back through the IHomeView callbacks, which read lists the
 * presenter holds and push them into each tab page's adapter. Scroll state is shared through
 * mCurrentOffset, mMinValue, mMaxValue and the two title widths. The offset listener is added when
 * the fragment resumes or becomes visible, and removed when it pauses or is hidden.
 */
package com.netease.nim.demo.main.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;

import com.jalbeno.Banner;
import com.jalbeno.loader.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.activity.WebViewActivity;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.LoginEvent;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubRankWebViewActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.search.ui.HomeSearchActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueAllianceActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicListActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.activity.YardListActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.HomeHeadSelectedViewBinder;
import com.netease.nim.demo.main.fragment.CircleRidersFragment;
import com.netease.nim.demo.main.fragment.HomeTabFragment;
import com.netease.nim.demo.main.fragment.home.presenter.HomeFragmentPresenter;
import com.netease.nim.demo.main.fragment.home.view.IHomeView;
import com.netease.nim.demo.main.model.MainTab;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.widget.NoScrollViewPager;

import app.util.AppUtils;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.model.FlagHolder;
import chat.media.ImageLoader2;
import app.permission.request.PermissionRequester;
import app.ui.display.util.ScreenUtils;
import app.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */

public class HomeFragment extends HomeTabFragment implements IHomeView, AppBarLayout.OnOffsetChangedListener {

    //城市切换页
    public static final int SELECT_CITY_REQUEST_CODE = 0x65;
    /**
     * Host activity stored in onAttach; later code checks it against MyHomeActivity before
     * changing the host's tab title or refresh button.
     */
    public Activity activity;
    //广告banner
    @BindView(R.id.banner)
    public Banner banner;
    //头部精选列表
    @BindView(R.id.rv_home_selected)
    public RecyclerView rvHomeSelected;
    //顶部入口布局
    @BindView(R.id.ll_home_top_tab)
    public LinearLayout llHomeTopTab;
    /**
     * Tab strip linked to vpHome by setupWithViewPager in initData, so its labels come from the
     * pager adapter's getPageTitle.
     */
    @BindView(R.id.tab_home)
    public HomeTabView tabHome;

    /**
     * Holds the five tab pages; their order must match tabTitle, the refresh switch and the
     * onLoad...Finish callbacks.
     */
    @BindView(R.id.vp_home)
    public NoScrollViewPager vpHome;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.coordinatelayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll_home_title)
    public LinearLayout llHomeTitle;
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.collapse)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_home_search)
    public TextView tvHomeSearch;
    @BindView(R.id.ll_home_search)
    public LinearLayout llHomeSearch;

    @BindView(R.id.tv_yard_tab)
    public TextView llCommunityTab;

    @BindView(R.id.tv_exercise_tab)
    public TextView tvExerciseTab;

    @BindView(R.id.tv_map_tab)
    public TextView rescueTab;
    @BindView(R.id.tv_tool_tab)
    public TextView continuedTab;

    //当页面滑到一定大小，停止放大缩小的值
    public int mMaxValue;
    /**
     * Scroll offset at which the title background becomes fully opaque. It is computed lazily on
     * the first offset callback, and zero means it is not yet measured.
     */
    public int mMinValue;
    /**
     * Search box width once the entry row is fully shown: screen width minus the row width minus
     * 20dp.
     */
    public int mTitleMinWidth;
    /**
     * Search box width while expanded: screen width minus 40dp.
     */
    public int mTitleMaxWidth;
    /**
     * Hint text shown while the header is expanded; onOffsetChanged compares it with equals before
     * calling setText to avoid needless text resets.
     */
    public final String mExpandedString = "搜目的地,游记,活动";
    /**
     * Shorter hint used once the search box has shrunk beside the entry row.
     */
    public final String mCollapseString = "搜索";

    /**
     * Created in onAttach. It is bound to this view only when the host is an RxAppCompatActivity.
     */
    public HomeFragmentPresenter mPresenter;

    //tab页容器
    public List<Fragment> mFragmentList = new ArrayList<>();
    //热门精选适配器
    public MultiTypeAdapter mHomeSelectedAdapter = new MultiTypeAdapter();

    //推荐tab
    public HomeRecommendFragment mHomeRecommendFragment;
    //越野tab
    public HomeRecommendFragment mhomeCrossCountryFragment;
    //改装tab
    public HomeRecommendFragment mHomeRefitFragment;
    //游记tab
    public HomeRecommendFragment mHomeTravelsFragment;

    /**
     * Last absolute app bar offset seen; -1 until the first callback. onOffsetChanged uses it to
     * skip repeated values, and isTop uses it for the collapsed check.
     */
    public int mCurrentOffset = -1;

    /**
     * Tells the base tab fragment which container id belongs to the home tab.
     */
    public HomeFragment() {
        super.setContainerId(MainTab.HOME.fragmentId);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; both take this fragment.
        EventBus.getDefault().register(this);
        // Location permission gates presenter.initLocation. A denial only shows a toast, so the
        // rest of the screen still loads.
        PermissionRequester.getInstance()
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(s -> {
                    if (s) mPresenter.initLocation();
                    else AppUtils.showToastText("未获取到位置权限");
                });
        // Index 0 is the follow page (CircleRidersFragment) and indices 1 to 4 are the four
        // HomeRecommendFragment pages; every switch on the pager index relies on this order.
        String[] tabTitle = {"关注", "推荐", "越野", "改装", "游记"};
        mHomeRecommendFragment = new HomeRecommendFragment();
        mhomeCrossCountryFragment = new HomeRecommendFragment();
        mHomeRefitFragment = new HomeRecommendFragment();
        mHomeTravelsFragment = new HomeRecommendFragment();
        mFragmentList.add(new CircleRidersFragment());
        mFragmentList.add(mHomeRecommendFragment);
        mFragmentList.add(mhomeCrossCountryFragment);
        mFragmentList.add(mHomeRefitFragment);
        mFragmentList.add(mHomeTravelsFragment);
        // A limit equal to the title count keeps all five pages retained. The load callbacks
        // depend on this, because they touch each child's refreshLayoutRecommend and
        // mVideoListAdapter directly.
        vpHome.setOffscreenPageLimit(tabTitle.length);
        vpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitle[position];
            }
        });
        // Opens on the recommend page, index 1, which is the page the first autoRefresh in
        // setListener reloads.
        vpHome.setCurrentItem(1);
        tabHome.setupWithViewPager(vpHome);
        vpHome.setScroll(true);
        // On a page switch, the new page is scrolled to the top unless the app bar is fully
        // collapsed, so its list lines up with the visible header.
        vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = mFragmentList.get(position);
                if (fragment instanceof OnHomeTabChangeListener) {
                    if (!isTop()) {
                        ((OnHomeTabChangeListener) fragment).scrollToTop();
                    }
                }
            }
        });
        // The featured list shows only BannerInfo items, drawn by HomeHeadSelectedViewBinder in a
        // horizontal row.
        mHomeSelectedAdapter.register(HomeInfo.BannerInfo.class, new HomeHeadSelectedViewBinder(getActivity()));
        WrapperLinearLayoutManager wrapperLayoutManager = new WrapperLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvHomeSelected.setLayoutManager(wrapperLayoutManager);
        rvHomeSelected.setAdapter(mHomeSelectedAdapter);
        // Title top padding is the status bar height plus 10dp, so the title sits below the status
        // bar; the same value is added to the title height below.
        int mStatusBarHeight = StatusBarUtils.getStatusBarHeight(MyApplication.getInstance()) + CommonUtils.dp2px(10.0F);
        //标题布局根据系统高度重新修改
        llHomeTitle.setPadding(0, mStatusBarHeight, 0, 0);
        Drawable siteDrawable = getResources().getDrawable(R.drawable.icon_home_exercise_top);
        int mScreenWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance());
        mTitleMaxWidth = mScreenWidth - CommonUtils.dp2px(40.0F);
        // Entry row width is four icon widths, three 6dp gaps and the row padding. For example, a
        // 60px icon, 18px gaps and 30px padding on each side give 240+54+60=354px. On a 1080px
        // screen with 20dp at 60px, mTitleMinWidth is then 1080-354-60=666px.
        int mTabWidth = siteDrawable.getIntrinsicWidth() * 4 + CommonUtils.dp2px(6.0F) * 3 + llHomeTopTab.getPaddingStart() + llHomeTopTab.getPaddingEnd();
        mTitleMinWidth = mScreenWidth - mTabWidth - CommonUtils.dp2px(10.0F * 2);
        //按计算值重新设置布局尺寸
        ViewGroup.LayoutParams layoutParams = llHomeTitle.getLayoutParams();
        // Title height is the icon height plus the status bar padding, so the entry row fits
        // exactly beside the search box.
        layoutParams.height = siteDrawable.getIntrinsicHeight() + mStatusBarHeight;
        llHomeTitle.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams params = llHomeTopTab.getLayoutParams();
        params.height = siteDrawable.getIntrinsicHeight();
        params.width = mTabWidth;
        llHomeTopTab.setLayoutParams(params);
        ViewGroup.LayoutParams llHomeSearchParams = llHomeSearch.getLayoutParams();
        // The search box starts at its expanded width, matching the state onOffsetChanged shows at
        // offset zero.
        llHomeSearchParams.width = mTitleMaxWidth;
        llHomeSearch.setLayoutParams(llHomeSearchParams);
    }

    /**
     * 列表是否显示至最顶部
     */
    private boolean isTop() {
        // True only when the last offset equals the full scroll range, meaning the app bar is
        // fully collapsed; it is false before any offset arrives (-1).
        return mCurrentOffset == appBarLayout.getTotalScrollRange();
    }

    /**
     * 事件回调
     */
    private void setListener() {
        //设置刷新图片
        if (activity instanceof MyHomeActivity) {
            ((MyHomeActivity) activity).setRefreshListener(new View.OnClickListener() {
                // When the host's refresh button is tapped, the header expands, the host title
                // resets and the same pull-refresh path below runs.
                @Override
                public void onClick(View v) {
                    appBarLayout.setExpanded(true);
                    ((MyHomeActivity) activity).setHomeTabTitle("首页");
                    refreshLayout.autoRefresh();
                }
            });
        }
        // Banner uses a circle indicator, loads images through ImageLoader2, keeps 5 pages
        // offscreen and advances every 5000 ms.
        banner.setBannerStyle(Banner.CIRCLE_INDICATOR)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        ImageLoader2.loadImage(context, path, imageView);
                    }
                })
                .setOffscreenPageLimit(5)
                .setDelayTime(5000)
                .setIndicatorGravity(Banner.CENTER)
                .start();
        // Outer load-more is off; paging is wired per tab on each child's refreshLayoutRecommend
        // in the onLoad...Finish callbacks.
        refreshLayout.setEnableLoadMore(false);
        // A refresh reloads the header data through getData, then reloads only the visible tab
        // from its first page (true). The follow page at index 0 makes no presenter call here.
        refreshLayout.setOnRefreshListener(layout -> {
            appBarLayout.setExpanded(true);
            mPresenter.getData();
            int currentItem = vpHome.getCurrentItem();
            switch (currentItem) {
                case 0:
                    //关注
                    break;
                case 1:
                    //推荐
                    mPresenter.getRecommendData(true);
                    break;
                case 2:
                    //越野
                    mPresenter.getCrossCountryData(true);
                    break;
                case 3:
                    //改装
                    mPresenter.getRefitData(true);
                    break;
                case 4:
                    //游记
                    mPresenter.getTravelsData(true);
                    break;
            }


        });
        // Keeps the content touchable while a refresh runs.
        refreshLayout.setDisableContentWhenRefresh(false);
        // Fires the refresh listener above once, which starts the first header and recommend
        // loads.
        refreshLayout.autoRefresh();
    }

    /**
     * 广告位数据更新
     */
    @Override
    public void UpdateBanner(boolean ok, List<HomeInfo.BannerInfo> imageList) {
        // A failed load leaves the current banner untouched. The click listener captures this
        // imageList, so clicks always index into the list last shown.
        if (!ok)
            return;
        banner.setOnBannerListener(position -> {
            if (imageList == null)
                return;
            HomeInfo.BannerInfo bannerInfo = imageList.get(position);
            if (bannerInfo == null) return;
            // Banner type picks the target screen. Types 6 and 10 open travel details from this
            // fragment with mode 1 or 2, while type 3 uses the activity with mode 0. Types with no
            // case do nothing on click.
            switch (bannerInfo.getType()) {
                case 1://越野
                    YardDetailTestActivity.start(getActivity(), bannerInfo.getId());
                    break;
                case 2://活动
                    ExerciseDetailActivity.start(getActivity(), bannerInfo.getId());
                    break;
                case 3://游记
                    TravelsDetailsActivity.start(getActivity(), bannerInfo.getId(), 0);
                    break;
                case 5://网页
                    WebViewActivity.start(getActivity(), bannerInfo);
                    break;
                case 6:
                    TravelsDetailsActivity.startFromFragment(HomeFragment.this, bannerInfo.getId(), 1);
                    break;
                case 7://club
                    ClubDetailActivity.start(getActivity(), bannerInfo.getId());
                    break;
                case 9://club
                    ClubRankWebViewActivity.start(getActivity(), bannerInfo);
                    break;
                case 10:
                    TravelsDetailsActivity.startFromFragment(HomeFragment.this, bannerInfo.getId(), 2);
                    break;
                default:
                    break;
            }
            // Tracking fires for every non-null item, including types with no matching case, with
            // the item title and position.
            StatisticsTracker.onEventWithTitle("home_banner", bannerInfo.getTitle(), position);
        });
        //设置图片集合
        List<String> imageLists = new ArrayList<>();
        // URLs are collected in the same order as imageList, so a banner position maps directly to
        // its BannerInfo.
        for (HomeInfo.BannerInfo banner : imageList) {
            imageLists.add(banner.getImgUrl());
        }
        //更新banner图片
        banner.update(imageLists);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hands control to the base tab fragment once the host activity exists.
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        // Only results with RESULT_OK and a non-null intent reach the switch.
        if (data == null) return;
        switch (requestCode) {
            case SELECT_CITY_REQUEST_CODE:
                // The city id is set on the presenter before setCity, because setCity ignores the
                // name it receives and only calls refreshAllData, which then uses the new id.
                City city = (City) data.getSerializableExtra("CITY_SELECTOR_CITY");
                mPresenter.setCityId(city.getAreaId());
                setCity(city.getAreaName());
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        mPresenter = new HomeFragmentPresenter();
        // With any other host type the presenter is never attached to this view.
        if (activity instanceof RxAppCompatActivity)
            mPresenter.attachView((RxAppCompatActivity) activity, HomeFragment.this);
    }

    /**
     * Each entry's icon and label share one target, so tapping either opens the same screen.
     */
    @OnClick({R.id.iv_home_hot_topic, R.id.tv_home_search, R.id.iv_yard_tab_top, R.id.tv_yard_tab, R.id.iv_exercise_tab_top, R.id.tv_exercise_tab, R.id.iv_map_tab_top, R.id.tv_map_tab, R.id.iv_tools_tab_top, R.id.tv_tool_tab})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_home_hot_topic:
                TopicListActivity.start(getActivity());
                //热门话题
                break;
            case R.id.tv_home_search: {
                //跳转至搜索页面
                HomeSearchActivity.start(getActivity());
                break;
            }
            case R.id.iv_yard_tab_top:
            case R.id.tv_yard_tab: {
                //越野
                YardListActivity.start(getActivity());
                break;
            }
            case R.id.iv_exercise_tab_top:
            case R.id.tv_exercise_tab: {
                //活动
                ExerciseListActivity.start(getActivity());
                break;
            }
            case R.id.iv_map_tab_top:
            case R.id.tv_map_tab: {
                //找路线
                RouteMapperActivity.start(getActivity());
                break;
            }
            case R.id.iv_tools_tab_top:
            // The tools entry opens RescueAllianceActivity.
            case R.id.tv_tool_tab: {
                //工具
                RescueAllianceActivity.start(getActivity());
                break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter teardown runs before the EventBus unregistration that pairs with the register
        // in initData.
        mPresenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInit() {
        // initData must run first: setListener's autoRefresh starts loads whose callbacks
        // dereference the child pages and mFragmentList that initData creates.
        initData();
        setListener();
    }

    @Override
    public void onLoadCrossCountryFinish(boolean apiOk, boolean islow, int nextLoadPos, int size) {
        // The outer refresh and the child's load-more are finished even when the call failed, so
        // neither spinner stays stuck. The load-more listener is re-set on every call and requests
        // the next page (false).
        refreshLayout.finishRefresh();
        mhomeCrossCountryFragment.refreshLayoutRecommend.setOnLoadMoreListener(layout -> mPresenter.getCrossCountryData(false));
        mhomeCrossCountryFragment.refreshLayoutRecommend.finishLoadMore();
        if (!apiOk)
            return;
        // The list is owned by the presenter. On a first page (islow) it replaces the adapter
        // items and gets a HeadViewData entry when empty. On a later page, the presenter has
        // already appended the new rows, so only they are announced: growing from 20 to 30 with
        // size 10 notifies 10 items from position 20.
        List<Object> lists = mPresenter.getHomeCrossCountryList();
        if (islow) {
            //刷新
            mhomeCrossCountryFragment.mVideoListAdapter.setItems(lists);
            if (lists.isEmpty()) {
                lists.add(new HeadViewData());
            }
            mhomeCrossCountryFragment.mVideoListAdapter.notifyDataSetChanged();
        } else {
            mhomeCrossCountryFragment.mVideoListAdapter.notifyItemRangeInserted(lists.size() - size, size);
        }

    }

    @Override
    public void onLoadRecommendFinish(boolean apiOk, boolean islow, int nextLoadPos, int size) {
        // Same flow as the cross-country callback, for the recommend page at index 1.
        refreshLayout.finishRefresh();
        mHomeRecommendFragment.refreshLayoutRecommend.setOnLoadMoreListener(layout -> mPresenter.getRecommendData(false));
        mHomeRecommendFragment.refreshLayoutRecommend.finishLoadMore();
        if (!apiOk)
            return;
        List<Object> lists = mPresenter.getHomeRecommendList();
        if (islow) {
            //刷新
            mHomeRecommendFragment.mVideoListAdapter.setItems(lists);
            if (lists.isEmpty()) {
                lists.add(new HeadViewData());
            }
            mHomeRecommendFragment.mVideoListAdapter.notifyDataSetChanged();
        } else {
            mHomeRecommendFragment.mVideoListAdapter.notifyItemRangeInserted(lists.size() - size, size);
        }

    }

    @Override
    public void onLoadRefitFinish(boolean apiOk, boolean islow, int nextLoadPos, int size) {
        // Same flow as the cross-country callback, for the refit page at index 3.
        refreshLayout.finishRefresh();
        mHomeRefitFragment.refreshLayoutRecommend.setOnLoadMoreListener(layout -> mPresenter.getRefitData(false));
        mHomeRefitFragment.refreshLayoutRecommend.finishLoadMore();
        if (!apiOk)
            return;
        List<Object> lists = mPresenter.getHomeRefitList();
        if (islow) {
            //刷新
            mHomeRefitFragment.mVideoListAdapter.setItems(lists);
            if (lists.isEmpty()) {
                lists.add(new HeadViewData());
            }
            mHomeRefitFragment.mVideoListAdapter.notifyDataSetChanged();
        } else {
            mHomeRefitFragment.mVideoListAdapter.notifyItemRangeInserted(lists.size() - size, size);
        }

    }

    @Override
    public void onLoadTravelsFinish(boolean apiOk, boolean islow, int nextLoadPos, int size) {
        // Same flow as the cross-country callback, for the travels page at index 4.
        refreshLayout.finishRefresh();
        mHomeTravelsFragment.refreshLayoutRecommend.setOnLoadMoreListener(layout -> mPresenter.getTravelsData(false));
        mHomeTravelsFragment.refreshLayoutRecommend.finishLoadMore();
        if (!apiOk)
            return;
        List<Object> lists = mPresenter.getHomeTravelsList();
        if (islow) {
            //刷新
            mHomeTravelsFragment.mVideoListAdapter.setItems(lists);
            if (lists.isEmpty()) {
                lists.add(new HeadViewData());
            }
            mHomeTravelsFragment.mVideoListAdapter.notifyDataSetChanged();
        } else {
            mHomeTravelsFragment.mVideoListAdapter.notifyItemRangeInserted(lists.size() - size, size);
        }

    }

    @Override
    public void onLoginChange(boolean isOut) {
        super.onLoginChange(isOut);
        // Only a login (isOut false) reloads. The presenter data and every tab page implementing
        // OnHomeTabChangeListener refresh; a logout only reaches the base class.
        if (!isOut) {
            mPresenter.refreshAllData();
            for (Fragment fragment : mFragmentList) {
                if (fragment instanceof OnHomeTabChangeListener) {
                    ((OnHomeTabChangeListener) fragment).refreshData();
                }
            }
        }
    }

    /**
     * Runs only while registered on EventBus, which is between initData and onDestroy.
     */
    @Subscribe
    public void onLoginSuccess(LoginEvent event) {
        mPresenter.refreshAllData();
    }

    /**
     * 根据标题距离顶部位置实现放大缩小处理
     *
     * @param appBarLayout
     * @param verticalOffset 当前距离
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        //取绝对值
        int i = Math.abs(verticalOffset);
        //最小值
        if (mMinValue == 0) {
            //减去标题头布局的高度 为最大收缩状态
            mMinValue = banner.getHeight() - llHomeTitle.getHeight();
            //加上入口栏的高度
            mMaxValue = mMinValue + ((View) tvExerciseTab.getParent()).getHeight();
        }

        // If the views are not laid out yet, the heights are zero and so is mMinValue. The method
        // stops here and measures again on the next callback.
        if (mMinValue == 0) return;
        //状态没有发生改变
        if (mCurrentOffset == i) return;
        mCurrentOffset = i;
        // Three zones. Below mMinValue the title background fades in. From mMinValue to mMaxValue
        // the search box shrinks, then the entry row fades in. Above mMaxValue the fully collapsed
        // state is forced. For example, banner 600, title 200 and entry row 200 give mMinValue 400
        // and mMaxValue 600.
        if (i <= mMaxValue) {
            //处于推荐页时重置顶部tab标题
            if (activity instanceof MyHomeActivity && vpHome.getCurrentItem() == 1) {
                ((MyHomeActivity) activity).setHomeTabTitle("首页");
            }

            // 动态改变标题栏的透明度
            Drawable tabBackground = llHomeTitle.getBackground().mutate();
            // Backgrounds are mutated before alpha or color changes, so the edits do not spread to
            // other users of the same drawable state. The search background must be a
            // GradientDrawable for the cast.
            GradientDrawable searchBackground = (GradientDrawable) llHomeSearch.getBackground().mutate();
            //当标题滑动到一定位置值的时候
            if (i >= mMinValue) {
                int distance = i - mMinValue;
                int totalDistance = mMaxValue - mMinValue;
                float percentage = (float) distance / totalDistance;
                llHomeTopTab.setAlpha(percentage);
                if (tabBackground.getAlpha() != 255) {
                    tabBackground.setAlpha(255);
                }

                // The band is split in half: the first half shrinks the search box, the second
                // fades in the entry row.
                int searchDistance = totalDistance / 2;
                ViewGroup.LayoutParams layoutParams = llHomeSearch.getLayoutParams();
                //标题开始收缩动画
                if (distance <= searchDistance) {
                    float searchPercentage = 1 - (float) distance / searchDistance;
                    tvHomeSearch.setAlpha(searchPercentage);
                    if (!tvHomeSearch.getText().equals(mExpandedString)) {
                        tvHomeSearch.setText(mExpandedString);
                    }
                    if (llHomeTopTab.getVisibility() != View.GONE) {
                        llHomeTopTab.setVisibility(View.GONE);
                    }
                    // Width is interpolated between the two widths and rounded. With a 200 band,
                    // offset 450 gives distance 50 and percentage 0.5, so (960-666)*0.5+666+0.5
                    // gives 813.
                    layoutParams.width = (int) ((mTitleMaxWidth - mTitleMinWidth) * searchPercentage + mTitleMinWidth + 0.5f);
                    llHomeSearch.setLayoutParams(layoutParams);
                } else {
                    if (layoutParams.width != mTitleMinWidth) {
                        layoutParams.width = mTitleMinWidth;
                        llHomeSearch.setLayoutParams(layoutParams);
                    }

                    // Offset 550 gives (150-100)/100=0.5 alpha for both the entry row and the
                    // short hint.
                    float tabPercentage = (float) (distance - searchDistance) / searchDistance;
                    llHomeTopTab.setAlpha(tabPercentage);
                    if (llHomeTopTab.getVisibility() != View.VISIBLE) {
                        llHomeTopTab.setVisibility(View.VISIBLE);
                    }
                    tvHomeSearch.setAlpha(tabPercentage);
                    if (!tvHomeSearch.getText().equals(mCollapseString)) {
                        tvHomeSearch.setText(mCollapseString);
                    }
                    //设置顶部y轴边距
                    float reversePercentage = 1 - tabPercentage;
                    // The entry row slides up from 15dp to 0 as it fades in; at 0.5 and 45px per
                    // 15dp the margin is 23px.
                    int marginTop = (int) (CommonUtils.dp2px(15.0F) * reversePercentage + 0.5f);
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) llHomeTopTab.getLayoutParams();
                    linearLayoutParams.topMargin = marginTop;
                    llHomeTopTab.setLayoutParams(linearLayoutParams);
                    llHomeTopTab.setAlpha(tabPercentage);
                }
                //状态栏切换为收起样式
                StatusBarUtils.setCollapsedStyle(getActivity());
                // Inside the band, the search box uses the collapsed fill color and the status bar
                // uses the collapsed style.
                searchBackground.setColor(getResources().getColor(R.color.textcolor_f4f5f9));
            } else {
                searchBackground.setColor(getResources().getColor(R.color.white_92));
                //状态栏切换为展开样式
                StatusBarUtils.setExpandedStyle(getActivity());
                if (!tvHomeSearch.getText().equals(mExpandedString)) {
                    tvHomeSearch.setText(mExpandedString);
                }
                if (tvHomeSearch.getAlpha() != 1) {
                    tvHomeSearch.setAlpha(1);
                }
                if (llHomeTopTab.getVisibility() != View.GONE) {
                    llHomeTopTab.setVisibility(View.GONE);
                }
                // Actual width is compared, so the layout is reset only when it drifted from the
                // expanded width.
                if (llHomeSearch.getWidth() != mTitleMaxWidth) {
                    ViewGroup.LayoutParams layoutParams = llHomeSearch.getLayoutParams();
                    layoutParams.width = mTitleMaxWidth;
                    llHomeSearch.setLayoutParams(layoutParams);
                }
                //设置透明度
                float alphaValue = (float) i / mMinValue;
                // Title background alpha grows linearly up to mMinValue; offset 200 of 400 gives
                // 0.5*255+0.5, so 128.
                tabBackground.setAlpha((int) (alphaValue * 255 + 0.5f));
            }
            // The mutated background is set back on the view after its color change.
            llHomeSearch.setBackground(searchBackground);
        } else {
            // Past mMaxValue every property is snapped to its final collapsed value, each guarded
            // so unchanged values are not reset.
            Drawable tabBackground = llHomeTitle.getBackground().mutate();
            if (tabBackground.getAlpha() != 255) {
                tabBackground.setAlpha(255);
            }
            GradientDrawable searchBackground = (GradientDrawable) llHomeSearch.getBackground().mutate();
            searchBackground.setColor(getResources().getColor(R.color.textcolor_f4f5f9));
            llHomeSearch.setBackground(searchBackground);
            StatusBarUtils.setCollapsedStyle(getActivity());
            if (llHomeSearch.getWidth() != mTitleMinWidth) {
                ViewGroup.LayoutParams layoutParams = llHomeSearch.getLayoutParams();
                layoutParams.width = mTitleMinWidth;
                llHomeSearch.setLayoutParams(layoutParams);
            }

            if (tvHomeSearch.getAlpha() != 1) {
                tvHomeSearch.setAlpha(1);
            }
            if (!this.tvHomeSearch.getText().equals(mCollapseString)) {
                tvHomeSearch.setText(mCollapseString);
            }
            if (llHomeTopTab.getVisibility() != View.VISIBLE) {
                llHomeTopTab.setVisibility(View.VISIBLE);
            }
            //设置透明度
            if (llHomeTopTab.getAlpha() != 1) {
                llHomeTopTab.setAlpha(1);
            }
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) llHomeTopTab.getLayoutParams();
            if (linearLayoutParams.topMargin != 0) {
                linearLayoutParams.topMargin = 0;
                llHomeTopTab.setLayoutParams(linearLayoutParams);
            }
            // At the full scroll range the host tab shows the refresh label, whose click (set in
            // setListener) expands the header and refreshes.
            if (i == appBarLayout.getTotalScrollRange()) {
                if (activity instanceof MyHomeActivity) {
                    ((MyHomeActivity) activity).setHomeTabTitle("刷新");
                }
            } else {
                if (activity instanceof MyHomeActivity) {
                    ((MyHomeActivity) activity).setHomeTabTitle("首页");
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops offset callbacks while paused; onResume adds the listener back.
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notification count is requested only when the base class reports auto login is possible;
        // the result comes back through updateNotifyCount.
        if (canAutoLogin()) {
            mPresenter.updateNotify();
        }
        appBarLayout.addOnOffsetChangedListener(this);
    }


    @Override
    public void setCity(String city) {
        // The city name is unused; every section reloads from the presenter's current city id.
        mPresenter.refreshAllData();
    }

    @Override
    public void setData(boolean ok) {
        // The refresh spinner stops before the ok check. Null or empty lists keep the previous
        // featured items and banner.
        refreshLayout.finishRefresh();
        if (!ok)
            return;
        HomeInfo homeInfo = mPresenter.getHomeInfo();
        if (homeInfo == null)
            return;
        List<HomeInfo.BannerInfo> tempList = homeInfo.getJingxuanBanner();
        if (tempList != null && !tempList.isEmpty()) {
            mHomeSelectedAdapter.setItems(tempList);
            mHomeSelectedAdapter.notifyDataSetChanged();
        }
        List<HomeInfo.BannerInfo> listBanner = homeInfo.getListBanner();
        if (listBanner != null && !listBanner.isEmpty()) {
            UpdateBanner(true, listBanner);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onAttach creates the presenter and before views are bound, hence
        // both null guards.
        if (mPresenter != null && canAutoLogin()) {
            mPresenter.updateNotify();
        }
        if (appBarLayout == null) return;
        if (isVisibleToUser) {
            //添加滑动监听
            appBarLayout.addOnOffsetChangedListener(this);
        } else {
            //移除滑动监听
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    @Override
    public void updateNotifyCount(boolean ok) {
        // Wraps ok in a FlagHolder and posts it on EventBus.getDefault(), the same instance used in
        // initData.
        EventBus.getDefault().post(new FlagHolder(ok));
    }

    /**
     * Implemented by tab pages. scrollToTop is called on a page switch while the header is not
     * fully collapsed, and refreshData on every page after login.
     */
    public interface OnHomeTabChangeListener {
        void scrollToTop();

        void refreshData();
    }

}
