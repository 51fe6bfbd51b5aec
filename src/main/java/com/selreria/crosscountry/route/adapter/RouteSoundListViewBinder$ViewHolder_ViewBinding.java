/*
 * Connects the five view fields of a RouteSoundListViewBinder.ViewHolder to its row, and sends
 * taps on the ll_sound view to the holder's onClick. unbind undoes both. The constructor must run
 * before unbind, and a second unbind throws because target is already null.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteSoundListViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public RouteSoundListViewBinder.ViewHolder target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View soundLayout;

    @UiThread
    public RouteSoundListViewBinder$ViewHolder_ViewBinding(final RouteSoundListViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvSoundLength = Utils.findRequiredViewAsType(source, R.id.tv_sound_length, "field 'tvSoundLength'", TextView.class);
        target.tvTagLat = Utils.findRequiredViewAsType(source, R.id.tv_tag_lat, "field 'tvTagLat'", TextView.class);
        target.tvTagLng = Utils.findRequiredViewAsType(source, R.id.tv_tag_lng, "field 'tvTagLng'", TextView.class);
        target.tvTagRemark = Utils.findRequiredViewAsType(source, R.id.tv_tag_remark, "field 'tvTagRemark'", TextView.class);
        // This view is not stored on the holder. The quoted method name only appears in the error
        // thrown when the id is missing.
        soundLayout = Utils.findRequiredView(source, R.id.ll_sound, "method 'onClick'");
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
        // target.onClick once.
        soundLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteSoundListViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        this.target = null;

        target.ivImage = null;
        target.tvSoundLength = null;
        target.tvTagLat = null;
        target.tvTagLng = null;
        target.tvTagRemark = null;

        // Removing the listener drops the anonymous listener's reference to the old target.
        soundLayout.setOnClickListener(null);
        soundLayout = null;
    }
}
