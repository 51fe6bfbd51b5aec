/*
 * Debounced click listener for one history list item. The ButterKnife base class drops repeat taps
 * until the main thread re-enables it, and each accepted tap calls the holder's no-argument
 * onClick.
 */
package app.ui.history;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.adapter.HistotyAdapter;
import com.selreria.crosscountry.common.adapter.HistotyAdapter$ViewHolder_ViewBinding;

public class HistoryHolderClickListener extends DebouncingOnClickListener {
    public final HistotyAdapter$ViewHolder_ViewBinding binding;
    public final HistotyAdapter.ViewHolder holder;

    public HistoryHolderClickListener(HistotyAdapter$ViewHolder_ViewBinding binding,
                               HistotyAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClick();
    }
}
