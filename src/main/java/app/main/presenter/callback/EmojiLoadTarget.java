/*
 * Glide target for an ordinary emoji downloaded as a File. It copies the file into the cache
 * directory under yueyexia_emoji_<md5>.<extension> and sets that path on the attachment. It then
 * stores the attachment JSON in the EmojiInfo and calls formatEmoji.
 */
package app.main.presenter.callback;

import com.common.info.base.EmojiInfo;
import com.selreria.crosscountry.main.presenter.MainPresenter;
import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import app.comment.CommonUtils;
import app.http.GsonUtils;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public class EmojiLoadTarget extends SimpleTarget<File> {

    public final MainPresenter presenter;
    public final ImageAttachment attachment;
    public final EmojiInfo emojiInfo;

    public EmojiLoadTarget(MainPresenter presenter, ImageAttachment inAttachment, EmojiInfo inEmojiInfo) {
        this.presenter = presenter;
        attachment = inAttachment;
        emojiInfo = inEmojiInfo;
    }

    @Override
    public void onResourceReady(File resource, com.bumptech.glide.request.transition.Transition<? super File>  transition) {
        // A null file does nothing. This class does not override onLoadFailed, so a failed load
        // does not reach formatEmoji from here.
        if (resource != null) {
            // 复制到缓存目录
            String fileName = "yueyexia_emoji_" + attachment.getMd5() + "." + attachment.getExtension();
            File cacheDir = MyApplication.getInstance().getApplicationContext().getCacheDir();
            File cacheFile = new File(cacheDir, fileName);
            CommonUtils.copyFile(resource.getAbsolutePath(), cacheFile.getAbsolutePath());
            attachment.setPath(cacheFile.getAbsolutePath());
            // The JSON is built after setPath, so it carries the local cache path.
            emojiInfo.IMMessage = GsonUtils.toJson3(attachment);
            presenter.formatEmoji();
        }
    }
}
