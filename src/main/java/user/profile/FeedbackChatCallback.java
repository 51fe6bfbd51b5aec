/*
 * On a successful feedback request, opens a chat from the fragment's host activity with the user
 * id taken from the response. On error it only shows the server's message as a toast and opens
 * nothing.
 */
package user.profile;

import com.selreria.crosscountry.bean.FeedbackRes;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.bellebex.kit.conversation.ConversationActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class FeedbackChatCallback extends JsonCallback<FeedbackRes>{

    public final NewUserFragment fragment;

    public FeedbackChatCallback(NewUserFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(FeedbackRes data) {
        ConversationActivity.startChat(fragment.getActivity(), data.wildFireUserId);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable error) {
        AppUtils.showToastText(errorMsg);
    }
}
