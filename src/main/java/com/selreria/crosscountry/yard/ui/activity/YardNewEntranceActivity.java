package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.YardStepEventBus;
import com.selreria.crosscountry.bean.request.RequestCreateYardInfo;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.http.HttpPost;
import app.comment.StatisticsTracker;
import app.yard.listener.YardNewEntranceAddCallback;
import app.http.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds one entrance to an existing place by hosting YardCreateStep2Fragment on its own. State is
 * shared through the static YardCreateActivity.requestInfo.
 */
public class YardNewEntranceActivity extends BaseActivity {
    @BindView(R.id.ll_root_view)
    public LinearLayout llRootView;
    public YardCreateStep2Fragment stepFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_yard_new_entrance);

        // A fresh request must exist before any step event arrives, because the handler reads its
        // entry list. onDestroy sets it back to null.
        YardCreateActivity.requestInfo = new RequestCreateYardInfo();
        stepFragment = new YardCreateStep2Fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ll_root_view, stepFragment)
                .commit();
        stepFragment.setUserVisibleHint(true);
    }

    public static void start(Activity context, int placeID) {
        Intent newEntranceIntent = new Intent(context, YardNewEntranceActivity.class);
        newEntranceIntent.putExtra("id", placeID);
        context.startActivity(newEntranceIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(YardStepEventBus eventBus) {
        // Step 102 means go back. Any other step submits the first entry in requestInfo, tagged
        // with the place id from start().
        if (eventBus.getStep() == 102) {
            onBackPressed();
        } else {
            StatisticsTracker.onEvent("yardPE_add_location_CE");
            YardEntranceInfo entranceInfo = YardCreateActivity.requestInfo.getPlaceentryInfoList().get(0);
            // Falls back to 0 when the screen was not opened through start().
            int placeId = getIntent().getIntExtra("id", 0);
            entranceInfo.setPlaceID(placeId);
            showLoadingDialog("加载中");
            String url = "https://api.offroad.example/v17/Place/AddEntry";
            HttpPost.postJson(this, url, GsonUtils.toJson3(entranceInfo), new YardNewEntranceAddCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YardCreateActivity.requestInfo = null;
        stepFragment.setUserVisibleHint(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        stepFragment.showFinishState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so step events posted while the screen is
        // stopped are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
