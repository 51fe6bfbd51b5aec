/*
 * Drives the club tab of the home screen: a banner, two horizontal club strips (recommended and
 * the user's own), and a two-page ViewPager whose content depends on whether the user's club list
 * loads. MyClubPresenter owns the item lists and performs the requests, then calls back through
 * the HomeView methods here, which refresh the adapters bound to those lists. A successful first
 * user-club result builds travel and exercise pages; a failed one with the presenter's isEmpty
 * flag builds region and car-type club pages plus a side popup for choosing the filter. The
 * isFirstLoad flag, set before each full reload and cleared after the user-club result, decides
 * whether the pages are rebuilt. onInit must run initData before initListener, because the
 * listener setup starts an automatic refresh that uses the presenter and adapters.
 */
package com.netease.nim.demo.main.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.Province;

import com.amap.api.location.AMapLocation;
import com.jalbeno.Banner;
import com.jalbeno.loader.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.activity.WebViewActivity;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.LoginEvent;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.club.activity.ClubCreateActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.activity.ClubRankWebViewActivity;
import com.selreria.crosscountry.club.activity.MyClubListActivity;
import com.selreria.crosscountry.club.adapter.viewbinder.HomeRecommendClubViewbinder;
import com.selreria.crosscountry.club.adapter.viewbinder.MyClubViewbinder;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;
import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubSelectCarAllViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubSelectCarViewbinder;
import com.selreria.crosscountry.club.viewbinder.ClubSelectRegionAllViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubSelectRegionViewbinder;
import com.selreria.crosscountry.club.widget.HorizontalLoadScrollView;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.ListPopupWindow;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.netease.nim.demo.main.fragment.HomeTabFragment;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppUtils;
import app.util.UserPrefs;
import chat.media.ImageLoader2;
import com.media.stream.core.engine.convert.func.RemoteStream;
import app.wallet.ui.ViewListPagerAdapter;
import app.club.list.adapter.ClubTypeTagAdapter;
import app.club.list.adapter.ProvinceTagAdapter;
import app.club.widget.ProvincePinyinDecoration;
import app.club.widget.TagPinyinDecoration;
import app.club.view.HomeView;
import app.user.model.ActivityTarget;
import com.selreria.crosscountry.utils.DensityUtils;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.comment.AmapLocator;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.yard.widget.DimPopupWindow;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements HomeView so the presenter created in initData can push results back; the view fields
 * below are bound by ButterKnife, while the popup views further down are looked up by hand in
 * initSelectData.
 */
public class HomeClubFragment extends HomeTabFragment implements HomeView {

    @BindView(R.id.banner_cover)
    public Banner banner;
    @BindView(R.id.hsv_recommend)
    public HorizontalLoadScrollView hsvRecommend;
    @BindView(R.id.hsv_user)
    public HorizontalLoadScrollView hsvUser;
    @BindView(R.id.iv_add)
    public AppCompatImageView ivAdd;
    @BindView(R.id.tv_club_list)
    public TextView tvClubList;
    @BindView(R.id.rv_my_club_list)
    public RecyclerView rvMyClubList;
    @BindView(R.id.rv_recommend_club_list)
    public RecyclerView rvRecommendClubList;
    /**
     * Hosts the RecyclerViews held in mRecyclerViews; its current item index is also the tab index
     * passed to the presenter and to onGetItemsResult.
     */
    @BindView(R.id.rv_club_detail)
    public NoScrollViewPager vpClubDetail;
    @BindView(R.id.layout_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_parent_layout)
    public LinearLayout llParentLayout;
    @BindView(R.id.tab_home)
    public HomeTabView tabClub;
    /**
     * Horizontal quick-select strip fed by mSelectItem; it shows either region chips or car chips,
     * depending on the selected page.
     */
    @BindView(R.id.rlv_select)
    public RecyclerView rlvSelect;
    /**
     * This layout and llClubLayout are toggled as a pair: initExistClub shows the club layout and
     * initSelectData shows this one.
     */
    @BindView(R.id.ll_select_layout)
    public LinearLayout llSelectLayout;

    @BindView(R.id.ll_club_layout)
    public LinearLayout llClubLayout;

    /**
     * Created in initData; it holds the recommend, user-club, per-tab, car and region lists that
     * the adapters here display by reference.
     */
    public MyClubPresenter mPresenter;

    public MultiTypeAdapter mRecommendMultiTypeAdapter, mMyClubMultiTypeAdapter;
    public DimPopupWindow popupwindow;
    public ViewListPagerAdapter mViewpagerAdapter;
    public MultiTypeAdapter mMultiTypeAdapter;
    /**
     * Backing list of mMultiTypeAdapter; it is cleared and refilled from the presenter's
     * select-region or select-car list whenever the strip must change.
     */
    public Items mSelectItem;
    public ClubSelectCarViewbinder carViewbinder;
    public ClubSelectRegionViewbinder regionViewbinder;
    public ClubSelectCarAllViewBinder carAllViewBinder;
    public ClubSelectRegionAllViewBinder regionAllViewBinder;
    public HomeHeadTravelsViewBinder homeHeadTravelsViewBinder;
    /**
     * Page views in ViewPager order, so index 0 is the first tab; initExistClub and initSelectData
     * clear it and add two views each.
     */
    public List<RecyclerView> mRecyclerViews = new ArrayList<>();

    /**
     * Map each pinyin letter to the index of its first entry in the presenter's all-car or
     * all-region list; RcvIndex uses them to jump when a letter is touched.
     */
    public Map<String, Integer> carKeyMaps, regionKeyMaps;
    public MultiTypeAdapter carAllAdapter, regionAllAdapter;
    public Items carAllItems, regionAllItems;
    /**
     * The current car and region filters, shared by the quick strip, the hot tags, the my-car tags
     * and the full lists, which are all resynced when either changes.
     */
    public YardTagInfoList selectCar;
    public Province selectRegion;

