/*
 * Shows the user's custom emoji grid and lets them add one image, switch into a selection mode,
 * and delete the chosen emojis through server requests. Tapping the first grid cell opens the
 * image picker with request code 37140. Locally picked images go straight to a send helper. Camera
 * shots are scaled and previewed under code 37141. Uploads run in MediaUploadingService, and their
 * progress returns as VideoInfo events on EventBus, where the first completion registers the emoji
 * with the server. Callback classes receive this activity and reach its list, adapter, flags and
 * local database helpers through the static accessors.
 */
package com.selreria.crosscountry.emoji;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.BaseApplication;
import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.common.info.base.EmojiInfo;
import com.common.info.base.EmojiListRes;
import com.selreria.crosscountry.emoji.adapter.ImageAdapter;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.sql.bean.CrossEnjoyDBInfo;
import com.selreria.crosscountry.sql.bean.EnjoyDBInfo;
import com.selreria.crosscountry.wiget.MyGridView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.helper.SendImageHelper;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.activity.PreviewImageFromCameraActivity;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.event.EmojiDeleteEvent;
import com.netease.nim.uikit.event.EmojiUploadEvent;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;
import app.emoji.callback.AddEmojiCallback;
import app.emoji.callback.DeleteEmojiCallback;
import app.emoji.callback.DismissDelayCallback;
import app.emoji.callback.LoadEmojiCallback;
import app.emoji.callback.SendFileCallback;
import app.emoji.callback.SendImageCallback;
import app.chat.media.MessageConverter;

