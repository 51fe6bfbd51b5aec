package app.chat.kit.conversation.message.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;

/**
 * Click listener of NormalMessageContentViewHolder_ViewBinding: a tap calls NormalMessageContentViewHolder.onRetryClick.
 */
public class RetryClickListener extends DebouncingOnClickListener {
    public final NormalMessageContentViewHolder_ViewBinding binding;
    public final NormalMessageContentViewHolder target;

    public RetryClickListener(NormalMessageContentViewHolder_ViewBinding binding, NormalMessageContentViewHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onRetryClick(view);
    }
}
