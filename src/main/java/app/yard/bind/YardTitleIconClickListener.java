/*
 * A debounced click listener for the title row's icon. It passes the clicked view to
 * holder.onViewClick, the same method the title, text, badge and action listeners call, so the
 * view argument is what tells them apart.
 */
package app.yard.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.bind.YardInfoViewBinder;
import com.selreria.crosscountry.yard.bind.YardInfoViewBinder$yardTitleViewHolder_ViewBinding;

public class YardTitleIconClickListener extends DebouncingOnClickListener {
    public final YardInfoViewBinder$yardTitleViewHolder_ViewBinding binding;
    public final YardInfoViewBinder.yardTitleViewHolder holder;

    public YardTitleIconClickListener(YardInfoViewBinder$yardTitleViewHolder_ViewBinding binding, YardInfoViewBinder.yardTitleViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClick(view);
    }
}
