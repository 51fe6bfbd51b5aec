/*
 * A debounced click listener that passes each click, with the clicked view, to the dialog's
 * onViewClick. The binding is kept alongside the dialog.
 */
package app.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wiget.FullScreenDialog;
import com.selreria.crosscountry.wiget.FullScreenDialog_ViewBinding;

public class FullScreenDialogCloseListener extends DebouncingOnClickListener {

    public final FullScreenDialog_ViewBinding binding;
    public final FullScreenDialog dialog;

    public FullScreenDialogCloseListener(FullScreenDialog_ViewBinding binding, FullScreenDialog target) {
        this.binding = binding;
        this.dialog = target;
    }

    /**
     * DebouncingOnClickListener's onClick calls this only for clicks it does not drop as repeats
     * within its debounce window.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClick(view);
    }
}
