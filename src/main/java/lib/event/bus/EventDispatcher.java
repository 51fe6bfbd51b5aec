package lib.event.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event dispatcher: the default EventBus, so @Subscribe methods receive what is posted
 * here.
 */
public class EventDispatcher {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
