/*
 * Routes a debounced click to the delete action of a MediaShowerViewBinder holder. The ButterKnife
 * base class drops rapid repeat clicks and calls doClick only for the ones it lets through.
 */
package app.ui.adapter2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder$ViewHolder_ViewBinding;

public class DeleteClickListener extends DebouncingOnClickListener {
    public final MediaShowerViewBinder$ViewHolder_ViewBinding binding;
    public final MediaShowerViewBinder.ViewHolder holder;

    public DeleteClickListener(MediaShowerViewBinder$ViewHolder_ViewBinding target, MediaShowerViewBinder.ViewHolder source) {
        this.binding = target;
        this.holder = source;
    }

    @Override
    public void doClick(View v) {
        // The holder does the deleting; this listener only forwards the tap.
        this.holder.onDeleteClick();
    }
}
