/*
 * Debounced click listener created with the generated view binding. It forwards any click on the
 * album-creation screen's bound views to the activity's onViewClicked, which picks the action from
 * the view. The base class drops rapid repeat taps.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity_ViewBinding;

public class CreateAlbumClickListener extends DebouncingOnClickListener {
    public final ClubCreateAlbumActivity_ViewBinding binding;

    public final ClubCreateAlbumActivity activity;

    public CreateAlbumClickListener(ClubCreateAlbumActivity_ViewBinding binding, ClubCreateAlbumActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
