package com.selreria.crosscountry.exercise.widget;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A tapped region abbreviation goes to the listener and the sheet closes.
 */
public class AreaTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final SelectAreaBottomDialog dialog;
    public final String[] areas;

    public AreaTagClickListener(SelectAreaBottomDialog dialog, String[] areas) {
        this.dialog = dialog;
        this.areas = areas;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (dialog.listener != null) {
            dialog.listener.onAreaSelected(areas[position].trim());
        }
        dialog.dismiss();
        return true;
    }
}
