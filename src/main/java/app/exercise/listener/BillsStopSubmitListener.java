/*
 * Handles confirmation in a dialog on the bills screen by asking that screen's presenter to stop
 * the current bill, then showing a loading dialog. The presenter and bill id are both read through
 * the activity's static accessors, and the presenter is cast to ExerciseBillsPresenter.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.presenter.ExerciseBillsPresenter;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseBillsActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class BillsStopSubmitListener implements DoneRightDialog.SubmitListener {
  public final ExerciseBillsActivity activity;

  public BillsStopSubmitListener(ExerciseBillsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubmitClick() {
    ((ExerciseBillsPresenter) ExerciseBillsActivity.getBillsPresenter(activity))
        .stopBill(ExerciseBillsActivity.getBillId(activity));
    activity.showLoadingDialog();
  }
}
