/*
 * Sends taps on another album-creation control to the same onViewClicked handler. ButterKnife's
 * debouncing base drops repeat taps until the current one is handled.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity_ViewBinding;

public class CreateAlbumClickListener22 extends DebouncingOnClickListener {
    public final ClubCreateAlbumActivity_ViewBinding viewBinding;
    public final ClubCreateAlbumActivity activity;

    public CreateAlbumClickListener22(ClubCreateAlbumActivity_ViewBinding viewBinding, ClubCreateAlbumActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view argument lets the single handler branch by control.
        activity.onViewClicked(p);
    }
}
