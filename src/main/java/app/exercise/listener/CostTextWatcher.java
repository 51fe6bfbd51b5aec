/*
 * Keeps the remaining-amount label in step with the amount field while the member list is shown.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;

public class CostTextWatcher implements TextWatcher {

    public final ExerciseCostActivity activity;

    public CostTextWatcher(ExerciseCostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.rlvList.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(s)) {
                // The label shows totalMoney minus the typed amount to two places: a total of 100
                // and input "30.5" gives "69.50", and an empty field shows the full total.
                activity.tvMoney.setText(String.format("%.2f",
                        activity.totalMoney - Double.parseDouble(s.toString())));
            } else {
                activity.tvMoney.setText(String.format("%.2f", activity.totalMoney));
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged runs before afterTextChanged, so the amount is formatted before the label
        // is recomputed.
        ExerciseCostActivity.formatAmountFor(activity, activity.etAmount, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
