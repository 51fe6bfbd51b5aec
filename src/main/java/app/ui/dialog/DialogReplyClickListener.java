/*
 * Handles the restore view's click in DeleteConfirmDialog: it dismisses the dialog and then calls
 * the dialog's restore listener if one is set.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 恢复监听
 */
public class DialogReplyClickListener implements View.OnClickListener {
    public final DeleteConfirmDialog dialog;

    public DialogReplyClickListener(DeleteConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (DeleteConfirmDialog.getReplyListener(dialog) != null) {
            DeleteConfirmDialog.getReplyListener(dialog).onClick(view);
        }
    }
}
