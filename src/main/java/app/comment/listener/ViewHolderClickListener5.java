/*
 * Sends a debounced click on to CommentViewBinder.ViewHolder.onClick, which decides from the
 * clicked view what happens.
 */
package app.comment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.comment.CommentViewBinder;
import com.selreria.crosscountry.comment.CommentViewBinder$ViewHolder_ViewBinding;

public class ViewHolderClickListener5 extends DebouncingOnClickListener {
    public final CommentViewBinder$ViewHolder_ViewBinding binding;
    public final CommentViewBinder.ViewHolder holder;
    public ViewHolderClickListener5(CommentViewBinder$ViewHolder_ViewBinding binding, CommentViewBinder.ViewHolder holder){
        this.binding = binding;
        this.holder = holder;
    }
    @Override
    public void doClick(View view) {
        // doClick runs only when DebouncingOnClickListener's re-enable task from an earlier click
        // has already run on the main thread, and quicker clicks are discarded.
        holder.onClick(view);
    }
}
