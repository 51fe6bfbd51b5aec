/*
 * Forwards a click on an album-creation control to onViewClicked. ButterKnife's debouncing base
 * suppresses repeat clicks while one is being handled.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity_ViewBinding;

public class CreateAlbumClickListener4 extends DebouncingOnClickListener {
    public final ClubCreateAlbumActivity_ViewBinding viewBinding;
    public final ClubCreateAlbumActivity activity;

    public CreateAlbumClickListener4(ClubCreateAlbumActivity_ViewBinding viewBinding, ClubCreateAlbumActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view passed in tells the activity which control fired.
        activity.onViewClicked(p);
    }
}
