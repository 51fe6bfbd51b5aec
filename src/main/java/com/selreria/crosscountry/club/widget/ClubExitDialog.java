/*
 * Shows a confirmation message with a check option the user can toggle, and reports the check
 * state to listeners when the user confirms or cancels. The constructors inflate club_exit_dialog
 * onto an inner ClubDialog built from the dialog style, bind this object's view fields to it, and
 * route all three clickable views to onClick, so callers show the instance from getDialog. The
 * boolean checked is the only state carried between clicks. Tapping tvCheck flips it and swaps the
 * icon, and each button passes its current value to its listener before dismissing.
 */
package com.selreria.crosscountry.club.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yueyexia.app.R;

import app.ui.display.util.ScreenUtils;
import app.util.AppUtils;

public class ClubExitDialog extends Dialog implements View.OnClickListener {

    /**
     * 提交按钮监听接口
     */
    public interface ConfirmListener {
        /**
         * 提交
         */
        void onConfirm(Boolean isAll);
    }

    /**
     * Typed as ClubDialog, not ClubExitDialog; it only hosts the layout, while the bound views and
     * click handling live on this object.
     */
    public ClubDialog dialog;
    public Context context;
    public LayoutInflater inflater;
    public ConfirmListener confirmListener;
    /**
     * Optional; the three-argument constructor leaves it null, so cancel then only dismisses.
     */
    public ConfirmListener exitListener;
    @BindView(R.id.label_cancel)
    public TextView labelCancel;
    @BindView(R.id.label_submit)
    public TextView labelSubmit;
    @BindView(R.id.text_tv)
    public TextView tvText;
    @BindView(R.id.tv_check)
    public TextView tvCheck;

    /**
     * Starts unchecked on each new ClubExitDialog, and dismissing the inner dialog does not reset
     * it.
     */
    public Boolean checked = false;
    public View contentView;

    public ClubExitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ClubDialog getDialog() {
        return dialog;
    }

    public ClubExitDialog(Context context, String text, ConfirmListener submitListener) {
        super(context);
        this.context = context;
        this.confirmListener = submitListener;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.club_exit_dialog, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dp2px(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        tvText.setText(text);
    }

    public ClubExitDialog(Context context, String text, ConfirmListener submitListener, ConfirmListener exitListener) {
        super(context);
        this.context = context;
        this.confirmListener = submitListener;
        this.exitListener = exitListener;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.club_exit_dialog, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.dp2px(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, contentView);
        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        tvText.setText(text);
    }

    /**
     * Returns this for chaining, and a null or empty title keeps the layout's label. A content
     * constructor must have run first, since labelCancel is bound there.
     */
    public ClubExitDialog setCancelText(String title) {
        if (!TextUtils.isEmpty(title)) {
            labelCancel.setText(title);
        }
        return this;
    }

    public ClubExitDialog setSubmitText(String title) {
        if (!TextUtils.isEmpty(title)) {
            labelSubmit.setText(title);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, including the check toggle.
        AppUtils.hideKeyboard(contentView);
        switch (v.getId()) {
            case R.id.label_cancel:
                if (exitListener != null) {
                    exitListener.onConfirm(checked);
                }
                dialog.dismiss();
                break;
            case R.id.label_submit:
                // confirmListener is called without a null check, so it must be set; with the box
                // ticked it receives true.
                confirmListener.onConfirm(checked);
                dialog.dismiss();
                break;
            case R.id.tv_check:
                Drawable drawable;
                // Flips the state and picks the matching icon, which is then drawn on the left
                // side of tvCheck.
                if (checked) {
                    checked = false;
                    drawable = context.getResources().getDrawable(R.drawable.icon_login_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                } else {
                    checked = true;
                    drawable = context.getResources().getDrawable(R.drawable.icon_login_select);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                tvCheck.setCompoundDrawables(drawable, null, null, null);
                break;
        }
    }
}
