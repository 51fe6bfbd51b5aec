package com.selreria.crosscountry.diary.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A diary: cover and title first, then ordered text and photo entries, published as a travels post. */
@RunWith(RobolectricTestRunner.class)
public class DiaryCreateStep1ActivityTest {

    @Test
    public void writeADiary() throws Exception {
        TestSession.signIn("13900120071");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateDialogActivity menu = Robolectric.buildActivity(CreateDialogActivity.class).setup().get();
        menu.findViewById(R.id.tv_add_travels_article).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        DiaryCreateStep1Activity step1 = Robolectric.buildActivity(DiaryCreateStep1Activity.class, intent).setup().get();

        step1.findViewById(R.id.iv_diary_cover_edit).performClick();
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = shadowOf(step1).getNextStartedActivity();
        shadowOf(step1).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        runUploads();
        TestBackend.waitFor(() -> step1.coverVideo != null && step1.coverVideo.getUploadFlag() == 1);
        ((EditText) step1.findViewById(R.id.et_travel_create_title)).setText("three days in the gobi");
        TestBackend.waitFor(() -> true);
        step1.findViewById(R.id.action_bar_submit_tv).performClick();
        Intent next = shadowOf(step1).getNextStartedActivity();
        DiaryCreateStep2Activity step2 = Robolectric.buildActivity(DiaryCreateStep2Activity.class, next).setup().get();
        assertEquals("three days in the gobi", step2.tvDiaryTitle.getText().toString());

        step2.findViewById(R.id.tv_diary_add_text).performClick();
        Intent textIntent = shadowOf(step2).getNextStartedActivity();
        DiaryEditActivity text = Robolectric.buildActivity(DiaryEditActivity.class, textIntent).setup().get();
        ((EditText) text.findViewById(R.id.et_travels_comment)).setText("day one: sand");
        text.findViewById(R.id.action_bar_submit_tv).performClick();
        shadowOf(step2).receiveResult(textIntent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        TestBackend.waitFor(() -> true);

        step2.findViewById(R.id.tv_diary_add_image).performClick();
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent images = shadowOf(step2).getNextStartedActivity();
        shadowOf(step2).receiveResult(images, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        runUploads();
        TestBackend.waitFor(() -> step2.resourceList.size() == 2 && step2.resourceList.get(1).getUploadFlag() == 1);
        TestBackend.waitFor(() -> true);

        step2.findViewById(R.id.action_bar_submit_tv).performClick();
        TestBackend.waitFor(step2::isFinishing);
        Intent detailIntent = shadowOf(step2).getNextStartedActivity();
        TravelsDetailsActivity detail = Robolectric.buildActivity(TravelsDetailsActivity.class, detailIntent).setup().get();
        TestBackend.waitFor(() -> detail.mPresenter.getTravelsDetailsRes() != null);
        assertEquals("three days in the gobi", detail.mPresenter.getTravelsDetailsRes().getTravelsName());
        ArrayList<VideoInfo> entries = new ArrayList<>(detail.mPresenter.getTravelsDetailsRes().getListTravelsResource());
        assertEquals(2, entries.size());
        assertEquals("day one: sand", entries.get(0).getDescription());
        assertEquals(1, entries.get(1).getFlag());
    }

    @Test
    public void aNoteOnAPhotoShowsUnderIt() {
        TestSession.signIn("13900120073");
        String image = TestBackend.start().url() + "/files/none.jpg";
        TravelsCreateReq req = new TravelsCreateReq();
        req.setTravelsName("two days in the hills");
        req.setCoverImgUrl(image);
        ArrayList<VideoInfo> entries = new ArrayList<>();
        entries.add(new VideoInfo(1, 1, image));
        req.setListTravelsResource(entries);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DiaryCreateStep2Activity.startDiaryCreate(host, req, false, 0);
        DiaryCreateStep2Activity step2 = Robolectric.buildActivity(DiaryCreateStep2Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        photoRow(step2).performClick();
        Intent noteIntent = shadowOf(step2).getNextStartedActivity();
        DiaryEditActivity note = Robolectric.buildActivity(DiaryEditActivity.class, noteIntent).setup().get();
        ((EditText) note.findViewById(R.id.et_travels_comment)).setText("camp at the ridge");
        note.findViewById(R.id.action_bar_submit_tv).performClick();
        shadowOf(step2).receiveResult(noteIntent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        TestBackend.waitFor(() -> true);

        TextView shown = photoRow(step2).findViewById(R.id.tv_img_text);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("camp at the ridge", shown.getText().toString());
    }

    /** The diary list's first row, laid out. */
    private static View photoRow(DiaryCreateStep2Activity step2) {
        RecyclerView list = step2.rlvDiary;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void coverAndTitleAreRequired() {
        TestSession.signIn("13900120072");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DiaryCreateStep1Activity.startWithCache(host, 2, 1, true);
        DiaryCreateStep1Activity step1 = Robolectric.buildActivity(DiaryCreateStep1Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        step1.findViewById(R.id.action_bar_submit_tv).performClick();
        assertEquals("请完善封面和标题", TestViews.toast());
        TestBackend.waitFor(() -> true);
        ((EditText) step1.findViewById(R.id.et_travel_create_title)).setText("no cover yet");
        step1.findViewById(R.id.action_bar_submit_tv).performClick();
        assertEquals("请上传封面", TestViews.toast());
        assertEquals(null, shadowOf(step1).getNextStartedActivity());
        assertFalse(step1.isFinishing());
        TestBackend.waitFor(() -> true);
    }
}
