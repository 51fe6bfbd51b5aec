package app.share;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.CommentDialog;

import app.recycler.gesture.PositionPairListener;

public class CommentCountListener implements PositionPairListener {
    public final CommentDialog dialog;

    public CommentCountListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs after one comment is removed. The count drops by one, so 5 shows "(4)", and an empty
     * list gets the placeholder head at position 0.
     */
    @Override
    public void onPairSelected(int from, int to) {
        CommentDialog.getListener(dialog).clickListener(false);
        CommentDialog.decrementCommentCount(dialog);
        dialog.tvCommentCount.setText(String.format("(%s)", CommentDialog.getCommentCount(dialog)));

        if (CommentDialog.getItems(dialog).isEmpty()) {
            CommentDialog.getItems(dialog).add(new HeadViewData());
            CommentDialog.getAdapter(dialog).notifyItemInserted(0);
        }
    }
}
