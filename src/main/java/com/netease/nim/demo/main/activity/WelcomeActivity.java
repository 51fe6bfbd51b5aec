package com.netease.nim.demo.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selreria.crosscountry.activity.GuideActivity;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.bean.request.ConfigReq;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.model.NameHolder;
import app.util.UserPrefs;

/**
 * Launcher. Until the device has been activated by the guide, the guide pages open; otherwise the
 * main screen, with the welcome advert when started plainly, or with the intent passed on when it
 * carries a route file or a notification. It loads the start-up data, whose version data the main
 * screen takes as a sticky event (update offer or unfinished-route prompt), and so the image url of
 * its advert, which the main screen fetches to show on the next start (an advert of an earlier start
 * is not fetched again); with no advert, the stored picture is cleared.
 */
public class WelcomeActivity extends BaseActivity {

    public static final String INTENT_KEY_WELCOME_ROUTE = "INTENT_KEY_WELCOME_ROUTE";

    /**
     * Starts this screen with the given intent's data and extras, from outside any activity.
     */
    public static void start(Intent intent) {
        intent.setClass(MyApplication.getInstance(), WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().removeStickyEvent(NameHolder.class);
        HttpPost.postJson("http://server.example/v17/Common/GetInitData", GsonUtils.toJson3(new ConfigReq("2.3.8")), new JsonCallback<InitDataRes>() {
            @Override
            public void onError(int code, String msg, Throwable e) {
            }

            @Override
            public void onSuccess(InitDataRes initData) {
                UserPrefs.setInitData(GsonUtils.toJson3(initData));
                EventBus.getDefault().postSticky(initData.versionData);
                if (initData.advertisement != null) {
                    EventBus.getDefault().postSticky(new NameHolder(initData.advertisement.imgUrl));
                } else {
                    UserPrefs.setAdvertImageUrl(null);
                }
            }
        });
        if (!UserPrefs.isFirstInstall()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else if (hasForward(getIntent())) {
            MyHomeActivity.launchSafely(this, new Intent(getIntent()));
        } else {
            MyHomeActivity.startWelcome(this, true);
        }
        finish();
    }

    /**
     * A route file, a notification or a chat to open goes on to the main screen as it is.
     */
    private boolean hasForward(Intent intent) {
        return intent != null && (intent.getData() != null
                || intent.getBooleanExtra(INTENT_KEY_WELCOME_ROUTE, false)
                || intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
                || intent.hasExtra("INTENT_ACTION_AVCHAT")
                || intent.hasExtra("EXTRA_JUMP_P2P"));
    }
}
