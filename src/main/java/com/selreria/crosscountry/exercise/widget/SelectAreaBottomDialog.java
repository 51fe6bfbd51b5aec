/*
 * Shows a bottom sheet of region tags and holds the chosen area and a selection listener; the tag
 * adapter and the click helper both receive this dialog. selectArea must be called before the
 * dialog is shown, because it is the only place that inflates the layout and fills the tag layout.
 * Each call rebuilds the content.
 */
package com.selreria.crosscountry.exercise.widget;

import android.app.Activity;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;

public class SelectAreaBottomDialog extends BottomSheetDialog {

    private TagFlowLayout tagLayout;
    Activity activity;
    int contentWidth;
    OnAreaSelectedListener listener;
    String selectedArea;

    public interface OnAreaSelectedListener {
        void onAreaSelected(String msg);
    }

    public void setListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }

    public SelectAreaBottomDialog(@NonNull Activity context) {
        super(context);
        activity = context;
    }
    public SelectAreaBottomDialog selectArea(String area) {
        this.selectedArea = area;
        initViews();
        return this;
    }
    private void initViews() {
        View view = LayoutInflater.from(activity).inflate(R.layout.exercise_bottom_dialog, null, false);
        setContentView(view);
        tagLayout = view.findViewById(R.id.afl_select_tag);
        // Screen width minus 86dp, e.g. a 1080px screen at density 3 gives 1080 − 258 = 822px.
        contentWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(activity) - com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(86);
        // The same 34-entry array backs both the adapter and the click listener.
        final String[] ages = {"京", "津", "冀", "晋 ", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "陕", "甘", "青", "宁", "新", "云", "藏", "台", "港", "澳"};
        tagLayout.setAdapter(new AreaTagAdapter(this, Arrays.asList(ages)));
        tagLayout.setOnTagClickListener(new AreaTagClickListener(this, ages));
    }
}
