/*
 * Keeps the fragment's player attached to the surface across the surface's lifecycle. The display
 * is set and redrawn when the surface is created, redrawn when its size changes, and cleared when
 * it is destroyed; each step is skipped while the player is null.
 */
package app.vod.player;

import android.view.SurfaceHolder;

import com.selreria.crosscountry.media.others.VideoPlayerFragment;

public class SurfaceCallback implements SurfaceHolder.Callback {
    public final VideoPlayerFragment fragment;

    public SurfaceCallback(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }
    /*
     * Surface生命周期回调
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (fragment.player != null) {
            fragment.player.setDisplay(holder);
            fragment.player.redraw();
        }
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (fragment.player != null) {
            fragment.player.redraw();
        }
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (fragment.player != null) {
            fragment. player.setDisplay(null);
        }
    }
}
