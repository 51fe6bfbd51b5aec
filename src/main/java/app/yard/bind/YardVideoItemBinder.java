/*
 * Reuses the video-item binding of TravelsVideoViewBinder for the yard list and swaps in a
 * yard-specific row layout. Each of the four constructors forwards its context, play flags or
 * change listener unchanged to the parent.
 */
package app.yard.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;
import com.yueyexia.app.R;

public class YardVideoItemBinder extends TravelsVideoViewBinder {

    public YardVideoItemBinder(Context context) {
        super(context);
    }

    public YardVideoItemBinder(Context context, TravelsChangeListener updateListener) {
        super(context, updateListener);
    }

    public YardVideoItemBinder(Context context, boolean isOnlyPlay, boolean isFirstIsVideoFull) {
        super(context, isOnlyPlay, isFirstIsVideoFull);
    }

    public YardVideoItemBinder(Context context, boolean isOnlyPlay, TravelsChangeListener updateListener) {
        super(context, isOnlyPlay, updateListener);
    }

    @NonNull
    @Override
    public TravelsVideoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is inflated without attaching it, because the list attaches rows itself.
        // Wrapping it in the parent's TravelsVideoViewHolder keeps all binding logic in the
        // parent, so this layout must provide the views that holder expects.
        View view = inflater.inflate(R.layout.yard_item_travels_video, parent, false);
        return new TravelsVideoViewHolder(view);
    }

}
