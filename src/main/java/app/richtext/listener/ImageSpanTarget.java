/*
 * Glide target that, once a bitmap has loaded, lays it as an ImageSpan over a fixed character
 * range of the presenter's temporary spannable text. It then counts the upload and asks the
 * presenter to check whether all images are done.
 */
package app.richtext.listener;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.selreria.crosscountry.richtext.RichTextEditPresenter;
import com.netease.nim.demo.MyApplication;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageSpanTarget extends SimpleTarget<Bitmap> {
    public final RichTextEditPresenter presenter;
    /**
     * start and end mark the characters the image covers. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * typed at either edge outside the span.
     */
    public final int start;
    public final int end;

    public ImageSpanTarget(RichTextEditPresenter presenter, int start, int end) {
        this.presenter = presenter;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
        ImageSpan imageSpan = new ImageSpan(MyApplication.getInstance(), bitmap);
        presenter.mTempSpannableStringBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The counter rises only after the span is set, so checkCompleted sees this image already
        // in the builder.
        presenter.mUploadCount++;
        presenter.checkCompleted();
    }
}
