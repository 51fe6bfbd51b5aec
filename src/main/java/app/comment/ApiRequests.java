/*
 * Wraps the app's HTTP calls as RxJava 1 Observables built on OkGo. JSON requests all end in
 * post(url, json, type, scheduler). That method encrypts the body with BASEUtils and decrypts the
 * reply. It then parses the reply into a ResponseBean whose data is typed through ResponseType,
 * and unwraps it so subscribers see only the data or an ApiException. The shorter overloads and
 * request* aliases default to Object and the main thread. File uploads take a parallel multipart
 * route in uploadImages, which uploadVideoFiles feeds, and showErrorCode turns server codes into
 * toast messages.
 */
package app.comment;

import android.text.TextUtils;
import android.util.Log;

import com.common.info.VideoInfo;
import com.http.ApiException;
import com.http.ResponseBean;
import com.selreria.crosscountry.bean.UploadImageInfo;
import com.selreria.crosscountry.utils.BASEUtils;
import com.netease.nim.demo.MyApplication;

import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiRequests {

    /**
     * Defaults the data type to Object and delivers results on the Android main thread.
     */
    public static Observable<Object> post(String url, String json) {
        return post(url, json, Object.class, AndroidSchedulers.mainThread());
    }

    /** The name most callers use for post(url, json). */
    public static Observable<Object> requestObject(String url, String json) {
        return post(url, json);
    }

    /** The name callers use for post(url, json, type). */
    public static <T> Observable<T> requestTyped(String url, String json, Type type) {
        return post(url, json, type);
    }

    /** The name callers use for post(url, json, type, scheduler). */
    public static <T> Observable<T> requestTypedOn(String url, String json, Type type, Scheduler scheduler) {
        return post(url, json, type, scheduler);
    }

    /**
     * Uploads only entries whose file name is non-empty and whose flag equals 1, treating each
     * name as a local file path. A null or empty list, or one where no entry passes, completes
     * without emitting and sends no request. Otherwise all files go in a single uploadImages call
     * given Schedulers.io(), so results also arrive on io.
     */
    public static Observable<List<UploadImageInfo>> uploadVideoFiles(List<VideoInfo> videoList) {
        return Observable.just(videoList)
            .filter(videoInfos -> videoInfos != null && !videoInfos.isEmpty())
            .flatMap(Observable::from)
            .filter(videoInfo -> videoInfo != null && !TextUtils.isEmpty(videoInfo.getFileName()) && videoInfo.getFlag() == 1)
            .map(videoInfo -> new File(videoInfo.getFileName()))
            .toList()
            .filter(files -> files != null && !files.isEmpty())
            .flatMap(files -> uploadImages(files, Schedulers.io()));
    }

    /**
     * Same as the four-argument post, observing on the main thread.
     */
    public static <T> Observable<T> post(String url, String json, Type type) {
        return post(url, json, type, AndroidSchedulers.mainThread());
    }

    /** 提交加密的 JSON 请求，解密并解析返回的 ResponseBean，code 不为 1 时以 ApiException 结束 */
    public static <T> Observable<T> post(String url, String json, Type type, Scheduler scheduler) {
        return OkGo.<String>post(url)
            .upJson(BASEUtils.encrypt(json))
            .converter(new StringConvert())
            .adapt(new ObservableResponse<String>())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(response -> {
                // A 200 reply whose body decrypts to non-empty text is parsed. A failed reply that
                // carries an exception re-emits that exception. Every other case, including an
                // empty decrypted body, becomes a generic ApiException.
                if (response.isSuccessful() && response.code() == 200) {
                    String body = BASEUtils.decrypt(response.body());
                    if (!TextUtils.isEmpty(body)) {
                        // ResponseType(type) makes Gson read ResponseBean<type>, so for type
                        // List<Foo> the data field is parsed as a List<Foo>; the cast itself is
                        // unchecked.
                        return Observable.just((ResponseBean<T>) GsonUtils.fromJson(body, new ResponseType(type)));
                    }
                } else if (response.getException() != null) {
                    return Observable.error(response.getException());
                }
                return Observable.error(new ApiException("网络错误，请重试"));
            })
            .observeOn(Schedulers.io())
            .flatMap(bean -> {
                int code = bean.getCode();
                // Only code 1 counts as success and emits bean.getData(); any other code ends the
                // stream with an ApiException carrying the server code and message, which callers
                // can pass to showErrorCode.
                if (code != 1) {
                    // 账号在别处登录
                    if (code == 8) {
                        Log.e("sss", "抢登--RequestUtils-");
                        // Code 8 forces a logout through the application instance before the error
                        // is emitted, so subscribers still receive the ApiException afterwards.
                        MyApplication.getInstance().Logout(true);
                    }
                    return Observable.error(new ApiException(bean.getCode(), bean.getMessage()));
                }
                return Observable.just(bean.getData());
            })
            .observeOn(scheduler);
    }

    /**
     * Sends the files as a multipart form under the content key, with the stored app token, device
     * id, a fixed type of 1 and the client type. The reply goes through the same checks as post,
     * except that emptiness is tested on the raw body before decrypting. Its data is parsed as a
     * list of UploadImageInfo.
     */
    public static Observable<List<UploadImageInfo>> uploadImages(List<File> files, Scheduler scheduler) {
        return OkGo.<String>post("http://api.example/v17/Upload/UploadImg")
            .params("token", UserPrefs.getAppToken())
            .params("type", 1)
            .params("clientType", "android")
            .params("indentityID", UserPrefs.getDeviceId())
            .addFileParams("content", files)
            .converter(new StringConvert())
            .adapt(new ObservableResponse<String>())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(response -> {
                if (response.isSuccessful() && response.code() == 200) {
                    String body = response.body();
                    if (!TextUtils.isEmpty(body)) {
                        return Observable.just((ResponseBean<List<UploadImageInfo>>) GsonUtils.fromJson(BASEUtils.decrypt(body), new ResponseType(new UploadImageListType().getType())));
                    }
                } else if (response.getException() != null) {
                    return Observable.error(response.getException());
                }
                return Observable.error(new ApiException("网络错误，请重试"));
            })
            .observeOn(Schedulers.io())
            .flatMap(bean -> {
                int code = bean.getCode();
                if (code != 1) {
                    // 账号在别处登录
                    if (code == 8) {
                        Log.e("sss", "抢登--RequestUtils");
                        MyApplication.getInstance().Logout(true);
                    }
                    return Observable.error(new ApiException(bean.getCode(), bean.getMessage()));
                }
                return Observable.just(bean.getData());
            })
            .observeOn(scheduler);
    }

    /**
     * Shows a toast for known server codes, grouped by thousands: single digits for request and
     * token failures, 1000s for user accounts, 2000s for yards, 3000s for clubs, 4000s for friends
     * and 5000s for activities. Any other code, including 1 and 8, shows nothing.
     */
    public static void showErrorCode(int code) {
        switch (code) {
            case 2:
                AppUtils.showToastText("请求失败");
                break;
            case 3:
                AppUtils.showToastText("token验证失败");
                break;
            case 4:
                AppUtils.showToastText("token过期");
                break;
            case 5:
                AppUtils.showToastText("token不存在");
                break;
            case 1001:
                AppUtils.showToastText("用户不存在");
                break;
            case 1002:
                AppUtils.showToastText("用户添加失败");
                break;
            case 1003:
                AppUtils.showToastText("账号已存在");
                break;
            case 1004:
                AppUtils.showToastText("手机号已存在");
                break;
            case 1005:
                AppUtils.showToastText("登录名或登录密码不正确");
                break;

            case 2001:
                AppUtils.showToastText("场地添加失败");
                break;
            case 2002:
                AppUtils.showToastText("场地评论添加失败");
                break;
            case 2003:
                AppUtils.showToastText("场地不存在");
                break;
            case 2004:
                AppUtils.showToastText("场地关注失败");
                break;
            case 2005:
                AppUtils.showToastText("场地已关注");
                break;
            case 2006:
                AppUtils.showToastText("场地附近设施关注失败");
                break;
            case 2007:
                AppUtils.showToastText("场地附近设施已关注");
                break;
            case 2008:
                AppUtils.showToastText("场地已签到");
                break;
            case 2009:
                AppUtils.showToastText("场地签到失败");
                break;

            case 3001:
                AppUtils.showToastText("俱乐部添加失败");
                break;
            case 3002:
                AppUtils.showToastText("俱乐部不存在");
                break;
            case 3003:
                AppUtils.showToastText("上传内容失败");
                break;
            case 3004:
                AppUtils.showToastText("俱乐部不存在该用户");
                break;

            case 4001:
                AppUtils.showToastText("好友不存在");
                break;
            case 4002:
                AppUtils.showToastText("好友验证添加失败");
                break;
            case 5001:
                AppUtils.showToastText("活动不存在");
                break;

            case 5002:
                AppUtils.showToastText("活动创建失败");
                break;

            case 5003:
                AppUtils.showToastText("已报名参加活动");
                break;

            case 5004:
                AppUtils.showToastText("未报名参加活动");
                break;

            case 5005:
                AppUtils.showToastText("报名活动失败");
                break;

            case 5006:
                AppUtils.showToastText("取消报名活动失败");
                break;
        }
    }

}
