/*
 * Shows the user's clubs as a horizontal row above a two-tab pager of club posts, with the list
 * data held by MyClubPresenter. Adapters share the presenter's Items, so the presenter fills them
 * and calls back through onClubListRefreshed or onTravelsRefreshed, and this activity only
 * notifies. A message observer from the NIM SDK redraws the club whose group session receives a
 * message. The observer is registered in initData and on login, and removed in onDestroy.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.adapter.binder.EmptyViewBinder;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.club.adapter.viewbinder.MyClubViewbinder;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;
import com.selreria.crosscountry.club.view.IMyClubView;
import com.selreria.crosscountry.club.viewbinder.ClubEmptyViewBinder;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.HomeTabLayout;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.main.adapter.HomeTravelsViewpagerAdapter;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.utils.EventParamUtil;
import com.yueyexia.app.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MyClubActivity extends MVPBaseActivity<MyClubPresenter> implements IMyClubView {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyClubActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_my_club_list)
    RecyclerView rvMyClubList;

    @BindView(R.id.tab_club)
    HomeTabLayout tabClub;
    @BindView(R.id.tv_club_list)
    TextView tvClubList;
    @BindView(R.id.vp_travels)
    ViewPager vpTravels;
    private HomeTravelsViewpagerAdapter travelsPagerAdapter;
    private MultiTypeAdapter adapter;
    @Override
    public int getContentID() {
        return R.layout.activity_my_club;
    }

    @Override
    public void initData() {
        MobclickAgent.onEvent(MyApplication.getInstance(), "ClubModule", EventParamUtil.getParams());
        super.initData();
        setToolBar(new NimToolBarOptions("我的俱乐部"));
        adapter = new MultiTypeAdapter();
        adapter.register(ClubInfo.class, new MyClubViewbinder(this));
        CommonHeadViewbinder viewBinder = new CommonHeadViewbinder(R.layout.layout_club_add);
        // The header item opens ClubListActivity when tapped.
        viewBinder.mOnItemClickListener = (view, position) -> ClubListActivity.start(MyClubActivity.this);
        adapter.register(HeadViewData.class, viewBinder);
        // String items render through EmptyViewBinder with an empty text.
        adapter.register(String.class, new EmptyViewBinder(""));
        // This shares the presenter's list, so mPresenter must already exist at this point.
        adapter.setItems(mPresenter.mUserClubListItems);
        rvMyClubList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMyClubList.setAdapter(adapter);

        tabClub.initView();

        String[] titles = new String[]{"动态", "游记"};
        travelsPagerAdapter = new HomeTravelsViewpagerAdapter(MyClubActivity.this, titles, 1);
        SparseArray<Items> travelsDatas = mPresenter.getHomeTravelsList();
        // Keys 0 and 1 of the SparseArray feed tab 0 and tab 1. The same key is the index passed
        // to getTravelsData and onTravelsRefreshed.
        travelsPagerAdapter.setItems(travelsDatas.get(0), travelsDatas.get(1));
        vpTravels.setAdapter(travelsPagerAdapter);
        tabClub.setupWithViewPager(vpTravels);
        // Runs after setItems, giving String items in both tab adapters the club-specific empty
        // binder.
        for (int i = 0; i < titles.length; i++) {
            travelsPagerAdapter.getPositionAdapter(i).register(String.class, new ClubEmptyViewBinder());
        }


        // Registration failures are only printed, so the screen still opens without live message
        // updates.
        try {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every club item each time the screen returns to the front.
        adapter.notifyDataSetChanged();
    }

    // Refreshes the club item whose group session received a new message
    Observer<List<IMMessage>> messageObserver = messages -> {
        // Only the first ClubInfo whose group id matches a message's session id is updated. The
        // update runs 500 ms later on the main thread, with the session id as payload.
        // bindUntilEvent(DESTROY) drops the pending timer if the activity is destroyed first.
        // index copies i for the lambda.
        for (IMMessage imMessage : messages) {
            Items clubListItems = mPresenter.mUserClubListItems;
            for (int i = 0; i < clubListItems.size(); i++) {
                Object object = clubListItems.get(i);
                if (object instanceof ClubInfo) {
                    String groupIDExtend = ((ClubInfo) object).getGroupIDExtend();
                    if (groupIDExtend.equals(imMessage.getSessionId())) {
                        int index = i;
                        Observable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe((Long aLong) -> {
                                adapter.notifyItemChanged(index, imMessage.getSessionId());
                            });

                        break;
                    }
                }
            }
        }
    };

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener(this));
        // Loads the club row and both tabs (indexes 0 and 1) from their first page.
        mPresenter.getUserClubList();
        mPresenter.getTravelsData(true, 0);
        mPresenter.getTravelsData(true, 1);
    }

    @OnClick(R.id.tv_club_list)
    public void onViewClicked() {
        // Logged-out users are sent to LoginActivity instead of the full club list.
        if (!canAutoLogin()) {
            LoginActivity.start(MyClubActivity.this);
            return;
        }
        MyClubListActivity.start(MyClubActivity.this);
    }

    @Override
    public void onTravelsRefreshed(boolean success, boolean refresh, int index, int pageSize) {
        // Both indicators stop whichever gesture started the load. On failure nothing else
        // changes.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        MultiTypeAdapter adapter = travelsPagerAdapter.getPositionAdapter(index);
        if (success) {
            if (refresh) {
                adapter.notifyDataSetChanged();
            } else {
                if (pageSize > 0) {
                    // A load-more has already appended pageSize items. For example, with 25 items
                    // and pageSize 10, positions 15 to 24 are reported as inserted. A pageSize of
                    // 0 skips the notify.
                    adapter.notifyItemRangeInserted(adapter.getItems().size() - pageSize, pageSize);
                }
            }
        }
    }

    @Override
    public void onClubListRefreshed(boolean success) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // false removes the observer added in initData or onLoginChange, so messages stop
            // reaching this activity once it is destroyed.
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        // After login, the observer is registered again, the presenter token is reset, and the
        // club list and both tabs reload from the first page.
        if (isLogin) {
            try {
                NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPresenter.resetToken();
            mPresenter.getUserClubList();
            mPresenter.getTravelsData(true, 0);
            mPresenter.getTravelsData(true, 1);
        }
    }
}
