/*
 * Gson TypeToken subclass that captures the generic type List<HomeTravelsRes>, so a JSON array can
 * be parsed into that list despite type erasure.
 */
package app.garrevel.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.seek_help.ui.activity.RescueAllianceActivity;

import java.util.List;

public class RescueAllianceHomeTravelsToken extends TypeToken<List<HomeTravelsRes>> {
    public final RescueAllianceActivity activity;

    public RescueAllianceHomeTravelsToken(RescueAllianceActivity activity) {
        this.activity = activity;
    }
}
