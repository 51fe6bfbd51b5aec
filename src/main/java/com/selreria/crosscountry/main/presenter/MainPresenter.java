package com.selreria.crosscountry.main.presenter;

import android.text.TextUtils;

import com.BaseApplication;
import com.bumptech.glide.Glide;
import com.common.info.base.BaseRequest;
import com.common.info.base.EmojiInfo;
import com.common.info.base.EmojiListRes;
import com.selreria.crosscountry.sql.bean.CrossEnjoyDBInfo;
import com.selreria.crosscountry.sql.bean.EnjoyDBInfo;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.event.CollectShareEvent;
import com.netease.nim.uikit.event.EmojiLoadEvent;
import com.netease.nim.uikit.event.EmojiUploadEvent;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.main.presenter.callback.AddResultSubscriber;
import app.main.presenter.callback.CrossEmojiLoadTarget;
import app.main.presenter.callback.EmojiListSubscriber;
import app.main.presenter.callback.EmojiLoadTarget;
import app.main.presenter.callback.YardNearTagSubscriber;
import common.mvp.BasePresenter;
import common.mvp.BaseView;
import shared.emoji.cache.EmojiCacheManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the main screen: keeps the user's emoji (own and cross-country sets) in step with
 * the server and the local database, and caches the nearby tags and services.
 */
public class MainPresenter extends BasePresenter<BaseView> {

    public static final String EMOJI_LIST_URL = "https://api.sample-app.example/v17/Emoji/GetList";
    public static final String EMOJI_UPLOAD_URL = "https://api.sample-app.example/v17/Emoji/UploadEmoji";

    /**
     * True while an emoji list request is running.
     */
    public boolean loading;
    /**
     * Seconds before a failed emoji list request is sent again.
     */
    public long mRefreshTime = 60;

    public List<EmojiInfo> emojiInfos = new ArrayList<>();
    public List<EmojiInfo> crossEmojiInfos = new ArrayList<>();
    /**
     * Next entry formatEmoji / formatCrossEmoji looks at.
     */
    public int emojiIndex;
    public int crossEmojiIndex;

    public void getEmojiList() {
        if (loading) {
            return;
        }
        loading = true;
        HttpPost.postJson(this, EMOJI_LIST_URL, GsonUtils.toJson3(new BaseRequest()), new EmojiListSubscriber(this));
    }

    /**
     * Caches the tags and services of nearby places for the yard screens.
     */
    public void saveTagAndService() {
        HttpPost.postJson(this, "https://backend.example/v17/Nearby/GetTagAndService",
                GsonUtils.toJson3(new BaseRequest()), new YardNearTagSubscriber(this));
    }

    /**
     * Adds an uploaded image to the user's emoji.
     */
    public void addEmoji(EmojiUploadEvent event) {
        EmojiListRes emoji = new EmojiListRes();
        emoji.fileName = event.fileName;
        emoji.md5 = event.md5;
        emoji.extension = event.extension;
        HttpPost.postJson(this, EMOJI_UPLOAD_URL, GsonUtils.toJson3(emoji), new AddResultSubscriber(this));
    }

    /**
     * Adds the image of a received message to the user's emoji.
     */
    public void follow(CollectShareEvent event) {
        FileAttachment attachment = GsonUtils.fromJson3(event.IMMessageAttachment, FileAttachment.class);
        if (attachment == null) {
            return;
        }
        EmojiListRes emoji = new EmojiListRes();
        emoji.fileName = attachment.getUrl();
        emoji.md5 = attachment.getMd5();
        emoji.extension = attachment.getExtension();
        HttpPost.postJson(this, EMOJI_UPLOAD_URL, GsonUtils.toJson3(emoji), new AddResultSubscriber(this));
    }

    public void addEnjoyToDB(FileAttachment attachment, String addTime) {
        EnjoyDBInfo info = new EnjoyDBInfo();
        info.IMMessage = GsonUtils.toJson3(attachment);
        info.addTime = addTime;
        info.updataTime = System.currentTimeMillis();
        info.save();
    }

