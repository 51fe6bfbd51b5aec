package com.selreria.crosscountry.column.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColumnListActivityTest {

    @Test
    public void browseColumnsFollowAndReadOne() {
        TestSession.signIn("13900120061");
        int column = TestData.add("column", "{\"columnName\":\"gear\"}").get("id").getAsInt();
        int item = TestData.add("column.item", "{\"columnID\":" + column + ",\"columnItemName\":\"winch tips\"}").get("id").getAsInt();
        TestData.add("travels", "{\"topicID\":0,\"clubID\":0,\"travelsName\":\"winching alone\",\"journalType\":1,\"auditing\":1,\"columnItemIDs\":\"" + item + "\",\"listTravelsResource\":[{\"flag\":1,\"fileName\":\"" + TestBackend.start().url() + "/files/none.jpg\"}]}");
        TestData.add("travels", "{\"topicID\":0,\"clubID\":0,\"travelsName\":\"not in the column\",\"journalType\":1,\"auditing\":1,\"columnItemIDs\":\"0\"}");

        ColumnListActivity list = Robolectric.buildActivity(ColumnListActivity.class).setup().get();
        TestBackend.waitFor(() -> list.itemAdapter.getItemCount() > 0);
        View row = TestViews.row(list.rlvColumnItemList, "winch tips");
        row.findViewById(R.id.ib_focus).performClick();
        TestBackend.waitFor(() -> "关注成功".equals(TestViews.toast()));
        assertEquals(1, list.mPresenter.getColumnItemListRes().get(0).getFollowStatus());

        row.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ColumnDetailActivity detail = Robolectric.buildActivity(ColumnDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page loads through its refresh animation
        TestBackend.waitFor(() -> detail.mPresenter.getTravelsDetailRes().size() > 0);
        assertEquals("winch tips", detail.tvTitle.getText().toString());
        assertEquals(1, detail.mPresenter.getItemRes().getFollowStatus());
        assertEquals(1, detail.mPresenter.getTravelsDetailRes().size());
        assertEquals("winching alone", detail.mPresenter.getTravelsDetailRes().get(0).travelsName);

        // sorted by comments: the header shows the sort
        android.widget.TextView sort = detail.findViewById(R.id.tv_column_type);
        sort.performClick();
        android.widget.PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_column_comment).performClick();
        assertEquals("按评论", sort.getText().toString());
    }

    @Test
    public void noColumnsYetOffersARetryThatLoadsThem() {
        TestBackend.start();
        ColumnListActivity list = Robolectric.buildActivity(ColumnListActivity.class).setup().get();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !loading.isShowing());
        View retry = list.emptyTopView.findViewById(R.id.iv_error_img);
        assertEquals(View.VISIBLE, retry.getVisibility());

        TestData.add("column", "{\"columnName\":\"gear\"}");
        retry.performClick();
        TestBackend.waitFor(() -> list.columnAdapter.getItemCount() == 1);
        assertEquals(View.GONE, list.emptyTopView.getVisibility());
    }

    @Test
    public void linkANewPostToMyColumn() throws Exception {
        TestData.add("user", "{\"mobile\":\"13900120062\",\"nickName\":\"host\",\"isPresenter\":1}");
        TestSession.signIn("13900120062");
        int item = TestData.add("column.item", "{\"columnID\":1,\"columnItemName\":\"my trail notes\",\"userID\":" + UserPrefs.getUserId() + "}").get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 1)
                .putExtra(TravelsCreateActivity.KEY_RESOURCE_DATA, TravelsCreateActivityTest.photos(1));
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();
        TravelsCreateActivityTest.runUploads();
        create.findViewById(R.id.tv_select_column).performClick();
        Intent pick = shadowOf(create).getNextStartedActivity();
        ColumnSelectorActivity selector = Robolectric.buildActivity(ColumnSelectorActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> selector.adapter.getItemCount() == 1);
        TestViews.row(selector.rvExerciseYardList, "my trail notes").performClick();
        shadowOf(selector).clickMenuItem(R.id.menu_save);
        shadowOf(create).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals("#my trail notes", create.tvSelectColumn.getText().toString());

        TestBackend.waitFor(() -> create.pictureManager.isAllUploaded());
        ((EditText) create.findViewById(R.id.et_travels_comment)).setText("notes from the ridge");
        TestBackend.waitFor(() -> true);
        create.findViewById(R.id.action_bar_submit_tv).performClick();
        TestBackend.waitFor(create::isFinishing);
        assertTrue(TestData.rows("travels").stream().anyMatch(t -> t.has("summarize") && t.get("summarize").getAsString().equals("notes from the ridge")
                && t.get("columnItemIDs").getAsString().equals(String.valueOf(item))));
    }
}
