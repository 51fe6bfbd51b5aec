/*
 * Base class for app fragments. It tracks whether the fragment is destroyed and reports page start
 * and end to MobclickAgent on resume and pause. It notices a change from logged out to logged in
 * between resumes by checking the stored token and user id. Work posted through one shared Handler
 * is dropped once the fragment is no longer added. It also manages two loading dialogs, one with a
 * message and one without, which dismissLoadingDialog closes together.
 */
package com.netease.nim.uikit.common.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.R;
import com.umeng.analytics.MobclickAgent;

import app.divider.LoadingDialog;
import app.net.client.HttpRequest;
import app.ui.fragment.support.base.SupportFragment;
import app.util.UserPrefs;

/**
 * 基础Fragment
 */
public abstract class BaseFragment extends SupportFragment implements View.OnClickListener {

    /**
     * Static, so every instance shares one Handler, and the no-argument constructor binds it to
     * the Looper of the thread that first loads this class.
     */
    public static final Handler handler = new Handler();
    public boolean destroyed;
    public boolean isFirstLoad = true ;
    public LoadingDialog dialog ;
    public int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int id) {
        containerId = id;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    public BaseFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        destroyed = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        HttpRequest.getInstance().cancel(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is the runtime subclass's simple name, the same one onResume starts, so
        // each start is paired with an end.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * Null until the first onResume, then the login state seen at the last resume.
     */
    public Boolean isLogin = null;

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(getClass().getSimpleName());

        // The first resume only records the state and returns, so onLoginChange never fires for
        // the initial state.
        if (isLogin == null) {
            this.isLogin = canAutoLogin();
            return;
        }
        // Fires only on a change from logged out to logged in: with false stored and a token plus
        // uid 7 now, onLoginChange(true) runs. A logout between resumes fires nothing.
        if (!isLogin && canAutoLogin()) {
            onLoginChange(true);
        }
        if (isLogin) {
            canAutoLogin();
        }
        this.isLogin = canAutoLogin();

    }

    public void onLoginChange(boolean b) {

    }

    /**
     * 是否登录
     */
    public boolean canAutoLogin() {
        // Logged in means a non-empty stored token and a user id above zero, so a uid of 0 or
        // below counts as logged out even with a token.
        String token = UserPrefs.getAppToken();
        int uid = UserPrefs.getUserId();
        return !TextUtils.isEmpty(token) && uid > 0;
    }

    public final void postDelayed(final Runnable runnable, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the work if the fragment is no longer attached when the delay ends, so the
                // runnable never acts on a detached fragment.
                if (!isAdded()) {
                    return;
                }
                runnable.run();
            }
        }, delay);
    }

    public final void postRunnable(final Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                runnable.run();
            }
        });
    }


    /**
     * msg is used only when messageDialog is first created, and later calls show the same dialog
     * with its first message.
     */
    public void showLoadingDialog(String msg) {
        if (messageDialog == null) {
            createLoadingDialog(msg);
        }
        if (!messageDialog.isShowing()) {
            messageDialog.show() ;
        }
    }

    private void createLoadingDialog(String msg){
        // getActivity() must be non-null here, so call this only while the fragment is attached.
        messageDialog = new LoadingDialog(getActivity(), R.style.CustomDialog, msg);
    }

    /**
     *
     * 开启
     */
    public void showLoadingDialog() {
        if (dialog == null) {
            createLoadingDialog() ;
        }
        if (!dialog.isShowing()) {
            dialog.show() ;
        }
    }

    private  void createLoadingDialog(){
        dialog = new LoadingDialog(getActivity(), R.style.CustomDialog);
    }

    public LoadingDialog messageDialog ;

    /**
     *
     * 结束
     */
    public void dismissLoadingDialog() {
        // Closes both dialogs, whichever showLoadingDialog overload opened them.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss() ;
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss() ;
        }
    }
    /**
     * Checks only the dialog without a message; messageDialog is not considered.
     */
    public boolean isLoadingDialogShowing(){
        return dialog != null && dialog.isShowing();
    }
}
