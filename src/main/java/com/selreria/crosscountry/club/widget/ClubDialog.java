/*
 * Shows a titled dialog that either collects text in an edit field or shows a fixed message, and
 * hands the edit field's text to a SubmitListener on submit. Each content constructor creates a
 * styled inner ClubDialog, places the dialog_club layout on it at 300dp wide, and binds this
 * object's view fields to that layout, so callers show getDialog(). The constructors differ in
 * setup: plain input, input with an optional length cap, and a mode chosen by whether a message
 * text is given. onClick hides the keyboard and dismisses the inner dialog for either button.
 */
package com.selreria.crosscountry.club.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yueyexia.app.R;

import app.ui.display.util.ScreenUtils;
import app.util.AppUtils;

public class ClubDialog extends Dialog implements View.OnClickListener {

    /**
     * 提交按钮监听接口
     */
    public interface SubmitListener {
        /**
         * 提交
         */
        boolean onSubmitClick(String content);
    }

    /**
     * Holds the layout; the outer ClubDialog only holds the bound fields and handles clicks.
     */
    public ClubDialog dialog;
    public Context context;
    public LayoutInflater inflater;
    public SubmitListener submitListener;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.route_label_text)
    public EditText routeLabelText;
    @BindView(R.id.label_cancel)
    public TextView labelCancel;
    @BindView(R.id.label_submit)
    public TextView labelSubmit;
    @BindView(R.id.text_tv)
    public TextView tvText;

    public View contentView;

    /**
     * The other constructors use this to build the inner styled dialog; the fields stay null on an
     * instance made only this way.
     */
    public ClubDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ClubDialog getDialog() {
        return dialog;
    }

    public ClubDialog(Context context, String title, String hint, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_club, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dp2px(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        // Input mode: the message view is hidden so only the edit field shows.
        tvText.setVisibility(View.GONE);
        routeLabelText.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        routeLabelText.setHint(hint);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
    }

    public ClubDialog(Context context, String title, String hint, int maxLenth, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_club, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dp2px(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        tvText.setVisibility(View.GONE);
        // Zero means no cap. Any other value replaces the field's input filters with a single
        // length filter, so a maxLenth of 20 stops input after 20 characters.
        if (0 != maxLenth) {
            routeLabelText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
        }
        routeLabelText.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        routeLabelText.setHint(hint);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
    }

    /**
     * The cancel argument sets the submit button's label, not the cancel button's; an empty or
     * null value falls back to the fixed default label.
     */
    public ClubDialog(Context context, String title, String text, String content, String cancel, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_club, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dp2px(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        if (!TextUtils.isEmpty(cancel)) {
            labelSubmit.setText(cancel);
        } else {
            labelSubmit.setText("确定");
        }
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvTitle.setText(title);
        // A non-empty text selects message mode and hides the edit field; otherwise the edit field
        // shows, prefilled with content. Submit reads the edit field in both modes.
        if (!TextUtils.isEmpty(text)) {
            routeLabelText.setVisibility(View.GONE);
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(text);
        } else {
            routeLabelText.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.GONE);
            routeLabelText.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(contentView);
        switch (v.getId()) {
            case R.id.label_cancel:
                dialog.dismiss();
                break;
            case R.id.label_submit:
                // The listener's boolean result is not consulted; the dialog closes after every
                // submit.
                submitListener.onSubmitClick(routeLabelText.getText().toString());
                dialog.dismiss();
                break;
        }
    }
}
