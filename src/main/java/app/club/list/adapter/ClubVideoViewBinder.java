/*
 * A travels video binder that differs from TravelsVideoViewBinder only in the row layout it
 * inflates. Each of the four constructors passes its arguments straight to the matching super
 * constructor. Binding and other behaviour come from the parent class.
 */
package app.club.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;
import com.yueyexia.app.R;

public class ClubVideoViewBinder extends TravelsVideoViewBinder {

    public ClubVideoViewBinder(Context context) {
        super(context);
    }

    public ClubVideoViewBinder(Context context, TravelsVideoViewBinder.TravelsChangeListener listener) {
        super(context, listener);
    }

    public ClubVideoViewBinder(Context context, boolean hideClubInfo, TravelsVideoViewBinder.TravelsChangeListener listener) {
        super(context, hideClubInfo, listener);
    }

    public ClubVideoViewBinder(Context context, boolean enabled, boolean isOfficial) {
        super(context, enabled, isOfficial);
    }

    @NonNull
    @Override
    public TravelsVideoViewBinder.TravelsVideoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates the club video layout without attaching it, because RecyclerView attaches row
        // views itself. The view goes into the parent's holder type, so the layout has to have the
        // views that holder looks up.
        View root = inflater.inflate(R.layout.club_item_travels_video, parent, false);
        return new TravelsVideoViewBinder.TravelsVideoViewHolder(root);
    }
}
