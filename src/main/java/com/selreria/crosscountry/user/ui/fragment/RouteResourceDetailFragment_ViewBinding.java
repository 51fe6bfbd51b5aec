/*
 * Connects the fragment's view fields to the views of its inflated layout and disconnects them
 * again. The constructor looks up each view id in the source view and writes the typed view into
 * the matching field of the target. unbind nulls those same fields so the fragment no longer holds
 * the views, and it may be called only once per binding.
 */
package com.selreria.crosscountry.user.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

/**
 * Holds the fragment until unbind clears it; a null target marks the binding as already released.
 */
public class RouteResourceDetailFragment_ViewBinding implements Unbinder {
    public RouteResourceDetailFragment target;

    /**
     * ButterKnife's findRequiredViewAsType throws when an id is missing from the layout or has a
     * different type, so every id used here must exist in the fragment's layout with the matching
     * view class.
     */
    @UiThread
    public RouteResourceDetailFragment_ViewBinding(RouteResourceDetailFragment target, View source) {
        this.target = target;

        target.txtLayout = Utils.findRequiredViewAsType(source, R.id.txt_layout, "field 'txtLayout'", RelativeLayout.class);
        target.soundLayout = Utils.findRequiredViewAsType(source, R.id.sound_layout, "field 'soundLayout'", RelativeLayout.class);
        target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", RelativeLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
        target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", ImageView.class);
        target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
        target.llSound = Utils.findRequiredViewAsType(source, R.id.ll_sound, "field 'llSound'", LinearLayout.class);
        target.soundTime = Utils.findRequiredViewAsType(source, R.id.sound_time, "field 'soundTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteResourceDetailFragment target = this.target;
        // A second unbind call hits this check, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLayout = null;
        target.soundLayout = null;
        target.imgLayout = null;
        target.layout = null;
        target.videoLayout = null;
        target.videoImg = null;
        target.videoPlay = null;
        target.img = null;
        target.ivImage = null;
        target.txt = null;
        target.llSound = null;
        target.soundTime = null;
    }
}
