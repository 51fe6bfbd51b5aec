/*
 * Runs a club list screen with two pages, clubs filtered by region and clubs filtered by car type,
 * plus a right-hand drawer for choosing the filter. The presenter loads car types, regions and
 * club pages, then calls back into onGetCarResult, onGetRegionResult and onGetItemsResult. Those
 * callbacks sort the choices by pinyin letter, build letter indexes for the drawer lists and
 * refresh the adapters. The current choice lives in selectedCar and selectedRegion and is mirrored
 * in the select bar, the hot and my-car tag layouts and the full drawer lists; updateSelectedCar
 * and updateSelectedRegion keep these in step and pass the chosen id to the presenter. Listener
 * objects built with this activity reach its state through the static accessors at the end, and
 * the presenter callbacks use binders and adapters that initData creates, so it must run first.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.Province;

import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.club.presenter.ClubListPresenter;
import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubSelectCarAllViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubSelectCarViewbinder;
import com.selreria.crosscountry.club.viewbinder.ClubSelectRegionAllViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubSelectRegionViewbinder;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.NoScrollViewPager;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppUtils;
import app.util.UserPrefs;
import app.wallet.ui.ViewListPagerAdapter;
import app.club.list.adapter.ClubTypeTagAdapter;
import app.club.list.adapter.ProvinceTagAdapter;
import app.club.widget.ProvincePinyinDecoration;
import app.club.widget.TagPinyinDecoration;
import app.club.listener.AllCarSelectListener;
import app.club.listener.AllRegionSelectListener;
import app.club.listener.CarSelectListener;
import app.club.listener.ClubListEmptyBinder;
import app.club.listener.ClubListLocationListener;
import app.club.listener.ClubListPageChangeListener;
import app.club.listener.ClubListRefreshListener;
import app.club.listener.ClubListSubmitListener;
import app.club.listener.HotCarTagClickListener;
import app.club.listener.HotRegionTagClickListener;
import app.club.listener.LocationSettingDialogListener;
import app.club.listener.MyCarTagClickListener;
import app.club.listener.PinyinComparatorFunction;
import app.club.listener.RegionSelectListener;
import app.club.view.YardSelectView;
import app.user.model.ActivityTarget;
import app.comment.AmapLocator;
import app.comment.StatisticsTracker;
import app.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 俱乐部部主界面
 */
public class ClubListActivity extends MVPBaseActivity<ClubListPresenter> implements YardSelectView {

