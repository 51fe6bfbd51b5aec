/*
 * Captures the generic type List<AlbumTimeBaseRes> by subclassing Gson's TypeToken, so that a JSON
 * array can be read into typed elements at runtime.
 */
package app.club.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.AlbumTimeBaseRes;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;

import java.util.List;

public class ClubAlbumTimeListToken extends TypeToken<List<AlbumTimeBaseRes>> {
    public final ClubAlbumDetailActivity activity;

    public ClubAlbumTimeListToken(ClubAlbumDetailActivity activity) {
        this.activity = activity;
    }
}
