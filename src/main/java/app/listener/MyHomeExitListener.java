/*
 * Exit confirm handler for the home screen. It stops location tracking, sends the task to the
 * back, tells Umeng analytics the process is ending, and then ends the process.
 */
package app.listener;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.route.MyLocationService;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.umeng.analytics.MobclickAgent;

public class MyHomeExitListener implements DoneRightDialog.SubmitListener {

    public final MyHomeActivity activity;

    public MyHomeExitListener(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        MyLocationService.stopLocating(activity);
        activity.moveTaskToBack(true);
        // onKillProcess runs before System.exit, so analytics is told before the process stops and
        // nothing after exit runs.
        MobclickAgent.onKillProcess(activity);
        System.exit(0);
    }

}
