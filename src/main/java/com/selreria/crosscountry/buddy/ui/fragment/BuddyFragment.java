/*
 * Shows the contact list screen as one multi-type RecyclerView: a search row, a block of nearby
 * users, two header entries, then contacts grouped by initial letter, with a letter side index.
 * When the fragment is shown again or resumes after its view exists, it waits one second and calls
 * initData. If the user is logged in, initData posts a nearby-users request with a
 * NearListSubscriber. The static ...Of methods give such callback classes access to private state
 * and steps: filling the fixed rows, requesting the friend list, and merging contacts. items,
 * pyIndexMap and adapter are shared between the fragment, its binders and RcvIndex.
 */
package com.selreria.crosscountry.buddy.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.info.base.BaseNimReq;
import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.adapter.binder.BuddyHeadViewBinder;
import com.selreria.crosscountry.adapter.binder.BuddyViewBinder;
import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.buddy.BuddyHead;
import com.selreria.crosscountry.buddy.binder.HomeNearBuddyViewBinder;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAddressActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyLocalSearchActivity;
import com.selreria.crosscountry.club.activity.MyClubListActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.StatisticsTracker;
import app.ui.adapter2.BuddySearchHeadBinder;
import app.ui.adapter2.BuddyErrorBinder;
import app.buddy.ui.callback.BuddyListInfoAction;
import app.buddy.ui.callback.BuddyListSubscriber;
import app.buddy.ui.callback.NearListSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description :联系人列表界面
 */
public class BuddyFragment extends BaseMvpFragment<BasePresenter> {

    @BindView(R.id.rv_buddy_list)
    public RecyclerView rvBuddyList;
    @BindView(R.id.fl_letter)
    public FrameLayout flLetter;
    @BindView(R.id.img_select_city_hit_letter)
    public ImageView imgSelectCityHitLetter;
    @BindView(R.id.tv_select_car_hit_letter)
    public TextView tvSelectCityHitLetter;
    @BindView(R.id.liv_buddy_index)
    public LetterIndexView livBuddyIndex;
    @BindView(R.id.refresh_over_scroll)
    public SmartRefreshLayout refreshOverScroll;

    /**
     * Holds rows of mixed types: a String search row, a Boolean error or padding row, BuddyHead
     * entries, a ListBeanContainer block and BuddyListInfo contacts. The adapter picks a binder by
     * each row's class.
     */
    public Items items;
    /**
     * Maps a letter title to the items index of the first contact with that title. The same
     * instance is handed to RcvIndex, so it is cleared and refilled in place and never reassigned.
     */
    public Map<String, Integer> pyIndexMap;
    public MultiTypeAdapter adapter;
    /**
     * The last list given to updateList. It is passed to the local search screen and compared by
     * isListChanged, and it stays null until the first friend list arrives.
     */
    public ArrayList<BuddyListInfo> buddyList;

    @Override
    public int getContentID() {
        return R.layout.buddy_list_fragment;
    }

