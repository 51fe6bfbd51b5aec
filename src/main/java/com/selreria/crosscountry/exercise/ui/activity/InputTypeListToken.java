package com.selreria.crosscountry.exercise.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.request.InputTypeBean;

import java.util.List;

/**
 * Element type of the exercise summary blocks, read by Gson.
 */
public class InputTypeListToken extends TypeToken<List<InputTypeBean>> {

    public final ExerciseCreateActivity activity;

    public InputTypeListToken(ExerciseCreateActivity activity) {
        this.activity = activity;
    }
}
