/*
 * Shows a tabbed pager whose title and tabs depend on an integer mode from the start intent.
 * initData picks the toolbar title and the CollectType list and hands them to UserTabPagerAdapter.
 * It then connects either the HomeTabView (mode 7) or the QMUITabSegment to the ViewPager. The
 * activity is registered with EventBus from onCreate to onDestroy: a PositionDetailRes event
 * closes it, and a CollectCountEvent updates the counts on the HomeTabView tabs.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.user.adapter.UserTabPagerAdapter;
import app.comment.CommonUtils;
import app.exercise.model.CollectCountEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的收藏界面
 */

public class MyCollectActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.qts_tabs)
    public QMUITabSegment mTabSegment;
    @BindView(R.id.tab_common)
    public HomeTabView tabCommon;
    @BindView(R.id.vp_content)
    public ViewPager mContentViewPager;

    public static final String EXTRA_CONTENT_MOLD = "ContentMold";

    public static void start(Activity context, int contentMold) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        intent.putExtra(EXTRA_CONTENT_MOLD, contentMold);
        context.startActivity(intent);
    }

    public static final String EXTRA_ACTIVITY_ID = "activity_id";
    /**
     * Same as start but also passes an activity id, which initData forwards to the pager adapter.
     */
    public static void startWithActivityId(Activity activity, int contentMold, int activityId){
        Intent intent = new Intent(activity, MyCollectActivity.class);
        intent.putExtra(EXTRA_CONTENT_MOLD, contentMold);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.my_collect_activity;
    }

    @Override
    public void initData() {
        super.initData();
        // The default of -1 matches no case below, so a missing mode closes the activity.
        int contentMold = getIntent().getIntExtra(EXTRA_CONTENT_MOLD, -1);
        NimToolBarOptions options;
        List<CollectType> collectTypes = new ArrayList<>();
        // Each case sets both options and collectTypes, and list order is tab order. Modes 3 and 6
        // share the same three tabs and differ only in title.
        switch (contentMold) {
            case 1:
                options = new NimToolBarOptions(R.string.my_follow);
                collectTypes.add(CollectType.TRAVELS_FOLLOW);
                collectTypes.add(CollectType.EXERCISE_FOLLOW);
                collectTypes.add(CollectType.YARD_FOLLOW);
                collectTypes.add(CollectType.COLLECTION_POSITION);
                // Mode 1 therefore shows 7 tabs when the flag equals 1 and 6 otherwise, with the
                // column tab placed between the position tab and the route tab.
                if(ConfigRes.getInstance().helpManIsOpen == 1){
                    collectTypes.add(CollectType.COLLECTION_COLUMN);
                }
                collectTypes.add(CollectType.ROUTE_FOLLOW);
                collectTypes.add(CollectType.COMMUNITY_FOLLOW);

                break;
            case 2:
                options = new NimToolBarOptions(R.string.my_create);
                collectTypes.add(CollectType.TRAVELS_CREATED);
                collectTypes.add(CollectType.EXERCISE_CREATED);
                collectTypes.add(CollectType.COMMUNITY_CREATED);
                collectTypes.add(CollectType.YARD_CREATED);
                break;
            case 3:
                options = new NimToolBarOptions(R.string.examine_fail);
                collectTypes.add(CollectType.TRAVELS_CREATED);
                collectTypes.add(CollectType.EXERCISE_CREATED);
                collectTypes.add(CollectType.YARD_CREATED);
                break;
            case 6:
                options = new NimToolBarOptions(R.string.audit_fail);
                collectTypes.add(CollectType.TRAVELS_CREATED);
                collectTypes.add(CollectType.EXERCISE_CREATED);
                collectTypes.add(CollectType.YARD_CREATED);
                break;
            case 9:
                options = new NimToolBarOptions(R.string.my_draft);
                collectTypes.add(CollectType.EXERCISE_DRAFT);
                collectTypes.add(CollectType.YARD_DRAFT);
                collectTypes.add(CollectType.POSITION_DRAFT);
                break;
            case 4:
                options = new NimToolBarOptions(R.string.my_push);
                collectTypes.add(CollectType.MY_PUSH_PICTURE);
                collectTypes.add(CollectType.MY_PUSH_VIDEO);
                collectTypes.add(CollectType.MY_PUSH_FEEDBACK);
                break;
            case 7:
                options = new NimToolBarOptions(R.string.member_manager);
                collectTypes.add(CollectType.MEMBER_MANAGER_CONFIG);
                collectTypes.add(CollectType.MEMBER_MANAGER_UNCONFIG);
                break;
            case 5:
                options = new NimToolBarOptions(R.string.help_history);
                collectTypes.add(CollectType.MY_CREATE_HELP);
                collectTypes.add(CollectType.MY_PARTAKE_HELP);
                break;
            default:
                // Unknown modes finish and return here, so options is always set by the time the
                // code below uses it.
                finish();
                return;
        }

        setToolBar(options);
        // The adapter receives the mode, a fixed 0 and the activity id, which is 0 when the extra
        // is absent.
        UserTabPagerAdapter adapter = new UserTabPagerAdapter(getSupportFragmentManager(), collectTypes, contentMold, 0, getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0));
        mContentViewPager.setAdapter(adapter);

        // Mode 7 swaps the tab strip: HomeTabView is shown, the QMUITabSegment is hidden, and the
        // segment styling below is skipped.
        if(contentMold == 7){
            tabCommon.setVisibility(View.VISIBLE);
            mTabSegment.setVisibility(View.GONE);
            tabCommon.setupWithViewPager(mContentViewPager);
            return;
        }

        // Styling for all other modes: an indicator, grey text for normal tabs and accent text for
        // the selected one, the text_size_16 dimension, an indicator as wide as its text, and
        // scrollable tabs 20dp apart.
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.color_black_ff666666));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        mTabSegment.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_16));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setItemSpaceInScrollMode(CommonUtils.dipToPxWithApp(20.0F));
        mTabSegment.setupWithViewPager(mContentViewPager);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PositionDetailRes res) {
        // Any PositionDetailRes posted on the default bus closes this screen, whatever it
        // contains.
        finish();
    }

    @Subscribe
    public void onEvent(CollectCountEvent event) {
        // Writes the follow and draft counts onto tabs 0 and 1 of HomeTabView. That view is
        // visible only in mode 7, but it is updated in every mode.
        tabCommon.setTabTextNum(0,""+ event.followCount);
        tabCommon.setTabTextNum(1,""+ event.draftCount);
    }
}
