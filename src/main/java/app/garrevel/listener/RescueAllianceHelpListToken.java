/*
 * Gson TypeToken subclass that captures the generic type List<HelpListRes>, so a JSON array can be
 * parsed into that list despite type erasure.
 */
package app.garrevel.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.seek_help.ui.activity.RescueAllianceActivity;

import java.util.List;

public class RescueAllianceHelpListToken extends TypeToken<List<HelpListRes>> {
    public final RescueAllianceActivity activity;

    public RescueAllianceHelpListToken(RescueAllianceActivity activity) {
        this.activity = activity;
    }
}
