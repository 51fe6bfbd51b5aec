package app.club.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import java.util.List;

/**
 * Element type of the club big-event list, read by Gson.
 */
public class ClubBigEventListToken extends TypeToken<List<ClubBigEventListRes>> {

    public final ClubDetailActivity activity;

    public ClubBigEventListToken(ClubDetailActivity activity) {
        this.activity = activity;
    }

}
