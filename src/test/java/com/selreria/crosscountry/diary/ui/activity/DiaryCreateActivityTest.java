package com.selreria.crosscountry.diary.ui.activity;

import android.content.Intent;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older one-page diary editor, as the audit-failure list opens it for a diary post. */
@RunWith(RobolectricTestRunner.class)
public class DiaryCreateActivityTest {

    @Test
    public void editADiaryInOnePage() {
        TestSession.signIn("13900120081");
        String cover = TestBackend.start().url() + "/files/cover.jpg";
        int id = TestData.add("travels", "{\"topicID\":0,\"clubID\":0,\"userID\":" + UserPrefs.getUserId() + ",\"travelsName\":\"first draft\",\"journalType\":1,\"auditing\":1,\"coverImgUrl\":\"" + cover
                + "\",\"listTravelsResource\":[{\"flag\":0,\"uploadFlag\":1,\"description\":\"we set off\"},{\"flag\":1,\"uploadFlag\":1,\"fileName\":\"" + cover + "\"}]}").get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaryCreateActivity.class)
                .putExtra("edit_type", 2).putExtra("type", 2).putExtra("id", id);
        DiaryCreateActivity screen = Robolectric.buildActivity(DiaryCreateActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> "first draft".contentEquals(screen.etTravelCreateTitle.getText()));
        assertEquals(2, screen.resourceList.size());

        screen.etTravelCreateTitle.setText("final cut");
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("final cut", TestData.rows("travels").stream().filter(t -> t.get("id").getAsInt() == id).findFirst().get().get("travelsName").getAsString());
    }
}
