/*
 * Handles the exercise list's filter dropdowns: a selection updates the presenter's filter state
 * for the dropdown it came from, then reloads data under a loading dialog; opening and closing a
 * dropdown shows and hides a background view.
 */
package app.exercise.listener;

import android.view.View;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.yueyexia.app.R;

public class ExerciseListFilterListener implements MultilevelSelectView.OnSelectChangeListener {

    public final ExerciseListActivity activity;

    public ExerciseListFilterListener(ExerciseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(View view, int currentIndex, int parentIndex, String content) {

        switch (view.getId()) {
            case R.id.msv_select_type:
                activity.mPresenter.setVarietyStatus(currentIndex);
                // Index 3 on the type dropdown also sets the dropdown's label back to its fixed
                // caption instead of keeping the selected entry's text.
                if (currentIndex == 3) {
                    activity.msvSelectType.setText("状态");
                }
                break;
            case R.id.msv_select_sort:
                activity.mPresenter.setType(currentIndex);
                break;
            case R.id.msv_select_city:
                activity.mPresenter.setCity(currentIndex, parentIndex);
                break;
        }
        // These two calls run after every selection, even one from a view id not matched above, so
        // any selection triggers a reload through getData(false).
        activity.showLoadingDialog();
        activity.mPresenter.getData(false);

    }

    @Override
    public void onClose() {
        activity.view_bg.setVisibility(View.GONE);
    }

    @Override
    public void onOpen() {
        activity.view_bg.setVisibility(View.VISIBLE);
    }
}
