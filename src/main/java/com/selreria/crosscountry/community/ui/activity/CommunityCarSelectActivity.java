/*
 * Lets the user pick car types from a two-level list: groups appear in a letter-indexed list, and
 * tapping a group shows its children in an overlay list. Callers pass the full tag tree and any
 * prior selection as Intent extras through one of the static starters. The same selectedTypes list
 * goes to both adapters and is sent back under KEY_SELECT_TYPE_LIST when save is pressed. initData
 * sorts the groups by index letter, moves special groups to fixed places and records where each
 * letter starts, and initListener opens or closes the child overlay.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.selector.adapter.CarTypeAdapter;
import app.selector.adapter.CommunityTagAdapter;
import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class CommunityCarSelectActivity extends MVPBaseActivity<BasePresenter> {

    public final static String KEY_IS_SINGLE = "isSingle";
    public final static String KEY_TYPE_LIST = "typeList";
    public final static String KEY_SELECT_TYPE_LIST = "selectTypeList";
    public static final String KEY_MAX_NUM = "maxNum";
    public final static int REQUEST_CODE = 1011;

    @BindView(R.id.rlv_car_list)
    public RecyclerView rlvCarTypeList;

    @BindView(R.id.liv_select_car_index)
    public LetterIndexView livSelectCarIndex;

    @BindView(R.id.tv_select_car_hit_letter)
    public TextView tvSelectCarHitLetter;

    @BindView(R.id.img_select_car_hit_letter)
    public ImageView imgSelectCarHitLetter;

    @BindView(R.id.rlv_type_list_child)
    public RecyclerView rlvTypeListChild;

    @BindView(R.id.fm_root_child_view)
    public View fmRootChildView;


    public CarTypeAdapter carTypeAdapter;

    public List<YardTagInfoList> dataList;
    public ArrayList<Integer> selectedTypes;

    /**
     * A value of -1 means no group is open; otherwise it is the position of the open group in
     * dataList.
     */
    public int selectedPosition = -1;
    public CommunityTagAdapter childTypeAdapter;
    public YardTagInfoList groupInfo;
    /**
     * Maps an index letter to the position of the first group with that letter, and is handed to
     * RcvIndex.
     */
    public Map<String, Integer> letterIndexMap;

    public static void startSingleSelect(Activity activity, boolean isSingle, YardTagInfo yardTagInfo, ArrayList<Integer> selectedTypes, int requestCode) {
        // No KEY_MAX_NUM is sent, so initData falls back to Integer.MAX_VALUE as the limit.
        Intent intent = new Intent(activity, CommunityCarSelectActivity.class);
        intent.putExtra(KEY_IS_SINGLE, isSingle);
        intent.putExtra(KEY_TYPE_LIST, yardTagInfo);
        intent.putExtra(KEY_SELECT_TYPE_LIST, selectedTypes);
        activity.startActivityForResult(intent, requestCode);
    }

    //指定最大选择数
    public static void startWithMaxNum(Activity activity, int maxNum, YardTagInfo yardTagInfo, ArrayList<Integer> selectedTypes, int requestCode) {
        Intent intent = new Intent(activity, CommunityCarSelectActivity.class);
        intent.putExtra(KEY_MAX_NUM, maxNum);
        intent.putExtra(KEY_TYPE_LIST, yardTagInfo);
        intent.putExtra(KEY_SELECT_TYPE_LIST, selectedTypes);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Fragment fragment, int maxNum, YardTagInfo yardTagInfo, ArrayList<Integer> selectedTypes, int requestCode) {
        // Uses the same extras as startWithMaxNum, but the result is delivered to the fragment's
        // onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), CommunityCarSelectActivity.class);
        intent.putExtra(KEY_MAX_NUM, maxNum);
        intent.putExtra(KEY_TYPE_LIST, yardTagInfo);
        intent.putExtra(KEY_SELECT_TYPE_LIST, selectedTypes);
        fragment.startActivityForResult(intent, requestCode);
    }

    //根据类型名设置索引字母，特殊类型归入 "#"
    public static YardTagInfoList assignPyTitle(YardTagInfoList yardTagInfoList) {
        // Sets the index letter in place and returns the same object, so it can serve as the map
        // step in initData. The hot group gets "*" and the four special kinds get "#". Names
        // starting with 长 are fixed to "C" instead of being left to the pinyin lookup. Any other
        // name takes the uppercased first letter of its first character's pinyin, so a reading
        // "da" gives "D". Empty names, or pinyin not starting with A to Z, fall back to "#".
        if (!TextUtils.isEmpty(yardTagInfoList.getTypeName())) {
            if (yardTagInfoList.getTypeName().equals("热门")) {
                yardTagInfoList.setPyTitle("*");
                return yardTagInfoList;
            }
            if (yardTagInfoList.getTypeName().equals("ATV/UTV")) {
                yardTagInfoList.setPyTitle("#");
                return yardTagInfoList;
            }
            if (yardTagInfoList.getTypeName().equals("皮卡")) {
                yardTagInfoList.setPyTitle("#");
                return yardTagInfoList;
            }
            if (yardTagInfoList.getTypeName().equals("房车")) {
                yardTagInfoList.setPyTitle("#");
                return yardTagInfoList;
            }
            if (yardTagInfoList.getTypeName().equals("其他") || yardTagInfoList.getTypeName().equals("其它")) {
                yardTagInfoList.setPyTitle("#");
                return yardTagInfoList;
            }
            String firstChar = yardTagInfoList.getTypeName().substring(0, 1);
            if (firstChar.startsWith("长")) {
                yardTagInfoList.setPyTitle("C");
                return yardTagInfoList;
            }
            String pinYin = PinYin.getPinYin(firstChar);
            if (!TextUtils.isEmpty(pinYin)) {
                char letter = pinYin.toUpperCase().charAt(0);
                if (letter >= 'A' && letter <= 'Z') {
                    yardTagInfoList.setPyTitle(String.valueOf(letter));
                    return yardTagInfoList;
                }
            }
        }
        yardTagInfoList.setPyTitle("#");
        return yardTagInfoList;
    }

    @Override
    public void initData() {
        NimToolBarOptions nimToolBarOptions = new NimToolBarOptions("选择车型");
        setToolBar(nimToolBarOptions);

        Intent intent = getIntent();

        YardTagInfo yardTagInfo = (YardTagInfo) intent.getSerializableExtra(KEY_TYPE_LIST);
        // Nothing can be shown without the tag tree, so the screen reports an error and closes.
        if (yardTagInfo == null) {
            AppUtils.showSnackbarOn(getWindow().getDecorView(), "数据异常");
            finish();
            return;
        }
        dataList = yardTagInfo.getData();

        selectedTypes = (ArrayList<Integer>) intent.getSerializableExtra(KEY_SELECT_TYPE_LIST);
        // A missing selection becomes an empty list, so both adapters and the save check can use
        // it.
        if (selectedTypes == null) {
            selectedTypes = new ArrayList<>();
        }

        rlvCarTypeList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.background));

        rlvTypeListChild.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.background));

        // Both adapters receive the same selectedTypes instance, so whatever either one changes in
        // it is what save returns.
        carTypeAdapter = new CarTypeAdapter(selectedTypes);
        rlvCarTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvCarTypeList.setAdapter(carTypeAdapter);

        childTypeAdapter = new CommunityTagAdapter(this);
        rlvTypeListChild.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvTypeListChild.setAdapter(childTypeAdapter);
        childTypeAdapter.setSelectedIds(selectedTypes);
        // Starters that send no KEY_MAX_NUM leave the limit at Integer.MAX_VALUE.
        int maxNum = intent.getIntExtra(KEY_MAX_NUM, Integer.MAX_VALUE);
        childTypeAdapter.setMaxSelectable(maxNum);


        letterIndexMap = new HashMap<>();


        // With no subscribeOn, this chain runs synchronously inside subscribe(), so dataList and
        // letterIndexMap are filled before RcvIndex receives the map below. String order puts "#"
        // groups first, then "*", then A to Z, because both symbols sort below the letters.
        Observable.from(dataList)
                .filter(list -> list != null)
                .map(CommunityCarSelectActivity::assignPyTitle)
                .toSortedList((l1, l2) -> l1.getPyTitle().compareTo(l2.getPyTitle()))
                .doOnNext(list -> {
                    //热门、特殊车型添加位置记录
                    List<YardTagInfoList> groupTempList = new ArrayList<>();
                    dataList = list;
                    for (int i = 0; i < dataList.size(); i++) {
                        YardTagInfoList yardTagInfoList = list.get(i);
                        if (yardTagInfoList != null) {
                            // Only the first group of each letter gets a map entry and a visible
                            // letter header.
                            if (!letterIndexMap.containsKey(yardTagInfoList.getPyTitle())) {
                                // At the first Z group, "#" is pointed at the position just after
                                // it. This overwrites the earlier "#" entry, so the index jumps
                                // toward the tail where the special groups are appended.
                                if ("Z".equals(yardTagInfoList.getPyTitle())) {
                                    letterIndexMap.put("#", i + 1);
                                }
                                letterIndexMap.put(yardTagInfoList.getPyTitle(), i);
                                yardTagInfoList.setShowPy(true);
                            }
                        }
                        // The hot group moves to the front. After remove(i) and add(0), the next
                        // index still lands on the group that followed it.
                        if (yardTagInfoList != null && "热门".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("*");
                            dataList.remove(i);
                            dataList.add(0, yardTagInfoList);
                        }
                        // Each special group is pulled out and i is stepped back, so the group
                        // that shifts into slot i is not skipped. The pulled groups collect in
                        // groupTempList, which is appended after the loop; 皮卡 is inserted at its
                        // head, so it ends up first among them.
                        if ("ATV/UTV".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            dataList.remove(i--);
                            groupTempList.add(yardTagInfoList);
                        }
                        if ("皮卡".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            dataList.remove(i--);
                            groupTempList.add(0, yardTagInfoList);
                        }
                        if ("房车".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            dataList.remove(i--);
                            groupTempList.add(yardTagInfoList);
                        }
                        if ("其他".equals(yardTagInfoList.getTypeName()) || "其它".equals(yardTagInfoList.getTypeName())) {
                            yardTagInfoList.setPyTitle("#");
                            dataList.remove(i--);
                            groupTempList.add(yardTagInfoList);
                        }
                    }
                    // dataList now matches the adapter's item order, which the click listener
                    // relies on when it indexes dataList by position.
                    dataList.addAll(groupTempList);
                    carTypeAdapter.setItems(dataList);
                })
                .doOnCompleted(() -> {
                            carTypeAdapter.notifyDataSetChanged();
                        }
                )
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();


        livSelectCarIndex.setLetters(getResources().getStringArray(R.array.letter_list3));
        new RcvIndex(rlvCarTypeList, livSelectCarIndex, tvSelectCarHitLetter, imgSelectCarHitLetter, letterIndexMap).show();

    }

    @Override
    public void initListener() {
        // Needs carTypeAdapter from initData. Tapping the open group again closes the overlay;
        // tapping another group opens the overlay with that group's children and greys the main
        // list.
        carTypeAdapter.setListener(position -> {
            //显示展开子类
            if (selectedPosition == position) {
                selectedPosition = -1;
                viewClick();
            } else {
                selectedPosition = position;
                List<YardTagInfoList> items = dataList.get(selectedPosition).getData();
                childTypeAdapter.setItems(items);
                fmRootChildView.setVisibility(View.VISIBLE);
                rlvCarTypeList.setBackgroundResource(R.color.background);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflates the save menu and retitles its item with the ok string.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem mItem = menu.findItem(R.id.menu_save);
        mItem.setTitle(R.string.ok);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // 退出
                onBackPressed();
                break;
            // Save needs at least one selected id; otherwise a toast is shown and the screen stays
            // open. On success the shared list is returned with RESULT_OK.
            case R.id.menu_save:
                //  检查是否为空
                if (selectedTypes == null || selectedTypes.size() <= 0) {
                    AppUtils.showToastText("至少选择一个车型");
                    return false;
                }
                //传回数据
                Intent intent = new Intent();
                intent.putExtra(KEY_SELECT_TYPE_LIST, selectedTypes);
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
        // Returns false for every item, whether it was handled or not.
        return false;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_community_car_list;
    }

    /**
     * Bound to clicks on the overlay root and the car background image, and also called by the
     * list listener. It closes the overlay and restores the white list background.
     */
    @OnClick({R.id.fm_root_child_view, R.id.img_car_bg})
    public void viewClick() {
        selectedPosition = -1;
        rlvCarTypeList.setBackgroundResource(android.R.color.white);
        fmRootChildView.setVisibility(View.GONE);
    }
}
