package com.selreria.crosscountry.emoji;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.event.EmojiManageEvent;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.yueyexia.app.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My custom emoji stickers: opened from the chat input's manage button (through the main screen), added from a picked image, deleted. */
@RunWith(RobolectricTestRunner.class)
public class EmojiSelectorActivityTest {

    /** The main screen opens the sticker manager when the chat input asks for it. */
    static EmojiSelectorActivity open() {
        Robolectric.buildActivity(MyHomeActivity.class).setup();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().post(new EmojiManageEvent(chat));
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(EmojiSelectorActivity.class.getName(), intent.getComponent().getClassName());
        EmojiSelectorActivity emoji = Robolectric.buildActivity(EmojiSelectorActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> emoji.imageAdapter.emojiListRes != null);
        return emoji;
    }

    static View tile(EmojiSelectorActivity emoji, int position) {
        emoji.gridView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        emoji.gridView.layout(0, 0, 1080, 4000);
        return emoji.gridView.getChildAt(position);
    }

    static void runUploads() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MediaUploadingService.class.getName())) {
                Robolectric.buildService(MediaUploadingService.class, intent).create().startCommand(0, 1);
            }
        }
    }

    /** Adds a sticker: the add tile, an image picked from the album, its upload. */
    static void add(EmojiSelectorActivity emoji, int size) throws Exception {
        int before = emoji.imageAdapter.getCount();
        tile(emoji, 0).performClick();
        Intent pick = shadowOf(emoji).getNextStartedActivity();
        assertEquals(PickImageActivity.class.getName(), pick.getComponent().getClassName());
        File image = File.createTempFile("sticker", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(emoji).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("from_local", true)
                .putExtra("file_path", image.getAbsolutePath()).putExtra("is_original", true));
        runUploads();
        TestBackend.waitFor(() -> emoji.imageAdapter.getCount() == before + 1);
    }

    @Test
    public void addTwoStickersThenDeleteBoth() throws Exception {
        TestSession.signIn("13900131001");
        EmojiSelectorActivity emoji = open();
        assertEquals(1, emoji.imageAdapter.getCount()); // the add tile only
        add(emoji, 40);
        assertEquals("添加成功", TestViews.toast());
        assertEquals(1, TestData.rows("emoji").size());
        assertTrue(emoji.emojiList.get(1).fileName.contains("/files/"));
        add(emoji, 50);
        assertEquals(2, TestData.rows("emoji").size());

        shadowOf(emoji).clickMenuItem(R.id.menu_save); // 整理
        assertEquals(View.VISIBLE, emoji.tvDelete.getVisibility());
        tile(emoji, 1).performClick();
        tile(emoji, 2).performClick();
        assertTrue(emoji.emojiList.get(1).isSelect && emoji.emojiList.get(2).isSelect);
        TestBackend.waitFor(() -> true);
        emoji.tvDelete.performClick();
        TestBackend.waitFor(() -> "删除成功".equals(TestViews.toast()) && emoji.imageAdapter.getCount() == 1);
        assertEquals(View.GONE, emoji.tvDelete.getVisibility());
        assertTrue(TestData.rows("emoji").isEmpty());
    }

    @Test
    public void deletingWithNothingChosenAsksToChoose() throws Exception {
        TestSession.signIn("13900131002");
        EmojiSelectorActivity emoji = open();
        add(emoji, 40);
        shadowOf(emoji).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(() -> true);
        emoji.tvDelete.performClick();
        TestBackend.waitFor(() -> true);
        assertEquals("请先选择要删除的表情", TestViews.toast());
        assertEquals(1, TestData.rows("emoji").size());
    }
}
