package com.selreria.crosscountry.exercise.presenter;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

/**
 * Type of a cached exercise request, read by Gson.
 */
public class ExerciseCreateReqType extends TypeToken<ExerciseCreateReq> {

    public final ExerciseCreatePresenter presenter;

    public ExerciseCreateReqType(ExerciseCreatePresenter presenter) {
        this.presenter = presenter;
    }
}
