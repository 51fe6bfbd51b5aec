package app.exercise.ui2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.widget.BottomSelectYardDialog;
import com.selreria.crosscountry.exercise.widget.BottomSelectYardDialog$BottomViewHolder_ViewBinding;

/**
 * Butterknife's debouncing base drops a repeat click until the current one is handled, then passes
 * the view to the holder's shared handler.
 */
public class ConfirmYardClickListener extends DebouncingOnClickListener {
    public final BottomSelectYardDialog$BottomViewHolder_ViewBinding binding;
    public final BottomSelectYardDialog.BottomViewHolder holder;

    public ConfirmYardClickListener(BottomSelectYardDialog$BottomViewHolder_ViewBinding binding, BottomSelectYardDialog.BottomViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
