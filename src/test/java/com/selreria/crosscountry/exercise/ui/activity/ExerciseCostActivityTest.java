package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.selreria.crosscountry.bean.ExerciseBillsManagerRes;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCostActivityTest {

    @Test
    public void organizerBillsMembersPerPersonThenStopsCollecting() {
        ExerciseDetailActivity created = ExerciseSteps.createExercise("13911000901", "收费穿越");
        int id = created.mPresenter.getExerciseId();
        String team = created.mPresenter.getDetailsRes().getWildFireGroupId();
        ExerciseSteps.join("13911000902", id);
        ExerciseSteps.approveAll("13911000901", id);
        int organizer = app.util.UserPrefs.getUserId();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseCostActivity.start(host, team, id);
        ExerciseCostActivity cost = ExerciseSteps.next(host, ExerciseCostActivity.class);
        cost.etAdult.setText("100");
        cost.etChild.setText("50");
        ExerciseSteps.settle();
        cost.findViewById(R.id.tv_exercise_member).performClick();
        ExerciseCostMembersActivity members = ExerciseSteps.next(cost, ExerciseCostMembersActivity.class);
        ExerciseSteps.until(() -> members.mPresenter.getMemberResList().size() == 2);
        ExerciseSteps.settle();
        members.tvSelect.performClick();
        shadowOf(members).clickMenuItem(R.id.menu_save);
        assertTrue(members.isFinishing());
        shadowOf(cost).receiveResult(new Intent(cost, ExerciseCostMembersActivity.class), shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        cost.etAmount.setText("200"); // the organizer counts as one adult, the member signed up one
        cost.etRemark.setText("油费");
        ExerciseSteps.settle();
        assertEquals("0.00", cost.tvMoney.getText().toString());
        cost.findViewById(R.id.tv_send_cost).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.bt_send).performClick();
        ExerciseSteps.until(cost::isFinishing);
        int bill = cost.mPresenter.getExerciseCostId();

        ExerciseBillsActivity.start(host, bill, organizer, team, null);
        ExerciseBillsActivity bills = ExerciseSteps.next(host, ExerciseBillsActivity.class);
        ExerciseSteps.until(() -> bills.mPresenter.getExerciseBillsResList() != null);
        assertEquals("需收款200.00", bills.tvMoney.getText().toString());
        assertEquals(android.view.View.VISIBLE, bills.rlvUncostList.getVisibility()); // who has not paid yet
        assertEquals(android.view.View.VISIBLE, bills.tvUncost.getVisibility());
        shadowOf(bills).clickMenuItem(R.id.menu_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        ExerciseSteps.until(() -> "已停止收款".equals(bills.tvMoney.getText().toString()));

        TestSession.signIn("13911000902");
        ExerciseBillsActivity mine = ExerciseSteps.next(reopen(host, bill, organizer, team), ExerciseBillsActivity.class);
        ExerciseSteps.until(() -> mine.mPresenter.getExerciseBillsResList() != null);
        assertEquals("“油费”共200.00元，需收款200.00元", mine.tvTotal.getText().toString());
        assertEquals("已停止收款", mine.tvMoney.getText().toString());
    }

    @Test
    public void perPersonAmountsAreBilledInTheSecondMode() {
        ExerciseDetailActivity created = ExerciseSteps.createExercise("13911000904", "分摊穿越");
        int id = created.mPresenter.getExerciseId();
        String team = created.mPresenter.getDetailsRes().getWildFireGroupId();
        ExerciseSteps.join("13911000905", id);
        ExerciseSteps.approveAll("13911000904", id);
        int organizer = app.util.UserPrefs.getUserId();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseCostActivity.start(host, team, id);
        ExerciseCostActivity average = ExerciseSteps.next(host, ExerciseCostActivity.class);
        average.findViewById(R.id.tv_exercise_mode).performClick();
        ExerciseCostSecondActivity cost = ExerciseSteps.next(average, ExerciseCostSecondActivity.class);
        cost.findViewById(R.id.tv_exercise_member).performClick();
        ExerciseCostSecondMembersActivity members = ExerciseSteps.next(cost, ExerciseCostSecondMembersActivity.class);
        ExerciseSteps.until(() -> members.mPresenter.getMemberResList().size() == 2);
        ExerciseSteps.settle();
        for (int i = 0; i < 2; i++) {
            android.widget.EditText money = ExerciseSteps.row(members.rvMembersList, i).findViewById(R.id.et_money);
            money.setText(i == 0 ? "30" : "70");
        }
        shadowOf(members).clickMenuItem(R.id.menu_save);
        shadowOf(cost).receiveResult(new Intent(cost, ExerciseCostSecondMembersActivity.class), shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        cost.etAmount.setText("100");
        ExerciseSteps.settle();
        assertEquals("0.00", cost.tvMoney.getText().toString());
        cost.findViewById(R.id.tv_send_cost).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_send).performClick();
        ExerciseSteps.until(cost::isFinishing);

        ExerciseBillsActivity bills = ExerciseSteps.next(reopenLatest(host, id, organizer, team), ExerciseBillsActivity.class);
        ExerciseSteps.until(() -> bills.mPresenter.getExerciseBillsResList() != null);
        double owed = 0;
        for (ExerciseBillsManagerRes row : bills.mPresenter.getExerciseBillsResList()) owed += row.totalAmount;
        assertEquals(100.0, owed, 1e-9);
    }

    @Test
    public void perPersonAmountsShowAgainOnAPhoneWithCommaDecimals() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            ExerciseDetailActivity created = ExerciseSteps.createExercise("13911000906", "德语穿越");
            int id = created.mPresenter.getExerciseId();
            String team = created.mPresenter.getDetailsRes().getWildFireGroupId();
            ExerciseSteps.join("13911000907", id);
            ExerciseSteps.approveAll("13911000906", id);

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ExerciseCostActivity.start(host, team, id);
            ExerciseCostActivity average = ExerciseSteps.next(host, ExerciseCostActivity.class);
            average.findViewById(R.id.tv_exercise_mode).performClick();
            ExerciseCostSecondActivity cost = ExerciseSteps.next(average, ExerciseCostSecondActivity.class);
            cost.findViewById(R.id.tv_exercise_member).performClick();
            ExerciseCostSecondMembersActivity members = ExerciseSteps.next(cost, ExerciseCostSecondMembersActivity.class);
            ExerciseSteps.until(() -> members.mPresenter.getMemberResList().size() == 2);
            ExerciseSteps.settle();
            ((android.widget.EditText) ExerciseSteps.row(members.rvMembersList, 0).findViewById(R.id.et_money)).setText("30");
            shadowOf(members).clickMenuItem(R.id.menu_save);
            shadowOf(cost).receiveResult(new Intent(cost, ExerciseCostSecondMembersActivity.class), shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());

            cost.findViewById(R.id.tv_exercise_member).performClick();
            ExerciseCostSecondMembersActivity again = ExerciseSteps.next(cost, ExerciseCostSecondMembersActivity.class);
            ExerciseSteps.until(() -> again.mPresenter.getMemberResList().size() == 2);
            ExerciseSteps.settle();
            android.widget.EditText money = ExerciseSteps.row(again.rvMembersList, 0).findViewById(R.id.et_money);
            assertEquals("30.00", money.getText().toString());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void sendingWithoutMembersIsRefused() {
        int id = ExerciseSteps.createExercise("13911000903", "免费穿越").mPresenter.getExerciseId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseCostActivity.start(host, "activity" + id, id);
        ExerciseCostActivity cost = ExerciseSteps.next(host, ExerciseCostActivity.class);
        cost.findViewById(R.id.tv_send_cost).performClick();
        assertEquals("请先选择参与人数", ExerciseSteps.toast());
    }

    /** The bills page of the bill the team chat's latest fee card carries. */
    private static Activity reopenLatest(Activity host, int exerciseId, int organizer, String team) {
        java.util.List<com.netease.nimlib.sdk.msg.model.IMMessage> chat = com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class)
                .queryMessageListExBlock(com.netease.nimlib.sdk.msg.MessageBuilder.createEmptyMessage(team, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, 0),
                        com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 10, true);
        com.netease.nim.uikit.business.session.extension.ExerciseCostAttachment card =
                (com.netease.nim.uikit.business.session.extension.ExerciseCostAttachment) chat.get(chat.size() - 1).getAttachment();
        return reopen(host, card.getBillID(), organizer, team);
    }

    private static Activity reopen(Activity host, int bill, int organizer, String team) {
        ExerciseBillsActivity.start(host, bill, organizer, team, null);
        return host;
    }
}
