/*
 * Hosts two position tabs in a pager that cannot be swiped, switched by a radio group, and lets
 * the user save the current map position from the menu. initData checks the first tab, hooks up
 * the radio group, pager adapter and page listener, and registers with EventBus; onDestroy
 * unregisters. Sticky CameraPosition events keep longitude and latitude current, and static
 * accessors expose these fields and the current fragments to code that holds only an activity
 * reference. The save menu item requests fine location permission and hands the filtered result to
 * a CollectionPositionSubscriber.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.amap.api.maps.model.CameraPosition;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;
import com.selreria.crosscountry.wiget.transformer.CustomViewPager;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.permission.request.PermissionRequester;
import app.util.AppUtils;
import app.position.activityhandlers.CompassPagerAdapter;
import app.position.activityhandlers.CompassPageChangeListener;
import app.position.activityhandlers.CollectionPositionSubscriber;
import app.position.activityhandlers.CompassResultFunc;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompassActivity extends MVPBaseActivity<BasePresenter> implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_tab)
    public RadioGroup radioGroup;
    @BindView(R.id.rb_current_position)
    public RadioButton currentRadioButton;
    @BindView(R.id.rb_my_position)
    public RadioButton myRadioButton;
    @BindView(R.id.vp_content)
    public CustomViewPager mContentViewPager;
    public CurrentPositionFragment currentPositionFragment;
    public Fragment currentFragment;
    /**
     * Both start at 0 and stay there until a CameraPosition event arrives.
     */
    public double longitude = 0;
    public double latitude = 0;

    /**
     * Built during field initialisation, with this activity and its support fragment manager.
     */
    public FragmentPagerAdapter pagerAdapter = new CompassPagerAdapter(this,getSupportFragmentManager());

    public static CurrentPositionFragment getCurrentPositionFragment(CompassActivity activity) {
        return activity.currentPositionFragment;
    }

    public static Fragment getCurrentFragment(CompassActivity activity) {
        return activity.currentFragment;
    }

    public static double getLatitude(CompassActivity activity) {
        return activity.latitude;
    }

    public static double getLongitude(CompassActivity activity) {
        return activity.longitude;
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, CompassActivity.class));
    }

    @Override
    public void initData() {

        // The first tab is checked before the listener is attached, so this initial selection does
        // not run onCheckedChanged.
        radioGroup.check(R.id.rb_current_position);
        setToolBar(new NimToolBarOptions("", R.drawable.actionbar_dark_back_icon));
        radioGroup.setOnCheckedChangeListener(this);
        mContentViewPager.setPagingEnabled(false);//禁止左右滑动
        // With the sticky subscription, the last CameraPosition posted before this call is
        // delivered on registering, so longitude and latitude can be filled right away.
        EventBus.getDefault().register(this);
        mContentViewPager.setAdapter(pagerAdapter);
        mContentViewPager.addOnPageChangeListener(new CompassPageChangeListener(this));

    }

    @Override
    public int getContentID() {
        return R.layout.activity_compass;
    }

    @Override
    public void onBackPressed() {
        // Only when a page after the first is shown is the current-position fragment's onDestroy
        // called directly, before the normal back handling.
        if (mContentViewPager.getCurrentItem() > 0) {
            currentPositionFragment.onDestroy();
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the two tabs keeps the default of 0, which selects the first page.
        int tab = 0;
        switch (checkedId) {
            case R.id.rb_current_position:
                tab = 0;
                break;
            case R.id.rb_my_position:
                tab = 1;
                break;
        }
        // Invalidating the options menu has it rebuilt through onCreateOptionsMenu after the tab
        // change.
        invalidateOptionsMenu();
        mContentViewPager.setCurrentItem(tab);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The item title is set in code, replacing the title from the menu resource.
        menu.findItem(R.id.menu_save).setTitle("收藏");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void onEvent(CameraPosition positionHolder) {
        // A null event leaves the previous coordinates unchanged.
        if (positionHolder == null) return;
        longitude = positionHolder.target.longitude;
        latitude = positionHolder.target.latitude;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Only results that pass CompassResultFunc reach the CollectionPositionSubscriber,
            // which receives this activity.
            PermissionRequester.getInstance().request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .filter(CompassResultFunc.INSTANCE)
                    .subscribe(new CollectionPositionSubscriber(this));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the fragment it stores, so a caller can assign it and use it in one expression.
     */
    public static CurrentPositionFragment setCurrentPositionFragment(CompassActivity activity,
            CurrentPositionFragment fragment) {
        activity.currentPositionFragment = fragment;
        return fragment;
    }

    public static Fragment setCurrentFragment(CompassActivity activity, Fragment fragment) {
        activity.currentFragment = fragment;
        return fragment;
    }

    // Shows a hint when the location permission was refused and passes the result on
    public static Boolean notifyIfDenied(Boolean granted) {
        if (!granted) {
            AppUtils.showToast("请开启位置权限");
        }
        // The input is returned unchanged, so the toast only adds a notice and does not alter the
        // result.
        return granted;
    }
}
