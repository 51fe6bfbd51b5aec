package com.selreria.crosscountry.exercise.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Region abbreviations as boxed tags; the dialog's current area is drawn highlighted.
 */
public class AreaTagAdapter extends TagAdapter<String> {

    public final SelectAreaBottomDialog dialog;

    public AreaTagAdapter(SelectAreaBottomDialog dialog, List<String> areas) {
        super(areas);
        this.dialog = dialog;
    }

    @Override
    public View getView(FlowLayout parent, int position, String area) {
        float density = parent.getResources().getDisplayMetrics().density;
        TextView view = new TextView(parent.getContext());
        view.setText(area);
        view.setGravity(Gravity.CENTER);
        int size = (int) (40 * density);
        view.setMinWidth(size);
        view.setMinHeight(size);
        boolean selected = area.trim().equals(dialog.selectedArea == null ? null : dialog.selectedArea.trim());
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        background.setStroke((int) density, selected ? Color.parseColor("#FFC80B") : Color.parseColor("#DDDDDD"));
        background.setColor(selected ? Color.parseColor("#FFF7DB") : Color.WHITE);
        view.setBackground(background);
        return view;
    }
}
