/*
 * Passes a captured image file on to SessionPlusHelper.sendImageFile along with the helper given
 * at construction.
 */
package app.chat.session.plus;

import com.netease.nim.uikit.business.session.helper.SendImageHelper;

import java.io.File;

/**
 * 图像选择结果回调
 */
public class CapturedImageCallback implements SendImageHelper.Callback {
    public final SessionPlusHelper helper;

    public CapturedImageCallback(SessionPlusHelper helper) {
        this.helper = helper;
    }

    @Override
    public void sendImage(File file, boolean isOriginal) {
        SessionPlusHelper.sendImageFile(helper, file);
    }
}
