/*
 * Updates the route-resource screen on each timer tick while audio plays. Each tick shows the
 * remaining playback time and cycles the sound icon through three states.
 */
package user.profile;

import android.media.MediaPlayer;

import com.selreria.crosscountry.user.ui.fragment.RouteResourceDetailFragment;

import app.comment.CommonUtils;
import app.http.ErrorSubscriber;

public class RouteResourceTimerSubscriber extends ErrorSubscriber<Long> {
    public final RouteResourceDetailFragment fragment;
    public final MediaPlayer player;

    public RouteResourceTimerSubscriber(RouteResourceDetailFragment aRouteResourceDetailFragment,
                                        MediaPlayer aMediaPlayer) {
        super();

        fragment = aRouteResourceDetailFragment;
        player = aMediaPlayer;
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Remaining seconds are the fragment's duration minus the player position, which is converted
     * from milliseconds by integer division before subtracting. For example, a duration of 120 at
     * position 45500 ms gives 120 - 45 = 75.
     */
    @Override
    public void onNext(Long aLong) {
        fragment.soundTime.setText(CommonUtils
                .formatMinutesSeconds((fragment.duration) - player.getCurrentPosition() / 1000));
        // soundState is post-incremented, so successive ticks pass 0, 1, 2, 0 and so on to
        // updateSoundIcon.
        RouteResourceDetailFragment.updateSoundIcon(fragment, (fragment.soundState++) % 3);
    }
}
