/*
 * Forwards clicks on a route list row to its RouteListViewBinder.ViewHolder. The
 * DebouncingOnClickListener base drops rapid repeat clicks, so bursts of taps do not each reach
 * the holder.
 */
package app.route.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.adapter.RouteListViewBinder;
import com.selreria.crosscountry.route.adapter.RouteListViewBinder$ViewHolder_ViewBinding;

public class RouteListItemClickListener extends DebouncingOnClickListener {

    public final RouteListViewBinder$ViewHolder_ViewBinding binding;
    public final RouteListViewBinder.ViewHolder holder;

    public RouteListItemClickListener(RouteListViewBinder$ViewHolder_ViewBinding binding,
            RouteListViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // Runs only for clicks the base class lets through. The view argument is ignored and the
        // stored holder handles the click.
        holder.onClick();
    }

}
