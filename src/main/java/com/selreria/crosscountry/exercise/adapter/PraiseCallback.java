package com.selreria.crosscountry.exercise.adapter;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;

import app.http.SimpleCallback;
import app.util.AppUtils;

/**
 * 点赞回调；status 为点赞前的状态，0 表示本次是点赞，其它表示取消点赞
 */
public class PraiseCallback extends SimpleCallback {

    public final ExerciseListAdapter adapter;
    public final int position;
    public final int status;

    public PraiseCallback(ExerciseListAdapter adapter, int position, int status) {
        this.adapter = adapter;
        this.position = position;
        this.status = status;
    }

    @Override
    public void onSuccess(int state) {
        ExerciseListInfoRes info = adapter.items.get(position);
        if (status == 0) {
            info.setPraiseStatus(1);
            info.setPraiseCount(info.getPraiseCount() + 1);
        } else {
            info.setPraiseStatus(0);
            info.setPraiseCount(info.getPraiseCount() - 1);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }
}
