package app.chat.kit.conversation.message.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bellebex.kit.conversation.message.viewholder.RecallMessageContentViewHolder;
import com.bellebex.kit.conversation.message.viewholder.RecallMessageContentViewHolder_ViewBinding;

/**
 * Click listener of RecallMessageContentViewHolder_ViewBinding: a tap calls RecallMessageContentViewHolder.onClick.
 */
public class ReeditClickListener extends DebouncingOnClickListener {
    public final RecallMessageContentViewHolder_ViewBinding binding;
    public final RecallMessageContentViewHolder target;

    public ReeditClickListener(RecallMessageContentViewHolder_ViewBinding binding, RecallMessageContentViewHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