    public void addCrossEnjoyToDB(ImageAttachment attachment, String addTime) {
        CrossEnjoyDBInfo info = new CrossEnjoyDBInfo();
        info.IMMessage = GsonUtils.toJson3(attachment);
        info.addTime = addTime;
        info.updataTime = System.currentTimeMillis();
        info.save();
    }

    /**
     * Stores an emoji kept on this device only, then reloads the lists.
     */
    public void addLocalEnjoyToDB(EmojiLoadEvent event) {
        EnjoyDBInfo info = new EnjoyDBInfo();
        info.IMMessage = event.IMMessage;
        info.updataTime = System.currentTimeMillis();
        info.addTime = String.valueOf(info.updataTime);
        info.save();
        queryLocalEnjoy();
    }

    public void deleteDBAllEnjoy() {
        for (EnjoyDBInfo info : SQLite.select().from(EnjoyDBInfo.class).queryList()) {
            info.delete();
        }
    }

    public void deleteDBAllCrossEnjoy() {
        for (CrossEnjoyDBInfo info : SQLite.select().from(CrossEnjoyDBInfo.class).queryList()) {
            info.delete();
        }
    }

    /**
     * Reads both emoji sets from the database and makes sure their images are cached.
     */
    public void queryLocalEnjoy() {
        emojiInfos = new ArrayList<>();
        for (EnjoyDBInfo row : SQLite.select().from(EnjoyDBInfo.class).queryList()) {
            emojiInfos.add(toEmojiInfo(row.id, row.IMMessage, row.addTime, row.updataTime));
        }
        crossEmojiInfos = new ArrayList<>();
        for (CrossEnjoyDBInfo row : SQLite.select().from(CrossEnjoyDBInfo.class).queryList()) {
            crossEmojiInfos.add(toEmojiInfo(row.id, row.IMMessage, row.addTime, row.updataTime));
        }
        emojiIndex = 0;
        crossEmojiIndex = 0;
        formatEmoji();
        formatCrossEmoji();
    }

    private EmojiInfo toEmojiInfo(long id, String imMessage, String addTime, long updataTime) {
        EmojiInfo info = new EmojiInfo();
        info.id = id;
        info.IMMessage = imMessage;
        info.addTime = addTime;
        info.updataTime = updataTime;
        return info;
    }

    /**
     * Fetches the next own emoji whose image is not cached yet; its target calls this again when
     * done. Once none is left, the list goes to the emoji cache.
     */
    public void formatEmoji() {
        while (emojiIndex < emojiInfos.size()) {
            EmojiInfo info = emojiInfos.get(emojiIndex++);
            ImageAttachment attachment = GsonUtils.fromJson3(info.IMMessage, ImageAttachment.class);
            if (attachment != null && !isCached(attachment)) {
                Glide.with(MyApplication.getInstance()).asFile().load(attachment.getUrl())
                        .into(new EmojiLoadTarget(this, attachment, info));
                return;
            }
        }
        List<EmojiInfo> cache = EmojiCacheManager.getInstance().getCache();
        cache.clear();
        cache.addAll(emojiInfos);
    }

    /**
     * Same as formatEmoji for the cross-country set, which goes to the application.
     */
    public void formatCrossEmoji() {
        while (crossEmojiIndex < crossEmojiInfos.size()) {
            EmojiInfo info = crossEmojiInfos.get(crossEmojiIndex++);
            ImageAttachment attachment = GsonUtils.fromJson3(info.IMMessage, ImageAttachment.class);
            if (attachment != null && !isCached(attachment)) {
                Glide.with(MyApplication.getInstance()).asFile().load(attachment.getUrl())
                        .into(new CrossEmojiLoadTarget(this, attachment, info));
                return;
            }
        }
        BaseApplication.getInstance().setCrossEmojiInfos(new ArrayList<>(crossEmojiInfos));
    }

    private boolean isCached(ImageAttachment attachment) {
        return !TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists();
    }
}
