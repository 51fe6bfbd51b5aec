/*
 * Subclassing TypeToken records the full generic type List<ClubAlbumInfo> at runtime, so Gson can
 * deserialize a JSON array into that list type.
 */
package app.club.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.ClubAlbumInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import java.util.List;

public class AlbumListTypeToken extends TypeToken<List<ClubAlbumInfo>> {

    public final ClubDetailActivity activity;

    public AlbumListTypeToken(ClubDetailActivity activity) {
        this.activity = activity;
    }

}
