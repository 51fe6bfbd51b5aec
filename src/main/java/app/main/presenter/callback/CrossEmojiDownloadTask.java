/*
 * Runnable that fetches a cross emoji image from its attachment URL and copies it into the app
 * cache directory under a name built from its MD5 and extension. It then points the attachment at
 * that copy, stores the attachment as JSON in the EmojiInfo and asks the presenter to reformat
 * cross emoji.
 */
package app.main.presenter.callback;

import com.common.info.base.EmojiInfo;
import com.selreria.crosscountry.main.presenter.MainPresenter;
import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import app.comment.CommonUtils;
import app.http.GsonUtils;

import java.io.File;

public class CrossEmojiDownloadTask implements Runnable {

    public final MainPresenter presenter;
    public final ImageAttachment attachment;
    public final EmojiInfo emojiInfo;

    public CrossEmojiDownloadTask(MainPresenter inPresenter, ImageAttachment inAttachment, EmojiInfo info) {
        this.presenter = inPresenter;
        this.attachment = inAttachment;
        emojiInfo = info;
    }

    @Override
    public void run() {
        // 下载图片并复制到缓存目录
        String fileName = "yueyexia_emoji_" + attachment.getMd5() + "." + attachment.getExtension();
        // The name depends only on MD5 and extension, so one image always maps to one cache file;
        // MD5 "ab12" with extension "gif" gives yueyexia_emoji_ab12.gif.
        File cacheDir = MyApplication.getInstance().getApplicationContext().getCacheDir();
        File cacheFile = new File(cacheDir, fileName);
        // The path returned by loadImageFile is the copy source, and the cache path built above is
        // the destination.
        CommonUtils.copyFile(CommonUtils.loadImageFile(attachment.getUrl(),MyApplication.getInstance().getApplicationContext()), cacheFile.getAbsolutePath());
        attachment.setPath(cacheFile.getAbsolutePath());
        // Serializing after setPath makes the stored JSON carry the local cache path instead of
        // only the remote URL.
        emojiInfo.IMMessage = GsonUtils.toJson3(attachment);
        presenter.formatCrossEmoji();
    }
}
