package com.selreria.crosscountry.exercise.ui.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCreateTest {

    @Test
    public void createFromTheCreateMenuOpensItsDetail() {
        ExerciseDetailActivity detail = ExerciseSteps.createExercise("13911000001", "周末穿越");
        ExerciseSteps.until(() -> detail.mPresenter.getDetailsRes() != null);
        assertEquals("周末穿越", detail.tvExerciseName.getText().toString());
    }

    @Test
    public void organizerEditsNameAddsAContactAndPicksAClub() {
        ExerciseDetailActivity created = ExerciseSteps.createExercise("13911000002", "秋季穿越");
        int id = created.mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.tvExerciseEdit.performClick();
        ExerciseCreateStep1Activity step1 = ExerciseSteps.next(detail, ExerciseCreateStep1Activity.class);
        assertEquals("秋季穿越", step1.activityName.getText().toString());
        step1.activityName.setText("秋季穿越二期");
        step1.tvAddInitiator.performClick();
        ExerciseAddInitiatorActivity contact = ExerciseSteps.next(step1, ExerciseAddInitiatorActivity.class);
        contact.etName.setText("副领队");
        contact.etPhone.setText("13911000003");
        contact.tvSubmit.performClick();
        ExerciseSteps.settle();
        assertEquals(2, step1.mInitiatorLayout.getChildCount());
        // the club row opens the club picker, which answers with the club chosen
        step1.findViewById(com.yueyexia.app.R.id.ll_activity_club).performClick();
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(step1).getNextStartedActivity();
        assertEquals(com.selreria.crosscountry.club.activity.ClubSelectActivity.class.getName(), picker.getComponent().getClassName());
        com.selreria.crosscountry.bean.ClubInfo club = new com.selreria.crosscountry.bean.ClubInfo();
        club.setId(7);
        club.setClubName("秋风车队");
        java.util.ArrayList<com.selreria.crosscountry.bean.ClubInfo> clubs = new java.util.ArrayList<>(java.util.List.of(club));
        org.robolectric.Shadows.shadowOf(step1).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("select_club", clubs));
        ExerciseSteps.settle();

        ExerciseDetailActivity edited = publish(step1);
        assertEquals("秋季穿越二期", edited.tvExerciseName.getText().toString());
        assertEquals(2, edited.mPresenter.getDetailsRes().getInitiators().size());
        org.junit.Assert.assertNotNull(ExerciseSteps.find(edited.flowExerciseClub, "秋风车队"));
    }

    @Test
    public void emptyTitleStaysOnTheFirstStep() {
        backend.TestSession.signIn("13911000004");
        com.selreria.crosscountry.main.ui.activity.CreateDialogActivity menu =
                org.robolectric.Robolectric.buildActivity(com.selreria.crosscountry.main.ui.activity.CreateDialogActivity.class).setup().get();
        menu.findViewById(com.yueyexia.app.R.id.tv_add_exercise).performClick();
        ExerciseCreateStep1Activity step1 = ExerciseSteps.next(menu, ExerciseCreateStep1Activity.class);
        step1.findViewById(com.yueyexia.app.R.id.tv_submit).performClick();
        ExerciseSteps.settle();
        assertEquals("活动标题不能为空", ExerciseSteps.toast());
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void aFeeCorrectedToZeroIsPublishedAsFree() {
        int id = ExerciseSteps.createExercise("13911000005", "冬季穿越").mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.tvExerciseEdit.performClick();
        ExerciseCreateStep1Activity step1 = ExerciseSteps.next(detail, ExerciseCreateStep1Activity.class);
        step1.exerciseCostNum.setText("50");
        step1.exerciseCostNum.setText("0");
        ExerciseSteps.settle();
        ExerciseDetailActivity edited = publish(step1);
        assertEquals("免费", edited.tvExerciseCost.getText().toString());
    }

    @Test
    public void reeditingKeepsTheRoutesOfTheExercise() {
        int id = ExerciseSteps.createExercise("13911000006", "春季穿越").mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        // the details list the exercise's routes, as the server answers for an exercise with routes
        com.selreria.crosscountry.bean.Route route = new com.selreria.crosscountry.bean.Route();
        route.id = 3;
        route.routeName = "沙漠线";
        detail.mPresenter.getDetailsRes().setListMotion(new java.util.ArrayList<>(java.util.List.of(route)));
        detail.tvExerciseEdit.performClick();
        ExerciseCreateStep1Activity step1 = ExerciseSteps.next(detail, ExerciseCreateStep1Activity.class);
        com.selreria.crosscountry.bean.request.ExerciseCreateReq req = step1.exerciseReq;
        publish(step1);
        assertEquals("3", req.motionIDs);
        assertEquals("沙漠线", req.motionNames);
        assertEquals(1, req.selectedRouteList.size());
    }

    /** Goes on from the first step and publishes the edit; the detail page it opens, loaded. */
    private static ExerciseDetailActivity publish(ExerciseCreateStep1Activity step1) {
        step1.findViewById(com.yueyexia.app.R.id.tv_submit).performClick();
        ExerciseCreateStep2Activity step2 = ExerciseSteps.next(step1, ExerciseCreateStep2Activity.class);
        ExerciseSteps.until(step2.tvSubmit::isSelected);
        step2.tvSubmit.performClick();
        ExerciseDetailActivity edited = ExerciseSteps.next(step2, ExerciseDetailActivity.class);
        ExerciseSteps.until(() -> edited.mPresenter.getDetailsRes() != null);
        return edited;
    }
}
