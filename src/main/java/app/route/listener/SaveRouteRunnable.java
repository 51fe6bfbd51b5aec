package app.route.listener;

import app.http.GsonUtils;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;

/**
 * Run on the UI thread after a download completes. It stores the route line as JSON with a
 * millisecond timestamp in the record.
 */
public class SaveRouteRunnable implements Runnable
{
    public final RouteDownloadSubscriber subscriber;


    public SaveRouteRunnable(RouteDownloadSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }


    @Override
    public void run()
    {
        subscriber.activity.setDownloading(true);
        // The whole route line request is saved as one JSON string.
        RouteDetailActivity.getReqPresenter(subscriber.activity).getLoadRouteCreateDBInfo().req = GsonUtils.toJson(
                RouteDetailActivity.getLineReqPresenter(subscriber.activity).getRouteLineReq());
        RouteDetailActivity.getTimePresenter(subscriber.activity).getLoadRouteCreateDBInfo().updataTime = System.currentTimeMillis();
        // An existing record is updated, a new one is saved
        if (RouteDetailActivity.getIdPresenter(subscriber.activity).getLoadRouteCreateDBInfo().id != 0L)
        {
            RouteDetailActivity.getUpdatePresenter(subscriber.activity).getLoadRouteCreateDBInfo().update();
        }
        else
        {
            RouteDetailActivity.getSavePresenter(subscriber.activity).getLoadRouteCreateDBInfo().save();
        }
    }
}
