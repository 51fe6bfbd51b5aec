/*
 * Runs on the UI thread after a route download fails and hides the loading message, passing an
 * empty text.
 */
package app.route.listener;

public class ShowRouteErrorRunnable implements Runnable
{

    public final RouteDownloadSubscriber subscriber;


    public ShowRouteErrorRunnable(RouteDownloadSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }


    @Override
    public void run()
    {
        subscriber.activity.setLoadingMessage(false, "");
    }
}
