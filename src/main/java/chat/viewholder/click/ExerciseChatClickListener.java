/*
 * Debounced click listener for an exercise chat message view: ButterKnife's base drops quick
 * repeat taps, and each click that gets through calls the holder's preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.ExerciseChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.ExerciseChatMessageContentViewHolder_ViewBinding;

public class ExerciseChatClickListener extends DebouncingOnClickListener {
    public final ExerciseChatMessageContentViewHolder_ViewBinding binding;
    public final ExerciseChatMessageContentViewHolder holder;

    public ExerciseChatClickListener(ExerciseChatMessageContentViewHolder_ViewBinding binding, ExerciseChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Only the holder is used; the clicked view is not passed on.
        holder.preview();
    }
}
