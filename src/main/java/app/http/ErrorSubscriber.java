/*
 * Maps subscriber errors to user feedback. An ApiException with code 8 logs the user out through
 * MyApplication, and other ApiExceptions show their own message. Timeouts and all other failures
 * show fixed network messages.
 */
package app.http;

import android.util.Log;

import com.http.ApiException;
import com.netease.nim.demo.MyApplication;

import java.net.SocketTimeoutException;

import app.util.AppUtils;
import observe.BaseSubscriber;

public abstract class ErrorSubscriber<T> extends BaseSubscriber<T> {


    /**
     * Log tag used for every error logged in onError.
     */
    public static final String TAG = "e.o.b";
    @Override
    public void onCompleted() {

    }



    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ",e );
        if (e instanceof ApiException) {
            if (((ApiException) e).getCode() == 8) {
                Log.e("sss", "抢登--JsonStringCallback");
                MyApplication.getInstance().Logout(true);
            } else {
                AppUtils.showToastText(e.getMessage());
            }
        } else if (e instanceof SocketTimeoutException) {
            AppUtils.showToastText("网络连接超时");
        } else {
            AppUtils.showToastText("网络连接失败,请重试");
        }
    }

}
