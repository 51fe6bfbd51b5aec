package app.chat.kit.conversation;

import androidx.lifecycle.MutableLiveData;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import java.util.List;

/**
 * The conversation list of the given types and lines, as live data that reloadConversations
 * fills from the IM client.
 */
public class ImageAttacher {

    public final List<Conversation.ConversationType> conversationTypes;
    public final List<Integer> lines;
    public final MutableLiveData<List<ConversationInfo>> conversationList = new MutableLiveData<>();

    public ImageAttacher(List<Conversation.ConversationType> conversationTypes, List<Integer> lines) {
        this.conversationTypes = conversationTypes;
        this.lines = lines;
    }

    public MutableLiveData<List<ConversationInfo>> getConversationList() {
        return conversationList;
    }

    public void reloadConversations() {
        conversationList.postValue(ChatManager.Instance().getConversationList(conversationTypes, lines));
    }
}