import common.mvp.BasePresenter;
import app.keyboard.KeyboardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class EmojiSelectorActivity extends MVPBaseActivity<BasePresenter> {

    public static final String JPG_EXTENSION = ".jpg";
    public static final String JPEG_MIME_TYPE = "image/jpeg";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.gridview)
    public MyGridView gridView;
    /**
     * Grid positions index this list directly; the listener treats position 0 as the add cell, so
     * entry 0 is never toggled as a selection.
     */
    public List<EmojiListRes> emojiList;
    public ImageAdapter imageAdapter;
    /**
     * Switched by the menu item; while false, taps on any cell but the first are ignored and the
     * menu reads as the organise action.
     */
    public boolean editMode;

    @BindView(R.id.tv_delete)
    public TextView tvDelete;

    /**
     * Lets only one upload-complete event (flag 1) trigger a server registration; it is set back
     * to true each time the add cell is tapped.
     */
    public boolean canUpload = true;
    /**
     * Starts false and is only changed through setEmojiChanged, so outside callers decide when the
     * list counts as modified.
     */
    public boolean emojiChanged = false;

    // static accessors for classes outside this one
    public static boolean setEditMode(EmojiSelectorActivity activity, boolean editMode) {
        activity.editMode = editMode;
        return editMode;
    }

    public static ImageAdapter getImageAdapter(EmojiSelectorActivity activity) {
        return activity.imageAdapter;
    }

    public static boolean isEmojiChanged(EmojiSelectorActivity activity) {
        return activity.emojiChanged;
    }

    public static void refreshCrossEmojiInfos(EmojiSelectorActivity activity) {
        activity.syncCrossEmojiInfos();
    }

    public static List<EmojiListRes> getEmojiList(EmojiSelectorActivity activity) {
        return activity.emojiList;
    }

    public static boolean setEmojiChanged(EmojiSelectorActivity activity, boolean emojiChanged) {
        activity.emojiChanged = emojiChanged;
        return emojiChanged;
    }

    public static List setEmojiList(EmojiSelectorActivity activity, List emojiList) {
        activity.emojiList = emojiList;
        return emojiList;
    }

    public static void addEnjoyRecord(EmojiSelectorActivity activity, FileAttachment attachment, String addTime) {
        activity.saveEnjoyRecord(attachment, addTime);
    }

    public static boolean isCrossEmojiSaved(EmojiSelectorActivity activity, String path) {
        return activity.isCrossEmojiExists(path);
    }

    public static void addCrossRecord(EmojiSelectorActivity activity, ImageAttachment attachment, String addTime) {
        activity.saveCrossRecord(attachment, addTime);
    }

    public static void uploadImage(EmojiSelectorActivity activity, File file, boolean needScale) {
        activity.uploadImageFile(file, needScale);
    }

    /**
     * The caller's soft keyboard is hidden first so it does not stay open over the new screen.
     */
    public static void start(Activity activity) {
        KeyboardUtils.hideKeyboard(activity.getWindow().getDecorView());
        activity.startActivity(new Intent(activity, EmojiSelectorActivity.class));
    }

    @Override
    public int getContentID() {
        return R.layout.activity_emoji_select;
    }

    @Override
    public void initData() {
        // Must be registered before any upload starts so that onEvent receives the VideoInfo
        // progress events; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        setToolBar(new NimToolBarOptions("添加单个表情"));
        emojiList = new ArrayList<>();
        imageAdapter = new ImageAdapter(this);
        gridView.setGravity(Gravity.CENTER);
        fetchEmojiList();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the selected item again deselects it. The delete label turns the strong colour
        // while at least one item is selected and the faded colour once none are, for example
        // selecting one item gives ef4f3e and deselecting it returns to textcolor_fcb1a9.
        imageAdapter.setListener(position -> {
            String path;
            if (position == 0) {
                // Reset here so the completion event for this new pick is acted upon.
                canUpload = true;
                path = createTempImagePath();
                // Request code 37140 routes the result to handleImageResult.
                pickImage(R.string.input_panel_photo, 37140, true, path);
            } else {

                if (!editMode) {
                    return;
                }

                emojiList.get(position).isSelect = !emojiList.get(position).isSelect;

                imageAdapter.notifyDataSetChanged();

                boolean show = false;

                // Stops at the first selected entry, since one is enough to enable the delete
                // label.
                for (EmojiListRes emoji : emojiList) {
                    if (emoji.isSelect) {
                        show = true;
                        break;
                    }
                }

                tvDelete.setTextColor(ContextCompat.getColor(EmojiSelectorActivity.this, show ? R.color.ef4f3e : R.color.textcolor_fcb1a9));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 37140 comes back from the picker and 37141 from the camera preview; any other code is
        // ignored.
        switch (requestCode) {
            case 37140:
                handleImageResult(requestCode, data);
                break;
            case 37141:
                handlePickerResult(requestCode, data);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // invalidateOptionsMenu in onOptionsItemSelected reruns this method, which swaps the title
        // each time editMode changes.
        if (!editMode) {
            item.setTitle("整理");
        } else {
            item.setTitle("完成");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VideoInfo event) {
        // Flag 1 registers the uploaded file with the server and flag 2 schedules a delayed
        // dismissal; other flags do nothing here.
        switch (event.getUploadFlag()) {
            case 1:

                // If several flag-1 events arrive before the next add tap, only the first reaches
                // uploadEmoji.
                if (canUpload) {
                    canUpload = false;
                    EmojiUploadEvent emojiUploadEvent = new EmojiUploadEvent();
                    emojiUploadEvent.fileName = event.getFileName();
                    // The hash is read from the local file and sent with the file name, so the
                    // server entry is keyed by content.
                    String md5 = MD5.getStreamMD5(event.getLocalPath());
                    emojiUploadEvent.md5 = md5;
                    uploadEmoji(emojiUploadEvent);
                }
                break;
            case 2:
                // Emits once after 4 seconds on the main thread, so DismissDelayCallback can touch
                // UI.
                Observable
                        .timer(4, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new DismissDelayCallback(this));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {

            // Each press flips the mode. setSelect changes how the adapter draws the cells,
            // notifyDataSetChanged redraws them, and invalidateOptionsMenu refreshes the menu
            // title.
            if (editMode) {
                editMode = false;
                tvDelete.setVisibility(View.GONE);
                imageAdapter.setSelect(false);
            } else {
                editMode = true;
                tvDelete.setVisibility(View.VISIBLE);
                imageAdapter.setSelect(true);
            }

            imageAdapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_delete) {

            deleteSelectedEmojis();
        }
    }

    /**
     * Loads every EnjoyDBInfo row, reads its stored IMMessage JSON as a FileAttachment, and
     * deletes each row except those with the marker md5. A null or empty result returns at once.
     */
    public void deleteLocalEmojis() {
        List<EnjoyDBInfo> enjoyDBInfos = SQLite
                .select()
                .from(EnjoyDBInfo.class)
                .queryList();

        if (enjoyDBInfos == null || enjoyDBInfos.isEmpty()) {
            return;
        }

        for (EnjoyDBInfo enjoyDBInfo : enjoyDBInfos) {
            FileAttachment attachment = GsonUtils.fromJson3(enjoyDBInfo.IMMessage, FileAttachment.class);

            // entries carrying this md5 are kept
            if ("1111111111111".equals(attachment.getMd5())) {
                continue;
            }

            enjoyDBInfo.delete();

        }
    }

    /**
     * Joins the md5 of every selected entry with commas. For example, selected md5s a and b build
     * "a,b," and become "a,b" after the trailing comma is removed. An empty list returns before
     * the loading dialog opens, and a list with nothing selected closes the dialog and shows a
     * prompt.
     */
    public void deleteSelectedEmojis() {
        if (emojiList == null || emojiList.isEmpty()) {
            return;
        }

        showLoadingDialog();

        // Serves only as the request body; the md5s field is its only value set here.
        EmojiListRes item = new EmojiListRes();
        StringBuilder ids = new StringBuilder();

        for (int i = 0; i < emojiList.size(); i++) {
            if (emojiList.get(i).isSelect) {
                ids.append(emojiList.get(i).md5);
                ids.append(",");
            }
        }

        if (ids.toString().isEmpty()) {
            dismissLoadingDialog();

            AppUtils.showToastText("请先选择要删除的表情");
            return;
        }

        // ids is non-empty at this point, so there is always a trailing comma to drop.
        ids.deleteCharAt(ids.length() - 1);

        item.md5s = ids.toString();

        HttpPost.postJson(this,
                "https://api.sample-app.example/v17/Emoji/Delete",
                GsonUtils.toJson3(item),
                new DeleteEmojiCallback(this));
    }

    /**
     * Sends a bare BaseRequest; the reply is handled by LoadEmojiCallback, which is given this
     * activity.
     */
    public void fetchEmojiList() {
        showLoadingDialog();

        HttpPost.postJson(this,
                "https://api.sample-app.example/v17/Emoji/GetList",
                GsonUtils.toJson3(new BaseRequest()),
                new LoadEmojiCallback(this));
    }

    /**
     * The loading dialog opens after the service is started; the results come back as VideoInfo
     * events handled in onEvent.
     */
    private void uploadVideos(ArrayList<VideoInfo> listInfos) {
        MediaUploadingService.startUpload(this, listInfos);
        showLoadingDialog();
    }

    /**
     * Walks the application-wide cross emoji cache and reads each stored IMMessage as an
     * ImageAttachment. It returns true at the first one whose URL equals path, and false for an
     * empty path or when nothing matches.
     */
    private boolean isCrossEmojiExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        List<EmojiInfo> list = BaseApplication.getInstance().getCrossEmojiInfos();

        for (EmojiInfo info : list) {
            ImageAttachment attachment = (ImageAttachment) MessageConverter.fromJson(info.IMMessage, ImageAttachment.class);

            if (attachment != null && attachment.getUrl().equals(path)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The attachment is stored as JSON, addTime is kept as given, and updataTime records the
     * current time in epoch milliseconds.
     */
    private void saveEnjoyRecord(FileAttachment attachment, String addTime) {
        EnjoyDBInfo enjoyDBInfo = new EnjoyDBInfo();
        enjoyDBInfo.IMMessage = MessageConverter.toJson(attachment);
        enjoyDBInfo.addTime = addTime;
        enjoyDBInfo.updataTime = System.currentTimeMillis();
        enjoyDBInfo.save();
    }

    /**
     * Same layout as saveEnjoyRecord, but written to the CrossEnjoyDBInfo table that
     * syncCrossEmojiInfos reads back.
     */
    private void saveCrossRecord(ImageAttachment attachment, String addTime) {
        CrossEnjoyDBInfo crossEnjoyDBInfo = new CrossEnjoyDBInfo();
        crossEnjoyDBInfo.IMMessage = MessageConverter.toJson(attachment);
        crossEnjoyDBInfo.addTime = addTime;
        crossEnjoyDBInfo.updataTime = System.currentTimeMillis();
        crossEnjoyDBInfo.save();
    }

    /**
     * Rebuilds the application-wide cross emoji cache from every CrossEnjoyDBInfo row. That cache
     * is the one isCrossEmojiExists scans, so it must run after the table changes or lookups see
     * stale data. Posting EmojiDeleteEvent afterwards lets subscribers reload.
     */
    private void syncCrossEmojiInfos() {
        List<CrossEnjoyDBInfo> result = SQLite
                .select()
                .from(CrossEnjoyDBInfo.class)
                .queryList();

        List<EmojiInfo> crossEmojiInfos = new ArrayList<>();

        for (CrossEnjoyDBInfo info : result) {
            EmojiInfo emojiInfo = new EmojiInfo();
            emojiInfo.id = info.id;
            emojiInfo.IMMessage = info.IMMessage;
            emojiInfo.addTime = info.addTime;
            emojiInfo.updataTime = info.updataTime;
            crossEmojiInfos.add(emojiInfo);
        }

        BaseApplication.getInstance().setCrossEmojiInfos(crossEmojiInfos);
        EventBus.getDefault().post(new EmojiDeleteEvent());
    }

    /**
     * The extension is taken from the file name only when a name is present; otherwise the request
     * goes out without one. The response is handled by AddEmojiCallback.
     */
    public void uploadEmoji(EmojiUploadEvent event) {
        EmojiListRes emoji = new EmojiListRes();
        emoji.fileName = event.fileName;
        emoji.md5 = event.md5;

        if (!TextUtils.isEmpty(emoji.fileName)) {
            emoji.extension = FileUtil.getExtensionName(emoji.fileName);
        }

        HttpPost.postJson(this,
                "https://api.sample-app.example/v17/Emoji/UploadEmoji",
                GsonUtils.toJson3(emoji),
                new AddEmojiCallback(this));
    }

    /**
     * Wraps the file in a single-item upload list with the absolute path as both name and local
     * path. needScale is carried as upLoadType 6, and 5 otherwise.
     */
    private void uploadImageFile(File file, boolean needScale) {
        VideoInfo info = new VideoInfo();
        ArrayList<VideoInfo> list = new ArrayList<>();
        info.setFlag(1);
        info.setType(4);
        info.setUploadFlag(3);
        info.setFileName(file.getAbsolutePath());
        info.setLocalPath(file.getAbsolutePath());
        info.setUpLoadType(needScale ? 6 : 5);
        list.add(info);
        uploadVideos(list);
    }

    /**
     * The max count of 1 limits the picker to one image even though multiSelect is passed as true.
     */
    private void pickImage(int titleResId, int requestCode, boolean multiSelect, String outputPath) {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = titleResId;
        option.multiSelect = multiSelect;
        option.multiSelectMaxCount = 1;
        option.crop = false;
        option.cropOutputImageWidth = 720;
        option.cropOutputImageHeight = 720;
        option.outputPath = outputPath;

        PickImageActivity.start(EmojiSelectorActivity.this,
                requestCode,
                1,
                option.outputPath,
                option.multiSelect,
                option.multiSelectMaxCount,
                true,
                false,
                0,
                0);
    }

    /**
     * A random 32-character UUID name under temp storage gives each pick its own output file.
     */
    private String createTempImagePath() {
        String path = StorageUtil.getWritePath(StringUtil.get32UUID() + JPG_EXTENSION, StorageType.TYPE_TEMP);
        return path;
    }

    /**
     * Null data, as on cancel, does nothing. A locally picked image is sent directly, while a
     * camera shot is scaled and opened in the preview screen under 37141.
     */
    private void handleImageResult(int requestCode, Intent data) {
        if (data == null) {
            return;
        }

        if (data.getBooleanExtra("from_local", false)) {
            sendPickedImage(data);
        } else {
            Intent intent = new Intent();

            if (!prepareImageIntent(intent, data)) {
                return;
            }

            intent.setClass(EmojiSelectorActivity.this, PreviewImageFromCameraActivity.class);
            startActivityForResult(intent, 37141);
        }
    }

    /**
     * RESULT_SEND sends the previewed image. RESULT_RETAKE reopens the picker with a fresh temp
     * path under 37140, so the next result loops back through handleImageResult. With neither
     * flag, nothing happens.
     */
    private void handlePickerResult(int requestCode, Intent data) {
        if (data == null) {
            return;
        }

        if (data.getBooleanExtra("RESULT_SEND", false)) {
            sendPreviewedImage(data);
        } else if (data.getBooleanExtra("RESULT_RETAKE", false)) {
            String path = StorageUtil.getWritePath(StringUtil.get32UUID() + JPG_EXTENSION, StorageType.TYPE_TEMP);
            if (requestCode == 37141) {
                PickImageActivity.start(EmojiSelectorActivity.this,
                        37140,
                        2,
                        path);
            }
        }
    }

    private void sendPreviewedImage(Intent data) {
        SendImageHelper.sendImageAfterPreviewPhotoActivityResult(data, new SendFileCallback(this));
    }

    /**
     * Returns true only when both OrigImageFilePath and ImageFilePath have been put on intent; an
     * empty source path or a failed scale shows an error toast and returns false.
     */
    private boolean prepareImageIntent(Intent intent, Intent data) {
        String unscaled = data.getStringExtra("file_path");

        if (TextUtils.isEmpty(unscaled)) {
            Toast.makeText(EmojiSelectorActivity.this, R.string.picker_image_error, Toast.LENGTH_LONG).show();
            return false;
        }

        File file = new File(unscaled);
        intent.putExtra("OrigImageFilePath", unscaled);
        File scaled = ImageUtil.getScaledImageFileWithMD5(file, JPEG_MIME_TYPE);
        // remove the original file unless it came from local storage
        if (!data.getExtras().getBoolean("from_local", true)) {
            AttachmentStore.delete(unscaled);
        }

        if (scaled == null) {
            Toast.makeText(EmojiSelectorActivity.this, R.string.picker_image_error, Toast.LENGTH_LONG).show();
            return false;
        }

        // create thumb
        ImageUtil.makeThumbnail(this, scaled);

        intent.putExtra("ImageFilePath", scaled.getAbsolutePath());

        return true;
    }

    /**
     * The helper reads the picked image from data and reports through SendImageCallback, which is
     * given this activity.
     */
    private void sendPickedImage(Intent data) {
        SendImageHelper.sendImageAfterSelfImagePicker(this, data, new SendImageCallback(this));
    }
}
