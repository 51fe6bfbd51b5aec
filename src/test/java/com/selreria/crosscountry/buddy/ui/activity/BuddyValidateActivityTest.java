package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;


import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.selreria.crosscountry.club.activity.ClubSteps;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.TestBackend;
import backend.TestViews;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddyValidateActivityTest {

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    /** The asker sends a friend request; the other user (signed in afterwards) opens the verification messages. */
    private NimSystemMessageActivity requestAndOpen(String asker, String accepter) {
        TestSession.signIn(accepter);
        String target = UserPrefs.getUserNameExtend();
        TestSession.signIn(asker);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuddyAskActivity.start(host, target, BuddyAskActivity.TYPE_FRIEND);
        BuddyAskActivity ask = screens.open(BuddyAskActivity.class, shadowOf(host).getNextStartedActivity());
        ask.etAskMessage.setText("我是车友");
        shadowOf(ask).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(ask::isFinishing);
        TestSession.signIn(accepter);
        NimSystemMessageActivity messages = screens.open(NimSystemMessageActivity.class, null);
        TestBackend.waitWithClock(() -> !messages.systemMessageReslist.isEmpty() && messages.rvList.getChildCount() > 0);
        return messages;
    }

    private BuddyValidateActivity openValidate(NimSystemMessageActivity messages) {
        messages.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(messages).getNextStartedActivity();
        return screens.open(BuddyValidateActivity.class, intent);
    }

    private String friendButtonFor(String userNameExtend) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuddyDetailsActivity.start(host, userNameExtend);
        BuddyDetailsActivity details = screens.open(BuddyDetailsActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> details.friendDetails != null);
        return details.tvAddBuddy.getText().toString();
    }

    @Test
    public void acceptingAFriendRequestMakesBothFriends() {
        NimSystemMessageActivity messages = requestAndOpen("13830000001", "13830000002");
        String askerExt = messages.systemMessageReslist.get(0).userNameExtend;
        BuddyValidateActivity validate = openValidate(messages);
        assertEquals("我是车友", validate.tvValidate.getText().toString());
        validate.findViewById(R.id.tv_pass_buddy).performClick();
        TestBackend.waitFor(validate::isFinishing);
        Intent result = shadowOf(validate).getResultIntent();
        assertEquals(SystemMessageStatus.passed, ((SystemMessage) result.getSerializableExtra(BuddyValidateActivity.EXTRA_SYSTEM_MESSAGE)).getStatus());
        shadowOf(messages).receiveResult(shadowOf(messages).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        assertEquals(1, messages.systemMessageReslist.get(0).status);

        assertEquals(messages.getString(R.string.start_chat), friendButtonFor(askerExt));
    }

    @Test
    public void refusingAsksForAReasonAndMakesNoFriends() {
        NimSystemMessageActivity messages = requestAndOpen("13830000003", "13830000004");
        String askerExt = messages.systemMessageReslist.get(0).userNameExtend;
        BuddyValidateActivity validate = openValidate(messages);
        validate.findViewById(R.id.tv_Refuse_buddy).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.route_label_text)).setText("不认识");
        dialog.findViewById(R.id.label_submit).performClick();
        TestBackend.waitFor(validate::isFinishing);
        Intent result = shadowOf(validate).getResultIntent();
        assertEquals(SystemMessageStatus.declined, ((SystemMessage) result.getSerializableExtra(BuddyValidateActivity.EXTRA_SYSTEM_MESSAGE)).getStatus());

        assertEquals(messages.getString(R.string.add_buddy), friendButtonFor(askerExt));
    }

    @Test
    public void aRequestAlreadyAnsweredShowsTheErrorAndExpires() {
        NimSystemMessageActivity messages = requestAndOpen("13830000005", "13830000006");
        BuddyValidateActivity validate = openValidate(messages);
        messages.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agree).performClick();
        TestBackend.waitFor(() -> messages.systemMessageReslist.get(0).status == 1);

        validate.findViewById(R.id.tv_pass_buddy).performClick();
        TestBackend.waitFor(validate::isFinishing);
        assertEquals("记录不存在", TestViews.toast());
        Intent result = shadowOf(validate).getResultIntent();
        assertEquals(SystemMessageStatus.expired, ((SystemMessage) result.getSerializableExtra(BuddyValidateActivity.EXTRA_SYSTEM_MESSAGE)).getStatus());
    }

    /** A club-join or team-invite message, as the verification list builds it, opened by its intent. */
    private BuddyValidateActivity validate(int type, String from, String group) {
        SystemMessage message = new SystemMessage();
        message.setType(type);
        message.setContent(from + " 请求加入");
        message.setTargetId(group);
        message.setStatus(SystemMessageStatus.init);
        message.setFromAccount(from);
        Activity host = screens.open(Activity.class, null);
        BuddyValidateActivity.start(host, message, NimSystemMessageActivity.UPDATE_APPLY);
        return screens.open(BuddyValidateActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
    }

    private SystemMessageStatus resultOf(BuddyValidateActivity validate) {
        TestBackend.waitFor(validate::isFinishing);
        return ((SystemMessage) shadowOf(validate).getResultIntent().getSerializableExtra(BuddyValidateActivity.EXTRA_SYSTEM_MESSAGE)).getStatus();
    }

    @Test
    public void clubJoinRequestsAreAcceptedOrRefusedWithAReason() {
        TestSession.signIn("13830000008");
        int club = ClubSteps.createClub("峡谷俱乐部", 1);
        TestSession.signIn("13830000007");
        ClubSteps.apply(club, "我开普拉多");
        TestSession.signIn("13830000011");
        ClubSteps.apply(club, "路过");
        TestSession.signIn("13830000008");
        NimSystemMessageActivity messages = screens.open(NimSystemMessageActivity.class, null);
        TestBackend.waitWithClock(() -> messages.systemMessageReslist.size() == 2 && messages.rvList.getChildCount() > 1);
        BuddyValidateActivity accept = openValidate(messages);
        accept.findViewById(R.id.tv_pass_buddy).performClick();
        assertEquals(SystemMessageStatus.passed, resultOf(accept));

        messages.rvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        BuddyValidateActivity refuse = screens.open(BuddyValidateActivity.class, shadowOf(messages).getNextStartedActivity());
        refuse.findViewById(R.id.tv_Refuse_buddy).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.route_label_text)).setText("人满了");
        dialog.findViewById(R.id.label_submit).performClick();
        assertEquals(SystemMessageStatus.declined, resultOf(refuse));
    }

    @Test
    public void aTeamInviteIsAccepted() {
        TestSession.signIn("13830000009");
        String inviter = UserPrefs.getUserNameExtend();
        TestSession.signIn("13830000010");
        BuddyValidateActivity invite = validate(2, inviter, "team-g2");
        invite.findViewById(R.id.tv_pass_buddy).performClick();
        assertEquals(SystemMessageStatus.passed, resultOf(invite));
    }

    @Test
    public void aJoinRequestWithoutTextForAGroupNoLongerKnownStillOpens() {
        TestSession.signIn("13830000012");
        String asker = UserPrefs.getUserNameExtend();
        TestSession.signIn("13830000013");
        SystemMessage message = new SystemMessage();
        message.setType(0);
        message.setTargetId("club-gone");
        message.setStatus(SystemMessageStatus.init);
        message.setFromAccount(asker);
        Activity host = screens.open(Activity.class, null);
        BuddyValidateActivity.start(host, message, NimSystemMessageActivity.UPDATE_APPLY);
        BuddyValidateActivity validate = screens.open(BuddyValidateActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
        assertEquals(asker + " 请求加入club-gone", validate.tvValidate.getText().toString());
    }
}
