package com.selreria.crosscountry.yard.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selreria.crosscountry.richtext.RichTextEditActivity;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep3Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep4Fragment;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YardCreateActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void createYardInFourStepsThenItIsListed() throws Exception {
        TestSession.signIn("13800008001");
        YardSteps.rememberLocation();
        YardListActivity list = YardSteps.openList();
        shadowOf(list).clickMenuItem(R.id.menu_save);
        Intent intent = Screens.next(list, YardCreateActivity.class);
        YardCreateActivity create = Robolectric.buildActivity(YardCreateActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);

        // step 1: name, type, area, difficulty, introduction, photos
        YardCreateStep1Fragment step1 = fragment(create, YardCreateStep1Fragment.class);
        step1.etYardName.setText("Dune Park 8001");
        TestBackend.waitFor(() -> step1.afCreateType.getAdapter() != null);
        step1.afCreateType.performItemClick(null, 0, 0);
        step1.tvSelectAddress.performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.click(TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), create.getString(android.R.string.ok)));
        tap(step1.svYardDifficulty, 0.5f);
        Screens.click(step1.getView().findViewById(R.id.fl_add_summary));
        RichTextEditActivity editor = Robolectric.buildActivity(RichTextEditActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        editor.etRichText.getText().insert(0, "A wide sandy park with dunes, a lake and a camp site for the night.");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        YardSteps.pickPhotos(create, step1.rvPictureUpload, 3);
        TestBackend.waitFor(() -> !step1.mPresenter.isMediaUploading());
        Screens.click(step1.getView().findViewById(R.id.bt_next_or_submit));
        TestBackend.waitFor(() -> create.stepIndex == 1);

        // step 2: one entrance, its place from the location provider
        YardCreateStep2Fragment step2 = fragment(create, YardCreateStep2Fragment.class);
        View entry = YardSteps.laidOut(step2.rlvYardEntrance).getChildAt(0);
        ((EditText) entry.findViewById(R.id.et_yard_entrance)).setText("North gate");
        Screens.click(entry.findViewById(R.id.tv_yard_entrance_address));
        nextStep(create, step2.btNextOrSubmit, 2);
        // steps 3 and 4: no routes, no guides
        nextStep(create, fragment(create, YardCreateStep3Fragment.class).getView().findViewById(R.id.bt_next_or_submit), 3);
        Thread.sleep(500);
        Screens.click(fragment(create, YardCreateStep4Fragment.class).btNextSubmit);
        TestBackend.waitFor(create::isFinishing);

        // the list reloads on the result and shows the new yard
        shadowOf(list).receiveResult(intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> list.adapter.getItemCount() > 0 && "Dune Park 8001".equals(list.mPresenter.getYardList().get(0).getPlaceName()));
        assertEquals("沙漠", list.mPresenter.getYardList().get(0).getPlaceTypeName());
        assertEquals(3, list.mPresenter.getYardList().get(0).getDifficulty());
    }

    /** The screen takes one step per half second. */
    private static void nextStep(YardCreateActivity create, View next, int step) throws InterruptedException {
        Thread.sleep(500);
        Screens.click(next);
        TestBackend.waitFor(() -> create.stepIndex == step);
    }

    static <T extends Fragment> T fragment(YardCreateActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void tap(View view, float fraction) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() * fraction, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
