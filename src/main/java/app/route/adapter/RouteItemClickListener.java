/*
 * Forwards clicks on a route item view to its RouteViewBinder.ViewHolder. The ButterKnife
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs.
 */
package app.route.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.adapter.RouteViewBinder;
import com.selreria.crosscountry.route.adapter.RouteViewBinder$ViewHolder_ViewBinding;

public class RouteItemClickListener extends DebouncingOnClickListener {

    public final RouteViewBinder$ViewHolder_ViewBinding binding;
    public final RouteViewBinder.ViewHolder holder;

    public RouteItemClickListener(RouteViewBinder$ViewHolder_ViewBinding binding,
            RouteViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is not consulted. The holder passed in at construction decides what a
        // click does.
        holder.onClick();
    }

}
