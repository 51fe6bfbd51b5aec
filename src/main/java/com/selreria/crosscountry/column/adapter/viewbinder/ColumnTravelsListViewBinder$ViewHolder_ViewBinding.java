/*
 * Binds the seven view fields of a travels list row holder to child views found by id in the row
 * view, and sets them back to null on unbind. The constructor must run before unbind, and unbind
 * may run only once for each binding.
 */
package com.selreria.crosscountry.column.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.column.widget.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ColumnTravelsListViewBinder$ViewHolder_ViewBinding
implements Unbinder {
    /**
     * The holder whose fields this binding fills. unbind sets it to null, which is how a second
     * unbind is detected.
     */
    public ColumnTravelsListViewBinder.ViewHolder target;

    @UiThread
    public ColumnTravelsListViewBinder$ViewHolder_ViewBinding(ColumnTravelsListViewBinder.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws an exception that names the field when the id is absent from the row
        // or the view is not of the given class. A layout change therefore fails here and not
        // later as a null view.
        viewHolder.exerciseLayout = Utils.findRequiredViewAsType(view, R.id.rl_exercise_layout, "field 'exerciseLayout'", LinearLayout.class);
        viewHolder.cover = Utils.findRequiredViewAsType(view, R.id.iv_column_cover, "field 'cover'", RoundImageView.class);
        viewHolder.icon = Utils.findRequiredViewAsType(view, R.id.iv_column_video_icon, "field 'icon'", ImageView.class);
        viewHolder.title = Utils.findRequiredViewAsType(view, R.id.tv_column_title, "field 'title'", TextView.class);
        viewHolder.head = Utils.findRequiredViewAsType(view, R.id.iv_push_head, "field 'head'", HeadImageView.class);
        viewHolder.name = Utils.findRequiredViewAsType(view, R.id.tv_column_push_name, "field 'name'", TextView.class);
        viewHolder.praise = Utils.findRequiredViewAsType(view, R.id.tv_column_praise, "field 'praise'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnTravelsListViewBinder.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields means any later unbind reaches the check above and
        // throws.
        this.target = null;
        viewHolder.exerciseLayout = null;
        viewHolder.cover = null;
        viewHolder.icon = null;
        viewHolder.title = null;
        viewHolder.head = null;
        viewHolder.name = null;
        viewHolder.praise = null;
    }
}
