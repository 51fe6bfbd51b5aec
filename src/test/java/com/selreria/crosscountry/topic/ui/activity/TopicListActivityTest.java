package com.selreria.crosscountry.topic.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.view.View;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

    @Test
    public void browseTopicsAndFollowOne() {
        TestSession.signIn("13900120041");
        TestData.add("topic", "{\"topicName\":\"desert crossing\",\"summary\":\"sand and more sand\"}");
        TopicListActivity list = openList();
        View row = TestViews.row(list.rvTopicList, "desert crossing");
        assertNotNull(row);
        View keep = TestViews.findText(row, "+关注");
        keep.performClick();
        TestBackend.waitFor(() -> "已关注".contentEquals(((android.widget.TextView) keep).getText()));

        TopicListActivity again = openList();
        assertEquals(1, topic(again, "desert crossing").getFollowStatus());
    }

    @Test
    public void openATopicPageFollowAndJoin() {
        TestSession.signIn("13900120042");
        int topicId = TestData.add("topic", "{\"topicName\":\"snow runs\",\"summary\":\"winter trails\"}").get("id").getAsInt();
        int author = TestData.add("user", "{\"nickName\":\"rider fortytwo\",\"mobile\":\"13900129042\"}").get("id").getAsInt();
        int postId = post(author, "first snow");
        TestData.rows("travels").stream().filter(t -> t.get("id").getAsInt() == postId).findFirst().get().addProperty("topicID", topicId);
        TopicListActivity list = openList();
        TestViews.row(list.rvTopicList, "snow runs").performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        TopicDetailActivity page = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> page.mPresenter.getTopicRes() != null && page.mPresenter.getHomeTravelsList().get(0).size() > 0 && page.mPresenter.getHomeTravelsList().get(1).size() > 0);
        assertEquals("snow runs", page.tvName.getText().toString());
        assertEquals(1, page.mPresenter.getHomeTravelsList().get(0).size());

        page.findViewById(R.id.tv_keep).performClick();
        TestBackend.waitFor(() -> page.mPresenter.getTopicRes().getFollowStatus() == 1);
        TestBackend.waitFor(() -> true);
        page.findViewById(R.id.tv_join).performClick();
        Intent create = shadowOf(page).getNextStartedActivity();
        assertEquals(TravelsCreateActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(topicId, create.getIntExtra("topicID", 0));
    }

    private static TopicListActivity openList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TopicListActivity.start(host);
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> list.adapter.getItemCount() > 0);
        return list;
    }

    private static TopicListRes topic(TopicListActivity list, String name) {
        return list.mPresenter.getTopicListRes().stream().filter(t -> name.equals(t.getTopicName())).findFirst().get();
    }
}
