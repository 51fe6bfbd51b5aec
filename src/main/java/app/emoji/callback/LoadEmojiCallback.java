/*
 * Applies the server's grouped emoji list to EmojiSelectorActivity. On error it closes the loading
 * dialog and toasts the message. On success it first clears the local emojis, then handles each
 * group by its type. Type 0 fills the single-emoji grid, records each item with addEnjoyRecord,
 * posts an EmojiQueryEvent and reinitialises the sticker manager. Type 1 saves only the items
 * whose file name is not yet saved, and refreshes the cross-emoji info when any were added. Groups
 * of any other type are skipped.
 */
package app.emoji.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.common.info.base.EmojiBigListRes;
import com.common.info.base.EmojiListRes;
import com.selreria.crosscountry.emoji.EmojiSelectorActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.event.EmojiQueryEvent;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LoadEmojiCallback extends JsonCallback<List<EmojiBigListRes>> {

    public final EmojiSelectorActivity activity;

    public LoadEmojiCallback(EmojiSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String message, Throwable throwable) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(message);
    }

    @Override
    public void onSuccess(List<EmojiBigListRes> emojiBigList) {
        activity.dismissLoadingDialog();
        // Runs before any group is handled, so it happens even when the response list is empty and
        // nothing is added back.
        activity.deleteLocalEmojis();
        for (EmojiBigListRes bigRes : emojiBigList) {
            switch (bigRes.type) {
                case 0: {
                    EmojiSelectorActivity.setEmojiList(activity, bigRes.items);
                    // The title carries the group's item count; for example, 12 items gives
                    // 添加单个表情(12).
                    activity.setToolBar(new NimToolBarOptions("添加单个表情(" + bigRes.items.size() + ")"));
                    // Selection is turned off and the stored list is loaded into the adapter
                    // before the adapter is set on the grid. The grid therefore shows this
                    // response in non-select mode.
                    EmojiSelectorActivity.getImageAdapter(activity).setSelect(false);
                    EmojiSelectorActivity.getImageAdapter(activity).setData(EmojiSelectorActivity.getEmojiList(activity));
                    activity.gridView.setAdapter(EmojiSelectorActivity.getImageAdapter(activity));

                    // One attachment instance serves every item: each pass overwrites its
                    // extension, md5 and url with the current item's values and passes it on with
                    // that item's AddTime.
                    FileAttachment attachment = new FileAttachment();
                    for (EmojiListRes smallRes : EmojiSelectorActivity.getEmojiList(activity)) {
                        attachment.setExtension(smallRes.extension);
                        attachment.setMd5(smallRes.md5);
                        attachment.setUrl(smallRes.fileName);
                        EmojiSelectorActivity.addEnjoyRecord(activity, attachment, smallRes.AddTime);
                    }

                    // Posted only after every type-0 item has been recorded; the sticker manager
                    // is reinitialised afterwards.
                    EventBus.getDefault().post(new EmojiQueryEvent());
                    StickerManager.getInstance().init();
                    break;
                }
                case 1: {
                    // One instance is reused here as well, refilled for each unsaved item.
                    ImageAttachment attachment = new ImageAttachment();
                    for (EmojiListRes smallRes : bigRes.items) {
                        // Items already present are skipped; the changed flag records that at
                        // least one new item was saved.
                        if (!EmojiSelectorActivity.isCrossEmojiSaved(activity, smallRes.fileName)) {
                            EmojiSelectorActivity.setEmojiChanged(activity, true);
                            attachment.setExtension(smallRes.extension);
                            attachment.setMd5(smallRes.md5);
                            attachment.setUrl(smallRes.fileName);
                            EmojiSelectorActivity.addCrossRecord(activity, attachment, smallRes.AddTime);
                        }
                    }
                    // Refreshes at most once per type-1 group, and clears the flag so a later
                    // group starts fresh. For example, three items with one unsaved give one save
                    // and one refresh, while three saved items give neither.
                    if (EmojiSelectorActivity.isEmojiChanged(activity)) {
                        EmojiSelectorActivity.refreshCrossEmojiInfos(activity);
                        EmojiSelectorActivity.setEmojiChanged(activity, false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

}
