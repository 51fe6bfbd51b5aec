/*
 * Confirm-dialog handler that marks the held intent and starts it from the held activity.
 */
package app.route.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.wiget.DoneRightDialog;

public final class StartActivityOnSubmit implements DoneRightDialog.SubmitListener {
    public final Intent intent;
    public final Activity activity;

    public StartActivityOnSubmit(Intent intent, Activity activity){
        this.intent = intent;
        this.activity = activity;
    }

    @Override public void onSubmitClick() {
        // Changes the held intent in place, putting the string "empty" under the key the
        // screenshot flow fills with lastLocation; repeat clicks overwrite the same extra.
        this.intent.putExtra("INTENT_KEY_ROUTE_LINE", "empty");
        this.activity.startActivity(intent);
    }

}
