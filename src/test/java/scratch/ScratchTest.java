package scratch;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void run() throws Exception {
        TestSession.signIn("13800009902");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
            Object p = info.getClass().getField("mPresenter").get(info);
            System.out.println("STATE " + info.personalInfo + " presenter=" + ((com.selreria.crosscountry.user.presenter.PersonalInfoPresenter) p).personalInfo + " name=" + info.tvName.getText());
        }
    }
}
