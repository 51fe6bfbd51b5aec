/*
 * Reuses the essay-item binding of TravelsEssayViewBinder for the yard list and changes only the
 * layout each row is inflated from. Every constructor passes its arguments straight to the
 * matching parent constructor.
 */
package app.yard.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.club.adapter.viewbinder.TravelsEssayViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;
import com.yueyexia.app.R;

public class YardEssayItemBinder extends TravelsEssayViewBinder {

    public YardEssayItemBinder(Context context) {
        super(context);
    }

    public YardEssayItemBinder(Context context, boolean isOnlyPlay, boolean isFirstIsVideoFull) {
        super(context, isOnlyPlay, isFirstIsVideoFull);
    }

    public YardEssayItemBinder(Context context, boolean isOnlyPlay, TravelsVideoViewBinder.TravelsChangeListener listener) {
        super(context, isOnlyPlay, listener);
    }

    @NonNull
    @Override
    public TravelsEssayViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list adds the row view itself. The parent's
        // TravelsEssayViewHolder is built around this view, so the layout has to contain the views
        // that holder uses.
        View view = inflater.inflate(R.layout.yard_item_travels_essay, parent, false);
        return new TravelsEssayViewHolder(view);
    }
}
