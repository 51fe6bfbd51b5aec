package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.wildfirechat.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamInformationActivityTest {

    @Test
    public void teamInfoShowsMembersAndTheCreatorChangesItsDescription() {
        ExerciseDetailActivity created = ExerciseSteps.createExercise("13911001401", "队伍穿越");
        int id = created.mPresenter.getExerciseId();
        String group = created.mPresenter.getDetailsRes().getWildFireGroupId();
        ExerciseSteps.join("13911001402", id);
        ExerciseSteps.approveAll("13911001401", id);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeamInformationActivity.startWithConversation(host, group, id, new Conversation(Conversation.ConversationType.Group, group));
        TeamInformationActivity team = ExerciseSteps.next(host, TeamInformationActivity.class);
        ExerciseSteps.until(() -> team.mPresenter.getmTeamInfoRes() != null);
        assertEquals("队伍穿越", team.tvTeamName.getText().toString());
        assertEquals("队伍ID:" + id, team.tvTeamId.getText().toString());
        assertEquals("用户1401", team.tvTeamCreater.getText().toString());
        assertEquals("共2名", team.tvTeamMember.getText().toString());

        team.findViewById(R.id.tv_team_member).performClick();
        TeamMemberActivity members = ExerciseSteps.next(team, TeamMemberActivity.class);
        assertEquals(1, members.members.size()); // the creator heads the page, the member is listed
        assertEquals("用户1401", members.tvTeamMemberName.getText().toString());
        assertEquals("用户1402", members.members.get(0).nickName);

        ExerciseSteps.settle();
        team.findViewById(R.id.tv_team_describe).performClick();
        Intent edit = shadowOf(team).getNextStartedActivity();
        assertEquals(PersonalInfoEditActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(team).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("info_data", "周末出发，注意集合时间"));
        ExerciseSteps.until(() -> "周末出发，注意集合时间".equals(team.tvTeamDescribe.getText().toString()));
        assertEquals("更新成功", ExerciseSteps.toast());

        ExerciseSteps.settle();
        team.switchTeamNotify.performClick();
        ExerciseSteps.settle();
        assertTrue(team.switchTeamNotify.isChecked());
        assertTrue(app.chat.kit.conversation.ConversationHelper.getConversationInfo(new Conversation(Conversation.ConversationType.Group, group)).isSilent);

        shadowOf(team).clickMenuItem(R.id.menu_save);
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(share instanceof app.share.CommonShareDialog && share.isShowing());
        android.os.Bundle card = ((app.share.CommonShareDialog) share).extras;
        assertEquals(id, ((com.selreria.crosscountry.bean.request.SerializableHashMap) card.getSerializable("shareInfo")).getMap().get("id"));
    }
}
