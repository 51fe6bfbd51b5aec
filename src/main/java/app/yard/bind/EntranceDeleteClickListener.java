/*
 * A debounced click listener for an entrance row's delete control. Each click that passes the
 * butterknife base class's repeat-tap filter calls holder.onDeleteClick, and the clicked view
 * itself is not passed along.
 */
package app.yard.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder;
import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder$ViewHolder_ViewBinding;

public class EntranceDeleteClickListener extends DebouncingOnClickListener {
    public final YardCreateEntranceViewBinder$ViewHolder_ViewBinding binding;
    public final YardCreateEntranceViewBinder.ViewHolder holder;

    public EntranceDeleteClickListener(YardCreateEntranceViewBinder$ViewHolder_ViewBinding binding, YardCreateEntranceViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onDeleteClick();
    }
}
