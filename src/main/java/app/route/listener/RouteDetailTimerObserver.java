/*
 * On each timer tick refreshes the remaining-seconds label of the playing voice note and redraws
 * its list row; errors are swallowed.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;

import app.http.ErrorSubscriber;

public class RouteDetailTimerObserver extends ErrorSubscriber<Long> {
  public final RouteDetailActivity activity;

  public RouteDetailTimerObserver(RouteDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Long aLong) {
    // The elapsed position is divided by 1000 and truncated, so a length of 30 at position 12500
    // gives "18″".
    activity.soundBinder.setLengthUnit(String.valueOf(activity.soundLength - activity.mediaPlayer.getCurrentPosition() / 1000) + "″");
    activity.multiTypeAdapter.notifyItemChanged(activity.playingRouteIndex, Integer.valueOf(activity.soundLength));
  }

  @Override public void onError(Throwable e) {
  }
}
