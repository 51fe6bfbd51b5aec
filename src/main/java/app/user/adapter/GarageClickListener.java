/*
 * ButterKnife debounced click handler that forwards a garage item click to its view holder's
 * onClick. The base class ignores further clicks until it re-enables itself on the main thread.
 */
package app.user.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.adapter.MyGarageAdapter;
import com.selreria.crosscountry.user.adapter.MyGarageAdapter$ViewHolder_ViewBinding;

public class GarageClickListener extends DebouncingOnClickListener {
    public final MyGarageAdapter.ViewHolder holder;
    public final MyGarageAdapter$ViewHolder_ViewBinding binding;

    public GarageClickListener(MyGarageAdapter$ViewHolder_ViewBinding binding, MyGarageAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // Only runs after the base class has let the click through.
        holder.onClick(v);
    }
}
