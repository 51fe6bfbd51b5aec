package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.bean.request.ReviseYardInfoReq;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateActivityTest;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;
import com.selreria.crosscountry.user.presenter.AuditFailurePresenter;

import user.view.CreateDataView;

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
import static org.junit.Assert.assertTrue;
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
        Screens.click(TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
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

    @Test
    public void editYardFromMyFailedAudits() throws Exception {
        TestSession.signIn("13800008002");
        YardSteps.publish("Old Quarry 8002");
        int yardId = YardSteps.openList().mPresenter.getYardList().get(0).getId();
        // my yards that failed the audit open the yard for editing (Place/GetInfo)
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        AuditFailurePresenter audits = new AuditFailurePresenter();
        audits.attachView(null, new CreateDataView() {
            public void reviseYard(boolean result, ReviseYardInfoReq info) {
                if (result) YardCreateActivity.startForRevise(mine, info);
            }

            public void saveExercise(boolean result, ExerciseCreateReq req) {
            }

            public void saveTravels(boolean result, TravelsCreateData data) {
            }

            public void setCreateResult(boolean result, boolean done) {
            }

            public void showYardList(java.util.List<YardListInfo> result) {
            }

            public void showExerciseList(java.util.List<ExerciseListInfoRes> result) {
            }
        });
        audits.onYardItemClick(yardId);
        Intent[] opened = new Intent[1];
        TestBackend.waitFor(() -> {
            Intent next = shadowOf(mine).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(YardCreateActivity.class.getName())) opened[0] = next;
            return opened[0] != null;
        });
        YardCreateActivity edit = Robolectric.buildActivity(YardCreateActivity.class, opened[0]).setup().get();
        TestBackend.waitFor(() -> true);
        YardCreateStep1Fragment step1 = fragment(edit, YardCreateStep1Fragment.class);
        assertEquals("Old Quarry 8002", step1.etYardName.getText().toString());
        step1.etYardName.setText("New Quarry 8002");
        Screens.click(step1.getView().findViewById(R.id.bt_next_or_submit));
        TestBackend.waitFor(() -> edit.stepIndex == 1);
        nextStep(edit, fragment(edit, YardCreateStep2Fragment.class).btNextOrSubmit, 2);
        nextStep(edit, fragment(edit, YardCreateStep3Fragment.class).getView().findViewById(R.id.bt_next_or_submit), 3);
        Thread.sleep(500);
        Screens.click(fragment(edit, YardCreateStep4Fragment.class).btNextSubmit);
        TestBackend.waitFor(edit::isFinishing);

        YardDetailInfo yard = YardSteps.openDetail(YardSteps.openList(), "New Quarry 8002").mPresenter.getYardDetailInfo();
        assertEquals(yardId, yard.getId());
        assertEquals(1, yard.getListEntry().size());
    }

    @Test
    public void leaveWithADraftThenGoOnWithIt() {
        TestSession.signIn("13800008003");
        YardListActivity list = YardSteps.openList();
        shadowOf(list).clickMenuItem(R.id.menu_save);
        YardCreateActivity create = Robolectric.buildActivity(YardCreateActivity.class, Screens.next(list, YardCreateActivity.class)).setup().get();
        TestBackend.waitFor(() -> true);
        fragment(create, YardCreateStep1Fragment.class).etYardName.setText("Half Done 8003");
        create.onBackPressed();
        TestBackend.waitFor(() -> true);
        // "save the draft" in the dialog the screen asks
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.left_btn));
        assertTrue(create.isFinishing());

        shadowOf(list).clickMenuItem(R.id.menu_save);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.left_btn)); // load the draft
        YardCreateActivity again = Robolectric.buildActivity(YardCreateActivity.class, Screens.next(list, YardCreateActivity.class)).setup().get();
        TestBackend.waitFor(() -> true);
        assertEquals("Half Done 8003", fragment(again, YardCreateStep1Fragment.class).etYardName.getText().toString());
    }

    @Test
    public void firstStepNeedsNameTypeAndAddress() {
        TestSession.signIn("13800008004");
        YardCreateActivity create = Robolectric.buildActivity(YardCreateActivity.class, new Intent()).setup().get();
        TestBackend.waitFor(() -> true);
        YardCreateStep1Fragment step1 = fragment(create, YardCreateStep1Fragment.class);
        View next = step1.getView().findViewById(R.id.bt_next_or_submit);
        Screens.click(next);
        assertEquals("场地名称不能为空", Screens.toast());
        step1.etYardName.setText("Blank Field 8004");
        Screens.click(next);
        assertEquals("请选择场地类型", Screens.toast());
        TestBackend.waitFor(() -> step1.afCreateType.getAdapter() != null);
        step1.afCreateType.performItemClick(null, 0, 0);
        Screens.click(next);
        assertEquals("地址不能为空", Screens.toast());
        assertEquals(0, create.stepIndex);
    }

    @Test
    public void routeRowPicksRoutesWhoseNamesHoldAComma() {
        TestSession.signIn("13800008005");
        YardCreateActivity create = Robolectric.buildActivity(YardCreateActivity.class, new Intent()).setup().get();
        TestBackend.waitFor(() -> true);
        YardCreateStep1Fragment step1 = fragment(create, YardCreateStep1Fragment.class);
        Screens.click(step1.getView().findViewById(R.id.ll_yard_route));
        Intent picker = Screens.next(create, ExerciseAssociationRouteActivity.class);
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, ExerciseCreateActivityTest.pickedRoutes("Lake, North", "Hill"));
        assertEquals(2, step1.llShowRoute.getChildCount());
        assertEquals("Lake, North", ((Button) step1.llShowRoute.getChildAt(0).findViewById(R.id.bt_route)).getText().toString());
        assertEquals("Hill", ((Button) step1.llShowRoute.getChildAt(1).findViewById(R.id.bt_route)).getText().toString());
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
