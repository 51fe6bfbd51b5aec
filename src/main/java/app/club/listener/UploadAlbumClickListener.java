/*
 * Forwards taps on an album-upload control to the activity's onViewClicked. ButterKnife's
 * debouncing base drops repeat taps until the current one is handled.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubUploadAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubUploadAlbumActivity_ViewBinding;

public class UploadAlbumClickListener extends DebouncingOnClickListener {
    public final ClubUploadAlbumActivity_ViewBinding viewBinding;
    public final ClubUploadAlbumActivity activity;

    public UploadAlbumClickListener(ClubUploadAlbumActivity_ViewBinding viewBinding, ClubUploadAlbumActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view passed in tells the activity which control fired.
        activity.onViewClicked(p);
    }
}
