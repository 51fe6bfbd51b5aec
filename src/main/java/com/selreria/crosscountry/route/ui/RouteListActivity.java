/*
 * Route list screen with two tabs for the ROTE_LOCAL and ROUTE_NETWORK collect types, which also
 * forwards GPX or KML files handed to the app. initData fills a ViewPager with a
 * UserTabPagerAdapter for those types and links it to the QMUITabSegment. When the intent carries
 * a data Uri whose path, or the file path FileUtils resolves for it, ends in .gpx or .kml in any
 * case, the intent is forwarded and this screen finishes. It goes to WelcomeActivity when
 * SysInfoUtil.stackResumed() is false, and to MyHomeActivity otherwise. The add menu item opens
 * RouteMapperActivity.
 */
package com.selreria.crosscountry.route.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.user.CollectType;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.common.util.sys.SysInfoUtil;
import com.netease.nim.demo.main.activity.WelcomeActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.comment.FileUtils;
import app.route.listener.RouteListPageChangeListener;
import app.user.adapter.UserTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线
 */
public class RouteListActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.qts_tabs)
    public QMUITabSegment mTabSegment;
    @BindView(R.id.vp_content)
    public ViewPager mContentViewPager;

    /**
     * Compared with -1 in onCreateOptionsMenu. At -1 the save item becomes an add icon with an
     * empty title, and any other value hides it.
     */
    public int routeId = -1;


    /**
     * Both start overloads set FLAG_ACTIVITY_SINGLE_TOP. So when this activity is already on top,
     * the intent reaches onNewIntent instead of creating a new instance.
     */
    public static void start(Activity mActivity, int type,
                              int id) {
        Intent intent = new Intent(mActivity, RouteListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        mActivity.startActivity(intent);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RouteListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }


    @Override
    public void initData() {
        super.initData();
        List<CollectType> collectTypes = new ArrayList<>();
        collectTypes.add(CollectType.ROTE_LOCAL);
        collectTypes.add(CollectType.ROUTE_NETWORK);
        // activity_id defaults to 0 when the extra is absent, and neither start overload sets it.
        // The other int arguments are fixed values passed straight to the adapter.
        UserTabPagerAdapter adapter = new UserTabPagerAdapter(getSupportFragmentManager(), collectTypes, 8, 0, getIntent().getIntExtra("activity_id", 0));
        mContentViewPager.setAdapter(adapter);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.color_black_ff666666));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        mTabSegment.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_16));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setupWithViewPager(mContentViewPager);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mContentViewPager.addOnPageChangeListener(new RouteListPageChangeListener(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(R.string.yueye_route_list));
        Intent intent = getIntent();
        // The Uri's own path is tested first. Only if it does not match is the path from FileUtils
        // tried, so a Uri whose path lacks an extension can still match. Example: a path ending in
        // track.GPX matches because it is lower-cased before the check.
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            String schemeFilePath = uri.getPath();
            String contentFilePath = FileUtils.getFilePath(this, intent.getData());
            if (!schemeFilePath.isEmpty()
                    && (schemeFilePath.toLowerCase().endsWith(".gpx")
                    || schemeFilePath.toLowerCase().endsWith(".kml"))) {
                // When stackResumed() is false, INTENT_KEY_WELCOME_ROUTE is set to true and the
                // whole intent, data Uri included, is handed to WelcomeActivity. Otherwise
                // MyHomeActivity.launchSafely receives it. Either way this activity finishes after
                // forwarding.
                if (!SysInfoUtil.stackResumed()) {
                    intent.putExtra("INTENT_KEY_WELCOME_ROUTE", true);
                    WelcomeActivity.start(intent);
                    finish();
                } else {
                    MyHomeActivity.launchSafely(this, intent);
                    finish();
                }
            } else if (!TextUtils.isEmpty(contentFilePath) && (contentFilePath.toLowerCase().endsWith(".gpx") || contentFilePath.toLowerCase().endsWith(".kml"))) {
                if (!SysInfoUtil.stackResumed()) {
                    intent.putExtra("INTENT_KEY_WELCOME_ROUTE", true);
                    WelcomeActivity.start(intent);
                    finish();
                } else {
                    MyHomeActivity.launchSafely(this, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);

        if (routeId != -1) {
            item.setVisible(false);
        } else {
            item.setIcon(R.drawable.icon_add);
            item.setTitle("");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onNewIntent(Intent intent) {
        // Applies the same file check as onCreate to an intent delivered to the running single-top
        // instance. Any other intent, including one with no data, replaces getIntent() and
        // rebuilds the pager through initData, so a new activity_id takes effect.
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            String schemeFilePath = uri.getPath();
            String contentFilePath = FileUtils.getFilePath(this, intent.getData());
            if (!schemeFilePath.isEmpty()
                    && (schemeFilePath.toLowerCase().endsWith(".gpx")
                    || schemeFilePath.toLowerCase().endsWith(".kml"))) {
                if (!SysInfoUtil.stackResumed()) {
                    intent.putExtra("INTENT_KEY_WELCOME_ROUTE", true);
                    WelcomeActivity.start(intent);
                    finish();
                } else {
                    MyHomeActivity.launchSafely(this, intent);
                    finish();
                }
            } else if (!TextUtils.isEmpty(contentFilePath) && (contentFilePath.toLowerCase().endsWith(".gpx") || contentFilePath.toLowerCase().endsWith(".kml"))) {
                if (!SysInfoUtil.stackResumed()) {
                    intent.putExtra("INTENT_KEY_WELCOME_ROUTE", true);
                    WelcomeActivity.start(intent);
                    finish();
                } else {
                    MyHomeActivity.launchSafely(this, intent);
                    finish();
                }
            } else {
                setIntent(intent);
                initData();
            }
        } else {
            setIntent(intent);
            initData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opening RouteMapperActivity does not consume the event, which still goes on to the
        // superclass handler.
        if (item.getItemId() == R.id.menu_save) {
            RouteMapperActivity.start(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_route_list;
    }
}
