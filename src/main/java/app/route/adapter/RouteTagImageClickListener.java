/*
 * Forwards clicks on a tag image to its RouteTagImageViewBinder.ViewHolder. Rapid repeat taps are
 * filtered by the DebouncingOnClickListener base.
 */
package app.route.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.adapter.RouteTagImageViewBinder;
import com.selreria.crosscountry.route.adapter.RouteTagImageViewBinder$ViewHolder_ViewBinding;

public class RouteTagImageClickListener extends DebouncingOnClickListener {

    public final RouteTagImageViewBinder$ViewHolder_ViewBinding binding;
    public final RouteTagImageViewBinder.ViewHolder holder;

    public RouteTagImageClickListener(RouteTagImageViewBinder$ViewHolder_ViewBinding binding,
                                      RouteTagImageViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // Unlike the other route click listeners, this one calls onItemClick rather than onClick.
        // The clicked view is not consulted.
        holder.onItemClick();
    }

}
