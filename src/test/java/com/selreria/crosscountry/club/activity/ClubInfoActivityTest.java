package com.selreria.crosscountry.club.activity;

import android.app.Activity;

import com.selreria.crosscountry.bean.ClubMemberRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;
import cn.wildfirechat.model.Conversation;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClubInfoActivityTest {

    @Test
    public void clubInfoShowsItsOfficersAndMembersAndTogglesDoNotDisturb() {
        TestSession.signIn("13806000111");
        int id = createClub("Info Club 6111", 0);
        switchUser("13806000112");
        apply(id, "");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubInfoActivity.requestUserRightList(host, id, new Conversation(Conversation.ConversationType.Group, "club" + id));
        ClubInfoActivity info = follow(host, ClubInfoActivity.class);
        settle(() -> info.memberAdapter.getItemCount() == 2);
        assertEquals("(2)", info.tvClubMemberNum.getText().toString());
        assertEquals("北京市", info.tvClubCity.getText().toString());
        assertEquals("普拉多", info.tvCategory.getText().toString());
        assertEquals("Dunes every weekend", info.tvClubIntroduce.getText().toString());
        assertEquals("会长", ((ClubMemberRes) info.memberAdapter.getItems().get(0)).userTypeName);
        assertEquals("用户0112", ((ClubMemberRes) info.memberAdapter.getItems().get(1)).userName);

        info.switchClubMsgDiaturb.performClick();
        settle(() -> info.switchClubMsgDiaturb.isSelected());
        assertEquals("设置成功", toast());
        assertTrue(cn.wildfirechat.remote.ChatManager.Instance().getConversation(new Conversation(Conversation.ConversationType.Group, "club" + id)).isSilent);
    }
}
