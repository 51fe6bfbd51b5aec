/*
 * The dialog is set up through chained setters that store texts and callbacks in fields before it
 * is shown. onCreateView then inflates the layout, copies the non-empty texts onto the views and
 * wires the buttons. Each button listener reads its callback field at click time, so a callback
 * set after the views exist is still used. showInActivity removes any fragment already registered
 * under the tag before showing this one.
 */
package com.selreria.crosscountry.wiget;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.yueyexia.app.R;

/**
 * DialogFragment-based dialog that displays a title, a left button, a right button and a cancel button.
 * Each button runs its callback, if one is set, and then dismisses the dialog.
 */
public class SelectDialog extends DialogFragment {

    /**
     * These view fields stay null until onCreateView runs.
     */
    public TextView rightButton;
    public TextView leftButton;
    public TextView cancelButton;
    public TextView titleView;

    /**
     * Any callback may stay null. A click then only dismisses the dialog.
     */
    public ClickCallback rightListener;
    public ClickCallback leftListener;
    public ClickCallback cancelListener;

    /**
     * A null or empty text leaves the layout's own text on the view.
     */
    public String rightText;
    public String leftText;
    public String titleText;

    /**
     * Sets click listeners on the buttons
     */
    private void setClickListeners() {
        leftButton.setOnClickListener(view -> {
            if (leftListener != null) {
                leftListener.onClick();
            }
            // Runs after the callback, so the callback sees the dialog still showing.
            this.dismiss();
        });
        rightButton.setOnClickListener(view -> {
            if (rightListener != null) {
                rightListener.onClick();
            }
            this.dismiss();
        });

        cancelButton.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onClick();
            }
            this.dismiss();
        });
    }

    private void bindViews(View view) {
        rightButton = view.findViewById(R.id.right_btn);
        leftButton = view.findViewById(R.id.left_btn);
        cancelButton = view. findViewById(R.id.cancel_btn);
        titleView = view.findViewById(R.id.easy_dialog_title_text_view);
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // Swaps the default window background for a transparent one, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Don't show actionbar title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_view, container);
        bindViews(view);
        // Must follow bindViews, because the listeners are attached to the button fields that
        // bindViews fills.
        setClickListeners();
        return view;
    }

    public SelectDialog setLeftListener(ClickCallback listener) {
        this.leftListener = listener;
        return this;
    }

    public SelectDialog setRightListener(ClickCallback listener) {
        this.rightListener = listener;
        return this;
    }

    /**
     * Replaces both the text and the callback, overriding any earlier setRightListener call.
     */
    public SelectDialog setRightButton(String text, ClickCallback listener) {
        this.rightText = text;
        this.rightListener = listener;
        return this;

    }
    public SelectDialog setLeftButton(String text, ClickCallback listener) {
        this.leftText = text;
        this.leftListener = listener;
        return this;
    }
    public SelectDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }
    public SelectDialog setCancelListener(ClickCallback cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * With false, the back key and outside touches no longer dismiss the dialog. The buttons still
     * dismiss it through their own listeners.
     */
    public SelectDialog setDismissible(boolean dismissible) {
        super.setCancelable(dismissible);
        return this;
    }
    public void showInActivity(Activity activity, String tag) {
        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The removal is committed in its own transaction before show commits the one that adds
        // this dialog under the same tag. With no earlier fragment, that first commit is empty.
        Fragment prev = fm.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.commit();
        super.show(fm, tag);
    }
    /**
     * Callbacks take no arguments, so one callback cannot tell which button triggered it.
     */
    public interface ClickCallback {
        void onClick();
    }
}
