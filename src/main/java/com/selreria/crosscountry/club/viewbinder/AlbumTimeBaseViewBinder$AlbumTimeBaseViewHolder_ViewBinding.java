/*
 * Finds the date label, resource grid and row container of a time-grouped album row in the given
 * root and assigns them to the holder's fields, and unbind clears them again. The field named
 * rvResources is a GridView looked up by the layout_multi_img_home id.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class AlbumTimeBaseViewBinder$AlbumTimeBaseViewHolder_ViewBinding implements Unbinder {
    public AlbumTimeBaseViewBinder.AlbumTimeBaseViewHolder target;

    @UiThread
    public AlbumTimeBaseViewBinder$AlbumTimeBaseViewHolder_ViewBinding(AlbumTimeBaseViewBinder.AlbumTimeBaseViewHolder target, View source) {
        this.target = target;

        target.tvShotTime = Utils.findRequiredViewAsType(source, R.id.tv_shot_time, "field 'tvShotTime'", TextView.class);
        target.rvResources = Utils.findRequiredViewAsType(source, R.id.layout_multi_img_home, "field 'rvResources'", GridView.class);
        target.llLinContainer = Utils.findRequiredViewAsType(source, R.id.ll_line_container, "field 'llLinContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumTimeBaseViewBinder.AlbumTimeBaseViewHolder target = this.target;
        // Clearing target before the fields means any later unbind call throws, so unbind can run
        // only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShotTime = null;
        target.rvResources = null;
        target.llLinContainer = null;
    }
}
