package com.selreria.crosscountry.main.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.club.activity.ClubCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;
import com.selreria.crosscountry.user.ui.activity.MyDraftActivity;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.share.ButtonDialog;
import backend.Screens;
import backend.PastTheGuide;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The create ("+") menu of the main screen and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class CreateDialogActivityTest {

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    /** Presses "+" on the main screen and opens the menu it starts. */
    private static CreateDialogActivity openMenu() {
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, new Intent()).setup().get();
        Screens.click(home.ivAdd);
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(CreateDialogActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CreateDialogActivity.class, next).setup().get();
    }

    /** Taps an entry of a fresh menu: the screen it opens, and the menu closes. */
    private static void entryOpens(int id, Class<?> screen) {
        CreateDialogActivity menu = openMenu();
        Screens.click(menu, id);
        Screens.next(menu, screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the "+" turns back
        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachEntryOpensItsCreateScreen() {
        TestSession.signIn("13900000511");
        entryOpens(R.id.tv_add_community, ClubCreateActivity.class);
        entryOpens(R.id.tv_add_exercise, ExerciseCreateStep1Activity.class);
        entryOpens(R.id.tv_add_travels_article, DiaryCreateStep1Activity.class);
        entryOpens(R.id.tv_add_yard, YardCreateActivity.class);
        entryOpens(R.id.tv_draft, MyDraftActivity.class);
    }

    @Test
    public void savedYardDraftIsOffered() {
        TestSession.signIn("13900000512");
        YardCreateDBInfo draft = new YardCreateDBInfo();
        draft.req = "{\"placeName\":\"沙漠营地\"}";
        draft.updataTime = System.currentTimeMillis();
        draft.save();

        CreateDialogActivity menu = openMenu();
        Screens.click(menu, R.id.tv_add_yard);
        ButtonDialog dialog = (ButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("加载草稿", dialog.leftButton.getText().toString());
        Screens.click(dialog.leftButton);
        Intent yard = Screens.next(menu, YardCreateActivity.class);
        assertEquals(draft.id, yard.getLongExtra("Intent_DB_ID", -1));
    }

    @Test
    public void backClosesTheMenu() {
        TestSession.signIn("13900000513");
        CreateDialogActivity menu = openMenu();
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(menu.isFinishing());
    }
}
