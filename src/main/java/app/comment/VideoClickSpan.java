/*
 * Clickable span bound to one VideoInfo; a click reads the owner builder's current listener, so
 * one set after building still works, and does nothing without one.
 */
package app.comment;

import android.text.style.ClickableSpan;
import android.view.View;

import com.common.info.VideoInfo;

public class VideoClickSpan extends ClickableSpan {
    public final VideoInfo videoInfo;
    public final RichTextBuilder owner;

    public VideoClickSpan(RichTextBuilder owner, VideoInfo videoInfo) {
        this.owner = owner;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onClick(View widget) {
        if (owner.getClickListener() != null) {
            owner.getClickListener().onVideoClick(videoInfo);
        }
    }
}
