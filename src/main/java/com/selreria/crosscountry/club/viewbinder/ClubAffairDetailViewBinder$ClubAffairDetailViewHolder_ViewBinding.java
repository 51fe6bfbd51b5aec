/*
 * Looks up the five views of a club affair row in the given root and stores them on the holder:
 * time, content, edit icon, picture grid and activity label. Unbind sets the same five fields back
 * to null. The field named activity is a TextView.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

public class ClubAffairDetailViewBinder$ClubAffairDetailViewHolder_ViewBinding implements Unbinder {
    public ClubAffairDetailViewBinder.ClubAffairDetailViewHolder target;

    @UiThread
    public ClubAffairDetailViewBinder$ClubAffairDetailViewHolder_ViewBinding(ClubAffairDetailViewBinder.ClubAffairDetailViewHolder target, View source) {
        this.target = target;

        target.affairTime = Utils.findRequiredViewAsType(source, R.id.tv_affair_time, "field 'affairTime'", TextView.class);
        target.affairContent = Utils.findRequiredViewAsType(source, R.id.tv_affair_content, "field 'affairContent'", TextView.class);
        target.affairEdit = Utils.findRequiredViewAsType(source, R.id.iv_affair_edit, "field 'affairEdit'", ImageView.class);
        // The picture grid is typed as MyGridView, so the view under gv_picture_display must be of
        // that class or the typed lookup fails.
        target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
        target.activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'activity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAffairDetailViewBinder.ClubAffairDetailViewHolder target = this.target;
        // A second unbind throws because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.affairTime = null;
        target.affairContent = null;
        target.affairEdit = null;
        target.gvPictureDisplay = null;
        target.activity = null;
    }
}
