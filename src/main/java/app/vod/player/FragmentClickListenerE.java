/*
 * Click listener that keeps a view binding and its fragment. The debouncing base class filters out
 * rapid repeat clicks, and each click it lets through is passed, with the clicked view, to the
 * fragment's clickListener.
 */
package app.vod.player;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.media.others.VideoPlayerFragment;
import com.selreria.crosscountry.media.others.VideoPlayerFragment_ViewBinding;

public class FragmentClickListenerE extends DebouncingOnClickListener {
    public final VideoPlayerFragment_ViewBinding binding;
    public final VideoPlayerFragment fragment;

    public FragmentClickListenerE(VideoPlayerFragment_ViewBinding binding, VideoPlayerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.clickListener(view);
    }
}
