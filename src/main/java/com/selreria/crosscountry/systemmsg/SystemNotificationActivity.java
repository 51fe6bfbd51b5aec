/*
 * Shows four notification entries whose unread counts are held in ObservableInt fields, which
 * reach the layout binding through setActivity. loadNotifyCount posts an empty base request and
 * hands the reply to SystemNotificationCallback. The fetch runs on creation, on every CodeHolder
 * event from EventBus and on every new intent. Tapping an entry zeroes its count locally before
 * opening the matching screen.
 */
package com.selreria.crosscountry.systemmsg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.seek_help.ui.activity.HelpMessageListActivity;
import com.selreria.crosscountry.systemmsg.ui.activity.PushNotificationActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.databinding.ActivitySystemNotificationBinding;
import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpRequestUtil;
import app.systemmsg.SystemNotificationCallback;
import app.model.CodeHolder;
import common.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SystemNotificationActivity extends MVPBaseActivity<BasePresenter> {
    public ActivitySystemNotificationBinding binding;
    /**
     * Each count starts at 0 and is set back to 0 when its entry is tapped; nothing in this class
     * raises it.
     */
    public ObservableInt systemMessageCount = new ObservableInt(0);
    public ObservableInt exerciseCount = new ObservableInt(0);
    public ObservableInt sosCount = new ObservableInt(0);
    public ObservableInt pushCount = new ObservableInt(0);

    // Accessor used by the request callback.
    public static ActivitySystemNotificationBinding getBinding(SystemNotificationActivity activity) {
        return activity.binding;
    }

    private void loadNotifyCount() {
        // A fresh BaseRequest is built for each call, so no request object is shared between
        // fetches.
        HttpRequestUtil.post(this, "https://api.offroad.example/v17//User/GetNotifyCount", GsonUtils.toJson(new BaseRequest()), new SystemNotificationCallback(this));
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SystemNotificationActivity.class));
    }

    public void onSosClick(View view) {
        // Zeroed before navigating, so the count drops locally at once without waiting for a new
        // fetch.
        this.sosCount.set(0);
        HelpMessageListActivity.start(this, "yueyexia_sos");
    }

    public void onExerciseClick(View view) {
        this.exerciseCount.set(0);
        ExerciseMessageActivity.start(this);
    }

    public void onSystemMessageClick(View view) {
        this.systemMessageCount.set(0);
        NimSystemMessageActivity.start(this);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registered here and unregistered in onDestroy. EventBus throws on a second register of
        // the same subscriber, so these two calls must stay paired.
        EventBus.getDefault().register(this);
        // The binding must exist before setActivity and before the fetch below.
        this.binding = (ActivitySystemNotificationBinding) DataBindingUtil.setContentView(this, R.layout.activity_system_notification);
        setToolBar(new NimToolBarOptions("系统通知"));
        this.binding.setActivity(this);
        loadNotifyCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CodeHolder codeHolder) {
        loadNotifyCount();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent. The counts are then fetched
        // again, since onCreate does not run for a reused instance.
        setIntent(intent);
        loadNotifyCount();
    }

    public void onPushClick(View view) {
        this.pushCount.set(0);
        PushNotificationActivity.start(this);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_system_notification;
    }
}
