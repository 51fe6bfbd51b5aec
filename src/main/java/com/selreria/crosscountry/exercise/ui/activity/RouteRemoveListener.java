package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;

import com.selreria.crosscountry.bean.YardListInfo;

import java.util.ArrayList;

/**
 * Removes one chosen yard chip: the first yard whose id matches the chip's tag leaves the list,
 * the presenter gets the shortened list and the chip view is dropped.
 */
public class RouteRemoveListener implements View.OnClickListener {

    public final ExerciseCreateActivity activity;
    public final View routeView;

    public RouteRemoveListener(ExerciseCreateActivity activity, View routeView) {
        this.activity = activity;
        this.routeView = routeView;
    }

    @Override
    public void onClick(View v) {
        ArrayList<YardListInfo> selectedYardList = activity.mPresenter.getSelectedYardList();
        for (int j = 0; j < selectedYardList.size(); j++) {
            if (selectedYardList.get(j).getId() == Integer.parseInt(routeView.getTag().toString())) {
                selectedYardList.remove(j);
                break;
            }
        }
        activity.mPresenter.setSelectedYardList(selectedYardList);
        activity.llShowYard.removeView(routeView);
    }
}
