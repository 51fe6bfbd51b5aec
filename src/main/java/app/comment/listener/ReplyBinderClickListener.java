/*
 * Turns a click on a reply row into a position callback on the binder's reply listener.
 */
package app.comment.listener;

import android.view.View;

import com.selreria.crosscountry.comment.CommentReplyViewBinder;

public class ReplyBinderClickListener implements View.OnClickListener {
    public final CommentReplyViewBinder binder;
    public final CommentReplyViewBinder.MyViewHolder holder;
    public ReplyBinderClickListener(CommentReplyViewBinder binder, CommentReplyViewBinder.MyViewHolder holder){
        this.binder = binder;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows rows that have moved. RecyclerView
        // returns NO_POSITION (-1) for a holder that is no longer bound.
        CommentReplyViewBinder.replyListenerOf(binder).onPositionSelected(holder.getAdapterPosition());
    }
}
