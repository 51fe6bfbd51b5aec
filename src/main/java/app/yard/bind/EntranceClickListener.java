/*
 * A debounced click listener for an entrance row's view holder. It keeps the binding and holder it
 * was built with and sends each accepted click to holder.onViewClick; the butterknife base class
 * drops rapid repeat taps.
 */
package app.yard.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder;
import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder$ViewHolder_ViewBinding;

public class EntranceClickListener extends DebouncingOnClickListener {
    public final YardCreateEntranceViewBinder$ViewHolder_ViewBinding binding;
    public final YardCreateEntranceViewBinder.ViewHolder holder;

    public EntranceClickListener(YardCreateEntranceViewBinder$ViewHolder_ViewBinding binding, YardCreateEntranceViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClick();
    }
}
