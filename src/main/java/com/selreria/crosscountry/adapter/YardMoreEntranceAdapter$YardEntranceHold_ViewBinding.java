/*
 * Binds the four views of a YardEntranceHold from its item layout and clears them again on unbind.
 * Each lookup fails if its id is missing or has the wrong type. unbind works only once: a second
 * call throws because the target is already null.
 */
package com.selreria.crosscountry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardMoreEntranceAdapter$YardEntranceHold_ViewBinding implements Unbinder {
    public YardMoreEntranceAdapter.YardEntranceHold target;

    @UiThread
    public YardMoreEntranceAdapter$YardEntranceHold_ViewBinding(YardMoreEntranceAdapter.YardEntranceHold target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when this lookup fails.
        target.yardImage = Utils.findRequiredViewAsType(source, R.id.iv_yard, "field 'yardImage'", ImageView.class);
        target.entranceName = Utils.findRequiredViewAsType(source, R.id.tv_entrance_name, "field 'entranceName'", TextView.class);
        target.entranceAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'entranceAdress'", TextView.class);
        target.entranceSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'entranceSpace'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardMoreEntranceAdapter.YardEntranceHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yardImage = null;
        target.entranceName = null;
        target.entranceAdress = null;
        target.entranceSpace = null;
    }
}
