/*
 * A debounced listener for the yard title row itself that keeps the binding and holder it was
 * built with. Each accepted click calls holder.onViewClick with the clicked view, while the
 * butterknife base class filters out repeat taps.
 */
package app.yard.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.bind.YardInfoViewBinder;
import com.selreria.crosscountry.yard.bind.YardInfoViewBinder$yardTitleViewHolder_ViewBinding;

public class YardTitleClickListener extends DebouncingOnClickListener {
    public final YardInfoViewBinder$yardTitleViewHolder_ViewBinding binding;
    public final YardInfoViewBinder.yardTitleViewHolder holder;

    public YardTitleClickListener(YardInfoViewBinder$yardTitleViewHolder_ViewBinding binding, YardInfoViewBinder.yardTitleViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClick(view);
    }
}
