/*
 * Gson type token that captures List<HomeTravelsRes>, so a JSON array can be parsed into that list
 * type. It also keeps the detail activity passed to its constructor.
 */
package app.exercise.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;

import java.util.List;

public class ExerciseTravelsTypeToken extends TypeToken<List<HomeTravelsRes>> {

    public final ExerciseDetailActivity activity;

    public ExerciseTravelsTypeToken(ExerciseDetailActivity exerciseDetailActivity) {
        this.activity = exerciseDetailActivity;
    }
}
