package observe;

import rx.Subscriber;

/**
 * Base of the app's Rx subscribers; subclasses handle the values and the end of the stream.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
}
