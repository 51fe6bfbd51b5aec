/*
 * A confirmation popup with a title, a message and cancel and submit labels. It extends Dialog,
 * but its layout is placed in an inner ClubDialog, which is the one dismissed on clicks and
 * returned by getDialog. The text-taking constructors inflate done_left_dialog, size it 300dp
 * wide, bind the four views through ButterKnife and route both labels' clicks to onClick. onClick
 * hides the keyboard, calls the matching listener and then dismisses the inner dialog. The chained
 * text setters work only after one of those constructors has bound the views.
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

public class DoneLeftDialog extends Dialog implements View.OnClickListener {

    /**
     * The window that actually holds the content; the constructors never give content to the
     * Dialog this class extends.
     */
    public ClubDialog dialog;
    public LayoutInflater inflater;
    public Context context;
    public View contentView;
    public @BindView(R.id.tv_title)
    TextView tvTitle;
    public @BindView(R.id.label_cancel)
    TextView labelCancel;
    public @BindView(R.id.label_submit)
    TextView labelSubmit;
    public @BindView(R.id.text_tv)
    TextView tvText;
    public SubmitListener cancelListener;
    public SubmitListener submitListener;

    /**
     * This constructor sets no fields, so the inner dialog, the views and the listeners stay null;
     * the setters and onClick need one of the text-taking constructors.
     */
    public DoneLeftDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A null or empty string keeps the label text from the layout, and returning this lets calls
     * be chained.
     */
    public DoneLeftDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            labelCancel.setText(cancelText);
        }
        return this;
    }

    public DoneLeftDialog setSubmitText(String submitText) {
        if (!TextUtils.isEmpty(submitText)) {
            labelSubmit.setText(submitText);
        }
        return this;
    }

    public DoneLeftDialog setTitleText(String titleText) {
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
                // The cancel listener is optional; the two-listener constructor may receive null.
                if (cancelListener != null)
                    cancelListener.onSubmitClick();
                dialog.dismiss();
                break;
            case R.id.label_submit:
                // No null check is made here, so a non-null submit listener is expected from the
                // constructor.
                submitListener.onSubmitClick();
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dialog.dismiss();
                break;
        }
    }

    public DoneLeftDialog(Context context, String text, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        this.dialog = new ClubDialog(context, R.style.dialog);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.done_left_dialog, null);
        // The width is 300dp converted to pixels for the current screen density, and the height
        // matches the parent.
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding fills tvTitle, the labels and tvText from contentView, so it must precede the
        // listener and text calls that follow.
        ButterKnife.bind(this, contentView);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvText.setText(text);
    }

    public interface SubmitListener {
        void onSubmitClick();
    }

    public ClubDialog getDialog() {
        return dialog;
    }

    /**
     * Argument order here is cancel then submit, the reverse of DoneRightDialog's four-argument
     * constructor.
     */
    public DoneLeftDialog(Context context, String text, SubmitListener cancelListener, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.cancelListener = cancelListener;
        this.submitListener = submitListener;
        this.dialog = new ClubDialog(context, R.style.dialog);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.done_left_dialog, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvText.setText(text);
    }
}
