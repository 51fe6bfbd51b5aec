/*
 * Captures the generic type List<HomeTravelsRes> by subclassing Gson's TypeToken, so that the
 * album detail page can read a JSON array into typed elements at runtime.
 */
package app.club.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;

import java.util.List;

public class ClubAlbumTravelsListToken extends TypeToken<List<HomeTravelsRes>> {
    public final ClubAlbumDetailActivity activity;

    public ClubAlbumTravelsListToken(ClubAlbumDetailActivity activity) {
        this.activity = activity;
    }
}
