/*
 * A debounced click listener for the action control in a yard title row. Each click that gets past
 * the butterknife base class's repeat-tap filter is passed, with its view, to holder.onViewClick,
 * the same entry point the other title listeners use.
 */
package app.yard.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.bind.YardInfoViewBinder;
import com.selreria.crosscountry.yard.bind.YardInfoViewBinder$yardTitleViewHolder_ViewBinding;

public class YardTitleActionClickListener extends DebouncingOnClickListener {
    public final YardInfoViewBinder$yardTitleViewHolder_ViewBinding binding;
    public final YardInfoViewBinder.yardTitleViewHolder holder;

    public YardTitleActionClickListener(YardInfoViewBinder$yardTitleViewHolder_ViewBinding binding, YardInfoViewBinder.yardTitleViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClick(view);
    }
}
