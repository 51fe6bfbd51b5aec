/*
 * Builds a popup with no title. Each of the four message-taking constructors inflates one of two
 * layouts and places it, 300dp wide, inside a separate ClubDialog. It then binds the text and
 * button views through ButterKnife and sets the message. Button clicks arrive in onClick, which
 * hides the keyboard, runs the matching listener and dismisses that ClubDialog. The text setters
 * return this, so they can be chained after construction.
 */
package com.selreria.crosscountry.wiget.transformer;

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

public class NoTitleDialog extends Dialog implements View.OnClickListener {
    /**
     * Callback for either button; the cancel button also reports through onSubmitClick.
     */
    public interface SubmitListener {
        void onSubmitClick();

    }

    public LayoutInflater inflater;
    public Context context;
    public View contentView;
    /**
     * This is the dialog that actually holds contentView, and callers reach it through getDialog,
     * since these constructors put no content into this Dialog's own window.
     */
    public ClubDialog dialog;


    @BindView(R.id.text_tv)
    public TextView tvText;

    @BindView(R.id.label_cancel)
    public TextView labelCancel;

    @BindView(R.id.label_submit)
    public TextView labelSubmit;


    public SubmitListener submitListener;
    public SubmitListener cancelListener;


    /**
     * Uses the cancel layout but wires only the submit button, whose click just dismisses because
     * no listener is set.
     */
    public NoTitleDialog(Context context, CharSequence text) {
        super(context);
        this.context = context;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout params passed to setContentView below decide its
        // size.
        contentView = inflater.inflate(R.layout.no_title_cancel_dialog, null);
        // Width is 300dp converted to pixels for this context's density, and height fills the
        // parent.
        dialog.setContentView(
                contentView,
                new ViewGroup.LayoutParams(
                        ScreenUtils.dpToPxWithContext(this.context, 300),
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // Must run after inflation and before the listener and text lines, because this call
        // assigns labelSubmit and tvText; using them earlier would hit null fields.
        ButterKnife.bind(this, contentView);
        labelSubmit.setOnClickListener(this);
        tvText.setText(text);
    }

    public NoTitleDialog(Context context, CharSequence text, boolean isCancelable, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.no_title_cancel_dialog, null);
        dialog.setContentView(
                contentView,
                new ViewGroup.LayoutParams(
                        ScreenUtils.dpToPxWithContext(this.context, 300),
                        ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        labelSubmit.setOnClickListener(this);
        tvText.setText(text);
        // Applies only to the ClubDialog and decides whether a back press or an outside tap can
        // close it.
        dialog.setCancelable(isCancelable);
    }

    /**
     * Two-button form where the cancel and submit buttons each get their own listener, and either
     * listener may be null.
     */
    public NoTitleDialog(Context context,String text, SubmitListener submitListener, SubmitListener cancelListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        this.cancelListener = cancelListener;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.no_title_dialog, null);
        dialog.setContentView(
                contentView,
                new ViewGroup.LayoutParams(
                        ScreenUtils.dpToPxWithContext(this.context, 300),
                        ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvText.setText(text);
    }

    public ClubDialog getDialog() {
        return dialog;
    }

    /**
     * Two-button form with no cancel listener, so a cancel click only dismisses.
     */
    public NoTitleDialog(Context context, CharSequence text, SubmitListener submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.no_title_dialog, null);
        dialog.setContentView(
                contentView,
                new ViewGroup.LayoutParams(
                        ScreenUtils.dpToPxWithContext(this.context, 300),
                        ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvText.setText(text);
    }

    /**
     * Sets up nothing beyond the base Dialog: no views are inflated or bound, and the label fields
     * stay null.
     */
    public NoTitleDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Null or empty text keeps the layout's default label, and returning this allows chaining with
     * setSubmitText.
     */
    public NoTitleDialog setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            labelCancel.setText(text);
        }
        return this;
    }

    public NoTitleDialog setSubmitText(String text) {
        if (!TextUtils.isEmpty(text)) {
            labelSubmit.setText(text);
        }
        return this ;
    }


    @Override
    public void onClick(View view) {
        // Runs on every click, before either branch and before any listener, with contentView as
        // its argument.
        AppUtils.hideKeyboard(contentView);
        switch (view.getId()) {
            case R.id.label_cancel:
                // The listener runs before dismissal, so its code executes while the dialog is
                // still on screen.
                if(cancelListener!=null){
                    cancelListener.onSubmitClick();
                }

                dialog.dismiss();

                break;

            case R.id.label_submit:

                // Uses the same order as cancel, callback first and then dismiss; a null listener
                // makes this a plain close.
                if(submitListener!=null){
                    submitListener.onSubmitClick();
                }

                dialog.dismiss();

                break;
        }
    }
}
