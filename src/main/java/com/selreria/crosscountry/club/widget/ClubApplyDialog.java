/*
 * Shows a titled text-entry dialog, optionally with a question line, and passes the typed text to
 * a SubmitListener. Each content constructor builds a second ClubApplyDialog from the dialog
 * style. It puts the inflated layout on that inner instance at 300dp wide, and ButterKnife fills
 * this outer object's view fields from the same layout, so callers show the instance returned by
 * getDialog. Cancel and submit both hide the keyboard and dismiss the inner dialog, and typing
 * updates a character count.
 */
package com.selreria.crosscountry.club.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.yueyexia.app.R;

import app.ui.display.util.ScreenUtils;
import app.util.AppUtils;

public class ClubApplyDialog extends Dialog implements View.OnClickListener {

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
     * The inner dialog that holds contentView; onClick dismisses only this instance.
     */
    public ClubApplyDialog dialog;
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
    @BindView(R.id.tv_content_count)
    public TextView tvContentCount;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;

    public View contentView;

    /**
     * The constructors below use this to build the styled inner dialog; an instance made only this
     * way has every field left null.
     */
    public ClubApplyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ClubApplyDialog getDialog() {
        return dialog;
    }

    public ClubApplyDialog(Context context, String title, String hint, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        dialog = new ClubApplyDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_apply_club, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dp2px(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding must follow inflation and come before every field access below, because the view
        // fields stay null until ButterKnife fills them from contentView.
        ButterKnife.bind(this, contentView);
        routeLabelText.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        routeLabelText.setHint(hint);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
    }

    /**
     * Same setup as the four-argument form, but it also reveals tvQuestion with the given question
     * text.
     */
    public ClubApplyDialog(Context context, String title, String hint, String question, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        dialog = new ClubApplyDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_apply_club, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dp2px(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        routeLabelText.setVisibility(View.VISIBLE);
        tvQuestion.setVisibility(View.VISIBLE);
        tvQuestion.setText(question);
        tvTitle.setText(title);
        routeLabelText.setHint(hint);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(contentView);
        switch (v.getId()) {
            case R.id.label_cancel:
                dialog.dismiss();
                break;
            case R.id.label_submit:
                // The text is read at click time, and the dialog closes whatever the listener
                // returns; submitListener must be non-null when submit is tapped.
                submitListener.onSubmitClick(routeLabelText.getText().toString());
                dialog.dismiss();
                break;
        }
    }

    /**
     * Runs on each edit of the entry field and shows the current length against a fixed 50, e.g.
     * 12 typed characters give 12/50; the 50 is display text only and sets no input limit here.
     */
    @OnTextChanged(R.id.route_label_text)
    public void onTextChanged(CharSequence s) {
        int length = s.length();
        tvContentCount.setText(String.format("%s/50", length));
    }
}
