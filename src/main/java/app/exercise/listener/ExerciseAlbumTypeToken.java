/*
 * Gson type token that captures the generic type List<AlbumTimeBaseRes>, so a JSON array can be
 * parsed into that list type. It also keeps the detail activity that was passed to its
 * constructor.
 */
package app.exercise.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.AlbumTimeBaseRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;

import java.util.List;

public class ExerciseAlbumTypeToken extends TypeToken<List<AlbumTimeBaseRes>> {

    public final ExerciseDetailActivity activity;

    public ExerciseAlbumTypeToken(ExerciseDetailActivity exerciseDetailActivity) {
        this.activity = exerciseDetailActivity;
    }
}
