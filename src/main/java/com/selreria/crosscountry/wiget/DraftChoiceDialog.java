package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom dialog offering to continue a saved draft or to start a new one, with a cancel row.
 */
public class DraftChoiceDialog extends BottomSheetDialog {

    public interface OnOptionClickListener {
        void onClick();
    }

    public TextView draftView;
    public TextView newView;

    public DraftChoiceDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        draftView = addRow(content);
        newView = addRow(content);
        TextView cancelView = addRow(content);
        cancelView.setText("取消");
        cancelView.setOnClickListener(v -> dismiss());
        setContentView(content);
    }

    private TextView addRow(LinearLayout content) {
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        TextView row = new TextView(getContext());
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public DraftChoiceDialog setDraftButton(String text, OnOptionClickListener listener) {
        bind(draftView, text, listener);
        return this;
    }

    public DraftChoiceDialog setNewButton(String text, OnOptionClickListener listener) {
        bind(newView, text, listener);
        return this;
    }

    private void bind(TextView view, String text, OnOptionClickListener listener) {
        view.setText(text);
        view.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
    }
}
