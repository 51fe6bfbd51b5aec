/*
 * Glide target that receives a loaded file and saves its absolute path in user preferences as the
 * advert image setting.
 */
package app.listener;

import com.selreria.crosscountry.activity.MyHomeActivity;

import app.util.UserPrefs;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class AvatarFileTarget extends SimpleTarget<File> {
    public final MyHomeActivity activity;

    public AvatarFileTarget(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // A null resource is ignored, so the saved path keeps its earlier value.
        if (resource != null) {
            UserPrefs.setAdvertImageUrl(resource.getAbsolutePath());
        }
    }
}
