package scratch;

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
public class ExerciseSmokeTest {
    @Test
    public void openAll() throws Exception {
        TestSession.signIn("13900000001");
        String[] names = {"ExerciseAddInitiatorActivity","ExerciseAssociationRouteActivity","ExerciseBillsActivity","ExerciseCommentActivity","ExerciseCommentCreatedActivity","ExerciseCostActivity","ExerciseCostMembersActivity","ExerciseCostSecondActivity","ExerciseCostSecondMembersActivity","ExerciseCreateActivity","ExerciseCreateDialogActivity","ExerciseCreateLeaderActivity","ExerciseCreateStep1Activity","ExerciseCreateStep2Activity","ExerciseCreateStep4Activity","ExerciseDescripitionActivity","ExerciseDetailActivity","ExerciseEditNumberActivity","ExerciseEntranceActivity","ExerciseListActivity","ExerciseMembersActivity","ExerciseSchedulingAddActivity","ExerciseSelectActivity","ExerciseShareActivity","ExerciseTaskActivity","HotExerciseActivity","JoinExerciseActivity","SchedulingEditActivity","SchedulingPreviewActivity","TeamInformationActivity","TeamMemberActivity"};
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.selreria.crosscountry.exercise.ui.activity." + n);
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
                Robolectric.buildActivity(c, i).setup();
                TestBackend.waitFor(() -> true);
                Thread.sleep(200);
                TestBackend.waitFor(() -> true);
                System.out.println("SMOKE OK " + n);
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null && r.getCause() != r) r = r.getCause();
                System.out.println("SMOKE FAIL " + n + ": " + r);
                for (StackTraceElement e : r.getStackTrace()) { if (e.getClassName().startsWith("com.selreria") || e.getClassName().startsWith("app.")) { System.out.println("    at " + e); } }
            }
        }
    }
}
