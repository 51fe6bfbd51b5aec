package com.selreria.crosscountry.user.ui.activity;

import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.ui.fragment.MyDraftFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.clickInDialog;
import static backend.Screens.item;
import static backend.Screens.next;
import static backend.Screens.toasted;
import static backend.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyDraftActivityTest {

    @Test
    public void resumeAYardDraftAndDeleteAPostDraft() {
        TestSession.signIn("13800014001");
        // what the yard and post creators keep when left unfinished
        YardCreateDBInfo yard = new YardCreateDBInfo();
        yard.req = "{\"placeName\":\"草原营地\"}";
        yard.addTime = "2024-05-01 10:00:00";
        yard.updataTime = System.currentTimeMillis();
        yard.save();
        TravelsCreateDBInfo post = new TravelsCreateDBInfo();
        post.type = 0;
        post.req = "{\"summarize\":\"没写完的动态\"}";
        post.addTime = "2024-05-01 11:00:00";
        post.updataTime = System.currentTimeMillis();
        post.save();

        NewUserFragment mine = NewUserFragmentTest.mineTab();
        click(mine.getView().findViewById(R.id.ll_user_draft));
        MyDraftActivity drafts = Robolectric.buildActivity(MyDraftActivity.class, next(mine.getActivity(), MyDraftActivity.class)).setup().get();
        waitFor(() -> page(drafts, CollectType.ACTION_DRAFT) != null && page(drafts, CollectType.ACTION_DRAFT).rlvContentList.getAdapter().getItemCount() == 1);

        shadowOf(drafts).clickMenuItem(R.id.menu_save);
        MyDraftFragment posts = page(drafts, CollectType.ACTION_DRAFT);
        click(item(posts.rlvContentList, 0).findViewById(R.id.btn_delete));
        clickInDialog(R.id.label_submit);
        assertTrue(toasted("动态删除成功"));
        assertEquals(0, posts.rlvContentList.getAdapter().getItemCount());
        assertEquals(0, SQLite.select().from(TravelsCreateDBInfo.class).queryList().size());
        shadowOf(drafts).clickMenuItem(R.id.menu_save);

        drafts.mContentViewPager.setCurrentItem(1, false);
        waitFor(() -> page(drafts, CollectType.YARD_DRAFT) != null && page(drafts, CollectType.YARD_DRAFT).rlvContentList.getAdapter().getItemCount() == 1);
        click(item(page(drafts, CollectType.YARD_DRAFT).rlvContentList, 0));
        assertEquals(yard.id, next(drafts, YardCreateActivity.class).getLongExtra("Intent_DB_ID", -1));
    }

    @Test
    public void resumeAPositionDraft() {
        TestSession.signIn("13800014002");
        com.selreria.crosscountry.sql.bean.CollectionPositionDBInfo position = new com.selreria.crosscountry.sql.bean.CollectionPositionDBInfo();
        position.req = "{\"address\":\"河滩营地\",\"lat\":40.5,\"lng\":111.7}";
        position.updataTime = System.currentTimeMillis();
        position.save();

        NewUserFragment mine = NewUserFragmentTest.mineTab();
        click(mine.getView().findViewById(R.id.ll_user_draft));
        MyDraftActivity drafts = Robolectric.buildActivity(MyDraftActivity.class, next(mine.getActivity(), MyDraftActivity.class)).setup().get();
        drafts.mContentViewPager.setCurrentItem(3, false);
        waitFor(() -> page(drafts, CollectType.POSITION_DRAFT) != null && page(drafts, CollectType.POSITION_DRAFT).rlvContentList.getAdapter().getItemCount() == 1);
        click(item(page(drafts, CollectType.POSITION_DRAFT).rlvContentList, 0));
        android.content.Intent detail = next(drafts, com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity.class);
        assertEquals(position.id, detail.getLongExtra("Intent_DB_ID", -1));
        assertEquals("河滩营地", ((com.selreria.crosscountry.bean.PositionDetailRes) detail.getSerializableExtra("position")).address);
    }

    @Test
    public void resumeADiaryDraft() {
        TestSession.signIn("13800014003");
        TravelsCreateDBInfo diary = new TravelsCreateDBInfo();
        diary.type = 1;
        diary.req = "{\"travelsName\":\"未写完的游记\"}";
        diary.addTime = "2024-05-02 09:00:00";
        diary.updataTime = System.currentTimeMillis();
        diary.save();

        NewUserFragment mine = NewUserFragmentTest.mineTab();
        click(mine.getView().findViewById(R.id.ll_user_draft));
        MyDraftActivity drafts = Robolectric.buildActivity(MyDraftActivity.class, next(mine.getActivity(), MyDraftActivity.class)).setup().get();
        waitFor(() -> page(drafts, CollectType.ACTION_DRAFT) != null && page(drafts, CollectType.ACTION_DRAFT).rlvContentList.getAdapter().getItemCount() == 1);
        click(item(page(drafts, CollectType.ACTION_DRAFT).rlvContentList, 0));
        com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity step1 = Robolectric.buildActivity(
                com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity.class,
                next(drafts, com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity.class)).setup().get();
        assertEquals("未写完的游记", step1.etTravelCreateTitle.getText().toString());
        assertEquals(diary.id, step1.dbInfo.id);
    }

    @Test
    public void resumeAnExerciseDraft() {
        TestSession.signIn("13800014004");
        com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo exercise = new com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo();
        exercise.req = "{\"activityName\":\"周末沙漠行\"}";
        exercise.addTime = "2024-05-03 08:00:00";
        exercise.updataTime = System.currentTimeMillis();
        exercise.save();

        NewUserFragment mine = NewUserFragmentTest.mineTab();
        click(mine.getView().findViewById(R.id.ll_user_draft));
        MyDraftActivity drafts = Robolectric.buildActivity(MyDraftActivity.class, next(mine.getActivity(), MyDraftActivity.class)).setup().get();
        drafts.mContentViewPager.setCurrentItem(2, false);
        waitFor(() -> page(drafts, CollectType.EXERCISE_DRAFT) != null && page(drafts, CollectType.EXERCISE_DRAFT).rlvContentList.getAdapter().getItemCount() == 1);
        click(item(page(drafts, CollectType.EXERCISE_DRAFT).rlvContentList, 0));
        com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity step1 = Robolectric.buildActivity(
                com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity.class,
                next(drafts, com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity.class)).setup().get();
        waitFor(() -> "周末沙漠行".contentEquals(step1.activityName.getText()));
        assertEquals(exercise.id, com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity.draftInfo.id);
    }

    private static MyDraftFragment page(MyDraftActivity drafts, CollectType type) {
        for (Fragment f : drafts.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyDraftFragment && ((MyDraftFragment) f).collectType == type && ((MyDraftFragment) f).rlvContentList.getAdapter() != null) {
                return (MyDraftFragment) f;
            }
        }
        return null;
    }
}
