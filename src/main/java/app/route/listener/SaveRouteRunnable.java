/*
 * Runs on the UI thread after a download completes: it flags the activity as downloading, stores
 * the presenter's route line request as JSON together with the current time in the loaded route
 * record, and writes that record to the database.
 */
package app.route.listener;

import app.http.GsonUtils;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;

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
        // The record keeps the whole request as one JSON string, so each save replaces the earlier
        // request entirely.
        subscriber.activity.mPresenter.getLoadRouteCreateDBInfo().req = GsonUtils.toJson(
                subscriber.activity.mPresenter.getRouteLineReq());
        // Stored as epoch milliseconds from the system clock.
        subscriber.activity.mPresenter.getLoadRouteCreateDBInfo().updataTime = System.currentTimeMillis();
        // An existing record is updated, a new one is saved
        if (subscriber.activity.mPresenter.getLoadRouteCreateDBInfo().id != 0L)
        {
            subscriber.activity.mPresenter.getLoadRouteCreateDBInfo().update();
        }
        else
        {
            subscriber.activity.mPresenter.getLoadRouteCreateDBInfo().save();
        }
    }
}
