/*
 * Looks up the three views of an album row in the given root view and stores them on the holder's
 * fields, and unbind sets those fields back to null. The constructor must run before unbind, and
 * unbind works only once.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class AlbumItemViewBinder$AlbumItemViewHolder_ViewBinding implements Unbinder {
    public AlbumItemViewBinder.AlbumItemViewHolder target;

    @UiThread
    public AlbumItemViewBinder$AlbumItemViewHolder_ViewBinding(AlbumItemViewBinder.AlbumItemViewHolder target, View source) {
        this.target = target;

        target.ivAlbumCover = Utils.findRequiredViewAsType(source, R.id.iv_album_cover, "field 'ivAlbumCover'", ImageView.class);
        target.tvClubAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_club_album_name, "field 'tvClubAlbumName'", TextView.class);
        target.tvClubAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_club_album_num, "field 'tvClubAlbumNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumItemViewBinder.AlbumItemViewHolder target = this.target;
        // A second unbind finds target already null and throws, because the first call clears
        // target before it nulls the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAlbumCover = null;
        target.tvClubAlbumName = null;
        target.tvClubAlbumNum = null;
    }
}
