package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListActivityTest {

    @Test
    public void listShowsPublishedExerciseAndStatusFilterNarrowsIt() {
        ExerciseDetailActivity detail = ExerciseSteps.createExercise("13911000101", "草原穿越");
        ExerciseListActivity.start(detail);
        ExerciseListActivity list = ExerciseSteps.next(detail, ExerciseListActivity.class);
        ExerciseSteps.until(() -> shows(list, "草原穿越"));

        choose(list.msvSelectType, 4); // 已结束
        ExerciseSteps.until(() -> !shows(list, "草原穿越"));
        choose(list.msvSelectType, 1); // 报名中
        ExerciseSteps.until(() -> shows(list, "草原穿越"));
        assertTrue(list.rvExerciseList.getAdapter().getItemCount() > 0);
    }

    /** Opens the filter's drop-down and taps its row. */
    private static void choose(MultilevelSelectView filter, int row) {
        filter.performClick();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = (RecyclerView) popup.getContentView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        ExerciseSteps.settle();
    }

    private static boolean shows(ExerciseListActivity list, String name) {
        if (list.srlRefreshLayout.getVisibility() != View.VISIBLE) return false;
        for (Object item : list.adapter.getItems()) {
            if (item instanceof ExerciseListInfoRes && name.equals(((ExerciseListInfoRes) item).activityName)) return true;
        }
        return false;
    }
}
