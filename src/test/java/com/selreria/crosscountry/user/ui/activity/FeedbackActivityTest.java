package com.selreria.crosscountry.user.ui.activity;

import android.content.Intent;

import com.bellebex.kit.conversation.ConversationActivity;
import com.selreria.crosscountry.user.ui.fragment.MyFeedbackFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestSession;

import static backend.Screens.awaitNext;
import static backend.Screens.click;
import static backend.Screens.next;
import static backend.Screens.toasted;
import static backend.Screens.type;
import static backend.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sendFeedbackAndSeeItInMyFeedback() {
        TestSession.signIn("13800010001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.ll_setting_feedback);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next(settings, FeedbackActivity.class)).setup().get();
        type(feedback, R.id.et_feedback_content, "轨迹记录偶尔中断");
        type(feedback, R.id.et_feedback_contact_way, "13800010001");
        shadowOf(feedback).clickMenuItem(R.id.menu_save);
        waitFor(feedback::isFinishing);
        assertTrue(toasted("感谢您的反馈"));

        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra(MyCollectActivity.EXTRA_CONTENT_MOLD, 4);
        MyCollectActivity pushes = Robolectric.buildActivity(MyCollectActivity.class, mine).setup().get();
        pushes.mContentViewPager.setCurrentItem(2, false);
        waitFor(() -> pushes.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFeedbackFragment
                && ((MyFeedbackFragment) f).feedbackAdapter != null && ((MyFeedbackFragment) f).feedbackAdapter.getItemCount() == 1));
    }

    @Test
    public void aContactThatIsNoPhoneQqOrMailIsRefused() {
        TestSession.signIn("13800010002");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(feedback, R.id.et_feedback_content, "建议");
        type(feedback, R.id.et_feedback_contact_way, "abc");
        shadowOf(feedback).clickMenuItem(R.id.menu_save);
        assertTrue(toasted("请输入正确联系方式"));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void customerServiceChatFromTheMineTab() {
        TestSession.signIn("13800010003");
        NewUserFragment mineTab = NewUserFragmentTest.mineTab();
        click(mineTab.getView().findViewById(R.id.ll_user_feedback));
        awaitNext(mineTab.getActivity(), ConversationActivity.class);
    }
}
