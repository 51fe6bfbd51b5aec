/*
 * Ends the user's session. logout ignores rapid repeat calls, releases the network helper, clears
 * local login state through clearLoginInfo, and records in isLogout whether the logout came from
 * another phone. Only in that case does it wait 2 seconds and check the activity stack held by the
 * application. If that stack is non-empty and the app is not in the foreground, it waits 0.5
 * seconds more and opens the home screen at position 3. setTopApp separately moves the app's own
 * task to the front.
 */
package com.netease.nim.demo.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.BaseApplication;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.NimCache;
import com.netease.nim.demo.main.fragment.home.SessionListFragment;
import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;

import app.chat.kit.util.NetworkUtils;
import app.comment.ResultSubscriber;
import app.model.RangeHolder;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 注销帮助类
 */

public class LogoutHelper {

    /**
     * Static flag read from outside this class. It is true after a logout called with isOtherPhone
     * and false after an ordinary one.
     */
    public static boolean isLogout;

    public static void logout(final boolean isOtherPhone) {
        if (TimeUtil.isFastDoubleClick()) {
            return;
        }

        NetworkUtils.getInstance().release(true, false);

        // 清理缓存&注销监听&清除状态
        clearLoginInfo();

        // Written before the early return, so an ordinary logout also sets the flag back to false.
        isLogout = isOtherPhone;

        if (!isOtherPhone) {
            return;
        }

        // The timer and the delay both run on the main thread, so navigation happens about 2.5
        // seconds after the call when the filter passes. If the filter rejects the stack, nothing
        // is emitted and no screen is opened.
        Observable.timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(x -> BaseApplication.getInstance().store)
                .filter(stack -> (stack != null && !stack.isEmpty() && !BaseApplication.isRunningForeground(MyApplication.getInstance())))
                .delay(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Stack<Activity>>() {
                    @Override
                    public void onNext(Stack<Activity> activities) {
                        isLogout = isOtherPhone;
                        // peek uses the top activity of the stack as the starting context without
                        // removing it; the flag is set again right before navigating.
                        MyHomeActivity.startAtPosition(activities.peek(), 3);
                    }
                });
    }


    public static void setTopApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 running tasks and moves the first one whose top activity belongs to
        // this package to the front. If none matches, nothing happens.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            String name = runningTaskInfo.topActivity.getPackageName();
            if (name.equals(context.getPackageName())) {
                activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                return;
            }
        }
    }

    public static void clearLoginInfo() {
        // When no user is logged in, the method returns without touching any state.
        if (!MyApplication.getInstance().isLogin()) {
            return;
        }
        // 清理缓存&注销监听&清除状态
        NIMClient.getService(MsgService.class).clearAllUnreadCount(); // 清理未读消息数
        // 清理通知提醒（状态栏的）
        ReminderManager.getInstance().updateSessionUnreadNum(0);
        // 清除系统通知数字标识（手机桌面的）
        SessionListFragment.sUnreadAppMessageCount = 0;
        // The server logout request is posted without waiting. The local state below is cleared
        // right away, whatever the request's outcome.
        HttpPost.postJson("http://api.service.example/v17/User/Logout", GsonUtils.toJson3(new BaseRequest()), new JsonCallback<Object>() {
            @Override
            public void onError(int ret, String msg, Throwable e) {

            }

            @Override
            public void onSuccess(Object userResponse) {

            }
        });
        NimUIKit.logout();
        // 注销登录状态
        NIMClient.getService(AuthService.class).logout();
        // Stored user fields are reset to empty strings and the user id to 0.
        UserPrefs.setUserNameExtend("");
        UserPrefs.setNickName("");
        UserPrefs.setMobile("");
        UserPrefs.setAppToken("");
        UserPrefs.setUserId(0);
        UserPrefs.setImageUrl("");
        NimCache.clear();
        DropManager.getInstance().destroy();
        // A RangeHolder event with values 1 and 0 is posted only after all local state has been
        // cleared.
        EventBus.getDefault().post(new RangeHolder(1, 0));
    }
}
