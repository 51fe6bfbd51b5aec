// Stand-in for the NIM UIKit: hands the image chosen in the picker or confirmed in the camera preview to a
// Callback, as a file ready to send.
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.media.ImageUtil;

import java.io.File;

public class SendImageHelper {

    public interface Callback {
        void sendImage(File file, boolean isOrig);
    }

    /** From the preview result: the scaled image ("ImageFilePath"); the original is deleted unless it is sent. */
    public static void sendImageAfterPreviewPhotoActivityResult(Intent data, Callback callback) {
        String imagePath = data.getStringExtra("ImageFilePath");
        String origPath = data.getStringExtra("OrigImageFilePath");
        boolean isOrig = data.getBooleanExtra("is_original", false);
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        File file = isOrig && !TextUtils.isEmpty(origPath) ? new File(origPath) : new File(imagePath);
        if (!isOrig && !TextUtils.isEmpty(origPath)) {
            AttachmentStore.delete(origPath);
        }
        if (callback != null) {
            callback.sendImage(file, isOrig);
        }
    }

    /** From the picker result ("file_path"): the original when "is_original", else a scaled copy. */
    public static void sendImageAfterSelfImagePicker(Context context, Intent data, Callback callback) {
        String path = data.getStringExtra("file_path");
        boolean isOrig = data.getBooleanExtra("is_original", false);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!isOrig) {
            file = ImageUtil.getScaledImageFileWithMD5(file, "image/jpeg");
            if (file == null) {
                Toast.makeText(context, "图片读取失败", Toast.LENGTH_LONG).show();
                return;
            }
            ImageUtil.makeThumbnail(context, file);
        }
        if (callback != null) {
            callback.sendImage(file, isOrig);
        }
    }
}
