/*
 * Debounced click handler for the comment dialog. Each click that the butterknife base class lets
 * through is forwarded with its view to the dialog's onViewClicked, so rapid repeat taps are
 * filtered out.
 */
package app.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wiget.CommentDialog;
import com.selreria.crosscountry.wiget.CommentDialog_ViewBinding;

public class CommentDialogClickListener extends DebouncingOnClickListener {
    public final CommentDialog_ViewBinding binding;
    public final CommentDialog dialog;

    public CommentDialogClickListener(CommentDialog_ViewBinding binding,
                                      CommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
