package app.share;

import e.I.b.a_2;
import e.x.a.c.d_2;
import e.x.a.h.c_2;

import java.io.File;

/**
 * Downloads into the given directory and file name; success is only logged.
 */
public class ImageDownloadCallback extends d_2 {

    public final MapLayerPopup owner;

    public ImageDownloadCallback(MapLayerPopup owner, String destinationFileDir, String destinationFileName) {
        super(destinationFileDir, destinationFileName);
        this.owner = owner;
    }

    @Override
    public void onSuccess(c_2<File> response) {
        a_2.e("图片下载成功");
    }


}
