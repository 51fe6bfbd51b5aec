package app.main.core.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity_ViewBinding;

/**
 * Forwards clicks on the album detail screen to the activity's handler.
 */
public class UserHeadClickListener extends DebouncingOnClickListener {
    public final ClubAlbumDetailActivity_ViewBinding viewBinding;
    public final ClubAlbumDetailActivity target;

    public UserHeadClickListener(ClubAlbumDetailActivity_ViewBinding viewBinding, ClubAlbumDetailActivity target) {
        this.viewBinding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
