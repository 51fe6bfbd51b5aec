/*
 * Screen for choosing a vehicle type: a letter-indexed list of categories, plus a paged grid of
 * the leading category's children from which one entry can be added to the user's garage. initData
 * reads the type list and selection extras, sorts the categories by index letter, regroups the
 * special categories and builds the letter-to-position map for the side bar. Only then does it
 * call buildPages, which reads what the regrouping left in allCarTypes. Tapping a category opens
 * UserCarTypeSelectActivity; an ActivityTarget event on the event bus closes this screen and posts
 * a BooleanFlag that reports add mode.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.user.adapter.GridViewAdapter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.yueyexia.app.R;

import app.crosscountry.cache.CrossCountryDataCache;
import app.selector.adapter.CommunityTagAdapter;
import app.user.adapter.CarTypeAdapter;
import app.user.adapter.ListPagerAdapter;
import app.user.model.ActivityTarget;
import app.user.model.BooleanFlag;
import app.listeners.CarSelectFunction;
import app.listeners.CarSelectIntentCallback;
import app.listeners.CarSelectOpener;
import app.listeners.UserCarSelectAddSubscriber;
import app.listeners.UserCarSelectItemClickListener;
import app.listeners.UserCarSelectPageChangeListener;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class UserCarSelectActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Keys for the extras initData reads; TYPE_LIST is required, and the others fall back to
     * defaults.
     */
    public static final String TYPE_LIST = "typeList";
    public static final String SELECT_TYPE_LIST = "selectTypeList";
    public static final String MAX_NUM = "maxNum";
    public static final String IS_SINGLE = "isSingle";
    public static final String IS_ADD = "isAdd";

    public static final int REQUEST_CODE = 2011;

    /**
     * Taken from IS_SINGLE, default false; only consulted in add mode, when an ActivityTarget
     * event arrives.
     */
    public boolean singleSelect;
    public CarTypeAdapter carTypeAdapter;
    public CommunityTagAdapter childAdapter;
    /**
     * Categories shown in the letter list; initData replaces it with the sorted and regrouped
     * list, and click positions index into it.
     */
    public List<YardTagInfoList> carTypes;
    /**
     * Maps an index letter to a list position for the side letter bar; filled during initData and
     * handed to RcvIndex.
     */
    public Map<String, Integer> letterIndexMap;
    /**
     * Grid entries, taken from the leading category's children and then pruned in buildPages;
     * addCarToGarage takes a position into this list.
     */
    public List<YardTagInfoList> allCarTypes = new ArrayList<>();
    /**
     * Ids already chosen, from SELECT_TYPE_LIST or else an empty list; handed to childAdapter as
     * its selection.
     */
    public ArrayList<Integer> selectedTypeIds;
    @BindView(R.id.rlv_car_list)
    public RecyclerView rlvCarTypeList;
    @BindView(R.id.rlv_type_list_child)
    public RecyclerView rlvTypeListChild;
    @BindView(R.id.fl_letter)
    public FrameLayout flLetter;
    @BindView(R.id.img_select_car_hit_letter)
    public ImageView imgSelectCarHitLetter;
    @BindView(R.id.tv_select_car_hit_letter)
    public TextView tvSelectCarHitLetter;
    @BindView(R.id.liv_select_car_index)
    public LetterIndexView livSelectCarIndex;
    @BindView(R.id.fm_root_child_view)
    public View fmRootChildView;


    /**
     * Number of grid items per page; pageCount is derived from it.
     */
    public int pageSize = 6;
    public int pageCount;
    public int currentPage = 0;
    public List<View> pageViews;
    public LayoutInflater inflater;
    /**
     * Taken from IS_ADD, default true; passed on to the type screen and decides which BooleanFlag
     * onEvent posts.
     */
    public boolean addMode = true;

    @BindView(R.id.ll_dot)
    public LinearLayout mLlDot;

    @BindView(R.id.viewpager)
    public ViewPager mPager;


    public static boolean isAddMode(UserCarSelectActivity activity) {
        return activity.addMode;
    }

    public static List getAllCarTypes(UserCarSelectActivity activity) {
        return activity.allCarTypes;
    }

    public static int getCurrentPage(UserCarSelectActivity activity) {
        return activity.currentPage;
    }

    /**
     * Static route to the private addCarToGarage for code outside this class that holds the
     * activity.
     */
    public static void addCarToGarage(UserCarSelectActivity activity, int position) {
        activity.addCarToGarage(position);
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setCurrentPage(UserCarSelectActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    private void buildPages() {
        // Drops null entries and entries with parent id 0 before paging, so the page count and the
        // grid adapters see only what remains.
        Iterator<YardTagInfoList> iterator = allCarTypes.iterator();
        while (iterator.hasNext()) {
            YardTagInfoList next = iterator.next();
            if (null == next || next.getParentID() == 0)
                iterator.remove();
        }

        //实例化一个布局填充器
        inflater = LayoutInflater.from(UserCarSelectActivity.this);
        //设置每页6个item，得到页数,以及初始化adapter
        pageCount = (int) Math.ceil(allCarTypes.size() * 1.0 / pageSize);
        // With the ceiling division above, 13 items at 6 per page give 3 pages, the last holding
        // one item; an empty list gives 0 pages and no dots.
        pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, mPager, false);
            // Every page's adapter gets the full list plus its page index and page size, so each
            // grid shows its own slice of allCarTypes.
            gridView.setAdapter(new GridViewAdapter(this, allCarTypes, i, pageSize));
            pageViews.add(gridView);
            gridView.setOnItemClickListener(new UserCarSelectItemClickListener(this));
        }
        //为viewpager设置adapter
        mPager.setAdapter(new ListPagerAdapter(pageViews));
        // The dots are built from pageCount, so this call must come after the pages are counted.
        setupDots();
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("选择品牌"));
        // Registered before the missing-data check below, so even the early-finish path leaves a
        // registration for onDestroy to remove.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        singleSelect = intent.getBooleanExtra(IS_SINGLE, false);
        addMode = intent.getBooleanExtra(IS_ADD, true);
        YardTagInfo yardTagInfo = (YardTagInfo) intent.getSerializableExtra(TYPE_LIST);
        // Without the TYPE_LIST extra the screen shows an error and closes without building any
        // lists.
        if (null != yardTagInfo) {
            carTypes = yardTagInfo.getData();
        } else {
            AppUtils.showSnackbar(getWindow().getDecorView(), "数据异常");
            finish();
            return;
        }
        selectedTypeIds = (ArrayList<Integer>) intent.getSerializableExtra(SELECT_TYPE_LIST);
        // Falls back to an empty list, so childAdapter always receives a non-null selection.
        if (selectedTypeIds == null) selectedTypeIds = new ArrayList<>();
        rlvCarTypeList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px,R.color.GreyWhite));
        rlvTypeListChild.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px,R.color.GreyWhite));

        carTypeAdapter = new CarTypeAdapter();
        rlvCarTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvCarTypeList.setAdapter(carTypeAdapter);

        childAdapter = new CommunityTagAdapter(this);
        rlvTypeListChild.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvTypeListChild.setAdapter(childAdapter);
        childAdapter.setSelectedIds(selectedTypeIds);
        // Without MAX_NUM the limit is Integer.MAX_VALUE, so there is in effect no cap.
        int maxNum = intent.getIntExtra(MAX_NUM, Integer.MAX_VALUE);
        childAdapter.setMaxSelectable(maxNum);

        // The Rx chain below sorts by pinyin title, then in doOnNext rewrites carTypes and fills
        // this map and allCarTypes; these steps sit before observeOn, and RcvIndex and buildPages,
        // after the chain, read their results.
        letterIndexMap = new HashMap<>();

        ((Observable<YardTagInfoList>) Observable.from(carTypes)
                .filter(t -> t != null)
                .map(CarSelectFunction.INSTANCE))
                .toSortedList((y1, y2) -> y1.getPyTitle().compareTo(y2.getPyTitle()))
                .doOnNext((List<YardTagInfoList> t) -> {
                    // Special categories are collected here and appended after the loop, so they
                    // end up behind every lettered entry.
                    List<YardTagInfoList> specials = new ArrayList<>();
                    carTypes = t;
                    for (int i = 0; i < carTypes.size(); i++) {
                        YardTagInfoList yardTagInfoList = t.get(i);
                        // Only the first entry of each letter in sorted order is recorded, at its
                        // position minus one, and flagged to show its letter header; a first "B"
                        // entry at position 5, for example, stores B→4.
                        if (yardTagInfoList != null && !letterIndexMap.containsKey(yardTagInfoList.getPyTitle())) {
                            // Reaching the first "Z" entry also maps "#" to its own position i,
                            // one past the value stored for Z.
                            if ("Z".equals(yardTagInfoList.getPyTitle())) {
                                letterIndexMap.put(yardTagInfoList.getPyTitle(), i - 1);
                                letterIndexMap.put("#", i);
                            } else {
                                letterIndexMap.put(yardTagInfoList.getPyTitle(), i - 1);
                            }
                            yardTagInfoList.setShowPy(true);
                        }
                        // The hot category is given "*" and moved to the front, which shifts the
                        // entries before it one place later.
                        if (yardTagInfoList != null && "热门".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("*");
                            carTypes.remove(i);
                            carTypes.add(0, yardTagInfoList);
                        }
                        if ("ATV/UTV".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            // Removing at i and then decrementing means the entry that slides into
                            // position i is checked on the next pass instead of being skipped.
                            carTypes.remove(i--);
                            specials.add(yardTagInfoList);
                        }
                        if ("皮卡".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            carTypes.remove(i--);
                            specials.add(yardTagInfoList);
                        }

                        if ("房车".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            carTypes.remove(i--);
                            specials.add(yardTagInfoList);
                        }

                        // Both written forms of this name are handled the same way.
                        if ("其他".equals(yardTagInfoList.getTypeName()) || "其它".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            carTypes.remove(i--);
                            specials.add(yardTagInfoList);
                        }
                    }

                    carTypes.addAll(specials);

                    // The first entry's children feed the paged grid, and that entry then leaves
                    // the letter list. An empty list leaves the grid empty.
                    if (!carTypes.isEmpty()) {
                        allCarTypes.addAll(carTypes.get(0).getData());
                        carTypes.remove(0);
                    }
                    // The adapter gets the same list object that initListener uses for click
                    // lookups, so the positions match.
                    carTypeAdapter.setItems(carTypes);
                }).doOnCompleted(() -> carTypeAdapter.notifyDataSetChanged())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe();


        // The side bar's letters come from the letter_list array; RcvIndex links them to the list
        // through letterIndexMap.
        livSelectCarIndex.setLetters(getResources().getStringArray(R.array.letter_list));
        RcvIndex rcvIndex = new RcvIndex(rlvCarTypeList, livSelectCarIndex, flLetter,
                tvSelectCarHitLetter, imgSelectCarHitLetter, letterIndexMap);
        rcvIndex.show();

        // Built last, because it pages the allCarTypes filled by the chain above.
        buildPages();
    }

    @Override
    public void initListener() {
        carTypeAdapter.setItemClickListener(position -> {
            // Positions come from carTypeAdapter, whose items are this same carTypes list.
            YardTagInfoList item = carTypes.get(position);
            item.getData();
            // Hides the child panel before the type screen opens.
            fmRootChildView.setVisibility(View.GONE);
            UserCarTypeSelectActivity.start(UserCarSelectActivity.this, addMode, item);
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ActivityTarget activityTarget) {
        // Both branches finish the screen; in add mode with single selection it first opens
        // MyGarageActivity with the event's request code, and the posted flag tells subscribers
        // whether this was add mode.
        if (addMode) {
            if (singleSelect) {
                MyGarageActivity.startWithCarId(this, activityTarget.requestCode);
            }
            EventBus.getDefault().post(new BooleanFlag(true));
            finish();
        } else {
            EventBus.getDefault().post(new BooleanFlag(false));
            finish();
        }

    }

    @Override
    public int getContentID() {
        return R.layout.activity_user_car_list;
    }


    public void setupDots() {
        //实例化小圆点
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(inflater.inflate(R.layout.dot, mLlDot, false));
        }
        //得到第一页的小圆点，初始为选中状态
        if (pageCount > 0) {
            mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }
        // Starts at 1 because the dot for page 0 was already marked selected.
        for (int i = 1; i < pageCount; i++) {
            //其他页的小圆点，初始为非选中状态
            mLlDot.getChildAt(i).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
        }
        // Installed only after all the dots exist.
        mPager.setOnPageChangeListener(new UserCarSelectPageChangeListener(this));
    }

    public static void requestAction(Activity act, boolean addMode, ArrayList<Integer> selectTypeList) {
        // Loads the type list through CrossCountryDataCache and hands it, together with add mode
        // and the preselected ids, to CarSelectIntentCallback.
        CrossCountryDataCache.loadYardTagList(act, new CarSelectIntentCallback(act, addMode, selectTypeList));
    }

    // Assigns the index letter shown for a car type, based on the pinyin of its first character
    public static YardTagInfoList fillPyTitle(YardTagInfoList item) {
        // Fixed names are checked first: the hot category gets "*" and the special categories get
        // "#". The item itself is updated and returned, so the method can serve as a map step.
        if (!TextUtils.isEmpty(item.getTypeName())) {
            if (item.getTypeName().equals("热门")) {
                item.setPyTitle("*");
                return item;
            }
            if (item.getTypeName().equals("ATV/UTV")) {
                item.setPyTitle("#");
                return item;
            }
            if (item.getTypeName().equals("皮卡")) {
                item.setPyTitle("#");
                return item;
            }
            if (item.getTypeName().equals("房车")) {
                item.setPyTitle("#");
                return item;
            }
            if (item.getTypeName().equals("其他") || item.getTypeName().equals("其它")) {
                item.setPyTitle("#");
                return item;
            }
            // Only the first character is looked up: a pinyin of "bao" would give "B", while a
            // character whose pinyin does not start with a letter A–Z ends at "#".
            String first = item.getTypeName().substring(0, 1);
            // polyphonic character, read as "chang" in brand names
            if (first.startsWith("长")) {
                item.setPyTitle("C");
                return item;
            }
            String pinYin = PinYin.getPinYin(first);
            if (!TextUtils.isEmpty(pinYin)) {
                char letter = pinYin.toUpperCase().charAt(0);
                if (letter >= 'A' && letter <= 'Z') {
                    item.setPyTitle(String.valueOf(letter));
                    return item;
                }
            }
        }
        item.setPyTitle("#");
        return item;
    }

    public static void checkPermission(Activity act, boolean addMode) {
        // Same loading path as requestAction, but with CarSelectOpener and no preselected ids.
        CrossCountryDataCache.loadYardTagList(act, new CarSelectOpener(act, addMode));
    }

    private void addCarToGarage(int child) {
        // The loading dialog appears before the request; the subscriber receives this activity and
        // the position for handling the response.
        showLoadingDialog();

        MyGarageRes myGarageRes = new MyGarageRes();
        // child indexes allCarTypes as pruned by buildPages, and the request body carries only
        // that entry's id as carID.
        YardTagInfoList yardTagInfoList = allCarTypes.get(child);
        myGarageRes.carID = yardTagInfoList.getId();
        String jsonstr = GsonUtils.toJson3(myGarageRes);

        HttpPost.postJson(this, "http://api.app.example/v17/Garage/Add", jsonstr, new UserCarSelectAddSubscriber(this, child));
    }

}
