/*
 * A Gson TypeToken for ExerciseCreateReq that also holds the step-one presenter. Subclassing lets
 * Gson capture the full type, and the class defines no callback methods.
 */
package app.exercise.callback;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.presenter.ExerciseCreateStep1Presenter;

public class CreateStep1TypeCallback extends TypeToken<ExerciseCreateReq> {

    public final ExerciseCreateStep1Presenter presenter;

    public CreateStep1TypeCallback(ExerciseCreateStep1Presenter presenter) {
        this.presenter = presenter;
    }

}
