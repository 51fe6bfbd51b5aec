/*
 * OkGo file callback: the superclass saves the download under the given directory and file name,
 * and success only logs a message.
 */
package app.share;

import app.log.AppLog;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class ImageDownloadCallback extends FileCallback {

    public final MapLayerPopup owner;

    public ImageDownloadCallback(MapLayerPopup owner, String destinationFileDir, String destinationFileName) {
        super(destinationFileDir, destinationFileName);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<File> response) {
        AppLog.e("图片下载成功");
    }


}
