/*
 * Captures the generic type List<ExerciseListInfoRes> by subclassing Gson's TypeToken, so that the
 * club detail page can read a JSON array into typed elements at runtime.
 */
package app.club.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import java.util.List;

public class ClubExerciseListToken extends TypeToken<List<ExerciseListInfoRes>> {

    public final ClubDetailActivity activity;

    public ClubExerciseListToken(ClubDetailActivity activity) {
        this.activity = activity;
    }
}
