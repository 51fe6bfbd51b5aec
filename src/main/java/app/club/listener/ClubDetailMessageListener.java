/*
 * Watches incoming chat messages for the club detail page and asks the page to refresh the group
 * unread count when a message targets this club's group. It reads the club info from the page's
 * presenter, so it does nothing until that info has been loaded.
 */
package app.club.listener;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

import im.listener.ImEventListener;

import java.util.List;

/**
 * 俱乐部详情页聊天消息监听器
 * 用于监听俱乐部群聊消息，自动刷新群未读消息数量
 */
public class ClubDetailMessageListener implements ImEventListener {

    public final ClubDetailActivity activity;

    public ClubDetailMessageListener(ClubDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        ClubDetailInfo info = ((ClubDetailPresenter) ClubDetailActivity.getPresenter(activity)).getClubDetailInfo();
        if (info != null) {
            if (info.getGroupIDExtend() != null && ClubDetailActivity.isLoggedIn(activity)) {
                for (Message msg : messages) {
                    // A message matches only if its conversation is a group whose target equals
                    // the club's group id; a batch with three matching messages triggers three
                    // refresh calls, each with the 500 argument.
                    if (msg.conversation.type == Conversation.ConversationType.Group && msg.conversation.target.equals(info.getGroupIDExtend())) {
                        ClubDetailActivity.refreshGroupUnread(activity, info.getGroupIDExtend(), 500);
                    }
                }
            }
        }
    }
}
