package app.chat.kit;

/**
 * 一次性事件, 事件数据只会被消费一次
 *
 * @param <T> 事件数据类型
 */
public class OneShotEvent<T> {
    /**
     * 事件数据
     */
    public T content;

    /**
     * 该事件是否已被处理
     */
    public boolean handled = false;

    /**
     * Null content is rejected, so a null from consume() can signal that the event was already
     * handled.
     */
    public OneShotEvent(T content) {
        if (content == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        this.content = content;
    }

    /**
     * 消费事件,若未被消费则会返回事件数据并将事件置为已被消费([handled] 置为 true),
     * 若事件已被消费则返回 null
     * @return 事件数据或 null
     */
    public T consume() {
        // Only the first call returns content. It sets handled first, and every later call returns
        // null.
        if (handled) return null;
        handled = true;
        return content;
    }

    /**
     * Only reads the flag. Unlike consume(), calling it never marks the event handled.
     */
    public boolean isHandled() {
        return handled;
    }
}
