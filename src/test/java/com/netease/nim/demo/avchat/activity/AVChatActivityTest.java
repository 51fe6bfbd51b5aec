package com.netease.nim.demo.avchat.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bellebex.kit.voip.MultiCallVideoFragment;
import com.bellebex.kit.voip.SingleAudioFragment;
import com.bellebex.kit.voip.SingleVideoFragment;
import com.selreria.crosscountry.activity.MyHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;
import cn.wildfirechat.avenginekit.AVEngineKit;
import cn.wildfirechat.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The call screen, opened from the main screen's ongoing-call notification (the engine has no media here). */
@RunWith(RobolectricTestRunner.class)
public class AVChatActivityTest {

    @After
    public void endCall() {
        AVEngineKit.CallSession session = AVEngineKit.Instance().getCurrentSession();
        if (session != null) session.endCall();
    }

    /** The main screen opened by the call notification; the screen it starts (the permission requests come first). */
    static Intent fromNotification() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class).putExtra("INTENT_ACTION_AVCHAT", true);
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    static Fragment callScreen(Intent intent) {
        assertEquals(AVChatActivity.class.getName(), intent.getComponent().getClassName());
        AVChatActivity call = Robolectric.buildActivity(AVChatActivity.class, intent).setup().get();
        return call.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void voiceCallScreenShowsThePeerAndHangsUp() {
        TestSession.signIn("13900130401");
        AVEngineKit.Instance().startCall(new Conversation(Conversation.ConversationType.Single, "u7788", 0), Collections.singletonList("u7788"), true, null);
        SingleAudioFragment screen = (SingleAudioFragment) callScreen(fromNotification());
        assertEquals("u7788", screen.nameTextView.getText().toString());
        assertEquals("正在等待对方接受邀请", screen.descTextView.getText().toString());
        TestViews.findText(screen.getView(), "静音").performClick();
        assertTrue(AVEngineKit.Instance().getCurrentSession().isAudioMuted());

        TestViews.findText(screen.outgoingActionContainer, "挂断").performClick();
        assertNull(AVEngineKit.Instance().getCurrentSession());
        assertTrue(screen.requireActivity().isFinishing());
    }

    @Test
    public void videoCallsOpenTheVideoScreens() {
        TestSession.signIn("13900130402");
        AVEngineKit.Instance().startCall(new Conversation(Conversation.ConversationType.Single, "u7789", 0), Collections.singletonList("u7789"), false, null);
        Fragment single = callScreen(fromNotification());
        assertTrue(single instanceof SingleVideoFragment);
        AVEngineKit.Instance().getCurrentSession().endCall();

        AVEngineKit.Instance().startCall(new Conversation(Conversation.ConversationType.Group, "g7790", 0), Arrays.asList("u1", "u2"), false, null);
        Fragment multi = callScreen(fromNotification());
        assertTrue(multi instanceof MultiCallVideoFragment);
    }

    @Test
    public void withoutACallTheNotificationOpensNothing() {
        TestSession.signIn("13900130403");
        assertNull(fromNotification());
        AVChatActivity call = Robolectric.buildActivity(AVChatActivity.class).setup().get();
        assertTrue(call.isFinishing());
    }
}
