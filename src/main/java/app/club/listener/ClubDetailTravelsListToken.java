/*
 * Captures the generic type List<HomeTravelsRes> by subclassing Gson's TypeToken, so that the club
 * detail page can read a JSON array into typed elements at runtime.
 */
package app.club.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import java.util.List;

public class ClubDetailTravelsListToken extends TypeToken<List<HomeTravelsRes>> {
    public final ClubDetailActivity activity;

    public ClubDetailTravelsListToken(ClubDetailActivity activity) {
        this.activity = activity;
    }
}
