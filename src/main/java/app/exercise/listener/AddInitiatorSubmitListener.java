/*
 * Handles the submit button of a title-less dialog on the add-initiator screen by posting an
 * InitiatorHolder to the default EventBus and then closing that screen.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseAddInitiatorActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

import app.exercise.model.InitiatorHolder;

import org.greenrobot.eventbus.EventBus;

public class AddInitiatorSubmitListener implements NoTitleDialog.SubmitListener {
  public final ExerciseAddInitiatorActivity activity;

  public AddInitiatorSubmitListener(ExerciseAddInitiatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubmitClick() {
    // The holder carries null in place of an initiator, so subscribers get only the position read
    // through the activity's static accessor.
    EventBus.getDefault().post(new InitiatorHolder(null, ExerciseAddInitiatorActivity.getPosition(activity)));
    activity.finish();
  }

}
