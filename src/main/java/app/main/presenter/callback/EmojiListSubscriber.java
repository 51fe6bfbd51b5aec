/*
 * Handles the emoji list response for MainPresenter. On success it clears the stored ordinary
 * emoji and re-adds every type 0 item, rebuilds the cross emoji rows from type 1 groups, then
 * reloads local emoji and clears the loading flag. On failure it shows the error, clears loading
 * and schedules one retry after presenter.mRefreshTime seconds. The retry is bound to the activity
 * so it is dropped on destroy.
 */
package app.main.presenter.callback;

import com.common.info.base.EmojiBigListRes;
import com.common.info.base.EmojiListRes;
import com.selreria.crosscountry.main.presenter.MainPresenter;
import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.trello.rxlifecycle.android.ActivityEvent;

import common.mvp.BasePresenter;
import app.comment.NetworkUtils;
import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class EmojiListSubscriber extends JsonCallback<List<EmojiBigListRes>> {

    public final MainPresenter presenter;

    public EmojiListSubscriber(MainPresenter inPresenter) {
        presenter = inPresenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        AppUtils.showToastText(errorMsg);

        // loading is cleared here and at the end of onSuccess, so both outcomes end the loading
        // state.
        presenter.loading = false;
        // 延时后重新请求表情列表，每次失败延时增加2分钟
        Observable.timer(presenter.mRefreshTime, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(((BasePresenter) presenter).mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                    // The delay grows by 120 s each time the timer fires: starting at 60, retries
                    // wait 60 s, then 180 s, then 300 s. Without a network no request is made, so
                    // no new failure occurs and no further timer is scheduled.
                    try{
                        if (NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                            presenter.getEmojiList();
                        }
                        presenter.mRefreshTime = presenter.mRefreshTime + 60 * 2;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onSuccess(List<EmojiBigListRes> inObject) {
        // Ordinary emoji rows are deleted before the loop, even when the response holds no type 0
        // group.
        presenter.deleteDBAllEnjoy();
        for (EmojiBigListRes bigRes : inObject) {
            if (bigRes.type == 0) {
                List<EmojiListRes> newList = bigRes.items;
                if (newList != null && !newList.isEmpty()) {
                    // One attachment object is reused for every item, with extension, MD5 and URL
                    // (from fileName) reset before each addEnjoyToDB, so each call sees that
                    // item's values.
                    FileAttachment attachment = new FileAttachment();
                    for (EmojiListRes item : bigRes.items) {
                        attachment.setExtension(item.extension);
                        attachment.setMd5(item.md5);
                        attachment.setUrl(item.fileName);
                        //添加数据到数据库
                        presenter.addEnjoyToDB(attachment, item.AddTime);
                    }
                }
            } else if (bigRes.type == 1) {
                // This delete runs once per type 1 group, before that group's items are added.
                presenter.deleteDBAllCrossEnjoy();
                ImageAttachment attachment = new ImageAttachment();
                // A null item list skips to the next group after the delete has already run. An
                // empty list simply adds nothing.
                if (bigRes.items == null) continue;
                for (EmojiListRes item : bigRes.items) {
                    attachment.setExtension(item.extension);
                    attachment.setMd5(item.md5);
                    attachment.setUrl(item.fileName);
                    //添加数据到数据库
                    presenter.addCrossEnjoyToDB(attachment, item.AddTime);
                }

            }
        }

        // Runs after all inserts so the reload reads the refreshed rows; groups with any other
        // type are ignored.
        presenter.queryLocalEnjoy();
        presenter.loading = false;
    }
}
