package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseDescripitionActivityTest {

    @Test
    public void savedDescriptionGoesBackToTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseDescripitionActivity.startForResult(host, "沿河谷行驶");
        ExerciseDescripitionActivity page = ExerciseSteps.next(host, ExerciseDescripitionActivity.class);
        assertEquals("5/500", page.tvRichTextLength.getText().toString());
        page.etRichText.setText("沿河谷行驶，注意涉水");
        shadowOf(page).clickMenuItem(R.id.menu_save);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("沿河谷行驶，注意涉水", shadowOf(page).getResultIntent().getStringExtra("info_data"));
    }

    @Test
    public void emptyDescriptionIsNotSaved() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseDescripitionActivity.startForResult(host, "");
        ExerciseDescripitionActivity page = ExerciseSteps.next(host, ExerciseDescripitionActivity.class);
        shadowOf(page).clickMenuItem(R.id.menu_save);
        assertEquals("介绍不能为空！", ExerciseSteps.toast());
        assertFalse(page.isFinishing());
    }
}
