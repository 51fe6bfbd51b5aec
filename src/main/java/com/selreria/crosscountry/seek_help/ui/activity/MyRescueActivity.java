/*
 * Shows the user's rescues as two tabbed pages, one for rescues the user created and one for
 * rescues they took part in. A UserTabPagerAdapter supplies the pages to the ViewPager, and the
 * HomeTabView is tied to that pager so tabs and pages move together.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.user.adapter.UserTabPagerAdapter;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyRescueActivity extends MVPBaseActivity<BasePresenter> {


    @BindView(R.id.tab_home)
    public HomeTabView tabHome;
    @BindView(R.id.vp_content)
    public ViewPager mContentViewPager;

    public UserTabPagerAdapter pagerAdapter;


    @Override
    public int getContentID() {
        return R.layout.activity_my_rescue;
    }

    @Override
    public void initData() {
        super.initData();

        setToolBar(new NimToolBarOptions("我的救援"));

        // Tab order follows list order: created rescues first, joined rescues second.
        List<CollectType> collectTypes = new ArrayList<>();
        collectTypes.add(CollectType.MY_CREATE_HELP);
        collectTypes.add(CollectType.MY_PARTAKE_HELP);
        pagerAdapter = new UserTabPagerAdapter(getSupportFragmentManager(), collectTypes, 5, 0, 0);
        mContentViewPager.setAdapter(pagerAdapter);
        tabHome.setupWithViewPager(mContentViewPager);

    }


    /**
     * Launches the screen with no extras, so the page set shown is always the fixed pair built in
     * initData.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, MyRescueActivity.class);
        context.startActivity(intent);
    }
}
