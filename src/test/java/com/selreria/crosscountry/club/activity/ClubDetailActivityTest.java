package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.bellebex.kit.conversation.ConversationActivity;
import com.bellebex.kit.conversation.ConversationActivityTest;
import com.bellebex.kit.conversation.ConversationFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.bean.ClubAlbumInfo;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.http.GsonUtils;
import app.util.UserPrefs;
import backend.TestBackend;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubDetailActivityTest {

    /** Opens a club's detail the way the ~40 screens do, through its static start. */
    static ClubDetailActivity openClub(int clubId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubDetailActivity.start(host, clubId);
        ClubDetailActivity club = follow(host, ClubDetailActivity.class);
        // A refresh asked for while the first pull still closes is ignored, so the screen opens at rest.
        settle(() -> club.mPresenter.getClubDetailInfo() != null && club.refreshLayout.getState() == RefreshState.None);
        return club;
    }

    /** The rows the club's tab at the index shows, once loaded. */
    static List<Object> tab(ClubDetailActivity club, int index) {
        club.vpClubDetail.setCurrentItem(index);
        settle(() -> !club.fragments.get(index).mItems.isEmpty());
        return club.fragments.get(index).mItems;
    }

    @Test
    public void viewClubHeaderFeedExercisesAlbumsAndBigEvents() {
        TestSession.signIn("13806000011");
        int id = createClub("Desert Wolves 6011", 0);
        send("Travels/Add", "\"clubID\":" + id + ",\"travelsName\":\"First dune run\",\"journalType\":1");
        send("Activity/Add", "\"clubID\":\"" + id + "\",\"activityName\":\"Night crossing\"");
        send("Club/AddClubAlbum", "\"clubID\":" + id + ",\"albumName\":\"Spring trip\"");
        send("Club/AddClubBigEvent", "\"clubID\":" + id + ",\"listData\":[{\"content\":\"Club founded\",\"showDate\":\"2026-01-01\"}]");

        ClubDetailActivity club = openClub(id);
        assertEquals("Desert Wolves 6011", club.tvClubName.getText().toString());
        assertEquals("会长:用户0011", club.tvClubCreator.getText().toString());
        assertEquals("Dunes every weekend", club.tvClubIntroduce.getText().toString());
        assertEquals("1", club.tvClubMemberCount.getText().toString());
        assertEquals("First dune run", ((HomeTravelsRes) tab(club, 0).get(0)).travelsName);
        assertEquals("Night crossing", ((ExerciseListInfoRes) tab(club, 1).get(0)).activityName);
        assertEquals("Spring trip", ((ClubAlbumInfo) tab(club, 2).get(0)).albumName);
        assertEquals("Club founded", ((ClubBigEventListRes) tab(club, 3).get(0)).getContent());
    }

    @Test
    public void followClubAndSignInForTheDay() {
        TestSession.signIn("13806000012");
        int id = createClub("Mud Crew 6012", 0);
        ClubDetailActivity club = openClub(id);
        shadowOf(club).clickMenuItem(R.id.menu_follow);
        // the follow shows at the tap; it is stored once answered
        settle(() -> club.mPresenter.isUserFollow() && TestBackend.allAnswered());
        assertEquals("去签到", club.btnClubInviteSign.getText().toString());
        club.btnClubInviteSign.performClick();
        settle(() -> "已签到".contentEquals(club.btnClubInviteSign.getText()));
        assertEquals("1", club.tvClubMemberEnerge.getText().toString());

        ClubDetailActivity again = openClub(id);
        assertEquals(1, again.mPresenter.getClubDetailInfo().getClubInfo().getFollowStatus());
        assertEquals("已签到", again.btnClubInviteSign.getText().toString());
        assertEquals("1", again.tvClubMemberEnerge.getText().toString());
    }

    @Test
    public void applyToJoinAnsweringTheEntryQuestion() {
        TestSession.signIn("13806000013");
        int id = createClub("Rock Crawlers 6013", 1);
        switchUser("13806000014");
        ClubDetailActivity club = openClub(id);
        assertEquals("申请加入俱乐部", club.btnClubEnter.getText().toString());
        club.btnClubEnter.performClick();
        Dialog dialog = latestDialog();
        assertEquals("Which car do you drive?", ((android.widget.TextView) dialog.findViewById(R.id.tv_question)).getText().toString());
        ((EditText) dialog.findViewById(R.id.route_label_text)).setText("A Jeep Wrangler");
        dialog.findViewById(R.id.label_submit).performClick();
        settle(() -> "审核中".contentEquals(club.btnClubEnter.getText()));

        ClubDetailActivity again = openClub(id);
        assertEquals(2, again.mPresenter.getClubDetailInfo().getClubInfo().getIsJoin());
        assertEquals("审核中", again.btnClubEnter.getText().toString());
    }

    @Test
    public void theFullNoticeShowsItsLines() {
        TestSession.signIn("13806000023");
        int id = createClub("Notice Club 6023", 0);
        ClubReeditReq update = new ClubReeditReq();
        update.setId(id);
        update.setNotice("Meet at 8\nBring water");
        post("Club/Update", GsonUtils.toJson3(update), Object.class);
        ClubDetailActivity club = openClub(id);
        club.tvClubAnnouncation.performClick();
        assertEquals("Meet at 8\nBring water", ((android.widget.TextView) latestDialog().findViewById(R.id.iv_club_notice_content)).getText().toString());
    }

    @Test
    public void clubWithoutQuestionJoinsAtOnce() {
        TestSession.signIn("13806000015");
        int id = createClub("Open Road 6015", 0);
        switchUser("13806000016");
        ClubDetailActivity club = openClub(id);
        club.btnClubEnter.performClick();
        settle(() -> club.btnClubEnter.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, club.btnClubInviteSign.getVisibility());
        assertEquals("2", openClub(id).tvClubMemberCount.getText().toString());
    }

    @Test
    public void enterTheClubGroupChat() {
        TestSession.signIn("13806000017");
        int id = createClub("Chat Riders 6017", 0);
        ClubDetailActivity club = openClub(id);
        club.findViewById(R.id.fl_club_group_container).performClick();
        ConversationActivity chat = follow(club, ConversationActivity.class);
        ConversationFragment page = (ConversationFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(Conversation.ConversationType.Group, page.conversation.type);
        assertEquals("club" + id, page.conversation.target);
        assertTrue(ChatManager.Instance().getGroupMember("club" + id, UserPrefs.getImUserId()).updateDt != 0);
        assertEquals(View.GONE, club.dropClubGroupUnread.getVisibility());
    }

    @Test
    public void aPendingApplicantCannotEnterTheClubGroupChat() {
        TestSession.signIn("13806000261");
        int id = createClub("Waiting Riders 6261", 1);
        switchUser("13806000262");
        apply(id, "A Jeep Wrangler");
        ClubDetailActivity club = openClub(id);
        assertEquals(2, club.mPresenter.getClubDetailInfo().getClubInfo().getIsJoin());
        club.findViewById(R.id.fl_club_group_container).performClick();
        idle();
        assertEquals(null, shadowOf(club).getNextStartedActivity());
        assertEquals(0, ChatManager.Instance().getGroupMember("club" + id, UserPrefs.getImUserId()).updateDt);
    }

    @Test
    public void aMessageInTheClubGroupChatReachesAnotherMember() {
        TestSession.signIn("13806000019");
        int id = createClub("Sand Riders 6019", 0);
        switchUser("13806000020");
        ClubDetailActivity club = openClub(id);
        club.btnClubEnter.performClick();
        settle(() -> club.btnClubEnter.getVisibility() == View.GONE);
        club.findViewById(R.id.fl_club_group_container).performClick();
        org.robolectric.android.controller.ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, nextStarted(club)).setup();
        ConversationActivityTest.send((ConversationFragment) chat.get().getSupportFragmentManager().findFragmentById(android.R.id.content), "周六沙漠见");
        chat.pause().stop().destroy();

        switchUser("13806000019");
        ClubDetailActivity mine = openClub(id);
        settle(() -> mine.dropClubGroupUnread.getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.fl_club_group_container).performClick();
        ConversationActivity mineChat = follow(mine, ConversationActivity.class);
        ConversationFragment page = (ConversationFragment) mineChat.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(ConversationActivityTest.shows(page, "周六沙漠见"));
        assertTrue(backend.TestViews.findText(page.getView(), "Sand Riders 6019") != null);
    }

    @Test
    public void unknownClubShowsTheError() {
        TestSession.signIn("13806000018");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubDetailActivity.start(host, 999999);
        ClubDetailActivity club = follow(host, ClubDetailActivity.class);
        settle(() -> "记录不存在".equals(toast()));
        assertEquals(View.VISIBLE, club.uiTipView.getVisibility());
        assertEquals(View.GONE, club.coordinatorLayout.getVisibility());
        assertEquals(null, club.mPresenter.getClubDetailInfo());
    }
}
