package com.selreria.crosscountry.common.dialog;

import android.view.View;

/**
 * Reply in the delete/reply sheet: closes the sheet, then runs its reply listener if set.
 */
public class ReplyClickListener implements View.OnClickListener {

    public final CommonDeleteDialog dialog;

    public ReplyClickListener(CommonDeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.replyListener != null) {
            dialog.replyListener.onClick(v);
        }
    }
}
