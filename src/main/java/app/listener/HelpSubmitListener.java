/*
 * Submit handler for a help dialog that opens the help-message list for the help id carried by the
 * event.
 */
package app.listener;

import android.app.Activity;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.seek_help.ui.activity.HelpMessageListActivity;
import com.netease.nim.uikit.event.HelpEvent;

import widget.swipe.dialog.HelpDialog;

public class HelpSubmitListener implements HelpDialog.SubmitCallback {
    public final MyHomeActivity homeActivity;

    public final Activity activity;

    public final HelpEvent event;

    public HelpSubmitListener(MyHomeActivity homeActivity, Activity activity, HelpEvent event) {
        this.homeActivity = homeActivity;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onSubmitClick() {
        // The activity given to the constructor is the launch context, and event.helpID picks
        // which help request's messages are listed.
        HelpMessageListActivity.start(activity, event.helpID);
    }
}
