package com.selreria.crosscountry.exercise.ui.activity;

import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * Leaves the create screen although images are still uploading.
 */
public class ExitConfirmListener implements DoneRightDialog.SubmitListener {

    public final ExerciseCreateActivity activity;

    public ExitConfirmListener(ExerciseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.onBackPressed();
    }
}
