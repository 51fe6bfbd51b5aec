package com.selreria.crosscountry.richtext;

import android.app.Activity;
import android.content.Intent;

import com.yueyexia.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.yard.holder.InputTypeListHolder;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The intro editor of a yard: a template goes in, the text is handed back to the yard form. */
@RunWith(RobolectricTestRunner.class)
public class RichTextEditActivityTest {

    /** Stands where the yard form listens for the edited intro. */
    public static class Form {
        InputTypeListHolder received;

        @Subscribe
        public void onIntro(InputTypeListHolder holder) {
            received = holder;
        }
    }

    @Test
    public void writeAnIntroFromATemplate() {
        TestSession.signIn("13900120121");
        RichTextEditActivity editor = open();
        assertFalse(editor.etRichText.getText().toString().contains("请介绍场地概况"));
        editor.findViewById(R.id.iv_rich_text_template).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        RichTextTemplateActivity templates = Robolectric.buildActivity(RichTextTemplateActivity.class, pick).setup().get();
        templates.llTemplateContainer.getChildAt(0).findViewById(R.id.iv_template).performClick();
        shadowOf(templates).clickMenuItem(R.id.menu_save);
        shadowOf(editor).receiveResult(pick, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        assertTrue(editor.etRichText.getText().toString().contains("请介绍场地概况"));

        editor.etRichText.getText().append("A sandy bowl with three marked lines, open all year.");
        Form form = new Form();
        EventBus.getDefault().register(form);
        try {
            shadowOf(editor).clickMenuItem(R.id.menu_save);
        } finally {
            EventBus.getDefault().unregister(form);
        }
        assertTrue(editor.isFinishing());
        assertNotNull(form.received);
        assertFalse(form.received.inputTypes.isEmpty());
    }

    @Test
    public void anIntroNeedsThirtyCharacters() {
        TestSession.signIn("13900120122");
        RichTextEditActivity editor = open();
        editor.etRichText.getText().append("too short");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("内容长度不能小于30", TestViews.toast());
        assertFalse(editor.isFinishing());
    }

    private static RichTextEditActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RichTextEditActivity.start(host, 1);
        RichTextEditActivity editor = Robolectric.buildActivity(RichTextEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> true);
        return editor;
    }
}
