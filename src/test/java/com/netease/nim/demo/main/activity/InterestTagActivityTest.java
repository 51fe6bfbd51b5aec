package com.netease.nim.demo.main.activity;

import android.app.Activity;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.user.ui.activity.MineTagsActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.waitFor;
import static backend.Screens.item;
import static backend.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class InterestTagActivityTest {

    @Test
    public void picksFourTagsThenGoesHomeAndTheyAreTheUsersTags() {
        TestSession.signIn("13800004001");
        Activity guide = Robolectric.buildActivity(Activity.class).setup().get();
        InterestTagActivity.start(guide);
        InterestTagActivity tags = Robolectric.buildActivity(InterestTagActivity.class, next(guide, InterestTagActivity.class)).setup().get();
        waitFor(() -> tags.mMultiTypeAdapter.getItemCount() == 8);
        for (int i = 0; i < 4; i++) click(item(tags.rvInterestTagList, i));
        assertEquals("下一步", tags.tvInterestTagNext.getText().toString());
        click(tags, R.id.tv_interest_tag_next);
        waitFor(tags::isFinishing);
        next(tags, MyHomeActivity.class);
        assertEquals(Integer.valueOf(1), UserPrefs.getKeyHasTag());

        MineTagsActivity mine = Robolectric.buildActivity(MineTagsActivity.class).setup().get();
        waitFor(() -> mine.tags.size() == 8);
        assertEquals(4, mine.tags.stream().filter(t -> t.IsSelected == 1).count());
    }

    @Test
    public void fewerThanFourTagsSendNothing() {
        TestBackend.start();
        InterestTagActivity tags = Robolectric.buildActivity(InterestTagActivity.class).setup().get();
        waitFor(() -> tags.mMultiTypeAdapter.getItemCount() == 8);
        for (int i = 0; i < 3; i++) click(item(tags.rvInterestTagList, i));
        assertEquals("(3/4)至少选择4项", tags.tvInterestTagNext.getText().toString());
        click(tags, R.id.tv_interest_tag_next);
        assertFalse(tags.isFinishing());
    }
}
