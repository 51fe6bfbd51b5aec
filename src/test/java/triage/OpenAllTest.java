package triage;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;
import backend.TestSession;

@RunWith(RobolectricTestRunner.class)
public class OpenAllTest {
    static final String[] SCREENS = {
        "com.selreria.crosscountry.community.ui.activity.CommunityListActivity",
        "com.selreria.crosscountry.community.ui.activity.MyCommunityListActivity",
        "com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity",
        "com.selreria.crosscountry.community.ui.activity.CommunityTypeSelectActivity",
        "com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity",
        "com.selreria.crosscountry.community.ui.activity.CommunitySummaryActivity",
        "com.selreria.crosscountry.community.ui.activity.CommunityMemberActivity",
        "com.selreria.crosscountry.community.ui.activity.CommunityUploadImageActivity",
        "com.selreria.crosscountry.community.ui.activity.CommunityCarSelectActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.HelpRescueListActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueAllianceActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueJoinStateActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.MyRescueActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.GarreVelTipActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueIntroduceActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.SelectRescueLabelActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueListActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueDetailActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueCommentListActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueCommentCreatedActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.RescueMomentActivity",
        "com.selreria.crosscountry.seek_help.ui.activity.HelpMessageListActivity",
        "com.selreria.crosscountry.search.ui.HomeSearchActivity",
        "com.selreria.crosscountry.search.ui.SearchActivity",
        "com.selreria.crosscountry.activity.CitySelectorActivity",
        "com.selreria.crosscountry.activity.CitySearchActivity",
        "com.selreria.crosscountry.activity.MapSearchActivity",
        "com.selreria.crosscountry.diary.ui.activity.DiaryLocationActivity",
        "com.selreria.crosscountry.diary.ui.activity.DiaryLocationSearchActivity",
        "com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity",
        "com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity",
        "com.selreria.crosscountry.buddy.ui.activity.SelectCommunityListActivity",
        "com.selreria.crosscountry.buddy.ui.activity.SelectExerciseListActivity",
        "com.selreria.crosscountry.buddy.ui.activity.SearchFriendAndCommunityActivity",
    };

    @SuppressWarnings("unchecked")
    @Test
    public void openAll() throws Exception {
        TestSession.signIn("13911110000");
        StringBuilder report = new StringBuilder();
        for (String name : SCREENS) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(name);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
                Activity a = Robolectric.buildActivity(c, intent).setup().get();
                TestBackend.waitFor(() -> true);
                report.append("OK   ").append(name).append('\n');
            } catch (Throwable t) {
                Throwable r = t;
                while (r.getCause() != null) r = r.getCause();
                StackTraceElement[] st = r.getStackTrace();
                String where = "";
                for (StackTraceElement e : st) if (e.getClassName().startsWith("com.selreria") || e.getClassName().startsWith("app.") || e.getClassName().startsWith("com.netease")) { where = e.toString(); break; }
                report.append("FAIL ").append(name).append(": ").append(r).append(" @ ").append(where).append('\n');
            }
        }
        System.out.println("TRIAGE\n" + report);
    }
}
