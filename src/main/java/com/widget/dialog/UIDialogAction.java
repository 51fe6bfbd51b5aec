/*
 * Models one action of a dialog (its text, optional icon, layout type, colour style and click
 * listener) and builds the Android view for it on demand. The constructors all chain into two full
 * constructors, defaulting to TYPE_DEFAULT and STYLE_EMPHASIZED. createView then builds either a
 * full-width row (a BlockActionView wrapping a non-clickable Button) or a compact Button from
 * createButton. It colours the button by style and routes enabled clicks to the listener with the
 * dialog and index it was given. Each call replaces the shared button field, so getButton reflects
 * the last view built.
 */
package com.widget.dialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UIDialogAction {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_BLOCK = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeFlag {

    }

    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_EMPHASIZED = 1;
    public static final int STYLE_NEGATIVE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StyleFlag {

    }

    public Context context;
    /**
     * Drawable resource id; 0 means no icon, and an id that resolves to a null drawable is also
     * skipped.
     */
    public int iconRes;
    public String text;
    /**
     * Only TYPE_BLOCK is tested in createView, so any other value builds the compact button.
     */
    public int type;
    /**
     * Only STYLE_NEGATIVE changes the look; STYLE_DEFAULT and STYLE_EMPHASIZED both get the normal
     * text colour list.
     */
    public int style;
    public ActionClickListener listener;
    /**
     * Null until createView runs, then the button of the most recently built view, so callers can
     * enable or disable the action after building.
     */
    public Button button;

    public UIDialogAction(Context context, int resTextId, ActionClickListener listener) {
        this(context, 0, resTextId, listener);
    }

    public void setListener(ActionClickListener listener) {
        this.listener = listener;
    }

    public Button getButton() {
        return button;
    }

    public UIDialogAction(Context context, String textText, ActionClickListener listener) {
        this(context, 0, textText, listener);
    }

    public UIDialogAction(Context context, int iconRes, int resTextId, ActionClickListener listener) {
        this(context, iconRes, resTextId, TYPE_DEFAULT, listener);
    }

    @SuppressWarnings("unused")
    public UIDialogAction(Context context, int iconRes, String textText, ActionClickListener listener) {
        this(context, iconRes, textText, TYPE_DEFAULT, listener);
    }

    public UIDialogAction(Context context, int iconRes, String textText, int type, ActionClickListener listener) {
        this(context, iconRes, textText, type, STYLE_EMPHASIZED, listener);
    }

    @SuppressWarnings("unused")
    public UIDialogAction(Context context, int iconRes, int resTextId, int type, ActionClickListener listener) {
        this(context, iconRes, resTextId, type, STYLE_EMPHASIZED, listener);
    }

    /**
     * The text is resolved here, so the context must be non-null and the id must exist, or
     * construction throws.
     */
    public UIDialogAction(Context context, int iconRes, int resTextId, @TypeFlag int type, @StyleFlag int style, ActionClickListener listener) {
        this.context = context;
        this.iconRes = iconRes;
        this.text = this.context.getResources().getString(resTextId);
        this.type = type;
        this.style = style;
        this.listener = listener;
    }

    public UIDialogAction(Context context, int iconRes, String textText, @TypeFlag int type, @StyleFlag int style, ActionClickListener listener) {
        this.context = context;
        this.iconRes = iconRes;
        this.text = textText;
        this.type = type;
        this.style = style;
        this.listener = listener;
    }

    /**
     * The context argument is used for building and may differ from the stored field; index is
     * passed back unchanged to the listener to identify this action.
     */
    public View createView(final Context context, final CommonDialog dialog, final int index, boolean changeMargin) {
        button = null;
        if (type == TYPE_BLOCK) {
            final BlockActionView blockActionView = new BlockActionView(context, text, iconRes);
            button = blockActionView.getButton();
            // Applied after BlockActionView set a single colour, replacing it with a state list so
            // pressed and disabled colours take effect.
            if (style == STYLE_NEGATIVE) {
                button.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.qmui_dialog_action_text_negative_color));
            } else {
                button.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.qmui_dialog_action_text_color));
            }
            // Clicks land on the container, not the button, because the button is made
            // non-clickable; with no listener at creation the row gets no click handler, and a
            // later setListener does not add one.
            if (listener != null) {
                blockActionView.setOnClickListener(v -> {
                    //若按钮不可用则不执行点击事件
                    if (button.isEnabled()) listener.onActionClick(dialog, index);
                });
            }
            return blockActionView;
        } else {
            button = createButton(context, text, iconRes, changeMargin);
            if (style == STYLE_NEGATIVE) {
                button.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.qmui_dialog_action_text_negative_color));
            } else {
                button.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.qmui_dialog_action_text_color));
            }
            // The listener is read at click time, so here a listener set later with setListener is
            // still honoured; a disabled button swallows the click.
            button.setOnClickListener(v -> {
                if (button.isEnabled() && listener != null) listener.onActionClick(dialog, index);
            });
            return button;
        }
    }

    /**
     * setBackground needs API 16, which the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static Button createButton(Context context,
                                         String text, int iconRes, boolean showSeparator) {
        Button button = new Button(context);
        final LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                QMUIDisplayHelper.dpToPx(36));
        // The 8dp gap only applies when the parent is a LinearLayout, since the params are
        // LinearLayout params.
        if (showSeparator) {
            llp.leftMargin = QMUIDisplayHelper.dpToPx(8);
        }
        button.setLayoutParams(llp);
        button.setMinHeight(QMUIDisplayHelper.dpToPx(36));
        button.setMinWidth(QMUIDisplayHelper.dpToPx(64));
        // Both TextView's setMinWidth and View's setMinimumWidth constrain measuring separately,
        // so each is set to keep a 64dp by 36dp minimum.
        button.setMinimumWidth(QMUIDisplayHelper.dpToPx(64));
        button.setMinimumHeight(QMUIDisplayHelper.dpToPx(36));
        button.setText(text);
        if (iconRes != 0) {
            Drawable icon = androidx.core.content.ContextCompat.getDrawable(context, iconRes);
            if (icon != null) {
                // setCompoundDrawables draws using the bounds already on the drawable, so they are
                // set to its intrinsic size first.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                button.setCompoundDrawables(icon, null, null, null);
                button.setCompoundDrawablePadding(QMUIDisplayHelper.dpToPx(6));
            }
        }
        button.setGravity(Gravity.CENTER);
        button.setClickable(true);

        button.setTextSize(14);
        button.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.qmui_dialog_action_text_color));

        // Padding is set after the background because setting a background can apply the
        // drawable's own padding.
        button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.qmui_dialog_action_btn_bg));
        int paddingHor = QMUIDisplayHelper.dpToPx(12);
        button.setPadding(paddingHor, 0, paddingHor, 0);
        return button;
    }

    public int getStyle() {
        return style;
    }

    @SuppressLint("ViewConstructor")
    public static class BlockActionView extends FrameLayout {
        public Button mButton;

        public BlockActionView(Context context, String text, int iconRes) {
            super(context);
            init(text, iconRes);
        }

        private void init(String text, int iconRes) {
            setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    QMUIDisplayHelper.dpToPx(36)));
            QMUIViewHelper.setBackgroundKeepingPadding(this, androidx.core.content.ContextCompat.getDrawable(getContext(),
                    R.drawable.qmui_s_list_item_bg_with_border_none));
            setPadding(QMUIDisplayHelper.dpToPx(24), 0, QMUIDisplayHelper.dpToPx(24), 0);
            mButton = new Button(getContext());
            // Background and padding are cleared so the row's background and 24dp side padding
            // alone shape the look.
            mButton.setBackgroundResource(0);
            mButton.setPadding(0, 0, 0, 0);
            LayoutParams lp = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.END;
            mButton.setLayoutParams(lp);
            mButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            mButton.setText(text);
            if (iconRes != 0) {
                Drawable icon = androidx.core.content.ContextCompat.getDrawable(getContext(), iconRes);
                if (icon != null) {
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    mButton.setCompoundDrawables(icon, null, null, null);
                    mButton.setCompoundDrawablePadding(QMUIDisplayHelper.dpToPx(6));
                }
            }

            // All minimums are zeroed so the button wraps its text instead of keeping the default
            // button size inside the 36dp row.
            mButton.setMinHeight(0);
            mButton.setMinWidth(0);
            mButton.setMinimumWidth(0);
            mButton.setMinimumHeight(0);

            mButton.setClickable(false);

            //按钮跟随父容器的按下等状态
            mButton.setDuplicateParentStateEnabled(true);

            mButton.setTextSize(14);
            mButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.qmui_dialog_action_text_color));
            addView(mButton);
        }

        public Button getButton() {
            return mButton;
        }
    }

    /**
     * Receives the dialog and the index passed to createView, letting one listener serve several
     * actions.
     */
    public interface ActionClickListener {
        void onActionClick(CommonDialog dialog, int position);
    }
}
