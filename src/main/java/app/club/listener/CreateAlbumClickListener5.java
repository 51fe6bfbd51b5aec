/*
 * Relays taps on an album-creation control to the activity's shared onViewClicked. ButterKnife's
 * debouncing base drops rapid repeat taps.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity_ViewBinding;

public class CreateAlbumClickListener5 extends DebouncingOnClickListener {
    public final ClubCreateAlbumActivity_ViewBinding viewBinding;
    public final ClubCreateAlbumActivity activity;

    public CreateAlbumClickListener5(ClubCreateAlbumActivity_ViewBinding viewBinding, ClubCreateAlbumActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view passed in selects the branch inside the activity.
        activity.onViewClicked(p);
    }
}
