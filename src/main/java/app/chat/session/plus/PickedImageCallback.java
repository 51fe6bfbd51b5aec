package app.chat.session.plus;

import com.netease.nim.uikit.business.session.helper.SendImageHelper;

import java.io.File;

/**
 * 图像选择结果回调
 */
public class PickedImageCallback implements SendImageHelper.Callback {
    public final SessionPlusHelper helper;

    public PickedImageCallback(SessionPlusHelper helper) {
        this.helper = helper;
    }

    /**
     * The isOriginal flag is ignored; every picked image goes through
     * SessionPlusHelper.sendImageFile with this helper.
     */
    @Override
    public void sendImage(File file, boolean isOriginal) {
        SessionPlusHelper.sendImageFile(helper, file);
    }
}
