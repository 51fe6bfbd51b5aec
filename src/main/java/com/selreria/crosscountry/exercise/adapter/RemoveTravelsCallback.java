package com.selreria.crosscountry.exercise.adapter;

import app.http.SimpleCallback;
import app.util.AppUtils;

/**
 * 删除动态回调，成功后移除该行
 */
public class RemoveTravelsCallback extends SimpleCallback {

    public final ExerciseListAdapter adapter;
    public final int position;

    public RemoveTravelsCallback(ExerciseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(int state) {
        if (position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
        AppUtils.showToastText("删除成功");
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }
}
