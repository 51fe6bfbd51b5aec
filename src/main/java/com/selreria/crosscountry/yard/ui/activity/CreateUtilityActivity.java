/*
 * Shows a chooser for the kind of nearby facility to create, then opens CreateNearUtilityActivity
 * with a type code and backs out. start passes a category through the intent. initData reads the
 * category back and rotates the wait view to 45 degrees. Each type button starts the create screen
 * with code 1 for food, 3 for hotel, 2 for maintain or 4 for carwash, and logs a statistics event.
 * Tapping the wait view or the ll_create_utility container calls hideWait, which rotates the wait
 * view back to 0.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.statusbar.StatusBarUtils;
import app.comment.StatisticsTracker;
import app.yard.listener.WaitAnimationListener;

/**
 * 创建配套设施
 */
public class CreateUtilityActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.view_wait)
    public View wait;
    /**
     * Holds 0 until initData runs. After that it holds the intent value, or 1 when the extra is
     * absent.
     */
    public int category = 0;

    public static void start(Activity activity,int category) {
        Intent intent = new Intent(activity, CreateUtilityActivity.class);
        // SINGLE_TOP stops a repeated start from stacking a second copy when this screen is
        // already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(YardNearActivity.idKey, category);
        activity.startActivity(intent);
        // Plays the grow-from-bottom enter animation. finish plays shrink_from_top on the way out.
        activity.overridePendingTransition(com.bellebex.kit.R.anim.grow_from_bottom, R.anim.not_anim);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.not_anim, com.bellebex.kit.R.anim.shrink_from_top);
    }

    @Override
    public int getContentID() {
        // Applies the status-bar styling before the layout id is returned.
        StatusBarUtils.apply(this);
        return R.layout.activity_create_utility;
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to 1, not 0, when the caller passed no category.
        category = getIntent().getIntExtra(YardNearActivity.idKey, 1);
        wait.animate().rotation(45f);
    }

    /**
     * ll_create_utility and view_wait share one branch, so tapping either one only starts the hide
     * animation.
     */
    @OnClick({R.id.view_wait, R.id.ll_create_utility,R.id.tv_add_food, R.id.tv_add_hotel, R.id.tv_add_carwash, R.id.tv_add_maintain})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_create_utility:
            case R.id.view_wait:
                hideWait();
                break;
            case R.id.tv_add_food:
                createFood();
                StatisticsTracker.onEvent("yard_nearby_cre_food");
                break;
            case R.id.tv_add_hotel:
                createHotel();
                StatisticsTracker.onEvent("yard_nearby_cre_ad");
                break;
            case R.id.tv_add_carwash:
                createCarwash();
                StatisticsTracker.onEvent("yard_nearby_cre_repair");
                break;
            case R.id.tv_add_maintain:
                createMaintain();
                StatisticsTracker.onEvent("yard_nearby_cre_car_wh");
                break;
        }
    }

    private void createFood() {
        // The empty string and the current category are passed through to the create screen
        // unchanged. Only the type code differs between the four create methods.
        CreateNearUtilityActivity.start(this, 1, "", category);
        // Called right after the next screen is started, so this chooser backs out behind it.
        onBackPressed();
    }
    private void createHotel() {
        CreateNearUtilityActivity.start(this, 3, "", category);
        onBackPressed();
    }
    private void createMaintain() {
        CreateNearUtilityActivity.start(this, 2, "", category);
        onBackPressed();
    }
    private void createCarwash() {
        CreateNearUtilityActivity.start(this, 4, "", category);
        onBackPressed();
    }

    public boolean hideWait() {
        // Rotating to 0 undoes the 45 degrees set in initData. The listener is built with this
        // activity. The method always returns true.
        wait.animate().rotation(0f).setListener(new WaitAnimationListener(this));
        return true;
    }

    @Override
    public void onPause() {
        StatusBarUtils.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        StatusBarUtils.onResume(this);
        super.onResume();
    }
}