    /**
     * ButterKnife injects these fields from the layout ids in their annotations; none of them is
     * usable before binding has happened.
     */
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.dl_layout)
    public DrawerLayout dlLayout;

    //选择区域的控件
    @BindView(R.id.rlv_select)
    public RecyclerView rlvSelect;//顶部的选择栏目Item
    //筛选栏
    @BindView(R.id.tv_type_title)
    public TextView tvTypeTitle;//栏目1
    @BindView(R.id.tv_car_add)
    public TextView tvCarAdd;//新增车辆
    @BindView(R.id.rl_car_layout)
    public RelativeLayout rlCarLayout;
    @BindView(R.id.tv_hot_title)
    public TextView tv_HotTitle;//热门
    @BindView(R.id.tfl_my_car)
    public TagFlowLayout tflMyCar;
    @BindView(R.id.tfl_hot_car)
    public TagFlowLayout tflHotCar;
    @BindView(R.id.tv_region_location)
    public TextView tvRegionLocation;//地区定位标签
    @BindView(R.id.tfl_hot_region)
    public TagFlowLayout tflHotRegion;
    @BindView(R.id.rl_region_layout)
    public RelativeLayout rlRegionLayout;
    @BindView(R.id.tv_all_title)
    public TextView tvAllTitle;//全部标签
    @BindView(R.id.rl_all_car)
    public RecyclerView rlAllCar;
    @BindView(R.id.tv_select_car_hit_letter)
    public TextView tvSelectCarHitLetter;
    @BindView(R.id.liv_select_car_index)
    public LetterIndexView livSelectCarIndex;
    @BindView(R.id.fl_car_letter)
    public FrameLayout flCarLetter;//车辆首字母
    @BindView(R.id.img_select_car_hit_letter)
    public ImageView imgSelectCarHitLetter;
    @BindView(R.id.rl_all_region)
    public RecyclerView rlAllRegion;
    @BindView(R.id.tv_select_region_hit_letter)
    public TextView tvSelectRegionHitLetter;
    @BindView(R.id.fl__region_letter)
    public FrameLayout flRegionLetter;//地区首字母
    @BindView(R.id.liv_select_region_index)
    public LetterIndexView livSelectRegionIndex;
    @BindView(R.id.img_select_region_hit_letter)
    public ImageView imgSelectRegionHitLetter;

    //俱乐部展示的RecyclerView
    @BindView(R.id.rv_club_detail)
    public NoScrollViewPager vpClubDetail;
    /**
     * One RecyclerView per pager page, in the order addClubPage is called: index 0 is the region
     * page and index 1 the car-type page, matching the tab titles and the position argument of
     * onGetItemsResult.
     */
    public List<RecyclerView> clubViews = new ArrayList<>();
    public ViewListPagerAdapter pagerAdapter;
    //下拉刷新加载控件
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    //列表头部
    @BindView(R.id.tab_home)
    public HomeTabView tabClub;
    @BindView(R.id.abl_layout)
    public AppBarLayout appBarLayout;
    //顶部选择栏的Adapter
    public MultiTypeAdapter selectBarAdapter;
    /**
     * Shared item list of the horizontal select bar; it can hold car entries or Province entries,
     * and selectBarAdapter picks the binder by each item's class.
     */
    public Items selectBarItems;
    public ClubSelectCarViewbinder selectCarBinder;
    public ClubSelectRegionViewbinder selectRegionBinder;
    //我的车型，热门车型
    public ClubTypeTagAdapter hotCarAdapter;
    public ClubTypeTagAdapter myCarAdapter;
    public ProvinceTagAdapter hotRegionAdapter;
    //全部车型，全部地区的Adapter
    public MultiTypeAdapter allCarAdapter;
    public MultiTypeAdapter allRegionAdapter;
    public Items allCarItems;
    public Items allRegionItems;
    public ClubSelectCarAllViewBinder allCarBinder;
    public ClubSelectRegionAllViewBinder allRegionBinder;
    //首字母索引
    public Map<String, Integer> carIndexMap;
    /**
     * Each map takes a letter title to the index of the first entry with that title in the
     * presenter's full list; sortCarList and sortRegionList fill them and RcvIndex uses them to
     * jump the drawer list to a letter.
     */
    public Map<String, Integer> regionIndexMap;
    //定位相关
    public AmapLocator locationHelper;
    //选中的车型和地区
    public YardTagInfoList selectedCar;
    /**
     * The current car and region filters, first taken from entry 0 of the presenter's select list;
     * several adapters and binders hold their own copy of the highlight, so changes go through
     * updateSelectedCar or updateSelectedRegion.
     */
    public Province selectedRegion;
    /**
     * Static, so one value is shared by every instance of this activity; initData and onResume
     * both reset it to false.
     */
    public static boolean pyTitleShownFlag = false;


    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes Android reuse an existing instance when it is already on top
     * of the task instead of stacking a second one.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ClubListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * EventBus calls this for every posted ActivityTarget while the activity is registered, from
     * initData until onDestroy, and each event reloads the user's own car list.
     */
    @Subscribe
    public void UserCarEvent(ActivityTarget target) {
        mPresenter.getMyCarData();//刷新我的车库车型
    }

    /**************************** Override Method Start**************************/
    @Override
    public int getContentID() {
        // initBeforeContent runs before the layout id is returned and initAfterContent runs at the
        // end of initData, so the status bar setup brackets content creation.
        StatusBarUtils.initBeforeContent(this);
        return R.layout.club_list_activity;
    }

    /**
     * Builds the select bar, the two club pages, the tabs and the drawer lists, then registers for
     * events. The page order of the two addClubPage calls fixes the index each page has in
     * clubViews, the tabs and switchTab.
     */
    @Override
    public void initData() {
        StatisticsTracker.onEvent("club_list_PE");
        pyTitleShownFlag = false;
        selectBarAdapter = new MultiTypeAdapter();
        selectBarItems = new Items();
        selectCarBinder = new ClubSelectCarViewbinder();
        selectCarBinder.setClickListener(new CarSelectListener(this));
        selectRegionBinder = new ClubSelectRegionViewbinder();
        selectRegionBinder.setClickListener(new RegionSelectListener(this));
        selectBarAdapter.register(YardTagInfoList.class, selectCarBinder);
        selectBarAdapter.register(Province.class, selectRegionBinder);
        selectBarAdapter.setItems(selectBarItems);
        rlvSelect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rlvSelect.setAdapter(selectBarAdapter);

        addClubPage(ClubInfo.class, new ClubListViewBinder(this, false),
                mPresenter.getRegionItems());
        addClubPage(ClubInfo.class, new ClubListViewBinder(this, false),
                mPresenter.getCarItems());

        String[] tabs = new String[]{"按地区", "按车型"};
        pagerAdapter = new ViewListPagerAdapter(clubViews, tabs);

        // Disabling content while refreshing or loading blocks touches on the list until
        // finishRefresh or finishLoadMore is called in onGetItemsResult.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);

        vpClubDetail.setAdapter(pagerAdapter);
        tabClub.setupWithViewPager(vpClubDetail);
        StatusBarUtils.initAfterContent(this);
        // Must come before any presenter result, since onGetCarResult and onGetRegionResult
        // dereference allCarBinder, allRegionBinder and the index maps created here.
        initSelectData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        // One listener handles both pull-to-refresh and load-more for whichever page is showing;
        // the page listener is handed this activity so it can call switchTabByIndex.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new ClubListRefreshListener(this));
        vpClubDetail.addOnPageChangeListener(new ClubListPageChangeListener(this));
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        // After a login autoRefresh starts a refresh through the listener set in initListener; a
        // logout does nothing here beyond the base handling.
        super.onLoginChange(isLogin);
        if (isLogin) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Both refresh indicators are stopped on every result, successful or not, so a failed request
     * still ends the spinner. position picks the page in clubViews and the matching list from the
     * presenter.
     */
    @Override
    public void onGetItemsResult(boolean success, boolean loadMore, int position, int count) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (success) {
            RecyclerView recyclerView = clubViews.get(position);
            RecyclerView.Adapter itemAdapter = recyclerView.getAdapter();
            // The new items are taken to be the last count entries of the presenter's list: with
            // 25 items after a load of 10, the range inserted starts at 15 with length 10.
            if (loadMore) {
                itemAdapter.notifyItemRangeInserted(mPresenter.getItemsList().get(position).size() - count, count);
            } else {
                // A fresh load replaces the whole page, so the adapter is fully notified and the
                // shown page scrolls back to its first item.
                itemAdapter.notifyDataSetChanged();
                scrollCurrentClubToTop();
            }
        }
    }

    /**
     * Sorts the full car list for the drawer, picks entry 0 of the presenter's select list as the
     * current car and hands it to every adapter and binder that highlights a car.
     */
    @Override
    public void onGetCarResult(boolean success, List<YardTagInfoList> carList) {
        if (success) {
            sortCarList(carList);
            selectedCar = (mPresenter).getSelectCarList().get(0);
            selectCarBinder.setSelectedTag(selectedCar);
            hotCarAdapter = new ClubTypeTagAdapter(ClubListActivity.this, (mPresenter).getHotCarList(), selectedCar);
            tflHotCar.setAdapter(hotCarAdapter);
            allCarBinder.setSelectedTag(selectedCar);
            // With no cars of the user's own, the add-car text replaces the my-car tags; it is
            // only made visible when page 1, the car page, is the one showing, since switchTab
            // hides it on the region page.
            if ((mPresenter).getMyCarList().size() == 0) {
                //我的车库未添加车辆
                if (vpClubDetail.getCurrentItem() == 1) {
                    tvCarAdd.setVisibility(View.VISIBLE);
                }
                tflMyCar.setVisibility(View.GONE);
            } else {
                // myCarAdapter is only created when the user has cars; updateSelectedCar checks
                // the same size before touching it.
                myCarAdapter = new ClubTypeTagAdapter(ClubListActivity.this, (mPresenter).getMyCarList(), selectedCar);
                tflMyCar.setAdapter(myCarAdapter);
                if (vpClubDetail.getCurrentItem() == 1) {
                    tflMyCar.setVisibility(View.VISIBLE);
                }
                tvCarAdd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A stored location province id of 0 means no location is known, so the location tag shows a
     * prompt instead of a region name.
     */
    @Override
    public void onGetRegionResult(boolean success, List<Province> regionList) {
        if (success) {
            if (UserPrefs.getLocationProvinceId() == 0) {
                tvRegionLocation.setText("获取定位");
                tvRegionLocation.setSelected(true);
                // The location prompt dialog is shown at most once per stored flag: the flag is
                // set right after showing, so later results skip it.
                if (!UserPrefs.isLocationClubFlag()) {
                    new NoTitleDialog(this, "尚未开启定位服务，开启定位后为你推荐俱乐部",
                            new LocationSettingDialogListener(this)).setSubmitText("去设置").getDialog().show();
                    UserPrefs.setLocationClubFlag(true);
                }
            } else {
                tvRegionLocation.setText(mPresenter.getMyRegion().getAreaName());
            }
            // Picks entry 0 of the presenter's select list as the current region, passes its area
            // id to the presenter and fills the select bar with the region entries before
            // notifying the adapter.
            sortRegionList(regionList);
            selectedRegion = mPresenter.getSelectRegionList().get(0);
            mPresenter.setRegionData(selectedRegion.getAreaId());
            selectRegionBinder.setSelectedProvince(selectedRegion);
            selectBarItems.addAll(mPresenter.getSelectRegionList());
            allRegionBinder.setSelectedProvince(selectedRegion);
            selectBarAdapter.notifyDataSetChanged();
            hotRegionAdapter = new ProvinceTagAdapter(ClubListActivity.this, (mPresenter).getHotRegionList(), selectedRegion);
            tflHotRegion.setAdapter(hotRegionAdapter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only clears the shared static flag; no other state is touched on resume.
        if (pyTitleShownFlag) {
            pyTitleShownFlag = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the right drawer if it is open; only a second back with the drawer
        // closed leaves the screen.
        if (dlLayout.isDrawerOpen(Gravity.RIGHT)) {
            dlLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call at the end of initData, so UserCarEvent stops arriving once
        // the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /***************************Override Method End**************************/

    /***********************Public Method Start*****************************/
    @OnClick({R.id.img_back, R.id.iv_add, R.id.tv_community_list_search, R.id.tv_select, R.id.tv_car_add,
            R.id.tv_region_location})
    public void onViewClick(View view) {
        // Handles back, create, search, opening the filter drawer, adding a car and the location
        // tag.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.iv_add:
                //创建俱乐部
                if (mPresenter.getClubCountRes().getCreateCount() >= 2) {
                    AppUtils.showToastText("创建的俱乐部已达上限");
                    return;
                }
                ClubCreateActivity.start(ClubListActivity.this);
                break;
            case R.id.tv_community_list_search:
                SearchActivity.start(ClubListActivity.this, SearchActivity.SearchType.CLUB);
                StatisticsTracker.onEvent("club_SH_PE");
                break;
            case R.id.tv_select:
                dlLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_car_add:
                // Opens the car picker; when the user's cars change, an ActivityTarget event
                // reaches UserCarEvent and reloads them.
                UserCarSelectActivity.requestAction(this, false, new ArrayList<>());
                break;
            case R.id.tv_region_location:
                // An area id of 0 on the user's region starts a new location request whose result
                // comes back through ClubListLocationListener; otherwise the known region is
                // selected directly.
                if (mPresenter.getMyRegion().getAreaId() == 0) {
                    tvRegionLocation.setText("获取中...");
                    locationHelper = new AmapLocator(new ClubListLocationListener(this));
                } else {
                    tvRegionLocation.setSelected(false);
                    // selectedRegion is set to the very object getMyRegion returns, which lets
                    // updateSelectedRegion clear the location tag highlight by reference
                    // comparison.
                    selectedRegion = mPresenter.getMyRegion();
                    updateSelectedRegion();
                }
                break;
        }
    }
    /****************************Public Method End****************************/

    /******************************Private Method Start********************************/
    private void initSelectData() {
        // Sets up the full car and region lists of the drawer, each with its own adapter, item
        // list and binder, plus click listeners for the hot and my-car tag layouts and empty
        // letter index maps.
        allCarAdapter = new MultiTypeAdapter();
        allCarItems = new Items();
        allCarBinder = new ClubSelectCarAllViewBinder(this);
        allCarBinder.setClickListener(new AllCarSelectListener(this));

        allCarAdapter.setItems(allCarItems);
        allCarAdapter.register(YardTagInfoList.class, allCarBinder);
        rlAllCar.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlAllCar.setAdapter(allCarAdapter);

        allRegionAdapter = new MultiTypeAdapter();
        allRegionItems = new Items();
        allRegionBinder = new ClubSelectRegionAllViewBinder(this);
        allRegionBinder.setClickListener(new AllRegionSelectListener(this));
        allRegionAdapter.setItems(allRegionItems);
        allRegionAdapter.register(Province.class, allRegionBinder);
        rlAllRegion.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlAllRegion.setAdapter(allRegionAdapter);

        tflHotRegion.setOnTagClickListener(new HotRegionTagClickListener(this));
        tflHotCar.setOnTagClickListener(new HotCarTagClickListener(this));
        tflMyCar.setOnTagClickListener(new MyCarTagClickListener(this));
        carIndexMap = new HashMap<>();
        regionIndexMap = new HashMap<>();

        // Starts the add-car text in the selected state, which gives it the highlighted look.
        tvCarAdd.setSelected(true);

    }

    /**
     * Gives a car entry its letter title from the pinyin of the first character of its type name.
     * The uppercased first pinyin letter is used when it is A to Z; an empty name, an empty pinyin
     * or any other first character gives "#". For a name whose first character has pinyin "ba",
     * the title is "B". The same object is returned after being changed.
     */
    public static YardTagInfoList setPinyinTitle(YardTagInfoList data) {
        if (!TextUtils.isEmpty(data.getTypeName())) {
            String pinyin = PinYin.getPinYin(data.getTypeName().substring(0, 1));

            if (!TextUtils.isEmpty(pinyin)) {
                char c = pinyin.toUpperCase().charAt(0);

                if (c >= 'A' && c <= 'Z') {
                    data.setPyTitle(String.valueOf(c));
                    return data;
                }
            }
        }

        data.setPyTitle("#");
        return data;
    }

    /**
     * Works on the page the pager currently shows, and does nothing when no pages were added yet.
     */
    private void scrollCurrentClubToTop() {
        if (!clubViews.isEmpty()) {
            RecyclerView recyclerView = clubViews.get(vpClubDetail.getCurrentItem());
            recyclerView.scrollToPosition(0);
            recyclerView.scrollBy(0,0);
        }
    }


    //切换列表栏目
    private void switchTab(int position) {
        // Position 0 shows only the region filter widgets and any other position only the car
        // filter widgets, with the drawer titles changed to match.
        if (position == 0) {    //区域
            tvTypeTitle.setText("我的定位");
            tv_HotTitle.setText("热门省份");
            tvAllTitle.setText("全部省份");
            //车辆筛选控件
            tvCarAdd.setVisibility(View.GONE);
            rlAllCar.setVisibility(View.GONE);
            tflMyCar.setVisibility(View.GONE);
            tflHotCar.setVisibility(View.GONE);
            rlCarLayout.setVisibility(View.GONE);

            tvRegionLocation.setVisibility(View.VISIBLE);
            tflHotRegion.setVisibility(View.VISIBLE);
            rlAllRegion.setVisibility(View.VISIBLE);
            rlRegionLayout.setVisibility(View.VISIBLE);
        } else {//车型
            tvTypeTitle.setText("我的车库");
            tv_HotTitle.setText("热门车型");
            tvAllTitle.setText("全部车型");
            if (mPresenter.getMyCarList().size() == 0) {
                //我的车库未添加车辆
                tvCarAdd.setVisibility(View.VISIBLE);
                tflMyCar.setVisibility(View.GONE);
                // The missing-car dialog is shown at most once, since the flag is stored right
                // after it opens.
                if (!UserPrefs.isCarClubFlag()) {
                    new NoTitleDialog(this, "尚未添加车库车型，设置后为你推荐相同车型俱乐部",
                            new ClubListSubmitListener(this)).setSubmitText("去设置").getDialog().show();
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
            //地区刷选控件
            tvRegionLocation.setVisibility(View.GONE);
            tflHotRegion.setVisibility(View.GONE);
            rlAllRegion.setVisibility(View.GONE);
            rlRegionLayout.setVisibility(View.GONE);
        }
    }

    //对车型排序
    private void sortCarList(List<YardTagInfoList> data) {
        // Null entries are dropped, each entry is mapped through PinyinComparatorFunction, and the
        // comparator then orders by pyTitle with "#" entries after all lettered ones. For titles
        // "#", "C" and "A" the order becomes A, C, #.
        Observable.from(data).filter(carList -> carList != null)
                .map(PinyinComparatorFunction.INSTANCE)
                .toSortedList((car1, car2) -> {
                    if (car1.getPyTitle().equals("#") && !car2.getPyTitle().equals("#")) {
                        return 1;
                    } else if (!car1.getPyTitle().equals("#") && car2.getPyTitle().equals("#")) {
                        return -1;
                    }
                    return car1.getPyTitle().compareTo(car2.getPyTitle());
                })
                .flatMap(carList -> {
                    // The extra entry with id -1 is added after sorting, so it always sits at the
                    // very end of the list under "#".
                    YardTagInfoList carInfo = new YardTagInfoList();
                    carInfo.setTypeName("无车型俱乐部");
                    carInfo.setId(-1);
                    carInfo.setPyTitle("#");
                    carList.add(carInfo);
                    // Replaces the presenter's list and the letter index, so a repeated result
                    // rebuilds both.
                    mPresenter.getAllCarList().clear();
                    carIndexMap.clear();
                    mPresenter.getAllCarList().addAll(carList);
                    return Observable.from(mPresenter.getAllCarList());
                }).filter(data1 -> data1 instanceof YardTagInfoList).doOnNext(data1 -> {
            // Only the first entry of each letter is recorded and flagged to show its letter
            // header. For sorted titles A, A, B, #, # the map becomes A to 0, B to 2 and # to 3,
            // and entries 0, 2 and 3 show a header.
            if (!carIndexMap.containsKey(data1.getPyTitle())) {
                carIndexMap.put(data1.getPyTitle(), mPresenter.getAllCarList().indexOf(data1));
                data1.setShowPy(true);
            }
        }).doOnCompleted(() -> {
            if (allCarAdapter != null) {
                // Any earlier letter decoration is removed before the new one is added.
                for (int i = rlAllCar.getItemDecorationCount() - 1; i >= 0; i--) {
                    if (rlAllCar.getItemDecorationAt(i) instanceof TagPinyinDecoration) {
                        rlAllCar.removeItemDecorationAt(i);
                    }
                }
                rlAllCar.addItemDecoration(new TagPinyinDecoration(ClubListActivity.this, mPresenter.getAllCarList()));
                allCarItems.clear();
                allCarItems.addAll(mPresenter.getAllCarList());
                allCarAdapter.notifyDataSetChanged();
                // The letter bar is filled from the letter_list array resource, and RcvIndex links
                // it to the list, the hit-letter views and carIndexMap.
                livSelectCarIndex.setLetters(getResources().getStringArray(R.array.letter_list));
                RcvIndex carIndex = new RcvIndex(rlAllCar, livSelectCarIndex, flCarLetter, tvSelectCarHitLetter, imgSelectCarHitLetter, carIndexMap);
                carIndex.show();
            }
        }).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    //对地区进行排序
    private void sortRegionList(List<Province> data) {
        // Orders provinces by getNavigation() with "#" after every lettered value, while the
        // letter index below is keyed by getPyTitle().
        Observable.from(data).filter(province -> province != null)
                .toSortedList((province1, province2) -> {
                    if (province1.getNavigation().equals("#") && !province2.getNavigation().equals("#")) {
                        return 1;
                    } else if (!province1.getNavigation().equals("#") && province2.getNavigation().equals("#")) {
                        return -1;
                    }
                    return province1.getNavigation().compareTo(province2.getNavigation());
                })
                .flatMap(provinceList -> {
                    // The sorted provinces are appended to the presenter's full region list, and
                    // the index map is built from that whole list.
                    mPresenter.getAllRegionList().addAll(provinceList);
                    return Observable.from(mPresenter.getAllRegionList());
                }).filter(province -> province instanceof Province).doOnNext(province -> {
            if (!regionIndexMap.containsKey(province.getPyTitle())) {
                regionIndexMap.put(province.getPyTitle(), mPresenter.getAllRegionList().indexOf(province));
                province.setShowPy(true);
            }
        }).doOnCompleted(() -> {
            // Fills the drawer region list, adds a ProvincePinyinDecoration built from the
            // presenter's list and links the letter bar through RcvIndex as for cars.
            allRegionItems.addAll(mPresenter.getAllRegionList());
            allRegionAdapter.notifyDataSetChanged();
            rlAllRegion.addItemDecoration(new ProvincePinyinDecoration(ClubListActivity.this, mPresenter.getAllRegionList()));
            livSelectRegionIndex.setLetters(getResources().getStringArray(R.array.letter_list));
            RcvIndex regionIndex = new RcvIndex(rlAllRegion, livSelectRegionIndex, flRegionLetter, tvSelectRegionHitLetter, imgSelectRegionHitLetter, regionIndexMap);
            regionIndex.show();
        }).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }


    /**
     * Puts selectedRegion into the select bar if it is not there yet, updates every region
     * highlight, closes the drawer and passes the area id to the presenter.
     */
    private void updateSelectedRegion() {
        List<Province> list = mPresenter.getSelectRegionList();
        if (!list.contains(selectedRegion)) {
            // When the front entry is a hot province or the user's own region, the entry at index
            // 7 is dropped and the choice is put in front; otherwise the choice replaces the front
            // entry. With [My, H1 to H7], picking P gives [P, My, H1 to H6], and then picking Q
            // gives [Q, My, H1 to H6].
            if (mPresenter.getHotRegionList().contains(list.get(0)) || mPresenter.getMyRegion() == list.get(0)) {
                //首项属于热门省份或我的定位时，移除第8项
                list.remove(7);
                list.add(0, selectedRegion);
            } else {
                //否则替换首项
                list.remove(0);
                list.add(0, selectedRegion);
            }
        }
        selectRegionBinder.setSelectedProvince(selectedRegion);
        selectBarItems.clear();
        selectBarItems.addAll(list);
        selectBarAdapter.notifyDataSetChanged();
        // Reference comparison: the location tag loses its highlight only when the choice is the
        // same object getMyRegion returns.
        if (mPresenter.getMyRegion() == selectedRegion) {
            tvRegionLocation.setSelected(false);
        } else {
            tvRegionLocation.setSelected(true);
        }
        hotRegionAdapter.setSelectedProvince(selectedRegion);
        allRegionBinder.setSelectedProvince(selectedRegion);
        allRegionAdapter.notifyDataSetChanged();
        dlLayout.closeDrawer(Gravity.RIGHT);
        mPresenter.setRegionData(selectedRegion.getAreaId());
        // Scrolls the select bar so the chosen region, normally at index 0 after the insert above,
        // is in view.
        rlvSelect.scrollToPosition(mPresenter.getSelectRegionList().indexOf(selectedRegion));
    }

    /**
     * Same flow as updateSelectedRegion for cars, except the front entry is kept when it is one of
     * the user's own or hot car types, and the car id is passed to the presenter.
     */
    private void updateSelectedCar() {
        List<YardTagInfoList> list = mPresenter.getSelectCarList();
        if (!list.contains(selectedCar)) {
            if (mPresenter.getMyCarList().contains(list.get(0)) || mPresenter.getHotCarList().contains(list.get(0))) {
                //首项属于我的车库或热门车型时，移除第8项
                list.remove(7);
                list.add(0, selectedCar);
            } else {
                //否则替换首项
                list.remove(0);
                list.add(0, selectedCar);
            }
        }
        selectCarBinder.setSelectedTag(selectedCar);
        selectBarItems.clear();
        selectBarItems.addAll(list);
        selectBarAdapter.notifyDataSetChanged();
        // The my-car adapter exists only when the user has cars, so the highlight is passed to it
        // only in that case.
        if (mPresenter.getMyCarList().size() > 0) {
            myCarAdapter.setSelectedTag(selectedCar);
        }
        hotCarAdapter.setSelectedTag(selectedCar);
        allCarBinder.setSelectedTag(selectedCar);
        allCarAdapter.notifyDataSetChanged();
        dlLayout.closeDrawer(Gravity.RIGHT);
        mPresenter.setCarData(selectedCar.getId());
        rlvSelect.scrollToPosition(mPresenter.getSelectCarList().indexOf(selectedCar));
    }

    //添加一页俱乐部列表
    private void addClubPage(Class clazz, ItemViewBinder viewBinder, Items datas) {
        // Each page gets its own adapter that shows the given binder's class and HeadViewData rows
        // through an empty-view binder, backed by the presenter's item list passed in.
        RecyclerView club1View = new RecyclerView(ClubListActivity.this);
        MultiTypeAdapter adapter1 = new MultiTypeAdapter();
        adapter1.register(clazz, viewBinder);
        adapter1.register(HeadViewData.class, new ClubListEmptyBinder(ClubListActivity.this, R.layout.common_empty_view));
        adapter1.setItems(datas);
        club1View.setLayoutManager(new WrapperLinearLayoutManager(this));
        club1View.setAdapter(adapter1);
        // Appending here fixes the page index, which pagerAdapter, switchTab and onGetItemsResult
        // all rely on.
        clubViews.add(club1View);
    }

    // Accessors used by the filter and page listeners
    public static MultiTypeAdapter getCarAdapter(ClubListActivity activity) {
        // These static accessors hand out this activity's adapters, binders and selection fields
        // to the listener objects it creates.
        return activity.selectBarAdapter;
    }

    public static Items getSelectCarItems(ClubListActivity activity) {
        return activity.selectBarItems;
    }

    public static ClubSelectCarViewbinder getSelectCarBinder(ClubListActivity activity) {
        return activity.selectCarBinder;
    }

    public static ClubSelectRegionViewbinder getSelectRegionBinder(ClubListActivity activity) {
        return activity.selectRegionBinder;
    }

    public static ClubTypeTagAdapter getHotCarAdapter(ClubListActivity activity) {
        return activity.hotCarAdapter;
    }

    public static ClubTypeTagAdapter getMyCarAdapter(ClubListActivity activity) {
        return activity.myCarAdapter;
    }

    public static ProvinceTagAdapter getHotRegionAdapter(ClubListActivity activity) {
        return activity.hotRegionAdapter;
    }

    public static MultiTypeAdapter getAllCarAdapter(ClubListActivity activity) {
        return activity.allCarAdapter;
    }

    public static MultiTypeAdapter getAllRegionAdapter(ClubListActivity activity) {
        return activity.allRegionAdapter;
    }

    public static ClubSelectCarAllViewBinder getAllCarBinder(ClubListActivity activity) {
        return activity.allCarBinder;
    }

    public static ClubSelectRegionAllViewBinder getAllRegionBinder(ClubListActivity activity) {
        return activity.allRegionBinder;
    }

    public static YardTagInfoList getSelectedCar(ClubListActivity activity) {
        return activity.selectedCar;
    }

    /**
     * Returns the car it stores; refreshSelectedCar reads this field, so the setter has to be
     * called first for a new choice to take effect.
     */
    public static YardTagInfoList setSelectedCar(ClubListActivity activity, YardTagInfoList car) {
        activity.selectedCar = car;
        return car;
    }

    public static Province getSelectedRegion(ClubListActivity activity) {
        return activity.selectedRegion;
    }

    public static Province setSelectedRegion(ClubListActivity activity, Province region) {
        activity.selectedRegion = region;
        return region;
    }

    /**
     * Delegates to canAutoLogin from the base activity.
     */
    public static boolean isAutoLoginAllowed(ClubListActivity activity) {
        return activity.canAutoLogin();
    }

    /**
     * Runs the private updateSelectedCar for a listener, with all of its side effects, including
     * closing the drawer and the presenter call.
     */
    public static void refreshSelectedCar(ClubListActivity activity) {
        activity.updateSelectedCar();
    }

    public static void refreshSelectedRegion(ClubListActivity activity) {
        activity.updateSelectedRegion();
    }

    public static void scrollClubListToTop(ClubListActivity activity) {
        activity.scrollCurrentClubToTop();
    }

    /**
     * Position 0 switches the drawer to the region filter; every other value switches it to the
     * car filter.
     */
    public static void switchTabByIndex(ClubListActivity activity, int position) {
        activity.switchTab(position);
    }
}
