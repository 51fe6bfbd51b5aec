package app.listener;

import com.selreria.crosscountry.activity.MyHomeActivity;

import app.util.UserPrefs;
import e.f.a.h.a.p_2;
import e.f.a.h.b.f_2;

import java.io.File;

/**
 * Stores the downloaded file's local absolute path, not a remote URL, despite the setter's name.
 */
public class AvatarFileTarget extends p_2<File> {
    public final MyHomeActivity activity;

    public AvatarFileTarget(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(File resource, f_2<? super File> transition) {
        // A null resource is ignored, so any previously stored path stays.
        if (resource != null) {
            UserPrefs.setAdvertImageUrl(resource.getAbsolutePath());
        }
    }
}
