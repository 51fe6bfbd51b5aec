/*
 * Sends a debounced click on a bound view to the activity's video click handler.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so the handler fires
 * once per burst.
 */
package app.media.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity_ViewBinding;

public class VideoClickListener extends DebouncingOnClickListener {
    public final MediaDescriptionActivity_ViewBinding binding;
    public final MediaDescriptionActivity activity;

    public VideoClickListener(MediaDescriptionActivity_ViewBinding binding, MediaDescriptionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every click reaches the same handler.
        activity.onVideoClick();
    }
}
