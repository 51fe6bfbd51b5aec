/*
 * Binds the views of CommunityCarSelectActivity found under a root view into the activity's fields
 * and attaches click listeners to two container views. The constructor does all lookups and
 * listener setup. The binding also keeps its own references to the two clickable views, so unbind
 * can still detach their listeners after it has nulled the target's fields. unbind may run once
 * per binding; a second call throws.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.yueyexia.app.R;

import app.community.callback2.CarSelectClickListener;
import app.community.callback2.CarSelectClickListenerAlt;

public class CommunityCarSelectActivity_ViewBinding implements Unbinder {
    /**
     * The bound target; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public CommunityCarSelectActivity activity;
    public View fmRootChildView;
    public View fmRootView;

    @UiThread
    public CommunityCarSelectActivity_ViewBinding(CommunityCarSelectActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CommunityCarSelectActivity_ViewBinding(CommunityCarSelectActivity target, View source) {
        activity = target;

        // Each lookup is required: a missing view or one of the wrong type makes Butterknife
        // throw, and the quoted string names the field in that error.
        target.rlvCarTypeList = Utils.findRequiredViewAsType(source, R.id.rlv_car_list, "field 'rlvCarTypeList'", RecyclerView.class);
        target.rlvTypeListChild = Utils.findRequiredViewAsType(source, R.id.rlv_type_list_child, "field 'rlvTypeListChild'", RecyclerView.class);
        target.imgSelectCarHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_car_hit_letter, "field 'imgSelectCarHitLetter'", ImageView.class);
        target.tvSelectCarHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_car_hit_letter, "field 'tvSelectCarHitLetter'", TextView.class);
        target.livSelectCarIndex = Utils.findRequiredViewAsType(source, R.id.liv_select_car_index, "field 'livSelectCarIndex'", LetterIndexView.class);

        View btnParent;
        btnParent = Utils.findRequiredView(source, R.id.fm_root_child_view, "field 'fmRootChildView' and method 'viewClick'");
        target.fmRootChildView = btnParent;
        fmRootChildView = btnParent;
        btnParent.setOnClickListener(new CarSelectClickListener(this, target));

        // This view is not stored on the target; only the binding holds it, so unbind can clear
        // its listener.
        btnParent = Utils.findRequiredView(source, R.id.fm_root_view, "method 'viewClick'");
        fmRootView = btnParent;
        btnParent.setOnClickListener(new CarSelectClickListenerAlt(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityCarSelectActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second call fails the check above instead of nulling fields
        // again.
        activity = null;

        target.rlvCarTypeList = null;
        target.rlvTypeListChild = null;
        target.imgSelectCarHitLetter = null;
        target.tvSelectCarHitLetter = null;
        target.livSelectCarIndex = null;
        target.fmRootChildView = null;

        // Uses the binding's own references, because target.fmRootChildView was nulled just above.
        fmRootChildView.setOnClickListener(null);
        fmRootChildView = null;
        fmRootView.setOnClickListener(null);
        fmRootView = null;
    }
}
