package backend;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.yueyexia.app.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.util.UserPrefs;

import static org.robolectric.Shadows.shadowOf;

/** Makes two users friends through the app's screens: one sends a friend request, the other agrees in the verification messages. */
public final class TestFriends {

    /** Signs both users in (the second one last, and it stays signed in); returns their name extensions, first then second. */
    public static String[] befriend(String asker, String accepter) {
        TestSession.signIn(accepter);
        String accepterExt = UserPrefs.getUserNameExtend();
        TestSession.signIn(asker);
        String askerExt = UserPrefs.getUserNameExtend();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuddyAskActivity.start(host, accepterExt, BuddyAskActivity.TYPE_FRIEND);
        BuddyAskActivity ask = Robolectric.buildActivity(BuddyAskActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(ask).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(ask::isFinishing);

        TestSession.signIn(accepter);
        ActivityController<NimSystemMessageActivity> controller = Robolectric.buildActivity(NimSystemMessageActivity.class).setup();
        NimSystemMessageActivity messages = controller.get();
        TestBackend.waitWithClock(() -> !messages.systemMessageReslist.isEmpty() && messages.rvList.getChildCount() > 0);
        RecyclerView.ViewHolder row = messages.rvList.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.agree).performClick();
        TestBackend.waitFor(() -> messages.systemMessageReslist.get(0).status == 1);
        controller.pause().stop().destroy();
        return new String[]{askerExt, accepterExt};
    }
}
