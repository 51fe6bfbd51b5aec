/*
 * Shows a drop-down popup with three sort options, one text view each, and each option's list
 * index is its sort value. Tapping an option passes its index and displayed text to the
 * SortSelectedListener, then closes the popup. toggle either hides a showing popup or highlights
 * the current option and shows the popup under an anchor view. setListener must be called before
 * any option is tapped, because the click handler calls the listener without a null check.
 */
package app.column.popup;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yueyexia.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * 排序，时间，评论，阅读量
 */
public class ColumnSortPopupWindow extends PopupWindow {

    public Context context;
    public SortSelectedListener listener;
    public TextView timeView, commentView, readingView;
    public List<TextView> textViews;

    public ColumnSortPopupWindow(Context context, int width) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.column_pop_list, null);
        setContentView(view);
        setWidth(width);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        timeView = view.findViewById(R.id.tv_column_time);
        commentView = view.findViewById(R.id.tv_column_comment);
        readingView = view.findViewById(R.id.tv_column_reading);
        // List order fixes the indexes as 0 time, 1 comment and 2 reading. These are the sort
        // values sent to the listener and the type values that toggle accepts.
        textViews = Arrays.asList(timeView, commentView, readingView);

        bindClickListeners();
    }

    private void bindClickListeners() {
        for (int i = 0; i < textViews.size(); i++) {
            // The lambda captures this copy because the loop variable i is not effectively final.
            final int index = i;
            textViews.get(i).setOnClickListener(v -> {
                listener.onSortSelected(index, textViews.get(index).getText().toString());
                dismiss();
            });
        }
    }

    public void toggle(View parent, int type) {
        if (isShowing()) {
            dismiss();
        } else {
            // type must be 0, 1 or 2, or highlightSelected throws IndexOutOfBoundsException.
            highlightSelected(type);
            showAsDropDown(parent, 0, 0);
        }
    }

    private void highlightSelected(int type) {
        for (TextView textView : textViews) {
            textView.setTextColor(context.getResources().getColor(R.color.black));
        }
        textViews.get(type).setTextColor(context.getResources().getColor(R.color.yellow_bar_f6ae23));
    }

    public void setListener(SortSelectedListener listener) {
        this.listener = listener;
    }

    public interface SortSelectedListener {
        void onSortSelected(int index, String sortName);
    }
}
