/*
 * Shows the user's published items in three swipeable tabs for video, image and travel notes. Each
 * tab is backed by one list from the presenter's SparseArray at key 0, 1 or 2, and by the pager
 * adapter's inner RecyclerView adapter at the same index. initData links the adapter to those
 * lists, requests the first page of all three and registers for EventBus events. The presenter
 * reports back through onLoadTravelsFinish, which picks the adapter to notify by tab index.
 * Refresh and load-more act only on the visible tab, praise events patch matching items in all
 * three lists in place, and onDestroy unregisters both this activity and the adapter from
 * EventBus.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.user.presenter.MyCreateTravelsPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.model.UserHolder;
import app.user.adapter.HomeTravelsPagerAdapter;
import app.listeners.MyCreateTravelsImageEmptyBinder;
import app.listeners.MyCreateTravelsTravelEmptyBinder;
import app.listeners.MyCreateTravelsVideoEmptyBinder;
import app.listeners.TravelsPageChangeListener;
import user.view.TravelsLoadView;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Desciption: 用户发布的视频、图片、游记
 */
public class MyCreateTravelsActivity extends MVPBaseActivity<MyCreateTravelsPresenter> implements TravelsLoadView {

    @BindView(R.id.qts_tabs)
    public QMUITabSegment mTabSegment;
    @BindView(R.id.vp_content)
    public ViewPager mContentViewPager;
    @BindView(R.id.srl_exercise_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Null until initData runs, which is why onDestroy checks it before unregistering it from
     * EventBus.
     */
    public HomeTravelsPagerAdapter travelsAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyCreateTravelsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * EventBus calls this for each posted UserHolder; with the default thread mode it runs on the
     * posting thread.
     */
    @Subscribe
    public void TravelsPraiseRefreshEvent(UserHolder userHolder) {
        applyPraiseChange(userHolder);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_my_create_travels;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("我的发布"));
        String[] title = {"视频", "图片", "游记"};
        // Headers line up with the titles by index (0 video, 1 image, 2 travel), and each is given
        // the common empty layout.
        CommonHeadViewbinder[] headers = {new MyCreateTravelsVideoEmptyBinder(this, R.layout.common_empty_view), new MyCreateTravelsImageEmptyBinder(this, R.layout.common_empty_view), new MyCreateTravelsTravelEmptyBinder(this, R.layout.common_empty_view)};
        travelsAdapter = new HomeTravelsPagerAdapter(this, title, headers);
        // Tab order must match the presenter keys, because onLoadTravelsFinish and
        // applyPraiseChange use the tab index both as the key into this SparseArray and as the
        // adapter position.
        SparseArray<Items> list = mPresenter.getHomeTravelsList();
        travelsAdapter.setItems(list.get(0), list.get(1), list.get(2));
        mContentViewPager.setAdapter(travelsAdapter);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.color_black_ff666666));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        mTabSegment.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_16));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setupWithViewPager(mContentViewPager);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        // The true flag means refresh from the first page, requested for every tab so each has
        // content before it is shown; the first onLoadTravelsFinish call dismisses the single
        // loading dialog.
        mPresenter.getTravelsData(true, 0);
        mPresenter.getTravelsData(true, 1);
        mPresenter.getTravelsData(true, 2);
        showLoadingDialog();
        //订阅点赞状态监听
        EventBus.getDefault().register(this);
        mContentViewPager.addOnPageChangeListener(new TravelsPageChangeListener(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The empty view's button jumps back to the first tab and reloads all three lists from
        // their first page.
        emptyView.setBtnListener(v -> {
            mContentViewPager.setCurrentItem(0);
            mPresenter.getTravelsData(true, 0);
            mPresenter.getTravelsData(true, 1);
            mPresenter.getTravelsData(true, 2);
        });
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Both listeners pass the visible page index as the type, so pulling down on tab 2 reloads
        // only the travel list; false on load-more appends the next page instead.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getTravelsData(true, mContentViewPager.getCurrentItem()));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getTravelsData(false, mContentViewPager.getCurrentItem()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (travelsAdapter != null) {
            travelsAdapter.unRegisterEventBus();
        }
    }

    @Override
    public void onLoadTravelsFinish(boolean isSuccess, boolean isRefresh, int type, int addSize) {
        // Both finish calls run whichever gesture started the request, so the spinner stops on
        // failure too; on failure the lists and adapters are left untouched.
        dismissLoadingDialog();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!isSuccess) {
            return;
        }
        RecyclerView.Adapter adpater = travelsAdapter.getPositionAdapter(type);
        // A refresh may replace the whole list, so everything is rebound. Load-more appends
        // addSize items at the end, so the inserted range starts at the new size minus addSize: a
        // list of 25 after adding 5 notifies positions 20 to 24.
        if (isRefresh) {
            adpater.notifyDataSetChanged();
        } else {
            adpater.notifyItemRangeInserted(mPresenter.getHomeTravelsList().get(type).size() - addSize, addSize);
        }
    }


    /**
     * Matches the event's type field against each item's id and its position field against
     * praiseStatus; position 0 removes a praise and any other value adds one. Each list is scanned
     * on its own. A changed item gets notifyItemChanged on that tab's adapter and the scan
     * continues, while the first matching item whose status already equals the event's stops the
     * scan of that list.
     */
    private void applyPraiseChange(UserHolder userHolder) {
        for (int i = 0; i < mPresenter.getHomeTravelsList().get(0).size(); i++) {
            HomeTravelsRes res = (HomeTravelsRes) mPresenter.getHomeTravelsList().get(0).get(i);
            if (userHolder.type == res.id) {
                // Example: an item with praiseStatus 0 and praiseCount 3, given an event with
                // position 1, becomes status 1 with count 4.
                if (res.praiseStatus != userHolder.position) {
                    res.praiseStatus = userHolder.position;
                    if (userHolder.position == 0) {
                        res.praiseCount--;
                    } else {
                        res.praiseCount++;
                    }
                    travelsAdapter.getPositionAdapter(0).notifyItemChanged(i);
                } else {
                    break;
                }
            }
        }
        for (int i = 0; i < mPresenter.getHomeTravelsList().get(1).size(); i++) {
            HomeTravelsRes res = (HomeTravelsRes) mPresenter.getHomeTravelsList().get(1).get(i);
            if (userHolder.type == res.id) {
                if (res.praiseStatus != userHolder.position) {
                    res.praiseStatus = userHolder.position;
                    if (userHolder.position == 0) {
                        res.praiseCount--;
                    } else {
                        res.praiseCount++;
                    }
                    travelsAdapter.getPositionAdapter(1).notifyItemChanged(i);
                } else {
                    break;
                }
            }
        }
        for (int i = 0; i < mPresenter.getHomeTravelsList().get(2).size(); i++) {
            HomeTravelsRes res = (HomeTravelsRes) mPresenter.getHomeTravelsList().get(2).get(i);
            if (userHolder.type == res.id) {
                if (res.praiseStatus != userHolder.position) {
                    res.praiseStatus = userHolder.position;
                    if (userHolder.position == 0) {
                        res.praiseCount--;
                    } else {
                        res.praiseCount++;
                    }
                    travelsAdapter.getPositionAdapter(2).notifyItemChanged(i);
                } else {
                    return;
                }
            }
        }
    }
}
