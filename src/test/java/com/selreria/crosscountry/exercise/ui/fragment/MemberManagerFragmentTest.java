package com.selreria.crosscountry.exercise.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSteps;
import com.selreria.crosscountry.user.ui.activity.MyCollectActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;
import backend.TestSession;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MemberManagerFragmentTest {

    @Test
    public void organizerApprovesThenRemovesAMember() {
        int id = ExerciseSteps.createExercise("13911000301", "林道穿越").mPresenter.getExerciseId();
        ExerciseSteps.join("13911000302", id);
        String account = UserPrefs.getUserNameExtend();
        // the exercise team's member changes the app makes through the IM SDK: "+team<id> u<n>" added, "-…" removed
        List<String> changes = new ArrayList<>();
        Observer<List<TeamMember>> added = ms -> ms.forEach(m -> changes.add("+" + m.getTid() + " " + m.getAccount()));
        Observer<List<TeamMember>> removed = ms -> ms.forEach(m -> changes.add("-" + m.getTid() + " " + m.getAccount()));
        TeamServiceObserver teams = NIMClient.getService(TeamServiceObserver.class);
        teams.observeMemberUpdate(added, true);
        teams.observeMemberRemove(removed, true);

        TestSession.signIn("13911000301");
        MyCollectActivity members = openMembers(id);
        MemberManagerFragment pending = ExerciseSteps.memberTab(members, 1);
        MemberManagerFragment confirmed = ExerciseSteps.memberTab(members, 0);
        // The approval refreshes both tabs, and a refresh asked for while a tab's first pull still closes is ignored.
        ExerciseSteps.until(() -> rows(pending) == 1 && rows(confirmed) == 1
                && pending.smartRefreshLayout.getState() == RefreshState.None && confirmed.smartRefreshLayout.getState() == RefreshState.None);
        ExerciseSteps.row(pending.rlvHelpList, 0).findViewById(R.id.btn_member_consent).performClick();
        ExerciseSteps.until(() -> rows(confirmed) == 2 && rows(pending) == 0);
        ExerciseSteps.until(() -> changes.contains("+team" + id + " " + account));

        TestSession.signIn("13911000302");
        assertEquals("群聊", ExerciseSteps.openDetail(id).tvSignUp.getText().toString());

        TestSession.signIn("13911000301");
        MyCollectActivity again = openMembers(id);
        MemberManagerFragment list = ExerciseSteps.memberTab(again, 0);
        ExerciseSteps.until(() -> rows(list) == 2 && list.smartRefreshLayout.getState() == RefreshState.None);
        int member = "13911000302".equals(((MemberManagerRes) list.multiTypeAdapter.getItems().get(0)).phoneNum) ? 0 : 1;
        ExerciseSteps.row(list.rlvHelpList, member).findViewById(R.id.btn_member_kick_out).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.route_label_text)).setText("未按时集合");
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        ExerciseSteps.until(() -> rows(list) == 1);
        ExerciseSteps.until(() -> changes.contains("-team" + id + " " + account));
        teams.observeMemberUpdate(added, false);
        teams.observeMemberRemove(removed, false);

        TestSession.signIn("13911000302");
        assertEquals("立即报名", ExerciseSteps.openDetail(id).tvSignUp.getText().toString());
    }

    /** The organizer's member management, opened from the detail screen's member entry. */
    private static MyCollectActivity openMembers(int id) {
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.findViewById(R.id.tv_memeber).performClick();
        return ExerciseSteps.next(detail, MyCollectActivity.class);
    }

    private static int rows(MemberManagerFragment tab) {
        return tab.rlvHelpList.getVisibility() == View.VISIBLE && tab.multiTypeAdapter != null ? tab.multiTypeAdapter.getItemCount() : 0;
    }

}
