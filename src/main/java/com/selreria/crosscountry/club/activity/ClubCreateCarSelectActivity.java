/*
 * Lets the user pick car models from a catalogue passed in the launching intent, across a hot tab,
 * an alphabetical tab with a letter index, and a search list, with the current picks shown as
 * removable tags. initCarLists sorts the groups by index letter, takes the first group's flat
 * parent/child list for the hot tab, and builds header-plus-group rows for the full tab. One
 * selectedIds list goes to all three row binders, and each binder callback refreshes the other
 * lists and the tag strip. The toolbar action returns the picks as a result or, for launch type 3,
 * confirms and posts them for an existing club.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubGarageBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubGarageNumBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubHotGarageBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubSearchChildGarageBinder;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.listener.CarSelectLaunchCallback;
import app.club.listener.CarSelectPageChangeListener;
import app.club.listener.ClubReeditCallback;
import app.club.adapter.ClubTabPagerAdapterCompat;
import app.club.adapter.TagFlowAdapter;
import app.crosscountry.cache.CrossCountryDataCache;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ClubCreateCarSelectActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Intent extra keys shared with callers: the catalogue arrives under TYPE_LIST_KEY, earlier
     * picks under SELECT_TYPE_LIST_KEY and the cap under MAX_NUM_KEY, while the result carries ids
     * under SELECT_TYPE_LIST_KEY and car objects under SELECT_LIST_KEY.
     */
    public static final String TYPE_LIST_KEY = "typeList";
    public static final String SELECT_TYPE_LIST_KEY = "selectTypeList";
    public static final String SELECT_LIST_KEY = "selectList";
    public static final String MAX_NUM_KEY = "maxNum";
    public static final int REQUEST_CODE = 1011;
    /**
     * Catalogue groups; initCarLists replaces this with the sorted, reordered list and then drops
     * the hot group, so later lookups over it see only the groups of the full tab.
     */
    public List<YardTagInfoList> typeGroups;
    /**
     * Ids of the picked cars; the same list object is handed to every binder, and its order must
     * match selectedNames because tag removal deletes from both by the same index.
     */
    public ArrayList<Integer> selectedIds;
    /**
     * Index letter to the adapter position of its header in carItems; the same map object is given
     * to RcvIndex, so positions written later by buildCarItems reach the index bar.
     */
    public Map<String, Integer> letterPositions;

    @BindView(R.id.afl_select_garage)
    public TagFlowLayout aflSelectGarage;
    @BindView(R.id.ll_select_container)
    public LinearLayout llSelectContainer;
    @BindView(R.id.view_line)
    public View viewLine;

    //车型选择ViewPager
    @BindView(R.id.tab_home)
    public HomeTabView tabHome;
    @BindView(R.id.vp_content)
    public ViewPager mContentViewPager;
    public ClubTabPagerAdapterCompat pagerAdapter;

    @BindView(R.id.fl_letter)
    public FrameLayout flLetter;
    @BindView(R.id.img_select_car_hit_letter)
    public ImageView imgSelectCarHitLetter;
    @BindView(R.id.tv_select_car_hit_letter)
    public TextView tvSelectCarHitLetter;
    @BindView(R.id.liv_select_car_index)
    public LetterIndexView livSelectCarIndex;
    @BindView(R.id.rlv_car_list)
    public RecyclerView rlvCarTypeList;
    @BindView(R.id.rlv_hot_car_list)
    public RecyclerView rlvHotCarTypeList;
    public MultiTypeAdapter hotCarAdapter;
    public MultiTypeAdapter carAdapter;
    public ClubHotGarageBinder hotGarageBinder;
    public ClubGarageNumBinder garageNumBinder;
    public ClubGarageBinder garageBinder;
    /**
     * Full-tab rows: String entries are letter headers drawn by garageNumBinder, YardTagInfoList
     * entries are groups drawn by garageBinder.
     */
    public Items carItems = new Items();
    /**
     * Flat list copied from the hot group's data, where each top-level entry (parentID 0) comes
     * before its children; removeParentTypes later leaves only the children.
     */
    public List<YardTagInfoList> childTypes = new ArrayList<>();
    /**
     * Top-level entries of childTypes, each given its children as data by buildCarItems; these are
     * the rows of the hot tab.
     */
    public List<YardTagInfoList> parentTypes = new ArrayList<>();
    public TagFlowAdapter selectedTagAdapter;
    /**
     * Display names of the picks in selectedIds order, held in a resizable list so a tag can be
     * removed by index.
     */
    public List selectedNames;

    //搜索页
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.et_search)
    public TextView etSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.rlv_search_list)
    public RecyclerView rlvSearchList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    public MultiTypeAdapter searchAdapter;
    public ClubSearchChildGarageBinder searchGarageBinder;
    /**
     * Cars matching the search text, rebuilt from scratch on every text change.
     */
    public Items searchItems = new Items();


    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("选择车型"));

        // Two tab titles; page 1 is the tab whose letter index is shown again when search is
        // cancelled.
        String[] typeArray= {"热门","全部"};
        pagerAdapter = new ClubTabPagerAdapterCompat(this, typeArray);
        mContentViewPager.setAdapter(pagerAdapter);
        tabHome.setupWithViewPager(mContentViewPager);

        initCarLists();
    }

    /**
     * Car objects gathered for the result when the toolbar action is pressed.
     */
    public ArrayList<YardTagInfoList> selectedTypes = new ArrayList<>();

    /**
     * Reads the intent, builds adapters and binders, then runs the sort pipeline and the follow-up
     * steps in that order: buildCarItems needs the top-level entries still present in childTypes,
     * so removeParentTypes must run after the pipeline has emitted.
     */
    private void initCarLists() {
        Intent intent = getIntent();
        YardTagInfo carInfos = (YardTagInfo) intent.getSerializableExtra(TYPE_LIST_KEY);
        // Without a catalogue nothing can be shown, so the screen reports the problem and closes.
        if(carInfos == null) {
            AppUtils.showSnackbarOn(getWindow().getDecorView(), "数据异常");
            finish();
            return;
        }
        typeGroups = carInfos.getData();
        selectedIds = (ArrayList<Integer>) intent.getSerializableExtra(SELECT_TYPE_LIST_KEY);
        // With no cap passed the limit is Integer.MAX_VALUE, so picks are not limited in practice.
        int maxNum = intent.getIntExtra(MAX_NUM_KEY, Integer.MAX_VALUE);
        // A missing list becomes empty so the binders and refreshSelectedView can use it without
        // null checks.
        if(selectedIds == null){
            selectedIds = new ArrayList<>();
        }
        hotCarAdapter = new MultiTypeAdapter();
        carAdapter = new MultiTypeAdapter();
        searchAdapter = new MultiTypeAdapter();
        garageNumBinder = new ClubGarageNumBinder(this);
        // A pick toggled on the full tab refreshes the search and hot lists and the tag strip;
        // carAdapter itself is not notified here.
        garageBinder = new ClubGarageBinder(this, selectedIds, maxNum, (selectFlag) -> {
            searchAdapter.notifyDataSetChanged();
            hotCarAdapter.notifyDataSetChanged();
            refreshSelectedView();
        });
        hotGarageBinder = new ClubHotGarageBinder(this, selectedIds, maxNum, (selectFlag) -> {
            searchAdapter.notifyDataSetChanged();
            carAdapter.notifyDataSetChanged();
            refreshSelectedView();
        });
        // The search callback's argument is used as an item position, so only that search row is
        // redrawn while both tab lists are refreshed in full.
        searchGarageBinder = new ClubSearchChildGarageBinder(this, selectedIds, maxNum, (selectFlag) -> {
            searchAdapter.notifyItemChanged(selectFlag);
            hotCarAdapter.notifyDataSetChanged();
            carAdapter.notifyDataSetChanged();
            refreshSelectedView();
        });
        // The full tab takes both header strings and groups; the hot and search adapters register
        // only YardTagInfoList rows.
        carAdapter.register(String.class, garageNumBinder);
        carAdapter.register(YardTagInfoList.class, garageBinder);
        hotCarAdapter.register(YardTagInfoList.class, hotGarageBinder);
        searchAdapter.register(YardTagInfoList.class, searchGarageBinder);

        rlvCarTypeList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.text_f8f8f9));
        rlvHotCarTypeList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.text_f8f8f9));
        rlvCarTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvCarTypeList.setAdapter(carAdapter);
        rlvHotCarTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvHotCarTypeList.setAdapter(hotCarAdapter);

        rlvSearchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvSearchList.setAdapter(searchAdapter);
        letterPositions = new HashMap<>();
        // Observable.from has no subscribeOn here, so the chain up to doOnNext runs on this thread
        // inside subscribe(), and the lists are filled before the lines after subscribe run.
        Observable.from(typeGroups)
                .filter(yardTagInfoLists -> yardTagInfoLists != null)
                .map(ClubCreateCarSelectActivity::resolvePyTitle)
                .toSortedList((t1, t2) -> {
                    // Plain string compare on the index letter: '#' sorts before '*', which sorts
                    // before 'A'-'Z', so the sorted list starts with the extra categories, then
                    // the hot group, then lettered groups.
                    return t1.getPyTitle().compareTo(t2.getPyTitle());
                })
                .doOnNext(datas -> {
                    // Reorders the sorted list: the hot group goes to the front and the extra
                    // categories to the end, then the hot group's data becomes childTypes and the
                    // hot group is dropped.
                    List<YardTagInfoList> otherCarList = new ArrayList<>();
                    typeGroups = datas;
                    for (int i = 0; i < typeGroups.size(); i++) {
                        YardTagInfoList yardTagInfoList = datas.get(i);
                        // Flags the first group of each index letter to get a header; the
                        // positions stored here are provisional and are overwritten in
                        // buildCarItems for flagged groups still in typeGroups.
                        if (yardTagInfoList != null && !letterPositions.containsKey(yardTagInfoList.getPyTitle())) {
                            if (!"#".equals(yardTagInfoList.getPyTitle())) {
                                letterPositions.put(yardTagInfoList.getPyTitle(), i - 1);
                            } else {
                                letterPositions.put(yardTagInfoList.getPyTitle(), typeGroups.size() - 4);
                            }
                            yardTagInfoList.setShowPy(true);
                        }
                        // Removing at i and inserting at 0 keeps the list length, and the element
                        // now at i was already visited, so the loop index needs no change.
                        if (yardTagInfoList!=null && "热门".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("*");
                            typeGroups.remove(i);
                            typeGroups.add(0,yardTagInfoList);
                        }
                        // Each extra category is taken out and collected; i-- makes the next pass
                        // look at the element that slid into slot i.
                        if ("ATV/UTV".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            typeGroups.remove(i);
                            i--;
                            otherCarList.add(yardTagInfoList);
                        }
                        if ("皮卡".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            typeGroups.remove(i);
                            i--;
                            otherCarList.add(yardTagInfoList);
                        }
                        if ("房车".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            typeGroups.remove(i);
                            i--;
                            otherCarList.add(yardTagInfoList);
                        }
                        if ("其他".equals(yardTagInfoList.getTypeName()) || "其它".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            typeGroups.remove(i);
                            i--;
                            otherCarList.add(yardTagInfoList);
                        }
                    }
                    // Extra categories are placed after all lettered groups, in the order they
                    // were met.
                    typeGroups.addAll(otherCarList);

                    // Index 0 holds the hot group when the catalogue has one; its data becomes the
                    // flat parent/child list, and removing it keeps it off the full tab.
                    childTypes.addAll(typeGroups.get(0).getData());
                    typeGroups.remove(0);

                    buildCarItems();
                })
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        // The index bar is tied to the full-tab list and the shared position map, then hidden;
        // cancelling search on page 1 shows it again.
        livSelectCarIndex.setLetters(getResources().getStringArray(R.array.letter_list));
        RcvIndex rcvIndex = new RcvIndex(rlvCarTypeList, livSelectCarIndex, flLetter, tvSelectCarHitLetter, imgSelectCarHitLetter, letterPositions);
        rcvIndex.show();
        livSelectCarIndex.setVisibility(View.GONE);
        // Runs after buildCarItems has read the top-level entries, leaving only children in
        // childTypes.
        removeParentTypes();
        refreshSelectedView();
    }

    /**
     * Gives a group the letter it is sorted and headed under: '*' for the hot group, '#' for the
     * extra categories and for names yielding no A-Z pinyin, 'C' for names starting with 长,
     * otherwise the upper-cased first pinyin letter. It mutates and returns the same object so it
     * fits the map step.
     */
    public static YardTagInfoList resolvePyTitle(YardTagInfoList tag) {
        String pyTitle;
        if (!TextUtils.isEmpty(tag.getTypeName())) {
            if (tag.getTypeName().equals("热门")) {
                pyTitle = "*";
                tag.setPyTitle(pyTitle);
                return tag;
            }
            if (tag.getTypeName().equals("ATV/UTV")) {
                pyTitle = "#";
                tag.setPyTitle(pyTitle);
                return tag;
            }
            if (tag.getTypeName().equals("皮卡")) {
                pyTitle = "#";
                tag.setPyTitle(pyTitle);
                return tag;
            }
            if (tag.getTypeName().equals("房车")) {
                pyTitle = "#";
                tag.setPyTitle(pyTitle);
                return tag;
            }
            if (tag.getTypeName().equals("其他") || tag.getTypeName().equals("其它")) {
                pyTitle = "#";
                tag.setPyTitle(pyTitle);
                return tag;
            }
            // Only the first character decides the letter; for example a first character whose
            // pinyin starts with 'b' files the group under 'B'.
            String firstLetter = tag.getTypeName().substring(0, 1);
            // This character is fixed to C instead of being looked up through PinYin.
            if (firstLetter.startsWith("长")) {
                tag.setPyTitle("C");
                return tag;
            }
            String pinyin = PinYin.getPinYin(firstLetter);
            if (!TextUtils.isEmpty(pinyin)) {
                char upperCase = pinyin.toUpperCase().charAt(0);
                // Pinyin starting with anything but a Latin letter falls through to '#'.
                if (upperCase >= 'A' && upperCase <= 'Z') {
                    pyTitle = String.valueOf(upperCase);
                    tag.setPyTitle(pyTitle);
                    return tag;
                }
            }
        }
        // Empty names and every case not matched above land under '#'.
        pyTitle = "#";
        tag.setPyTitle(pyTitle);
        return tag;
    }

    //将车型二级菜单挂接到父级菜单中（childTypes -> parentTypes），并生成带字母标题的车型列表
    private void buildCarItems() {
        // Called once from the pipeline; carItems is cleared here while parentTypes is only
        // appended to.
        carItems.clear();

        int index, tempIndex = 0;
        YardTagInfoList tempGroup = null;
        List<YardTagInfoList> tempItems = new ArrayList<>();
        // Relies on childTypes order: a child is attached only to the most recent top-level entry,
        // so children must follow their parent, and a child whose parentID differs from it is
        // skipped.
        for (int i = 0; i < childTypes.size(); i++) {
            YardTagInfoList item = childTypes.get(i);
            if (item != null && item.getParentID() == 0) {
                // A fresh list per group keeps groups from sharing children; a group with no
                // children never gets setData and keeps its original data.
                tempItems = new ArrayList<>();
                tempGroup = item;
                parentTypes.add(item);
                continue;
            }
            if (tempGroup != null && item != null && item.getParentID() == tempGroup.getId()) {
                tempItems.add(item);
                tempGroup.setData(tempItems);
            }
        }

        // tempIndex counts headers already inserted, so index + tempIndex is the header's row.
        // Example: A1 (flagged), A2, B1 (flagged) give rows ["A", A1, A2, "B", B1], so A maps to
        // 0+0=0 and B to 2+1=3.
        for (index = 0; index < typeGroups.size(); index++) {
            YardTagInfoList group = typeGroups.get(index);
            if(group.isShowPy()){
                carItems.add(group.getPyTitle());
                letterPositions.put(group.getPyTitle(), index + tempIndex);
                tempIndex++;
            }
            carItems.add(group);
        }
        // The hot tab shows parentTypes directly; the full tab shows the header-and-group rows.
        hotCarAdapter.setItems(parentTypes);
        hotCarAdapter.notifyDataSetChanged();
        carAdapter.setItems(carItems);
        carAdapter.notifyDataSetChanged();
    }

    //清理 childTypes 中的空项和顶级菜单，只保留子菜单
    private void removeParentTypes() {
        // The iterator's remove lets entries be deleted while looping without a
        // ConcurrentModificationException.
        Iterator<YardTagInfoList> iterator = childTypes.iterator();
        while (iterator.hasNext()) {
            YardTagInfoList car = iterator.next();
            if (car != null && car.getParentID() != 0) {
                continue;
            }
            iterator.remove();
        }
    }

    /**
     * Rebuilds the tag strip from selectedIds, hiding it and the divider when nothing is picked.
     * Names come from the children of typeGroups; the labelled continue jumps to the next id at
     * the first match, so each id adds at most one name.
     */
    private void refreshSelectedView() {
        if (selectedIds.isEmpty()) {
            llSelectContainer.setVisibility(View.GONE);
            viewLine.setVisibility(View.INVISIBLE);
            return;
        }
        llSelectContainer.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        StringBuilder sbp = new StringBuilder();
        hw_out:
        for (int selectId : selectedIds) {
            for (YardTagInfoList item : typeGroups) {
                for (YardTagInfoList car : item.getData()) {
                    if (selectId == car.getId()) {
                        sbp.append(car.getTypeName());
                        sbp.append(",");
                        continue hw_out;
                    }
                }
            }
        }
        // split drops the trailing empty piece after the last comma, so "X,Y," gives [X, Y];
        // Arrays.asList is fixed-size, hence the copy into an ArrayList that supports remove.
        String[] array = sbp.toString().split(",");
        List<String> select = Arrays.asList(array);
        selectedNames = new ArrayList<>(select);
        // Removing a tag clears isSelected on the matching car in both parentTypes and typeGroups
        // before the id and name at that index are deleted; this order matters because the lookup
        // reads selectedIds at removeIndex.
        selectedTagAdapter = new TagFlowAdapter(this, selectedNames, removeIndex -> {

            Iterator<YardTagInfoList> iterator1 = parentTypes.iterator();

            while (iterator1.hasNext()) {
                YardTagInfoList item = iterator1.next();
                for (YardTagInfoList car : item.getData()) {
                    if (selectedIds.get(removeIndex) == car.getId()) {
                        car.isSelected = false;
                    }
                }
            }

            Iterator<YardTagInfoList> iterator2 = typeGroups.iterator();
            while (iterator2.hasNext()) {
                YardTagInfoList item = iterator2.next();
                for (YardTagInfoList car : item.getData()) {
                    if (selectedIds.get(removeIndex) == car.getId()) {
                        car.isSelected = false;
                    }
                }
            }
            selectedIds.remove(removeIndex);
            selectedNames.remove(removeIndex);
            selectedTagAdapter.notifyDataChanged();
            hotCarAdapter.notifyDataSetChanged();
            carAdapter.notifyDataSetChanged();

            if (tvCancel.getVisibility() == View.VISIBLE) { //如果搜索框打开中
                searchAdapter.notifyDataSetChanged();
            }
            // After a removal the strip and divider follow the remaining count, matching the check
            // at the top of this method.
            if (selectedIds.isEmpty()) {
                llSelectContainer.setVisibility(View.GONE);
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                llSelectContainer.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            }
        });
        aflSelectGarage.setAdapter(selectedTagAdapter);
    }


    /**
     * Each text change opens the search view and rebuilds results from the children of typeGroups
     * by substring match. Blank text matches nothing; empty text hides the empty view, while
     * whitespace-only text is not empty and so shows the not-found message.
     */
    @OnTextChanged(R.id.et_search)
    public void onTextChange(CharSequence etSearch) {
        ivDelete.setVisibility(TextUtils.isEmpty(etSearch) ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        rlvSearchList.setVisibility(View.VISIBLE);
        livSelectCarIndex.setVisibility(View.GONE);
        searchItems.clear();
        for (YardTagInfoList item : typeGroups) {
            for (YardTagInfoList car : item.getData()) {
                // The blank check trims, but contains uses the raw text, so leading or trailing
                // spaces must appear in the name for a match.
                if (!TextUtils.isEmpty(etSearch.toString().trim()) && car.getTypeName().contains(etSearch)) {
                    searchItems.add(car);
                }
            }
        }
        if (searchItems.isEmpty()) {
            if(TextUtils.isEmpty(etSearch)) {
                emptyView.hide();
            }else {
                emptyView.showNotData("抱歉,没有找到相关信息～\n换一个词试试", R.drawable.img_search_empty);
            }
        } else {
            emptyView.hide();
        }
        searchAdapter.setItems(searchItems);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the delete, cancel and toolbar-action clicks wired up by the view binding.
     */
    @OnClick({R.id.tv_action_bar_right, R.id.iv_delete, R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires the search text watcher, so onTextChange empties the
                // results and hides the empty view.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                tvCancel.setVisibility(View.GONE);
                rlvSearchList.setVisibility(View.GONE);
                emptyView.hide();
                // The letter index comes back only when the second tab is the current page.
                livSelectCarIndex.setVisibility(mContentViewPager.getCurrentItem() == 1 ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_action_bar_right:
                // Collects the car object for every picked id from the children of typeGroups, in
                // selectedIds order.
                for (int selectId : selectedIds) {
                    for (YardTagInfoList item : typeGroups) {
                        for (YardTagInfoList car : item.getData()) {
                            if (selectId == car.getId()) {
                                selectedTypes.add(car);
                            }
                        }
                    }
                }
                // Launch type 3 asks for confirmation and then posts the change through
                // submitCarUpdate without setting a result; every other type returns the ids and
                // cars to the caller and closes.
                if (getIntent().getIntExtra("type", -1) == 3) {
                    new NoTitleDialog(this, "一个月只能修改一次车型\n是否确定修改", () -> {
                        submitCarUpdate();
                    }).getDialog().show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(SELECT_TYPE_LIST_KEY, selectedIds);
                intent.putExtra(SELECT_LIST_KEY, selectedTypes);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void submitCarUpdate() {
        ClubReeditReq request = new ClubReeditReq();
        // Needs a ClubInfo under the "data" extra to get the club id for the request.
        request.setId(((ClubInfo) getIntent().getSerializableExtra("data")).getId());
        StringBuilder builder = new StringBuilder();
        // Joins ids with commas and no trailing comma, so [5, 8, 13] gives "5,8,13"; an empty
        // selection gives an empty string.
        for (int i = 0; i < selectedIds.size(); i++) {
            builder.append(selectedIds.get(i));
            if (i != selectedIds.size() - 1) {
                builder.append(",");
            }
        }
        request.setCategoryIDs(builder.toString());
        // The request goes out as JSON, and ClubReeditCallback receives the response together with
        // the request.
        HttpPost.postJson(this, "http://api.offroad-club.example/v17/Club/UpdateCars",
                GsonUtils.toJson(request), new ClubReeditCallback(this, request));
    }

    /**
     * 页面跳转
     */
    public static void startSelectCar(Activity activity, int requestCode, ArrayList<Integer> selectInfos, int maxNum) {
        // Plain launch with type 0 and no club, so the toolbar action returns a result instead of
        // posting.
        startSelectCarWithClub(activity, requestCode, selectInfos, maxNum, 0, null);
    }

    /**
     * 页面跳转
     */
    public static void startSelectCarWithClub(Activity activity, int requestCode, ArrayList<Integer> selectInfos,
                                              int maxNum, int type, ClubInfo data) {
        // The screen is not started here; the catalogue is loaded through CrossCountryDataCache
        // and the launch parameters are handed to CarSelectLaunchCallback.
        CrossCountryDataCache.loadYardTagList(activity, new CarSelectLaunchCallback(activity, requestCode, selectInfos, type, data, maxNum));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Page changes go to CarSelectPageChangeListener, which is given this activity.
        mContentViewPager.addOnPageChangeListener(new CarSelectPageChangeListener(this));
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_create_car_select;
    }
}
