/*
 * Glide target that receives a cross emoji image as a downloaded File and copies it into the cache
 * directory under an MD5-and-extension name. It records the local path on the attachment, stores
 * the attachment JSON in the EmojiInfo, then calls formatCrossEmoji. A failed load logs the URL
 * and still calls formatCrossEmoji.
 */
package app.main.presenter.callback;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.common.info.base.EmojiInfo;
import com.selreria.crosscountry.main.presenter.MainPresenter;
import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import app.comment.CommonUtils;
import app.http.GsonUtils;
import app.log.AppLog;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public class CrossEmojiLoadTarget extends SimpleTarget<File> {

    public final MainPresenter presenter;
    public final ImageAttachment attachment;
    public final EmojiInfo emojiInfo;

    public CrossEmojiLoadTarget(MainPresenter inPresenter, ImageAttachment inAttachment, EmojiInfo info) {
        presenter = inPresenter;
        attachment = inAttachment;
        emojiInfo = info;
    }

    @Override
    public void onResourceReady(File resource, com.bumptech.glide.request.transition.Transition<? super File> transition) {
        // A null file skips both the copy and the presenter call, so nothing is notified in that
        // case.
        if (resource != null) {
            // 复制到缓存目录
            String fileName =  "yueyexia_emoji_" + attachment.getMd5() + "." + attachment.getExtension();
            File cacheDir = MyApplication.getInstance().getApplicationContext().getCacheDir();
            File cacheFile = new File(cacheDir, fileName);
            CommonUtils.copyFile(resource.getAbsolutePath(), cacheFile.getAbsolutePath());
            attachment.setPath(cacheFile.getAbsolutePath());
            // The JSON is built after setPath, so IMMessage holds the cached local path.
            emojiInfo.IMMessage = GsonUtils.toJson3(attachment);
            presenter.formatCrossEmoji();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        AppLog.e("加载失败 : " + attachment.getUrl());
        // The presenter is notified on failure too, while this emoji's IMMessage is left unchanged
        // and it has no local copy.
        presenter.formatCrossEmoji();
    }
}
