/*
 * Handles a position-pair callback by telling the dialog's listener false, lowering the dialog's
 * comment count and label, and restoring a placeholder row if the list emptied.
 */
package app.share;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.CommentDialog;

import app.recycler.gesture.PositionPairListener;

public class CommentCountListener implements PositionPairListener {
    public final CommentDialog dialog;

    public CommentCountListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPairSelected(int from, int to) {
        dialog.listener.clickListener(false);
        dialog.commentCount--;
        // The label shows the count in brackets, e.g. a count of 5 becomes 4 and shows "(4)".
        dialog.tvCommentCount.setText(String.format("(%s)", dialog.commentCount));

        // The HeadViewData row is what the empty-state binder draws, so an empty list gets one
        // back at position 0.
        if (dialog.items.isEmpty()) {
            dialog.items.add(new HeadViewData());
            dialog.adapter.notifyItemInserted(0);
        }
    }
}
