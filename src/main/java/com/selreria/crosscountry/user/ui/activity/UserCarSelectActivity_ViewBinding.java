/*
 * Fills UserCarSelectActivity's nine bound view fields from a root view and clears them again on
 * unbind; it attaches no click listeners. The one-argument constructor looks the views up in the
 * activity's window decor view. unbind clears target first, so a second call throws instead of
 * running twice.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.yueyexia.app.R;

public class UserCarSelectActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; once it is null, the bindings count as already cleared.
     */
    public UserCarSelectActivity target;

    @UiThread
    public UserCarSelectActivity_ViewBinding(UserCarSelectActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCarSelectActivity_ViewBinding(UserCarSelectActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description when its id is missing, so every one
        // of these views must be in the layout.
        target.rlvCarTypeList = Utils.findRequiredViewAsType(source, R.id.rlv_car_list, "field 'rlvCarTypeList'", RecyclerView.class);
        target.rlvTypeListChild = Utils.findRequiredViewAsType(source, R.id.rlv_type_list_child, "field 'rlvTypeListChild'", RecyclerView.class);
        target.flLetter = Utils.findRequiredViewAsType(source, R.id.fl_letter, "field 'flLetter'", FrameLayout.class);
        target.imgSelectCarHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_car_hit_letter, "field 'imgSelectCarHitLetter'", ImageView.class);
        target.tvSelectCarHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_car_hit_letter, "field 'tvSelectCarHitLetter'", TextView.class);
        target.livSelectCarIndex = Utils.findRequiredViewAsType(source, R.id.liv_select_car_index, "field 'livSelectCarIndex'", LetterIndexView.class);
        // Bound as a plain View, so no cast is made.
        target.fmRootChildView = Utils.findRequiredView(source, R.id.fm_root_child_view, "field 'fmRootChildView'");
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
        target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local, so the fields can be nulled after this.target is cleared.
        UserCarSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlvCarTypeList = null;
        target.rlvTypeListChild = null;
        target.flLetter = null;
        target.imgSelectCarHitLetter = null;
        target.tvSelectCarHitLetter = null;
        target.livSelectCarIndex = null;
        target.fmRootChildView = null;
        target.mPager = null;
        target.mLlDot = null;
    }
}
