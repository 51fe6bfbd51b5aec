/*
 * Gson type token that captures List<InputTypeBean>, so a JSON array can be parsed into that list
 * type. It also keeps the detail activity passed to its constructor.
 */
package app.exercise.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;

import java.util.List;

public class ExerciseInputTypeToken extends TypeToken<List<InputTypeBean>> {

    public final ExerciseDetailActivity activity;

    public ExerciseInputTypeToken(ExerciseDetailActivity exerciseDetailActivity) {
        this.activity = exerciseDetailActivity;
    }
}
