/*
 * Shows two follow lists in tabs, one for each of CollectType.USER_FOLLOW and USER_COLUMN, for the
 * user id passed to start. initData reads the id, builds the inner pager adapter and links the
 * QMUI tab segment to the pager. Each page is a MyFollowFragment created with that id and the
 * tab's type value, titled with the type's name.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.ui.fragment.MyFollowFragment;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import java.util.Arrays;
import java.util.List;

/**
 * @Desciption: 我的关注
 */
public class MyFollowActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.qts_tabs)
    public QMUITabSegment mTabSegment;
    @BindView(R.id.vp_content)
    public ViewPager viewPager;
    public CollectPagerAdapter pagerAdapter;
    /**
     * Read from the "user_info_id" extra and 0 when absent; getItem reads it when fragments are
     * created, so it is set before setAdapter.
     */
    public int userId;

    public static void start(Activity activity, int userId) {
        Intent intent = new Intent(activity, MyFollowActivity.class);
        intent.putExtra("user_info_id", userId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        userId = getIntent().getIntExtra("user_info_id", 0);
        setToolBar(new NimToolBarOptions("关注"));
        List list = Arrays.asList(
                CollectType.USER_FOLLOW,
                CollectType.USER_COLUMN);
        pagerAdapter = new CollectPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pagerAdapter);
        initTabs();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    public void initTabs() {
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still kept alive.
        viewPager.setOffscreenPageLimit(0);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.color_black_ff666666));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setupWithViewPager(viewPager);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_my_follow;
    }

    /**
     * An inner, non-static class, so getItem can read the activity's userId.
     */
    private class CollectPagerAdapter extends FragmentPagerAdapter {

        public List<CollectType> types;

        public CollectPagerAdapter(FragmentManager fm, List<CollectType> types) {
            super(fm);
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment yet
            // for the position, so userId is read once per page.
            return MyFollowFragment.newInstance(userId, types.get(position).type);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).name;
        }
    }
}
