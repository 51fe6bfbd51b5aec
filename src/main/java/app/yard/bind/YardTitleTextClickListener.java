/*
 * A debounced click listener for the title row's text. Each click that passes the butterknife base
 * class's filter against rapid repeats is handed, with its view, to holder.onViewClick, and the
 * binding is held alongside the holder.
 */
package app.yard.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.bind.YardInfoViewBinder;
import com.selreria.crosscountry.yard.bind.YardInfoViewBinder$yardTitleViewHolder_ViewBinding;

public class YardTitleTextClickListener extends DebouncingOnClickListener {
    public final YardInfoViewBinder$yardTitleViewHolder_ViewBinding binding;
    public final YardInfoViewBinder.yardTitleViewHolder holder;

    public YardTitleTextClickListener(YardInfoViewBinder$yardTitleViewHolder_ViewBinding binding, YardInfoViewBinder.yardTitleViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClick(view);
    }
}
