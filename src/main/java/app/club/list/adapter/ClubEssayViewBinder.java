/*
 * A travels essay binder that differs from TravelsEssayViewBinder only in the row layout it
 * inflates. Every constructor passes its arguments straight to the matching super constructor.
 * Binding and other behaviour come from the parent class.
 */
package app.club.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.club.adapter.viewbinder.TravelsEssayViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;
import com.yueyexia.app.R;

public class ClubEssayViewBinder extends TravelsEssayViewBinder {

    public ClubEssayViewBinder(Context context) {
        super(context);
    }

    public ClubEssayViewBinder(Context context, boolean hideClubInfo, TravelsVideoViewBinder.TravelsChangeListener listener) {
        super(context, hideClubInfo, listener);
    }

    public ClubEssayViewBinder(Context context, boolean enabled, boolean isOfficial) {
        super(context, enabled, isOfficial);
    }

    @NonNull
    @Override
    public TravelsEssayViewBinder.TravelsEssayViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates the club essay layout without attaching it, because RecyclerView attaches row
        // views itself. The view is then wrapped in the parent's own holder type, so that class's
        // bind code works on it. This relies on the layout having the views that holder expects.
        View root = inflater.inflate(R.layout.club_item_travels_essay, parent, false);
        return new TravelsEssayViewBinder.TravelsEssayViewHolder(root);
    }
}
