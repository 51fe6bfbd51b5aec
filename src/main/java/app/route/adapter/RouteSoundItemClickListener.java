/*
 * Forwards clicks on a sound list row to its RouteSoundListViewBinder.ViewHolder. The
 * DebouncingOnClickListener base filters rapid repeat taps before doClick is reached.
 */
package app.route.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.adapter.RouteSoundListViewBinder;
import com.selreria.crosscountry.route.adapter.RouteSoundListViewBinder$ViewHolder_ViewBinding;

public class RouteSoundItemClickListener extends DebouncingOnClickListener {

    public final RouteSoundListViewBinder$ViewHolder_ViewBinding binding;
    public final RouteSoundListViewBinder.ViewHolder holder;

    public RouteSoundItemClickListener(RouteSoundListViewBinder$ViewHolder_ViewBinding binding,
            RouteSoundListViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // Runs only for clicks that pass the debounce. The view argument is ignored, so every
        // click goes to the holder captured at construction.
        holder.onClick();
    }

}
