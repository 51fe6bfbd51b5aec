package app.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.common.info.VideoInfo;

import java.util.List;

/**
 * Shows the first picture of a list, or the placeholder when the list is empty.
 */
public class ImageBindingAdapter {

    public static void setImageList(ImageView view, List<VideoInfo> images, Drawable placeholder) {
        if (images == null || images.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        VideoInfo first = images.get(0);
        String url = first.getThumFileName() != null ? first.getThumFileName() : first.getFileName();
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }
}
