/*
 * Gson type token for List<UploadImageInfo>, used by UploadCallback to parse upload replies; the
 * callback is only stored.
 */
package app.media.upload;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.UploadImageInfo;

import java.util.List;

public class UploadListTypeToken extends TypeToken<List<UploadImageInfo>> {
    public final VideoUploader.UploadCallback callback;

    public UploadListTypeToken(VideoUploader.UploadCallback callback) {
        this.callback = callback;
    }

}
