/*
 * Plays the upload progress reveal once the progress text has been laid out. On Lollipop and later
 * it circularly reveals progressView from the text's centre; on older versions it runs a timed
 * fade. Either way it unregisters itself after one pass.
 */
package app.ui.adapter2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;

import app.comment.CommonUtils;

public class RevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MediaShowerViewBinder.ViewHolder holder;

    public RevealLayoutListener(MediaShowerViewBinder.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // A detached holder only hides the text. Returning here skips the removal at the end, so
        // the listener stays registered for later layouts.
        if (this.holder.detached) {
            this.holder.tvProgress.setVisibility(View.GONE);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Centre in parent coordinates: for example, left 100 and right 300 give cx 200.
            int cx = (this.holder.tvProgress.getLeft() + this.holder.tvProgress.getRight()) / 2;
            int cy = (this.holder.tvProgress.getTop() + this.holder.tvProgress.getBottom()) / 2;
            // A zero centre means the text has no usable position yet. No animator is made, but
            // the listener is still removed below.
            if (cx > 0 && cy > 0) {
                // The radius grows from half the text width up to 80 dp in pixels; a width of 200
                // gives a start radius of 100.
                this.holder.animator = ViewAnimationUtils
                        .createCircularReveal(this.holder.progressView, cx, cy,
                                this.holder.tvProgress.getWidth() / 2,
                                CommonUtils.dipToPxWithApp(80.0f));

                this.holder.animator.addListener(new ProgressRevealListener(this, MediaShowerViewBinder.ViewHolder.getVideo(this.holder)));
                // The animator starts only when the context is an Activity that is neither
                // finishing nor destroyed. Otherwise it is built but never started.
                if (MediaShowerViewBinder.ViewHolder.getHolderContext(this.holder) instanceof Activity
                        && !((Activity) MediaShowerViewBinder.ViewHolder.getHolderContext(this.holder)).isFinishing()
                        && !((Activity) MediaShowerViewBinder.ViewHolder.getHolderContext(this.holder)).isDestroyed()) {
                    this.holder.animator.setDuration(400).start();
                }
            }
        } else {
            // alphaBy(0) leaves alpha unchanged, so this only waits 400 ms before
            // ProgressHideListener hides the text.
            this.holder.tvProgress.animate().alphaBy(0.0f).setDuration(400)
                    .setListener(new ProgressHideListener(this, MediaShowerViewBinder.ViewHolder.getVideo(this.holder))).start();
        }
        this.holder.tvProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
