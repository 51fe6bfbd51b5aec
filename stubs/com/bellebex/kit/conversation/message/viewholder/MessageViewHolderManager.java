// Stand-in for the Wildfire chat UI kit's MessageViewHolderManager (com.bellebex.kit) and the registry
// the kit generates at build time of the app's @AutoRegister and @ContentViewHolder message view
// holders: here that registry is the plain list HOLDERS. Each holder's @ContentType content classes
// are registered with the IM service as it starts (so they decode when they come in), and the
// conversation screen shows a message of such a content through its holder, in the holder's send or
// receive layout (SendLayoutRes() / ReceiveLayoutRes(), or LayoutRes() for both).
package com.bellebex.kit.conversation.message.viewholder;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.ClubChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.ExerciseChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.HelpChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.LocationMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.RouteChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.TopicChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.TravelsChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.VideoChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.YardChatMessageContentViewHolder;

import app.chat.kit.annotation.ContentType;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.remote.ChatManager;

import java.util.Arrays;
import java.util.List;

public class MessageViewHolderManager {

    /** The app's @AutoRegister and @ContentViewHolder message view holders. */
    public static final List<Class<? extends MessageContentViewHolder>> HOLDERS = Arrays.asList(
            ClubChatMessageContentViewHolder.class, ExerciseChatMessageContentViewHolder.class,
            HelpChatMessageContentViewHolder.class, LocationMessageContentViewHolder.class,
            RouteChatMessageContentViewHolder.class, TopicChatMessageContentViewHolder.class,
            TravelsChatMessageContentViewHolder.class, VideoChatMessageContentViewHolder.class,
            YardChatMessageContentViewHolder.class);

    /** Registers the content classes of the holders with the IM service. */
    @SuppressWarnings("unchecked")
    public static void registerMessageContents(ChatManager chatManager) {
        for (Class<?> holder : HOLDERS) {
            for (Class<?> content : holder.getAnnotation(ContentType.class).value()) {
                chatManager.registerMessageContent((Class<? extends MessageContent>) content);
            }
        }
    }

    /** The index in HOLDERS of the holder of a content, or -1 when none shows it. */
    public static int holderOf(MessageContent content) {
        for (int i = 0; i < HOLDERS.size(); i++) {
            if (Arrays.asList(HOLDERS.get(i).getAnnotation(ContentType.class).value()).contains(content.getClass())) {
                return i;
            }
        }
        return -1;
    }

    /** The layout of the holder's sent (or received) rows. */
    public static int layoutOf(Class<?> holder, boolean send) {
        try {
            for (String name : new String[]{send ? "SendLayoutRes" : "ReceiveLayoutRes", "LayoutRes"}) {
                try {
                    return (int) holder.getMethod(name).invoke(null);
                } catch (NoSuchMethodException e) {
                    // the holder has one layout for both directions
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException(holder + " names no layout");
    }
}
