package app.chat.kit.conversation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bellebex.kit.conversation.GroupConversationInfoFragment;
import com.bellebex.kit.conversation.GroupConversationInfoFragment_ViewBinding;

/**
 * Click listener of GroupConversationInfoFragment_ViewBinding: a tap calls GroupConversationInfoFragment.updateGroupName.
 */
public class UpdateGroupNameClickListener extends DebouncingOnClickListener {
    public final GroupConversationInfoFragment_ViewBinding binding;
    public final GroupConversationInfoFragment target;

    public UpdateGroupNameClickListener(GroupConversationInfoFragment_ViewBinding binding, GroupConversationInfoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.updateGroupName();
    }
}
