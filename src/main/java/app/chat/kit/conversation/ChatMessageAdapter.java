package app.chat.kit.conversation;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.message.model.UiMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a conversation's message rows; the rows' view holders read the shown messages
 * through it.
 */
public abstract class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<UiMessage> messages = new ArrayList<>();

    public List<UiMessage> getMessages() {
        return messages;
    }

    public UiMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