    /**
     * Created only when the location row is tapped while the presenter has no region id; its
     * callbacks set the region filter or show a retry hint.
     */
    public AmapLocator helper;


    /**
     * initData creates the presenter and adapters that initListener's autoRefresh and callbacks
     * need, so the order of these two calls matters.
     */
    @Override
    public void onInit() {
        initData();
        initListener();
    }


    /**
     * On login, isFirstLoad is set so the coming user-club result rebuilds the pages; the token is
     * reset before the club list and club count are requested.
     */
    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        if (isLogin) {
            isFirstLoad = true;
            mPresenter.resetToken();
            mPresenter.getUserClubList();
            mPresenter.getUserClubCount();
        }

    }

    /**
     * EventBus handler for LoginEvent; autoRefresh(300) triggers onRefresh, which reloads
     * everything through refreshAllData, and the club count is fetched separately.
     */
    @Subscribe
    public void onLoginSuccess(LoginEvent loginEvent) {
        isFirstLoad = true;
        mPresenter.resetToken();
        refreshLayout.autoRefresh(300);
        mPresenter.getUserClubCount();
    }

    /**
     * Reloads the user's car list only in the no-club filter mode and only while that list is
     * still empty, so an ActivityTarget event does nothing once cars are known.
     */
    @Subscribe
    public void UserCarEvent(ActivityTarget target) {
        if (mPresenter.isEmpty && mPresenter.getMyCarList().size() == 0) {
            mPresenter.getMyCarData();
        }
    }


    /**
     * Undoes both EventBus registrations made in initData, the fragment's own and the one owned by
     * the travels view binder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (homeHeadTravelsViewBinder != null) {
            homeHeadTravelsViewBinder.unRegisterEventBus();
        }
    }

    /**
     * The more hint is shown only when exactly eight recommended clubs came back: 8 items gives
     * true, while 5 or 9 give false.
     */
    @Override
    public void getRecommendClubListResult(boolean isSuccess) {
        if (isSuccess) {
            if (mPresenter.mRecommendClubListItems.size() == 8) {
                hsvRecommend.setShowMore(true);
            } else {
                hsvRecommend.setShowMore(false);
            }
            mRecommendMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both spinners are stopped first, so a failed request never leaves the refresh or load-more
     * indicator running.
     */
    @Override
    public void getUserClubListResult(boolean isSuccess) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isSuccess) {
            // Pages are rebuilt only on a full reload; without this check, every later user-club
            // result would recreate the RecyclerViews and lose scroll position.
            if (isFirstLoad) {
                initExistClub();
            }
            // Requests the first page for whichever tab is showing; the answer arrives in
            // onGetItemsResult.
            mPresenter.getCurrentTabItem(vpClubDetail.getCurrentItem(), false);
            if (mPresenter.mUserClubListItems.size() == 8) {
                hsvUser.setShowMore(true);
            } else {
                hsvUser.setShowMore(false);
            }
            mMyClubMultiTypeAdapter.notifyDataSetChanged();
        } else {
            // Failure while the presenter reports isEmpty switches the screen to the region/car
            // filter mode, but only once per full reload.
            if (mPresenter.isEmpty && isFirstLoad) {
                initSelectData();
            }
        }
        // Cleared after either outcome so only the first user-club result after a reload can
        // rebuild the pages.
        isFirstLoad = false;
    }

    /**
     * The popup views used here are created in initSelectData, which also starts the request that
     * leads to this callback.
     */
    @Override
    public void onGetRegionResult(boolean isSuccess, List<Province> allRegions) {
        if (isSuccess) {
            // A province id of 0 means no location-derived province is stored, so the row asks the
            // user to fetch a location instead of naming a region.
            if (UserPrefs.getLocationProvinceId() == 0) {
                tvRegionLocation.setText("获取定位");
                tvRegionLocation.setSelected(true);
                // The settings prompt appears at most once, because the flag is stored right after
                // the dialog is shown.
                if (!UserPrefs.isLocationClubFlag()) {
                    new NoTitleDialog(getActivity(), "尚未开启定位服务，开启定位后为你推荐俱乐部", new NoTitleDialog.SubmitListener() {
                        @Override
                        public void onSubmitClick() {
                            Intent mIntent = new Intent();
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Opens the system details page for this app's package, where location
                            // permission can be granted.
                            mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            mIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivity(mIntent);
                        }
                    }).setSubmitText("去设置").getDialog().show();
                    UserPrefs.setLocationClubFlag(true);
                }
            } else {
                tvRegionLocation.setText(mPresenter.getMyRegion().getAreaName());
            }
            // The Rx chain inside has no subscribeOn, so the sort and its callbacks finish on this
            // thread before the next line reads the lists.
            sortRegionList(allRegions);
            // The first quick-select region becomes the default filter, so the presenter's
            // select-region list must be non-empty here.
            selectRegion = mPresenter.getSelectRegionList().get(0);
            mPresenter.setRegionData(selectRegion.getAreaId());
            regionViewbinder.setSelectedProvince(selectRegion);
            mSelectItem.clear();
            mSelectItem.addAll(mPresenter.getSelectRegionList());
            regionAllViewBinder.setSelectedProvince(selectRegion);
            mMultiTypeAdapter.notifyDataSetChanged();
            // A new tag adapter is built on each result so the hot-region tags start with the
            // current selection highlighted.
            hotRegionAdapter = new ProvinceTagAdapter(getActivity(), mPresenter.getHotRegionList(), selectRegion);
            tflHotRegion.setAdapter(hotRegionAdapter);
        }
    }

    /**
     * Mirrors the region callback for cars: sort the full list, take the first quick-select car as
     * the filter, and rebuild the hot and my-car tag adapters.
     */
    @Override
    public void onGetCarResult(boolean isSuccess, List<YardTagInfoList> carList) {
        if (isSuccess) {
            sortCarList(carList);
            selectCar = mPresenter.getSelectCarList().get(0);
            carViewbinder.setSelectedTag(selectCar);
            hotCarAdapter = new ClubTypeTagAdapter(getActivity(), mPresenter.getHotCarList(), selectCar);
            tflHotCar.setAdapter(hotCarAdapter);
            carAllViewBinder.setSelectedTag(selectCar);
            // With an empty garage the my-car tags are hidden and the add-car row shows instead,
            // but only if the car page (index 1) is the one on screen.
            if (mPresenter.getMyCarList().size() == 0) {
                if (vpClubDetail.getCurrentItem() == 1) {
                    tvCarAdd.setVisibility(View.VISIBLE);
                }
                tflMyCar.setVisibility(View.GONE);
            } else {
                // myCarAdapter is created only in this branch, which is why later code touches it
                // only when the my-car list is non-empty.
                myCarAdapter = new ClubTypeTagAdapter(getActivity(), mPresenter.getMyCarList(), selectCar);
                tflMyCar.setAdapter(myCarAdapter);
                if (vpClubDetail.getCurrentItem() == 1) {
                    tflMyCar.setVisibility(View.VISIBLE);
                }
                tvCarAdd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The tab argument indexes mRecyclerViews, so it must be 0 or 1 and match the page layout that
     * exists.
     */
    @Override
    public void onGetItemsResult(boolean isSuccess, boolean isLoadMore, int tab, int size) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isSuccess) {
            RecyclerView.Adapter adapter = mRecyclerViews.get(tab).getAdapter();
            if (isLoadMore) {
                // The appended rows are the last size entries: if the tab list now holds 30 items
                // and 10 were added, rows 20 to 29 are announced as inserted.
                adapter.notifyItemRangeInserted(mPresenter.getItemsList().get(tab).size() - size, size);
            } else {
                // A first page or refresh replaces the list, so a full notify is used and the
                // current page scrolls back to the top.
                adapter.notifyDataSetChanged();
                scrollToTop();
            }
        }
    }

    /**
     * Click handling is set before the images so each position maps to the same BannerInfo whose
     * URL is shown there.
     */
    @Override
    public void UpdateBanner(boolean isSuccess, List<HomeInfo.BannerInfo> infos) {
        if (!isSuccess) {
            return;
        }
        banner.setOnBannerListener(position -> {
            if (infos == null) return;
            HomeInfo.BannerInfo bannerInfo = infos.get(position);
            if (bannerInfo == null) return;
            // The type codes are compared as given; codes not listed, such as 4 or 8, open
            // nothing, yet the statistics event below is still recorded.
            switch (bannerInfo.getType()) {
                case 1:
                    YardDetailTestActivity.startById(getActivity(), bannerInfo.getId());
                    break;
                case 2:
                    ExerciseDetailActivity.startExerciseDetailById(getActivity(), bannerInfo.getId());
                    break;
                case 3:
                    TravelsDetailsActivity.startFromActivity(getActivity(), bannerInfo.getId(), 0);
                    break;
                case 5:
                    WebViewActivity.startWithBanner(getActivity(), bannerInfo);
                    break;
                case 6:
                    TravelsDetailsActivity.startFromFragment(this, bannerInfo.getId(), 1);
                    break;
                case 7:
                    ClubDetailActivity.startDefault(getActivity(), bannerInfo.getId());
                    break;
                case 9:
                    ClubRankWebViewActivity.startWithBanner(getActivity(), bannerInfo);
                    break;
                case 10:
                    TravelsDetailsActivity.startFromFragment(this, bannerInfo.getId(), 2);
                    break;

            }
            StatisticsTracker.onEventWithTitle("home_banner", bannerInfo.getTitle(), position);
        });
        // URLs keep the order of infos, which keeps banner positions and click lookups aligned.
        List<String> list = new ArrayList<>();
        for (HomeInfo.BannerInfo info : infos) {
            list.add(info.getImgUrl());
        }
        banner.update(list);
    }

    /**
     * Each page gets its own adapter registering the content binder plus a HeadViewData binder
     * that draws the empty view with hintText; the call order sets the page order.
     */
    private void createRecyclerView(Class clazz, ItemViewBinder binder, Items items, String hintText) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(clazz, binder);
        multiTypeAdapter.register(HeadViewData.class, new CommonHeadViewbinder(R.layout.common_empty_view) {
            @Override
            public void onBindViewHolder(@NonNull CommonHeadViewHolder holder, @NonNull HeadViewData headViewData) {
                UIEmptyView emptyView = holder.itemView.findViewById(R.id.empty_view);
                emptyView.showNotData(hintText);
            }
        });
        multiTypeAdapter.setItems(items);
        recyclerView.setLayoutManager(new WrapperLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(multiTypeAdapter);
        mRecyclerViews.add(recyclerView);
    }

    /**
     * The travel page is added first and the exercise page second, which must match the order of
     * the titles below.
     */
    private void initExistClub() {
        llSelectLayout.setVisibility(View.GONE);
        llClubLayout.setVisibility(View.VISIBLE);
        mRecyclerViews.clear();
        createRecyclerView(HomeTravelsRes.class, homeHeadTravelsViewBinder, mPresenter.getTravelItems(), "还没有车友发动态呢～");
        createRecyclerView(ExerciseListInfoRes.class, new ExerciseListAdapter(getActivity()), mPresenter.getExerciseItems(), "还没有车友发活动呢～");

        String[] titles = {"动态", "活动"};
        mViewpagerAdapter = new ViewListPagerAdapter(mRecyclerViews, titles);
        // Touches on the content are blocked while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        vpClubDetail.setAdapter(mViewpagerAdapter);
        tabClub.setupWithViewPager(vpClubDetail);
    }

    /**
     * Builds the 310dp-wide, full-height side popup and looks up its views into the fields
     * declared further down; those fields stay null until this runs, and the update methods depend
     * on them.
     */
    private void initSelectData() {
        popupwindow = new DimPopupWindow(getActivity());
        popupwindow.setClippingEnabled(false);
        popupwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setWidth(DensityUtils.dipToPx(getActivity(), 310.0F));
        View popupLayout = LayoutInflater.from(getActivity()).inflate(R.layout.pop_club_list_layout, null);
        popupwindow.setContentView(popupLayout);
        tvCarAdd = (TextView) popupLayout.findViewById(R.id.tv_car_add);
        tvTypeTitle = (TextView) popupLayout.findViewById(R.id.tv_type_title);
        tvRegionLocation = (TextView) popupLayout.findViewById(R.id.tv_region_location);
        tv_HotTitle = (TextView) popupLayout.findViewById(R.id.tv_hot_title);
        tvAllTitle = (TextView) popupLayout.findViewById(R.id.tv_all_title);
        rlAllCar = (RecyclerView) popupLayout.findViewById(R.id.rl_all_car);
        rlAllRegion = (RecyclerView) popupLayout.findViewById(R.id.rl_all_region);
        tflHotRegion = (TagFlowLayout) popupLayout.findViewById(R.id.tfl_hot_region);
        tflHotCar = (TagFlowLayout) popupLayout.findViewById(R.id.tfl_hot_car);
        tflMyCar = (TagFlowLayout) popupLayout.findViewById(R.id.tfl_my_car);
        flCarLetter = (FrameLayout) popupLayout.findViewById(R.id.fl_car_letter);
        imgSelectCarHitLetter = (ImageView) popupLayout.findViewById(R.id.img_select_car_hit_letter);
        tvSelectCarHitLetter = (TextView) popupLayout.findViewById(R.id.tv_select_car_hit_letter);
        livSelectCarIndex = (LetterIndexView) popupLayout.findViewById(R.id.liv_select_car_index);
        rlCarLayout = (RelativeLayout) popupLayout.findViewById(R.id.rl_car_layout);
        flRegionLetter = (FrameLayout) popupLayout.findViewById(R.id.fl__region_letter);
        imgSelectRegionHitLetter = (ImageView) popupLayout.findViewById(R.id.img_select_region_hit_letter);
        tvSelectRegionHitLetter = (TextView) popupLayout.findViewById(R.id.tv_select_region_hit_letter);
        livSelectRegionIndex = (LetterIndexView) popupLayout.findViewById(R.id.liv_select_region_index);
        rlRegionLayout = (RelativeLayout) popupLayout.findViewById(R.id.rl_region_layout);
        appBarLayout = popupLayout.findViewById(R.id.abl_layout);
        llSelectLayout.setVisibility(View.VISIBLE);
        llClubLayout.setVisibility(View.GONE);


        // Opens car selection with an empty starting list.
        tvCarAdd.setOnClickListener(view -> UserCarSelectActivity.requestAction(getActivity(), false, new ArrayList<>()));

        tvRegionLocation.setOnClickListener(view -> {
            // An area id of 0 means no region is known, so a location fix is requested; otherwise
            // the stored region is applied directly.
            if (mPresenter.getMyRegion().getAreaId() == 0) {
                tvRegionLocation.setText("获取中...");
                helper = new AmapLocator(new AmapLocator.LocationCallback() {
                    @Override
                    public void locationSuccessful(AMapLocation aMapLocation) {
                        // The province id is read from UserPrefs rather than from aMapLocation,
                        // and its name is found by matching ids in the full region list.
                        mPresenter.getMyRegion().setAreaId(UserPrefs.getLocationProvinceId());
                        for (Province region : mPresenter.getAllRegionList()) {
                            if (region.getAreaId() == mPresenter.getMyRegion().getAreaId()) {
                                mPresenter.getMyRegion().setAreaName(region.getAreaName());
                                tvRegionLocation.setText(region.getAreaName());
                                break;
                            }
                        }
                        // After the presenter rebuilds its location data, the strip is refilled
                        // and the located region becomes the filter before the popup closes.
                        mPresenter.setLocationData();
                        mSelectItem.clear();
                        mSelectItem.addAll(mPresenter.getSelectRegionList());
                        selectRegion = mPresenter.getMyRegion();
                        regionViewbinder.setSelectedProvince(selectRegion);
                        mMultiTypeAdapter.notifyDataSetChanged();
                        tvRegionLocation.setSelected(false);
                        popupwindow.dismiss();

                    }

                    @Override
                    public void noPermissions() {
                        tvRegionLocation.setText("获取失败，请重试");
                    }

                    @Override
                    public void locationFailure(String errorInfo) {
                        tvRegionLocation.setText("获取失败，请重试");
                    }
                });
            } else {
                tvRegionLocation.setSelected(false);
                selectRegion = mPresenter.getMyRegion();
                updateRegionView();
            }
        });

        // Both filter pages show ClubInfo rows; page 0 uses the region items and page 1 the car
        // items, in the same order as the titles.
        mRecyclerViews.clear();
        createRecyclerView(ClubInfo.class, new ClubListViewBinder(getActivity(), false), mPresenter.getRegionItems(), "这里什么都没有");
        createRecyclerView(ClubInfo.class, new ClubListViewBinder(getActivity(), false), mPresenter.getCarItems(), "这里什么都没有");
        String[] titles = {"按地区", "按车型"};
        mViewpagerAdapter = new ViewListPagerAdapter(mRecyclerViews, titles);
        vpClubDetail.setAdapter(mViewpagerAdapter);
        tabClub.setupWithViewPager(vpClubDetail);

        carAllAdapter = new MultiTypeAdapter();
        carAllItems = new Items();
        carAllViewBinder = new ClubSelectCarAllViewBinder(getActivity());
        // carAllItems is filled from the presenter's all-car list in the same order, so the
        // clicked position indexes that list directly.
        carAllViewBinder.setClickListener(new ClubSelectCarViewbinder.CarItemClickListener() {
            @Override
            public void click(int position) {
                selectCar = mPresenter.getAllCarList().get(position);
                updateCarView();
            }

        });
        carAllAdapter.setItems(carAllItems);
        carAllAdapter.register(YardTagInfoList.class, carAllViewBinder);
        rlAllCar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlAllCar.setAdapter(carAllAdapter);

        regionAllAdapter = new MultiTypeAdapter();
        regionAllItems = new Items();
        regionAllViewBinder = new ClubSelectRegionAllViewBinder(getActivity());
        // The region list reuses the car click-listener interface; the position indexes the
        // presenter's all-region list the same way.
        regionAllViewBinder.setClickListener(new ClubSelectCarViewbinder.CarItemClickListener() {
            @Override
            public void click(int position) {
                selectRegion = mPresenter.getAllRegionList().get(position);
                updateRegionView();
            }

        });
        regionAllAdapter.setItems(regionAllItems);
        regionAllAdapter.register(Province.class, regionAllViewBinder);
        rlAllRegion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlAllRegion.setAdapter(regionAllAdapter);
        // Returning false from these tag handlers leaves the tag layout's own click handling in
        // place.
        tflHotRegion.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectRegion = mPresenter.getHotRegionList().get(position);
                updateRegionView();
                return false;
            }
        });
        tflHotCar.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectCar = mPresenter.getHotCarList().get(position);
                updateCarView();
                return false;
            }
        });

        tflMyCar.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectCar = mPresenter.getMyCarList().get(position);
                updateCarView();
                return false;
            }
        });

        // The maps must exist before the car and region data return, because sortCarList and
        // sortRegionList clear or fill them.
        carKeyMaps = new HashMap<>();
        regionKeyMaps = new HashMap<>();
        tvCarAdd.setSelected(true);
        // Starts three requests: items for the current page, then the user's cars, then hot
        // regions, whose results arrive in onGetItemsResult, onGetCarResult and onGetRegionResult.
        mPresenter.getCurrentTabItem(vpClubDetail.getCurrentItem(), false);
        mPresenter.getMyCarData();
        mPresenter.getHotRegionData();
    }

    /**
     * Returns early when no pages exist yet, for example on a refresh before the first user-club
     * result has built them.
     */
    private void scrollToTop() {
        if (mRecyclerViews.isEmpty()) {
            return;
        }
        RecyclerView recyclerView = mRecyclerViews.get(vpClubDetail.getCurrentItem());
        recyclerView.scrollToPosition(0);
        recyclerView.scrollBy(0, 0);
    }

    /**
     * Rebuilds the presenter's all-car list in letter order with a fixed entry appended, then
     * records each letter's first index for the side index.
     */
    private void sortCarList(List<YardTagInfoList> list) {
        carAllItems.clear();
        carKeyMaps.clear();
        // '#' entries sort after all letters and the rest compare by pyTitle: titles B, #, A come
        // out as A, B, #.
        Observable.from(list).filter(v -> v != null).map(RemoteStream.mapper).toSortedList(
                (v1, v2) -> {
                    if (v1.getPyTitle().equals("#") && !v2.getPyTitle().equals("#")) {
                        return 1;
                    } else if (!v1.getPyTitle().equals("#") && v2.getPyTitle().equals("#")) {
                        return -1;
                    } else {
                        return v1.getPyTitle().compareTo(v2.getPyTitle());
                    }
                }
        ).flatMap(group -> {
            // This synthetic entry with id -1 is added after sorting, so it always stays last
            // under '#'.
            YardTagInfoList info = new YardTagInfoList();
            info.setTypeName("无车型俱乐部");
            info.setId(-1);
            info.setPyTitle("#");
            group.add(info);
            mPresenter.getAllCarList().clear();
            mPresenter.getAllCarList().addAll(group);
            return Observable.from(mPresenter.getAllCarList());
        }).filter(v -> v instanceof YardTagInfoList).doOnNext(car -> {
            // Only the first car with each letter records an index and gets showPy set, so each
            // letter gets one header; for A, A, B the indices 0 and 2 are stored.
            if (!carKeyMaps.containsKey(car.getPyTitle())) {
                carKeyMaps.put(car.getPyTitle(), mPresenter.getAllCarList().indexOf(car));
                car.setShowPy(true);
            }
        }).doOnCompleted(() -> {
            if (carAllAdapter != null) {
                // Old decorations are removed first so repeated sorts do not stack letter headers
                // on the list.
                while (rlAllCar.getItemDecorationCount() > 0) {
                    rlAllCar.removeItemDecorationAt(0);
                }
                rlAllCar.addItemDecoration(new TagPinyinDecoration(getActivity(), mPresenter.getAllCarList()));
                carAllItems.addAll(mPresenter.getAllCarList());
                carAllAdapter.notifyDataSetChanged();
                livSelectCarIndex.setLetters(getResources().getStringArray(R.array.letter_list));
                RcvIndex rcvIndex = new RcvIndex(rlAllCar, livSelectCarIndex, flCarLetter, tvSelectCarHitLetter, imgSelectCarHitLetter, carKeyMaps);
                rcvIndex.show();
            }
        }).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Appends the sorted regions to the presenter's all-region list and indexes them by letter;
     * ordering uses getNavigation, with '#' last as for cars.
     */
    private void sortRegionList(List<Province> list) {
        Observable.from(list).filter(v -> v != null).toSortedList(
                (v1, v2) -> {
                    if (v1.getNavigation().equals("#") && !v2.getNavigation().equals("#")) {
                        return 1;
                    } else if (!v1.getNavigation().equals("#") && v2.getNavigation().equals("#")) {
                        return -1;
                    } else {
                        return v1.getNavigation().compareTo(v2.getNavigation());
                    }
                }
        ).flatMap(group -> {
            mPresenter.getAllRegionList().addAll(group);
            return Observable.from(mPresenter.getAllRegionList());
        }).filter(v -> v instanceof Province).doOnNext(car -> {
            // Letter keys here come from getPyTitle; the first region for each key records its
            // index and turns on its letter header.
            if (!regionKeyMaps.containsKey(car.getPyTitle())) {
                regionKeyMaps.put(car.getPyTitle(), mPresenter.getAllRegionList().indexOf(car));
                car.setShowPy(true);
            }
        }).doOnCompleted(() -> {
            // The adapter's items are replaced from the presenter list, so list positions and the
            // all-region list stay aligned for click lookups.
            regionAllItems.clear();
            regionAllItems.addAll(mPresenter.getAllRegionList());
            regionAllAdapter.notifyDataSetChanged();
            rlAllRegion.addItemDecoration(new ProvincePinyinDecoration(getActivity(), mPresenter.getAllRegionList()));
            livSelectRegionIndex.setLetters(getResources().getStringArray(R.array.letter_list));
            RcvIndex rcvIndex = new RcvIndex(rlAllRegion, livSelectRegionIndex, flRegionLetter, tvSelectRegionHitLetter, imgSelectRegionHitLetter, regionKeyMaps);
            rcvIndex.show();
        }).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Views and adapters of the side popup, assigned in initSelectData and in the data callbacks;
     * they are null in the club-content mode.
     */
    public ClubTypeTagAdapter hotCarAdapter;
    public ClubTypeTagAdapter myCarAdapter;
    public ProvinceTagAdapter hotRegionAdapter;
    public LetterIndexView livSelectCarIndex;
    public LetterIndexView livSelectRegionIndex;
    public RecyclerView rlAllCar, rlAllRegion;
    public AppBarLayout appBarLayout;
    public FrameLayout flCarLetter, flRegionLetter;
    public ImageView imgSelectCarHitLetter, imgSelectRegionHitLetter;
    public TextView tvSelectCarHitLetter, tvSelectRegionHitLetter, tvCarAdd, tvTypeTitle, tv_HotTitle, tvAllTitle, tvRegionLocation;
    public TagFlowLayout tflHotRegion, tflHotCar, tflMyCar;
    public RelativeLayout rlCarLayout, rlRegionLayout;

    /**
     * Keeps the quick strip at a fixed length: a pick that is not in the strip is put at the head
     * and one entry is dropped to make room.
     */
    private void updateCarView() {
        List<YardTagInfoList> selectCarList = mPresenter.getSelectCarList();
        // 选中项不在快捷列表中时放到首位
        if (!selectCarList.contains(selectCar)) {
            // If the head is a my-car or hot-car shortcut, the tail at index 7 is dropped, so the
            // list needs at least eight entries; otherwise the head is an earlier pick and is
            // replaced. E.g. [M1,H1..H7] plus X gives [X,M1,H1..H6]; a later pick Y then replaces
            // X.
            if (mPresenter.getMyCarList().contains(selectCarList.get(0)) || mPresenter.getHotCarList().contains(selectCarList.get(0))) {
                selectCarList.remove(7);
            } else {
                selectCarList.remove(0);
            }
            selectCarList.add(0, selectCar);
        }
        carViewbinder.setSelectedTag(selectCar);
        mSelectItem.clear();
        mSelectItem.addAll(selectCarList);
        mMultiTypeAdapter.notifyDataSetChanged();
        // myCarAdapter exists only when the user has cars, as created in onGetCarResult.
        if (mPresenter.getMyCarList().size() > 0) {
            myCarAdapter.setSelectedTag(selectCar);
        }
        hotCarAdapter.setSelectedTag(selectCar);
        carAllViewBinder.setSelectedTag(selectCar);
        carAllAdapter.notifyDataSetChanged();
        // The presenter reloads the car page for the new id; the strip then scrolls to where the
        // pick now sits.
        mPresenter.setCarData(selectCar.getId());
        rlvSelect.scrollToPosition(mPresenter.getSelectCarList().indexOf(selectCar));

        popupwindow.dismiss();
    }

    /**
     * Same fixed-length strip rule as updateCarView, using hot regions and the user's own region
     * as the shortcuts that are kept.
     */
    private void updateRegionView() {
        List<Province> selectRegionList = mPresenter.getSelectRegionList();
        // 选中项不在快捷列表中时放到首位
        if (!selectRegionList.contains(selectRegion)) {
            // The user's region is compared by reference, so only the presenter's own region
            // object counts as that shortcut.
            if (mPresenter.getHotRegionList().contains(selectRegionList.get(0)) || mPresenter.getMyRegion() == selectRegionList.get(0)) {
                selectRegionList.remove(7);
            } else {
                selectRegionList.remove(0);
            }
            selectRegionList.add(0, selectRegion);
        }
        regionViewbinder.setSelectedProvince(selectRegion);
        mSelectItem.clear();
        mSelectItem.addAll(selectRegionList);
        mMultiTypeAdapter.notifyDataSetChanged();
        // The location row is shown unselected only while the filter is the user's own region
        // object.
        if (mPresenter.getMyRegion() == selectRegion) {
            tvRegionLocation.setSelected(false);
        } else {
            tvRegionLocation.setSelected(true);
        }
        hotRegionAdapter.setSelectedProvince(selectRegion);
        regionAllViewBinder.setSelectedProvince(selectRegion);
        regionAllAdapter.notifyDataSetChanged();
        mPresenter.setRegionData(selectRegion.getAreaId());
        popupwindow.dismiss();
        rlvSelect.scrollToPosition(mPresenter.getSelectRegionList().indexOf(selectRegion));
    }

    /**
     * Sets the letter used for sorting and headers: empty names, empty pinyin or a non A–Z first
     * letter give "#"; a pinyin result of "bao" gives "B".
     */
    public static YardTagInfoList assignPyTitle(YardTagInfoList taginfolist) {
        if (TextUtils.isEmpty(taginfolist.getTypeName())) {
            taginfolist.setPyTitle("#");
        } else {
            String pinyin = PinYin.getPinYin(taginfolist.getTypeName().substring(0, 1));
            if (TextUtils.isEmpty(pinyin)) {
                taginfolist.setPyTitle("#");
            } else {
                char c = pinyin.toUpperCase().charAt(0);
                if (c < 'A' || c > 'Z') {
                    c = '#';
                }
                taginfolist.setPyTitle(String.valueOf(c));
            }
        }
        return taginfolist;
    }

    /**
     * Switches the popup between the region section (page 0) and the car section (any other page)
     * by swapping titles and visibilities.
     */
    private void updateSelect(int position) {
        if (position == 0) {
            tvTypeTitle.setText("我的定位");
            tv_HotTitle.setText("热门省份");
            tvAllTitle.setText("全部省份");
            tvCarAdd.setVisibility(View.GONE);
            rlAllCar.setVisibility(View.GONE);
            tflMyCar.setVisibility(View.GONE);
            tflHotCar.setVisibility(View.GONE);
            rlCarLayout.setVisibility(View.GONE);
            tvRegionLocation.setVisibility(View.VISIBLE);
            tflHotRegion.setVisibility(View.VISIBLE);
            rlAllRegion.setVisibility(View.VISIBLE);
            rlRegionLayout.setVisibility(View.VISIBLE);
        } else {
            tvTypeTitle.setText("我的车库");
            tv_HotTitle.setText("热门车型");
            tvAllTitle.setText("全部车型");
            // With no cars, the add-car row replaces the my-car tags, and the prompt to add a car
            // is shown at most once because the flag is saved right away.
            if (mPresenter.getMyCarList().size() == 0) {
                tvCarAdd.setVisibility(View.VISIBLE);
                tflMyCar.setVisibility(View.GONE);
                if (!UserPrefs.isCarClubFlag()) {
                    new NoTitleDialog(getActivity(), "尚未添加车库车型，设置后为你推荐相同车型俱乐部", new NoTitleDialog.SubmitListener() {
                        @Override
                        public void onSubmitClick() {
                            UserCarSelectActivity.requestAction(getActivity(), false, new ArrayList<>());
                        }
                    }).setSubmitText("去设置").getDialog().show();
                    UserPrefs.setCarClubFlag(true);
                }
            } else {
                tflMyCar.setVisibility(View.VISIBLE);
                tvCarAdd.setVisibility(View.GONE);
            }
            rlAllCar.setVisibility(View.VISIBLE);
            tflMyCar.setVisibility(View.VISIBLE);
            tflHotCar.setVisibility(View.VISIBLE);
            rlCarLayout.setVisibility(View.VISIBLE);

            tvRegionLocation.setVisibility(View.GONE);
            tflHotRegion.setVisibility(View.GONE);
            rlAllRegion.setVisibility(View.GONE);
            rlRegionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adapters here are given the presenter's lists themselves, so presenter updates appear after
     * a notify without copying.
     */
    public void initData() {
        mPresenter = new MyClubPresenter();
        // The presenter is attached only when the host is an RxAppCompatActivity.
        if (getActivity() instanceof RxAppCompatActivity) {
            mPresenter.attachView((RxAppCompatActivity) getActivity(), this);
        }
        mRecommendMultiTypeAdapter = new MultiTypeAdapter();
        mRecommendMultiTypeAdapter.register(ClubInfo.class, new HomeRecommendClubViewbinder(getActivity()));
        mRecommendMultiTypeAdapter.setItems(mPresenter.mRecommendClubListItems);
        rvRecommendClubList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvRecommendClubList.setAdapter(mRecommendMultiTypeAdapter);

        mMyClubMultiTypeAdapter = new MultiTypeAdapter();
        mMyClubMultiTypeAdapter.register(ClubInfo.class, new MyClubViewbinder(getActivity()));
        mMyClubMultiTypeAdapter.setItems(mPresenter.mUserClubListItems);
        rvMyClubList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvMyClubList.setAdapter(mMyClubMultiTypeAdapter);

        mMultiTypeAdapter = new MultiTypeAdapter();
        mSelectItem = new Items();
        carViewbinder = new ClubSelectCarViewbinder();
        // A strip chip is already in the strip, so unlike updateCarView this handler syncs the
        // selection without reordering.
        carViewbinder.setClickListener(new ClubSelectCarViewbinder.CarItemClickListener() {
            @Override
            public void click(int position) {
                selectCar = mPresenter.getSelectCarList().get(position);
                carViewbinder.setSelectedTag(selectCar);
                mMultiTypeAdapter.notifyDataSetChanged();
                if (mPresenter.getMyCarList().size() > 0) {
                    myCarAdapter.setSelectedTag(selectCar);
                }
                hotCarAdapter.setSelectedTag(selectCar);
                carAllViewBinder.setSelectedTag(selectCar);
                carAllAdapter.notifyDataSetChanged();
                popupwindow.dismiss();
                mPresenter.setCarData(selectCar.getId());
            }
        });
        regionViewbinder = new ClubSelectRegionViewbinder();
        // Region chips follow the same path: sync every selector, close the popup, then reload the
        // region page.
        regionViewbinder.setClickListener(new ClubSelectCarViewbinder.CarItemClickListener() {
            @Override
            public void click(int position) {
                selectRegion = mPresenter.getSelectRegionList().get(position);
                regionViewbinder.setSelectedProvince(selectRegion);
                mMultiTypeAdapter.notifyDataSetChanged();
                if (mPresenter.getMyRegion() == selectRegion) {
                    tvRegionLocation.setSelected(false);
                } else {
                    tvRegionLocation.setSelected(true);
                }
                hotRegionAdapter.setSelectedProvince(selectRegion);
                regionAllViewBinder.setSelectedProvince(selectRegion);
                regionAllAdapter.notifyDataSetChanged();
                popupwindow.dismiss();
                mPresenter.setRegionData(selectRegion.getAreaId());
            }
        });
        // Both chip types are registered because mSelectItem holds cars or regions, depending on
        // the page.
        mMultiTypeAdapter.register(YardTagInfoList.class, carViewbinder);
        mMultiTypeAdapter.register(Province.class, regionViewbinder);
        mMultiTypeAdapter.setItems(mSelectItem);
        rlvSelect.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rlvSelect.setAdapter(mMultiTypeAdapter);

        homeHeadTravelsViewBinder = new HomeHeadTravelsViewBinder(getActivity(), false, true);
        EventBus.getDefault().register(this);
        //自定义的图片加载器
        banner.setBannerStyle(Banner.CIRCLE_INDICATOR).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageLoader2.loadRoundedImageDefault(path, CommonUtils.dipToPxWithApp(4.0F), imageView);
            }
        }).setOffscreenPageLimit(5).setDelayTime(5000).setIndicatorGravity(Banner.LEFT).start();
        hsvRecommend.setShowMore(false);
        hsvUser.setShowMore(false);
        banner.setIndicatorGravity(Banner.CENTER);
    }

    /**
     * Wires refresh and paging, strip release actions and page changes, then starts the first
     * load.
     */
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page of the tab on screen; the result comes back
                // through onGetItemsResult with isLoadMore true.
                mPresenter.getCurrentTabItem(vpClubDetail.getCurrentItem(), true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull to refresh does nothing unless canAutoLogin allows it; otherwise it marks
                // a full reload so the pages are rebuilt from the new user-club result.
                if (canAutoLogin()) {
                    isFirstLoad = true;
                    mPresenter.refreshAllData();
                    scrollToTop();
                }
            }
        });
        // Starts the first load after 300 ms through onRefresh.
        refreshLayout.autoRefresh(300);
        hsvRecommend.setOnReleaseListener(new HorizontalLoadScrollView.OnReleaseListener() {
            @Override
            public void onRelease() {
                // Releasing past the end of a strip opens the full list, or the login screen when
                // canAutoLogin returns false.
                if (!canAutoLogin()) {
                    LoginActivity.start(getActivity());
                } else {
                    ClubListActivity.start(getActivity());
                }
            }
        });

        hsvUser.setOnReleaseListener(new HorizontalLoadScrollView.OnReleaseListener() {
            @Override
            public void onRelease() {
                if (!canAutoLogin()) {
                    LoginActivity.start(getActivity());
                } else {
                    MyClubListActivity.start(getActivity());
                }
            }
        });

        vpClubDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page is fetched on first view only when its list is still empty, so switching
                // back does not reload it.
                if (mPresenter.getItemsList().get(position).isEmpty()) {
                    mPresenter.getCurrentTabItem(position, false);
                }
                // The rest only applies in the no-club filter mode; in club-content mode only the
                // lazy fetch above runs.
                if (!mPresenter.isEmpty) {
                    return;
                }
                updateSelect(position);
                mSelectItem.clear();
                appBarLayout.setExpanded(true);
                // The strip is refilled with region chips on page 0 and car chips on page 1, and
                // the matching full list is scrolled to its start.
                if (position == 0) {
                    mSelectItem.addAll(mPresenter.getSelectRegionList());
                    rlAllRegion.scrollToPosition(0);
                    rlAllRegion.scrollBy(0,0);
                } else {
                    mSelectItem.addAll(mPresenter.getSelectCarList());
                    rlAllCar.scrollToPosition(0);
                    rlAllCar.scrollBy(0,0);
                }
                mMultiTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles the header buttons: search, the add menu, the two list links and the filter popup.
     */
    @OnClick({R.id.iv_add, R.id.tv_club_list, R.id.tv_search, R.id.tv_more_club_list, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                SearchActivity.start(getActivity(), SearchActivity.SearchType.CLUB);
                StatisticsTracker.onEvent("club_SH_PE");
                break;
            case R.id.iv_add:
                List<ListPopupWindow.PopMenu> popMenus = new ArrayList<>();
                popMenus.add(ListPopupWindow.PopMenu.CREATE_CLUB);
                popMenus.add(ListPopupWindow.PopMenu.ADD_CLUB);
                ListPopupWindow windowPop = new ListPopupWindow(getActivity(), CommonUtils.dipToPxWithApp(132.0F));
                windowPop.setListener(item -> {
                    switch (item) {
                        case CREATE_CLUB:
                            // Club creation is ignored until the club count is loaded, and refused
                            // with a toast once two or more clubs have been created.
                            if (mPresenter.getClubCountRes() == null) {
                                return;
                            }
                            if (mPresenter.getClubCountRes().getCreateCount() >= 2) {
                                AppUtils.showToastText("创建的俱乐部已达上限");
                            } else {
                                ClubCreateActivity.start(getActivity());
                            }
                            break;
                        case ADD_CLUB:
                            ClubListActivity.start(getActivity());
                            break;
                    }
                });
                windowPop.show(view, popMenus);
                break;
            case R.id.tv_club_list:
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                } else {
                    MyClubListActivity.start(getActivity());
                }
                break;
            case R.id.tv_more_club_list:
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                } else {
                    ClubListActivity.start(getActivity());
                }
                break;
            case R.id.tv_select:
                // Shows the side popup at the right edge; popupwindow is created only in
                // initSelectData.
                popupwindow.showAtLocation(llParentLayout, Gravity.RIGHT, 0, 0);
                break;
        }
    }
}
