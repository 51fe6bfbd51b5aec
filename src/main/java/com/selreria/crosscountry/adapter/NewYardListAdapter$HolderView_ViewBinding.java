/*
 * Binds the five views of NewYardListAdapter.HolderView by id and clears them again, in the class
 * ButterKnife.bind looks up by name for that holder. The constructor fills each annotated field
 * from the row view, and unbind nulls the fields and the target once.
 */
package com.selreria.crosscountry.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

public class NewYardListAdapter$HolderView_ViewBinding
        implements Unbinder {
    private NewYardListAdapter.HolderView target;

    @UiThread
    public NewYardListAdapter$HolderView_ViewBinding(NewYardListAdapter.HolderView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from the row view or the view found has a different type.
        target.ivYardCover = Utils.findRequiredViewAsType(source, R.id.iv_yard_cover, "field 'ivYardCover'", ImageView.class);
        target.tvYardCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_yard_comment_count, "field 'tvYardCommentCount'", TextView.class);
        target.tvYardTitle = Utils.findRequiredViewAsType(source, R.id.tv_yard_title, "field 'tvYardTitle'", TextView.class);
        target.tvYardContent = Utils.findRequiredViewAsType(source, R.id.tv_yard_content, "field 'tvYardContent'", TextView.class);
        target.rbYardStar = Utils.findRequiredViewAsType(source, R.id.rb_yard_star, "field 'rbYardStar'", StarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewYardListAdapter.HolderView target = this.target;
        // A second unbind throws instead of doing nothing, because the first call sets target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivYardCover = null;
        target.tvYardCommentCount = null;
        target.tvYardTitle = null;
        target.tvYardContent = null;
        target.rbYardStar = null;
    }
}
