/*
 * Shows rescue users in two vertical lists, those marked arrived and the rest, from a list passed
 * in the starting intent. start() puts the list as a Serializable extra. initData() reads it back,
 * partitions it, and feeds each part to its own MultiTypeAdapter that renders HelpUserInfo with
 * HelpRescueUserListViewBinder.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.seek_help.adapter.viewbinder.HelpRescueUserListViewBinder;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

public class HelpRescueListActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * start() and initData() use the same literal value rather than this constant, so all three
     * must stay equal.
     */
    public static final String EXTRA_LIST_DATA = "listData";
    public MultiTypeAdapter arrivedAdapter;
    public List<HelpUserInfo> arrivedList;
    public Items arrivedItems;
    public List<HelpUserInfo> helpUserList;

    @BindView(R.id.ll_arrived_layout)
    public LinearLayout llArrivedLayout;
    public MultiTypeAdapter unArrivedAdapter;
    public List<HelpUserInfo> unArrivedList;
    public Items unArrivedItems;

    @BindView(R.id.rlv_arrived)
    public RecyclerView rlvArrived;

    @BindView(R.id.rlv_un_arrived)
    public RecyclerView rlvUnArrived;

    public static void start(Activity activity, List<HelpUserInfo> list) {
        Intent intent = new Intent(activity, HelpRescueListActivity.class);
        // The cast needs the runtime list, and its elements, to be Serializable, for example an
        // ArrayList of serializable items; otherwise the cast or the intent marshalling fails
        // before the activity starts.
        intent.putExtra("listData", (Serializable) list);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_help_rescue_list;
    }

    @Override
    public void initData() {
        super.initData();
        // The unchecked cast relies on start() having put a list of HelpUserInfo under this key.
        this.helpUserList = (List) getIntent().getSerializableExtra("listData");
        List<HelpUserInfo> list = this.helpUserList;
        // With a null or empty list there is nothing to show, so the screen closes right away with
        // a toast and no views are set up.
        if (list == null || list.size() == 0) {
            finish();
            AppUtils.showToastText("初始化失败！");
            return;
        }
        setToolBar(new NimToolBarOptions("救援名单"));
        this.arrivedList = new ArrayList();
        this.unArrivedList = new ArrayList();
        for (HelpUserInfo helpUserInfo : this.helpUserList) {
            // Only getIsArrived() == 1 counts as arrived; any other value, for example 0, puts the
            // user in the un-arrived list.
            if (helpUserInfo.getIsArrived() == 1) {
                this.arrivedList.add(helpUserInfo);
            } else {
                this.unArrivedList.add(helpUserInfo);
            }
        }
        this.arrivedAdapter = new MultiTypeAdapter();
        this.unArrivedAdapter = new MultiTypeAdapter();
        this.arrivedItems = new Items();
        this.unArrivedItems = new Items();
        // When nobody has arrived, the whole arrived section is hidden and rlvArrived is never
        // given an adapter or a layout manager.
        if (this.arrivedList.size() == 0) {
            this.llArrivedLayout.setVisibility(View.GONE);
        } else {
            this.arrivedItems.addAll(this.arrivedList);
            this.arrivedAdapter.setItems(this.arrivedItems);
            this.arrivedAdapter.register(HelpUserInfo.class, new HelpRescueUserListViewBinder(this));
            this.rlvArrived.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            this.rlvArrived.setAdapter(this.arrivedAdapter);
            this.arrivedAdapter.notifyDataSetChanged();
        }
        // The un-arrived list is always set up, even when it is empty, for example when every user
        // has arrived.
        this.unArrivedAdapter.register(HelpUserInfo.class, new HelpRescueUserListViewBinder(this));
        this.unArrivedItems.addAll(this.unArrivedList);
        this.unArrivedAdapter.setItems(this.unArrivedItems);
        this.rlvUnArrived.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.rlvUnArrived.setAdapter(this.unArrivedAdapter);
        this.unArrivedAdapter.notifyDataSetChanged();
    }
}
