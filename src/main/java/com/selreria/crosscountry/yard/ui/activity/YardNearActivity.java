/*
 * Shows a tab bar over a pager with one list fragment per NearType value, each built from the same
 * coordinates and place id taken from the Intent. The pager adapter records which fragment is on
 * screen, and CountHolder events received over EventBus switch tabs and refresh that fragment. The
 * add menu item sends users who cannot auto-login to the login screen and otherwise opens
 * CreateUtilityActivity for the place. EventBus registration in initData is undone in onDestroy.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.yard.NearType;
import com.selreria.crosscountry.yard.presenter.YardNearPresenter;
import com.selreria.crosscountry.yard.ui.fragment.YardNearListFragment;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

import app.comment.StatisticsTracker;
import app.yard.holder.CountHolder;
import app.yard.listener.YardNearPageChangeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YardNearActivity extends MVPBaseActivity<YardNearPresenter> {

    /**
     * latKey carries the whole coordinate pair, not only the latitude.
     */
    public static String latKey = "INTENT_KEY_LAT";
    public static String idKey = "INTENT_KEY_ID";
    public static String typeKey = "INTENT_YARD_TYPE";

    @BindView(com.bellebex.kit.R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.qts_tabs)
    public QMUITabSegment mTabSegment;

    public double location[];
    public int yardId = 0;
    public YardNearPagerAdapter pagerAdapter;
    public YardNearListFragment currentFragment = null;

    public static void start(Activity activity, YardDetailInfo yardInfo) {
        // The array holds longitude first and latitude second, the order the list fragments
        // receive.
        double[] loction = {yardInfo.getLng(), yardInfo.getLat()};
        Intent intent = new Intent(activity, YardNearActivity.class);
        intent.putExtra(latKey, loction);
        intent.putExtra(idKey, yardInfo.getId());
        activity.startActivity(intent);
    }

    /**
     * FragmentManager type of 1 hides the add button in onCreateOptionsMenu. Any other value, or the
     * two-argument start, leaves the button visible.
     */
    public static void start(Activity activity, YardDetailInfo yardInfo, int type) {
        // Same extras as the two-argument start, plus the type read by onCreateOptionsMenu.
        double[] loction = {yardInfo.getLng(), yardInfo.getLat()};
        Intent intent = new Intent(activity, YardNearActivity.class);
        intent.putExtra(latKey, loction);
        intent.putExtra(idKey, yardInfo.getId());
        intent.putExtra(typeKey, type);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.yard_near_activity;
    }

    @Override
    public void initData() {
        // getDoubleArrayExtra gives null when the extra is missing; yardId falls back to 0.
        location = getIntent().getDoubleArrayExtra(latKey);
        yardId = getIntent().getIntExtra(idKey, 0);
        setToolBar(new NimToolBarOptions(R.string.nearby_installation));
        // One page per NearType constant, in the enum's declaration order.
        pagerAdapter = new YardNearPagerAdapter(getSupportFragmentManager(), NearType.values());
        viewPager.setAdapter(pagerAdapter);
        initTabs();
        // Registration comes after the pager and tabs exist, so a CountHolder event always finds
        // them set up.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setIcon(R.drawable.icon_add);
        // Read from the Intent each time the menu is built, with 0 when the extra is absent.
        if (getIntent().getIntExtra(typeKey, 0) == 1)
            item.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CountHolder holder) {
        // Maps the count to a tab: 1 selects tab 0, 2 selects tab 2, 3 selects tab 1, 4 selects
        // tab 3; any other value keeps the current tab but still notifies and refreshes.
        switch (holder.count) {
            case 1:
                mTabSegment.selectTab(0);
                break;

            case 2:
                mTabSegment.selectTab(2);
                break;

            case 3:
                mTabSegment.selectTab(1);
                break;

            case 4:
                mTabSegment.selectTab(3);
                break;
        }
        mTabSegment.notifyDataChanged();
        // Refreshes whichever fragment the adapter last reported as primary.
        currentFragment.refreshData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Without auto-login the login screen opens and neither the event nor the create
            // screen follows.
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return super.onOptionsItemSelected(item);
            }
            StatisticsTracker.onEvent("yard_nearby_cre");
            CreateUtilityActivity.start(this, yardId);
        }
        return super.onOptionsItemSelected(item);
    }

    private class YardNearPagerAdapter extends FragmentPagerAdapter {

        private NearType[] types;

        public YardNearPagerAdapter(FragmentManager fm, NearType[] types) {
            super(fm);
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Pages differ only in the type code; every page gets the same location array and
            // yardId.
            return YardNearListFragment.newInstance(location, types[position].type, yardId);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return types[position].titleStr;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Stores the visible page's fragment so onEvent refreshes the one on screen.
            currentFragment = (YardNearListFragment)object;
            super.setPrimaryItem(container, position, object);
        }
    }

    public void initTabs() {
        // ViewPager raises limits below 1 to 1, so the pages next to the current one are still
        // created.
        viewPager.setOffscreenPageLimit(0);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.color_black_ff666666));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        // Tab titles come from the adapter's getPageTitle once the tab bar is linked to the pager.
        mTabSegment.setupWithViewPager(viewPager);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        // The listener gets this activity so page changes can act on its state.
        viewPager.addOnPageChangeListener(new YardNearPageChangeListener(this));
    }
}