    public void onCurrent() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // adapter is null until initView has run, so no reload is scheduled before the view
        // exists. The timer emits once, on the main thread.
        if (adapter != null && !hidden) {
            //间隔1秒再刷新 好友列表
            Observable
                    .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(l -> initData());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            //间隔1秒再刷新 好友列表
            Observable
                    .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(l -> initData());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        items = new Items();
        pyIndexMap = new HashMap<>();
        adapter = new MultiTypeAdapter();
        // Registration is by row class, so each item type in items needs exactly one binder here.
        // A click on the search row passes buddyList, which may still be null.
        adapter.register(String.class, new BuddySearchHeadBinder(o -> {
            BuddyLocalSearchActivity.startWithBuddies(mContext, buddyList);
            StatisticsTracker.onEvent("message_LM_SH");
        }));
        // Boolean rows cover both the not-logged-in row (false) and the padding row (true).
        // Clicking one reloads through initData.
        adapter.register(Boolean.class, new BuddyErrorBinder(v -> initData()));
        adapter.register(BuddyHead.class, new BuddyHeadViewBinder(this::handleHeadClick));
        adapter.register(BuddyListInfo.class, new BuddyViewBinder(o -> BuddyDetailsActivity.start(mContext, o.getUserNameExtend())));
        adapter.register(ListBeanContainer.class, new HomeNearBuddyViewBinder(getActivity()));
        adapter.setItems(items);

        //rv配置
        rvBuddyList.setLayoutManager(new WrapperLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvBuddyList.setAdapter(adapter);
        //SideBar和SectionAdapter配置
        livBuddyIndex.setNormalColor(getResources().getColor(R.color.black_353535));
        // RcvIndex keeps the pyIndexMap reference, which is why updateList mutates that map
        // instead of replacing it.
        RcvIndex rcvIndex = new RcvIndex(rvBuddyList, livBuddyIndex, flLetter, tvSelectCityHitLetter, imgSelectCityHitLetter, pyIndexMap);
        rcvIndex.show();
        // Pull-to-refresh and load-more are both off, so data reloads only through the timers or a
        // click on the error row.
        refreshOverScroll.setEnableRefresh(false);
        refreshOverScroll.setEnableLoadMore(false);
    }

    /*** 初始化数据，联系人列表&周边车友列表 */
    private void initData() {
        // When logged out, the whole list is replaced by a single false row drawn by
        // BuddyErrorBinder.
        if (!MyApplication.getInstance().isLogin()) {
            //未登录
            items.clear();
            items.add(false);
            adapter.notifyDataSetChanged();
        } else {
            //已登录
            BasePagerRequest request = new BasePagerRequest();
            // Asks for at most five nearby users.
            request.setPageSize(5);
            HttpPost.postJson(BuddyFragment.this, "http://api.example/v17/Friend/GetNearByUserList", GsonUtils.toJson3(request), new NearListSubscriber(BuddyFragment.this));
        }
    }

    /*** 周边车友列表的回调方法 */
    private void requestFriendList(ListBeanContainer resultData) {
        // When canAutoLogin is false the friend list is not requested, and items stays as the
        // caller left it.
        if (!canAutoLogin()) {
            return;
        }
        //开始加载联系人
        HttpPost.postJson(BuddyFragment.this, "http://api.example/v17/Friend/GetFriendList", GsonUtils.toJson3(new BaseNimReq()), new BuddyListSubscriber(BuddyFragment.this, resultData));
    }

    /***
     * 联系人列表的回调方法
     *
     * @param list 联系人列表数据
     */
    private void updateList(ArrayList<BuddyListInfo> list, boolean flag) {
        //更新联系人 Index
        pyIndexMap.clear();
        //保存联系人列表
        buddyList = list;


        Observable
                .from(list)
                .filter(u -> u != null)
                .map(BuddyListInfoAction.INSTANCE)
                .toSortedList(((o, o2) -> {
                    // These two branches put "#" after every letter. For example, titles B, #, A
                    // sort to A, B, #.
                    if (o.getPyTitle().equals("#") && !o2.getPyTitle().equals("#")) {
                        return 1;
                    } else if (!o.getPyTitle().equals("#") && o2.getPyTitle().equals("#")) {
                        return -1;
                    } else {
                        return o.getPyTitle().compareTo(o2.getPyTitle());
                    }
                }))
                .flatMap(u -> {
                    items.addAll(u);
                    return Observable.from(items);
                })
                .filter(u -> u instanceof BuddyListInfo)
                .doOnNext(u -> {
                    BuddyListInfo model = (BuddyListInfo) u;
                    if (!pyIndexMap.containsKey(model.getPyTitle())) {
                        // indexOf finds the first row equal to this contact, which for a newly
                        // seen title is its own position.
                        pyIndexMap.put(model.getPyTitle(), items.indexOf(u));
                        model.setShowPy(true);
                    }
                })
                .doOnCompleted(() -> {
                    // A list of fewer than four rows is padded with one true row. For example, 3
                    // rows become 4.
                    if (adapter != null) {
                        //内容小于4
                        if (items.size() < 4) {
                            items.add(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Compares only sizes. A null previous list counts as changed, while two different lists of 10
     * each count as unchanged.
     */
    private boolean isListChanged(ArrayList<BuddyListInfo> list) {
        ArrayList<BuddyListInfo> buddyList = this.buddyList;
        return buddyList == null || buddyList.size() != list.size();
    }

    /***
     * 往items里填充默认条目
     *
     * @param resultData 周边车友列表的数据实体类
     */
    private void fillItems(ListBeanContainer resultData) {
        // Resets items to four fixed rows at indices 0 to 3: the search row, the nearby block,
        // community and system messages. updateList appends contacts after these.
        if (!items.isEmpty()) {
            items.clear();
        }
        items.add("搜索");
        items.add(resultData);
        items.add(BuddyHead.COMMUNITY);
        items.add(BuddyHead.SYSTEM_MSG);
    }

    // 供外部回调类调用
    public static Items itemsOf(BuddyFragment fragment) {
        return fragment.items;
    }

    public static MultiTypeAdapter adapterOf(BuddyFragment fragment) {
        return fragment.adapter;
    }

    public static Map<String, Integer> pyIndexMapOf(BuddyFragment fragment) {
        return fragment.pyIndexMap;
    }

    public static boolean canAutoLoginOf(BuddyFragment fragment) {
        return fragment.canAutoLogin();
    }

    public static void fillItemsOf(BuddyFragment fragment, ListBeanContainer resultData) {
        fragment.fillItems(resultData);
    }

    public static void requestFriendListOf(BuddyFragment fragment, ListBeanContainer resultData) {
        fragment.requestFriendList(resultData);
    }

    public static boolean isListChangedOf(BuddyFragment fragment, ArrayList<BuddyListInfo> list) {
        return fragment.isListChanged(list);
    }

    public static void updateListOf(BuddyFragment fragment, ArrayList<BuddyListInfo> list, boolean flag) {
        fragment.updateList(list, flag);
    }

    /***
     * 设置联系人 Index（头部+#）
     *
     * @param u 联系人对象
     * @return u
     */
    public static BuddyListInfo assignPyTitle(BuddyListInfo u) {
        if (!TextUtils.isEmpty(u.getNickName())) {
            String py = PinYin.getPinYin(u.getNickName().substring(0, 1));
            if (!TextUtils.isEmpty(py)) {
                char upperCase = py.toUpperCase().charAt(0);
                if (upperCase >= 'A' && upperCase <= 'Z') {
                    u.setPyTitle(String.valueOf(upperCase));
                    return u;
                }
            }
        }
        u.setPyTitle("#");
        return u;
    }

    /***
     * 监听头部条目点击事件
     */
    public void handleHeadClick(BuddyHead buddyHead) {
        // Each known head opens its screen and logs one statistics event. Any other BuddyHead
        // value does nothing.
        switch (buddyHead) {
            case SYSTEM_MSG:
                //通讯录好友申请
                BuddyAddressActivity.start(getActivity());
                StatisticsTracker.onEvent("message_LM_ak");
                break;
            case COMMUNITY:
                MyClubListActivity.start(mContext);
                StatisticsTracker.onEvent("message_LM_club");
                break;
        }
    }
}
