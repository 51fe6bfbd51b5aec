/*
 * Fixes the Gson type List<InputTypeBean> in a named subclass so the generic argument survives
 * erasure and can be read at runtime.
 */
package app.exercise.callback;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.exercise.presenter.ExerciseDetailPresenter;

import java.util.List;

public class ExerciseInputTypeToken extends TypeToken<List<InputTypeBean>> {
    public final ExerciseDetailPresenter presenter;

    public ExerciseInputTypeToken(ExerciseDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
