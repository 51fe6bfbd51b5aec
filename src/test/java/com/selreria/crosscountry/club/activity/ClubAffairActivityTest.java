package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.tab;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubAffairActivityTest {

    private static List<String> contents(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) if (o instanceof ClubBigEventListRes && ((ClubBigEventListRes) o).getId() > 0) out.add(((ClubBigEventListRes) o).getContent());
        return out;
    }

    /** Picks an entry of the app's list popup (the manage menu of a row). */
    private static void pickFromPopup(String title) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView entries = popup.getContentView().findViewById(R.id.rlv_list);
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            View entry = row(entries, i);
            if (title.contentEquals(((android.widget.TextView) entry.findViewById(R.id.tv_title)).getText())) {
                entry.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void addBigEventsFromTheClubsExercises() {
        TestSession.signIn("13806000141");
        int id = createClub("Affair Club 6141", 0);
        send("Activity/Add", "\"clubID\":\"" + id + "\",\"activityName\":\"Gobi crossing\"");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubAffairActivity.start(host, id);
        ClubAffairActivity affairs = follow(host, ClubAffairActivity.class);
        // the added event's result asks for a refresh, ignored while the first pull is still open or closing
        settle(() -> affairs.addAffair.getVisibility() == View.VISIBLE && affairs.smartRefreshLayout.getState() == RefreshState.None);

        affairs.addAffair.performClick();
        Intent started = nextStarted(affairs);
        ClubCreateAffairListActivity create = open(ClubCreateAffairListActivity.class, started);
        settle(() -> create.activityNames != null && create.emptyView.getVisibility() == View.GONE);
        shadowOf(create).clickMenuItem(R.id.menu_save);
        View row = row(create.recyclerView, 0);
        ((EditText) row.findViewById(R.id.et_affair_content)).setText("We crossed the Gobi");
        row.findViewById(R.id.tv_activity).performClick();
        latestDialog().findViewById(R.id.tv_bottom_confirm).performClick();
        idle();
        create.submit.performClick();
        settle(create::isFinishing);
        assertEquals("添加成功！", toast());
        shadowOf(affairs).receiveResult(started, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        settle(() -> contents(affairs.items).contains("We crossed the Gobi"));
        for (Object o : affairs.items) {
            if (o instanceof ClubBigEventListRes && ((ClubBigEventListRes) o).getId() > 0) assertEquals("Gobi crossing", ((ClubBigEventListRes) o).getActivityName());
        }
    }

    @Test
    public void editingABigEventKeepsItsExercise() {
        TestSession.signIn("13806000263");
        int id = createClub("Affair Club 6263", 0);
        send("Activity/Add", "\"clubID\":\"" + id + "\",\"activityName\":\"Desert rally\"");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubAffairActivity.start(host, id);
        ClubAffairActivity affairs = follow(host, ClubAffairActivity.class);
        settle(() -> affairs.addAffair.getVisibility() == View.VISIBLE && affairs.smartRefreshLayout.getState() == RefreshState.None);
        affairs.addAffair.performClick();
        Intent started = nextStarted(affairs);
        ClubCreateAffairListActivity create = open(ClubCreateAffairListActivity.class, started);
        settle(() -> create.activityNames != null && create.emptyView.getVisibility() == View.GONE);
        shadowOf(create).clickMenuItem(R.id.menu_save);
        View row = row(create.recyclerView, 0);
        ((EditText) row.findViewById(R.id.et_affair_content)).setText("We crossed the desert");
        row.findViewById(R.id.tv_activity).performClick();
        latestDialog().findViewById(R.id.tv_bottom_confirm).performClick();
        idle();
        create.submit.performClick();
        settle(create::isFinishing);
        shadowOf(affairs).receiveResult(started, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        settle(() -> contents(affairs.items).contains("We crossed the desert"));
        ClubBigEventListRes event = null;
        for (Object o : affairs.items) if (o instanceof ClubBigEventListRes && ((ClubBigEventListRes) o).getId() > 0) event = (ClubBigEventListRes) o;
        int exerciseId = event.getActivityID();
        assertTrue(exerciseId > 0);

        ClubEditAffairActivity.startEdit(affairs, event, 0);
        ClubEditAffairActivity change = follow(affairs, ClubEditAffairActivity.class);
        change.affairContent.setText("We crossed the desert twice");
        change.tvSubmit.performClick();
        settle(change::isFinishing);

        ClubAffairActivity.start(host, id);
        ClubAffairActivity again = follow(host, ClubAffairActivity.class);
        settle(() -> contents(again.items).contains("We crossed the desert twice"));
        for (Object o : again.items) {
            if (o instanceof ClubBigEventListRes && ((ClubBigEventListRes) o).getId() > 0) assertEquals(exerciseId, ((ClubBigEventListRes) o).getActivityID());
        }
    }

    @Test
    public void publishEditAndDeleteABigEventFromTheClub() {
        TestSession.signIn("13806000142");
        int id = createClub("Affair Club 6142", 0);
        ClubDetailActivity club = openClub(id);
        club.flPublishContent.performClick();
        latestDialog().findViewById(R.id.tv_add_travels_event).performClick();
        Intent started = nextStarted(club);
        ClubEditAffairActivity edit = open(ClubEditAffairActivity.class, started);
        edit.affairContent.setText("Club founded");
        edit.affairTime.performClick();
        clickInDialog("确定");
        edit.tvSubmit.performClick();
        settle(edit::isFinishing);
        assertEquals("发布成功", toast());
        club.onResume();
        assertEquals(List.of("Club founded"), contents(tab(club, 3)));

        club.fragments.get(3).refreshData();
        settle(() -> contents(club.fragments.get(3).mItems).size() == 1);
        View eventRow = row(club.fragments.get(3).rvFRagmentCommon, 0);
        eventRow.findViewById(R.id.iv_manage).performClick();
        pickFromPopup("修改");
        Intent editStarted = nextStarted(club);
        ClubEditAffairActivity change = open(ClubEditAffairActivity.class, editStarted);
        assertEquals("Club founded", change.affairContent.getText().toString());
        change.affairContent.setText("Club founded by four friends");
        change.tvSubmit.performClick();
        settle(change::isFinishing);
        club.fragments.get(3).refreshData();
        settle(() -> contents(club.fragments.get(3).mItems).equals(List.of("Club founded by four friends")));

        row(club.fragments.get(3).rvFRagmentCommon, 0).findViewById(R.id.iv_manage).performClick();
        pickFromPopup("删除");
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(() -> contents(club.fragments.get(3).mItems).isEmpty());
        club.fragments.get(3).refreshData();
        idle();
        assertTrue(contents(club.fragments.get(3).mItems).isEmpty());
    }

    @Test
    public void aBigEventNeedsItsContentAndDate() {
        TestSession.signIn("13806000143");
        int id = createClub("Affair Club 6143", 0);
        ClubDetailActivity club = openClub(id);
        ClubEditAffairActivity.startCreate(club, id);
        ClubEditAffairActivity edit = follow(club, ClubEditAffairActivity.class);
        edit.tvSubmit.performClick();
        assertEquals("内容不能为空", toast());
        edit.affairContent.setText("Something happened");
        idle();
        edit.tvSubmit.performClick();
        assertEquals("发生时间不能为空", toast());
        idle();
        assertTrue(!edit.isFinishing());
    }
}
