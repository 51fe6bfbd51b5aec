/*
 * Rx subscriber for a route download into a file: on completion it marks the activity's current
 * video as downloaded at the file's absolute path and posts a save to the UI thread; on error it
 * posts a runnable that hides the loading message.
 */
package app.route.listener;

import android.util.Pair;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;

import java.io.File;

import rx.Subscriber;

public class RouteDownloadSubscriber extends Subscriber<Pair<Long, Long>>
{
    public final RouteDetailActivity activity;
    public final File                file;


    public RouteDownloadSubscriber(RouteDetailActivity activity, File file)
    {
        this.activity = activity;
        this.file = file;
    }


    @Override
    public void onCompleted()
    {
        activity.currentVideo.setDownload(true);
        activity.currentVideo.setFileName(file.getAbsolutePath());
        // The local path is copied from the file name just set, so both hold the same absolute
        // path.
        activity.currentVideo.setLocalPath(activity.currentVideo.getFileName());
        activity.runOnUiThread(new SaveRouteRunnable(this));
    }


    @Override
    public void onError(Throwable throwable)
    {
        activity.runOnUiThread(new ShowRouteErrorRunnable(this));
    }


    /**
     * Progress pairs are ignored; only completion and error change anything.
     */
    @Override
    public void onNext(Pair<Long, Long> longLongPair)
    {
    }
}
