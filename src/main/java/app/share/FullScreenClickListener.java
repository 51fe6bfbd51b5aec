/*
 * Forwards clicks on FullScreenDialog views to the dialog's onViewClick through ButterKnife's
 * DebouncingOnClickListener, so rapid repeat clicks are dropped before doClick runs; the view
 * binding is held alongside the dialog.
 */
package app.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wiget.FullScreenDialog;
import com.selreria.crosscountry.wiget.FullScreenDialog_ViewBinding;

public class FullScreenClickListener extends DebouncingOnClickListener {
    public final FullScreenDialog_ViewBinding binding;
    public final FullScreenDialog dialog;

    public FullScreenClickListener(FullScreenDialog_ViewBinding binding, FullScreenDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClick(view);
    }
}
