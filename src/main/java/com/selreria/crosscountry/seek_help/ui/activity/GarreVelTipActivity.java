/*
 * Shows a confirmation screen with one button. start() opens the screen, and getContentID() and
 * initData() set up the status bar around the content and add a toolbar with a fixed title. Each
 * resume shows a loading dialog for one second. The button opens MyCollectActivity and then leaves
 * this screen.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.statusbar.StatusBarUtils;
import com.selreria.crosscountry.user.ui.activity.MyCollectActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import common.mvp.BasePresenter;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GarreVelTipActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.tv_help_sure)
    public TextView tvHelpSure;

    public static void start(Activity context) {
        Intent intent = new Intent(context, GarreVelTipActivity.class);
        // With SINGLE_TOP, a start request while this screen is already on top reuses it instead
        // of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        // Runs before the layout id is returned; the matching initAfterContent call comes later,
        // in initData.
        StatusBarUtils.initBeforeContent(this);
        return R.layout.activity_seek_help_tip;
    }

    @Override
    public void initData() {
        StatusBarUtils.initAfterContent(this);
        setToolBar(new NimToolBarOptions("求救成功"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog comes back on every resume, not only on first launch, for example after
        // returning from another app.
        showLoadingDialog();
        // Dismiss the loading dialog after one second on the main thread
        Observable.timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(aLong -> dismissLoadingDialog());
    }

    @OnClick(R.id.tv_help_sure)
    public void onViewClicked() {
        // The next screen is started first, and then this one closes through the normal back
        // handling.
        MyCollectActivity.start(this, 5);
        onBackPressed();
    }
}
