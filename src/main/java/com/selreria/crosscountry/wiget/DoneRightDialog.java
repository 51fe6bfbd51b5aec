/*
 * A confirmation popup built from the done_right_dialog layout, with a title, a message and cancel
 * and submit labels. It extends Dialog, yet shows its content through an inner ClubDialog that
 * getDialog returns and that onClick dismisses. The text-taking constructors inflate the layout at
 * 300dp wide, bind the views with ButterKnife, point both labels' clicks at this object and set
 * the message. On each click the keyboard is hidden and the matching listener runs before the
 * dismissal. The chained text setters depend on views those constructors bind.
 */
package com.selreria.crosscountry.wiget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.club.widget.ClubDialog;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;

public class DoneRightDialog extends Dialog implements View.OnClickListener {

    /**
     * Only this inner dialog receives the inflated layout; the Dialog superclass is left without
     * content.
     */
    public ClubDialog dialog;
    public LayoutInflater inflater;
    public Context context;
    public View contentView;
    public SubmitListener submitListener;
    public SubmitListener cancelListener;
    public @BindView(R.id.tv_title)
    TextView tvTitle;
    public @BindView(R.id.label_cancel)
    TextView labelCancel;
    public @BindView(R.id.label_submit)
    TextView labelSubmit;
    public @BindView(R.id.text_tv)
    TextView tvText;

    /**
     * No fields are set here, so the views, the inner dialog and the listeners remain null, and
     * the setters and onClick need one of the text-taking constructors instead.
     */
    public DoneRightDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface SubmitListener {
        void onSubmitClick();
    }

    /**
     * Null or empty text leaves the layout's default label in place; the method returns this for
     * chaining.
     */
    public DoneRightDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            labelCancel.setText(cancelText);
        }
        return this;
    }

    public DoneRightDialog setSubmitText(String submitText) {
        if (!TextUtils.isEmpty(submitText)) {
            labelSubmit.setText(submitText);
        }
        return this;
    }

    public DoneRightDialog setTitleText(String titleText) {
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(contentView);
        switch (v.getId()) {
            case R.id.label_cancel:
                // A cancel listener is optional and may be null even with the four-argument
                // constructor.
                if (cancelListener != null)
                    cancelListener.onSubmitClick();
                dialog.dismiss();
                break;
            case R.id.label_submit:
                // The submit listener is called without a null check, so the constructors are
                // expected to receive a non-null one.
                submitListener.onSubmitClick();
                // Dismissal follows the callback, so the dialog is still showing while the
                // listener runs.
                dialog.dismiss();
                break;
        }
    }

    public DoneRightDialog(Context context, String text, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        this.dialog = new ClubDialog(context, R.style.dialog);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.done_right_dialog, null);
        // The content is 300dp wide, converted to pixels for the current density, and as tall as
        // the parent allows.
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        // The @BindView fields are filled from contentView here, which must happen before the
        // click listeners and message text are set.
        ButterKnife.bind(this, contentView);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvText.setText(text);
    }

    public ClubDialog getDialog() {
        return dialog;
    }

    /**
     * Argument order here is submit then cancel, the reverse of DoneLeftDialog's four-argument
     * constructor.
     */
    public DoneRightDialog(Context context, String s, SubmitListener submitListener, SubmitListener cancelListener) {
        super(context);
        this.context = context;
        this.cancelListener = cancelListener;
        this.submitListener = submitListener;
        this.dialog = new ClubDialog(context, R.style.dialog);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.done_right_dialog, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvText.setText(s);
    }
}
