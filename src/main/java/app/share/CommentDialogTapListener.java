/*
 * Debounced tap handler for the comment dialog. Each tap that passes the butterknife debounce is
 * forwarded, with the tapped view, to the dialog's onViewClicked, which decides what to do by
 * view.
 */
package app.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wiget.CommentDialog;
import com.selreria.crosscountry.wiget.CommentDialog_ViewBinding;

public class CommentDialogTapListener extends DebouncingOnClickListener {
    public final CommentDialog_ViewBinding binding;
    public final CommentDialog dialog;

    public CommentDialogTapListener(CommentDialog_ViewBinding binding,
                                    CommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
