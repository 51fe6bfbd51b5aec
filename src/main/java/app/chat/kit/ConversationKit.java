package app.chat.kit;

/**
 * The chat kit's settings the host app provides: the navigator that opens app screens, such as
 * the media preview of a conversation.
 */
public class ConversationKit {

    private static final ConversationKit instance = new ConversationKit();

    /** Set by the host app. */
    public ActivityNavigator activityNavigator;

    public static ConversationKit getInstance() {
        return instance;
    }

    public ActivityNavigator getMediaPreviewProvider() {
        return activityNavigator;
    }
}
