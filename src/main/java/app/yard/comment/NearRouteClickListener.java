/*
 * Click listener for a near-route row that forwards each accepted click to the row's view holder;
 * ButterKnife's debouncing base drops rapid repeat clicks before doClick runs.
 */
package app.yard.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.adapter.NearRouteViewBinder;
import com.selreria.crosscountry.yard.adapter.NearRouteViewBinder$ViewHolder_ViewBinding;

public class NearRouteClickListener extends DebouncingOnClickListener {
    public final NearRouteViewBinder$ViewHolder_ViewBinding binding;
    public final NearRouteViewBinder.ViewHolder holder;

    public NearRouteClickListener(NearRouteViewBinder$ViewHolder_ViewBinding binding, NearRouteViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; all handling is in the holder.
        holder.onClick();
    }
}
