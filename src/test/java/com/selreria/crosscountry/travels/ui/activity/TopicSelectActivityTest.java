package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking the topic of a new post from the create screen. */
@RunWith(RobolectricTestRunner.class)
public class TopicSelectActivityTest {

    @Test
    public void pickATopicThenNone() {
        TestSession.signIn("13900120051");
        int topicId = TestData.add("topic", "{\"topicName\":\"hill climbs\",\"summary\":\"steep\"}").get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 1);
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();

        TopicSelectActivity picker = openPicker(create);
        TestViews.row(picker.rlvYardSelectList, "hill climbs").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(create).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("hill climbs", create.tvSelectTopic.getText().toString());
        assertEquals(topicId, create.travelsData.topicID);

        TestBackend.waitFor(() -> true);
        TopicSelectActivity again = openPicker(create);
        again.tvEmpty.performClick();
        shadowOf(create).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        assertEquals(0, create.travelsData.topicID);
        assertEquals("", create.tvSelectTopic.getText().toString());
    }

    @Test
    public void searchATopicAndPickIt() {
        TestSession.signIn("13900120052");
        TestData.add("topic", "{\"topicName\":\"mud bogging\",\"summary\":\"wet\"}");
        TestData.add("topic", "{\"topicName\":\"rock crawling\",\"summary\":\"slow\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 1);
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();
        TopicSelectActivity picker = openPicker(create);
        picker.findViewById(R.id.search_layout).performClick();
        Intent searchIntent = shadowOf(picker).getNextStartedActivity();
        TopicSelectorSearchActivity search = Robolectric.buildActivity(TopicSelectorSearchActivity.class, searchIntent).setup().get();
        search.etSearch.setText("bogging");
        TestBackend.waitFor(() -> search.adapter.getItemCount() > 0);
        assertEquals(1, search.adapter.getItemCount());
        TestViews.row(search.rvSearchResult, "mud bogging").performClick();
        shadowOf(picker).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(create).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("mud bogging", create.tvSelectTopic.getText().toString());
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void quickTypingStillSearchesTheFinalText() {
        TestSession.signIn("13900120053");
        TestData.add("topic", "{\"topicName\":\"mud bogging\",\"summary\":\"wet\"}");
        TestData.add("topic", "{\"topicName\":\"rock crawling\",\"summary\":\"slow\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicSelectorSearchActivity.class);
        TopicSelectorSearchActivity search = Robolectric.buildActivity(TopicSelectorSearchActivity.class, intent).setup().get();
        search.etSearch.setText("bogging");
        search.etSearch.setText("crawling"); // typed at once, inside the fast-typing window
        TestBackend.waitFor(TestBackend::allAnswered); // the first search is answered before the window passes
        TestBackend.waitWithClock(() -> TestViews.row(search.rvSearchResult, "rock crawling") != null);
        assertEquals(1, search.adapter.getItemCount());
    }

    private Intent pickerIntent;

    private TopicSelectActivity openPicker(TravelsCreateActivity create) {
        create.findViewById(R.id.tv_select_topic).performClick();
        pickerIntent = shadowOf(create).getNextStartedActivity();
        assertEquals(TopicSelectActivity.class.getName(), pickerIntent.getComponent().getClassName());
        TopicSelectActivity picker = Robolectric.buildActivity(TopicSelectActivity.class, pickerIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> picker.adapter.getItemCount() > 0);
        return picker;
    }
}
