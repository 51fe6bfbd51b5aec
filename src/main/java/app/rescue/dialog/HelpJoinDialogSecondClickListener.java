/*
 * Sends clicks on a second HelpJoinDialog view to the same onViewClicked handler as the first
 * listener. Its ButterKnife debouncing base class ignores rapid repeat clicks before calling
 * doClick.
 */
package app.rescue.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.widget.HelpJoinDialog;
import com.selreria.crosscountry.seek_help.widget.HelpJoinDialog_ViewBinding;

public class HelpJoinDialogSecondClickListener extends DebouncingOnClickListener {
    public final HelpJoinDialog_ViewBinding viewBinding;
    public final HelpJoinDialog dialog;

    public HelpJoinDialogSecondClickListener(HelpJoinDialog_ViewBinding viewBinding, HelpJoinDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view itself is forwarded, so one handler can serve both listeners.
        dialog.onViewClicked(view);
    }
}
