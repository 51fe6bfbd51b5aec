/*
 * Sends clicks on a column list row to its view holder's onClick through Butter Knife's debouncing
 * base class, so a burst of quick repeat clicks reaches doClick only once.
 */
package app.column.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.column.adapter.viewbinder.ColumnListViewBinder;
import com.selreria.crosscountry.column.adapter.viewbinder.ColumnListViewBinder$ViewHolder_ViewBinding;

public class ColumnListClickListener extends DebouncingOnClickListener {
    public final ColumnListViewBinder$ViewHolder_ViewBinding binding;
    public final ColumnListViewBinder.ViewHolder holder;

    public ColumnListClickListener(ColumnListViewBinder$ViewHolder_ViewBinding binding, ColumnListViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onClick();
    }
}
