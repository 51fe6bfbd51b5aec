/*
 * Connects an AlbumHolder's four view fields to the views with matching ids inside one album row,
 * and detaches them again on unbind. The constructor fills each field, and unbind clears the
 * stored holder reference before the fields, so a second unbind finds it null and throws.
 */
package com.selreria.crosscountry.travels.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TravelDetailAdapter$AlbumHolder_ViewBinding implements Unbinder {
    private TravelDetailAdapter.AlbumHolder target;

    @UiThread
    public TravelDetailAdapter$AlbumHolder_ViewBinding(TravelDetailAdapter.AlbumHolder target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is missing from the row or
        // the view is not of the given class, so a layout change shows up as soon as the row is
        // bound.
        target.albumCover = Utils.findRequiredViewAsType(source, R.id.album_cover, "field 'albumCover'", LinearLayout.class);
        target.tvAlbumRemak = Utils.findRequiredViewAsType(source, R.id.tv_album_remak, "field 'tvAlbumRemak'", TextView.class);
        target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
        target.ivAlbumCover = Utils.findRequiredViewAsType(source, R.id.iv_album_cover, "field 'ivAlbumCover'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TravelDetailAdapter.AlbumHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.albumCover = null;
        target.tvAlbumRemak = null;
        target.tvAlbum = null;
        target.ivAlbumCover = null;
    }
}
