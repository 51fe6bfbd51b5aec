/*
 * Binds the text view of one travel-text row holder by looking up tv_travel_content in the row
 * view. unbind nulls that field and the target, and throws IllegalStateException if called a
 * second time.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TravelTextViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public TravelTextViewBinder.ViewHolder target;

    @UiThread
    public TravelTextViewBinder$ViewHolder_ViewBinding(TravelTextViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or holds something other than a TextView there.
        target.tvTravelContent = Utils.findRequiredViewAsType(source, R.id.tv_travel_content, "field 'tvTravelContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelTextViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTravelContent = null;
    }
}
