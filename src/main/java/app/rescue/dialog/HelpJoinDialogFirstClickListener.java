/*
 * Forwards clicks on a HelpJoinDialog view to the dialog's onViewClicked, so every bound control
 * shares one handler. The ButterKnife debouncing base class drops repeat clicks that arrive before
 * it re-enables.
 */
package app.rescue.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.widget.HelpJoinDialog;
import com.selreria.crosscountry.seek_help.widget.HelpJoinDialog_ViewBinding;

public class HelpJoinDialogFirstClickListener extends DebouncingOnClickListener {
    public final HelpJoinDialog_ViewBinding viewBinding;
    public final HelpJoinDialog dialog;

    public HelpJoinDialogFirstClickListener(HelpJoinDialog_ViewBinding viewBinding, HelpJoinDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the shared handler can tell which control
        // fired.
        dialog.onViewClicked(view);
    }
}
