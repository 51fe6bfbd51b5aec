/*
 * Builds a help dialog from two HelpDialog objects. The public constructor inflates help_dialog,
 * binds its text views and click listeners, and sets that layout on a second HelpDialog created
 * with the dialog style. That second object is stored in the static dialog field and is the window
 * that actually carries the content, reached via getDialog or getCurrentDialog. getInstance
 * dismisses and discards any earlier pair before building a new one. The cancel and submit
 * listeners run their callbacks, dismiss the static window and null it, and the text setters
 * chain.
 */
package widget.swipe.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import app.ui.display.util.ScreenUtils;

/**
 * @description 帮助对话框
 *
 */
public class HelpDialog extends Dialog {
    /**
     * Object returned by getInstance: it holds the views and callbacks but not the displayed
     * content.
     */
    public static HelpDialog instance;
    /**
     * Window that receives the inflated layout. It is shared statically, so only one help dialog
     * exists at a time.
     */
    public static HelpDialog dialog;
    public Context context;
    public LayoutInflater inflater;
    public View rootView;
    public TextView  titleView,cancelView, submitView,messageView;
    public SubmitCallback submitCallback,cancelCallback;
    /**
     * Used only to create the inner window: it sets no views, callbacks or context field.
     */
    public HelpDialog(Context context, int theme) {
        super(context, theme);
    }
    public HelpDialog(Context context, String message, SubmitCallback submitCallback) {
        super(context);
        this.context = context;
        this.submitCallback = submitCallback;
        // Assigns the static field through this, replacing any window held before.
        this.dialog = new HelpDialog(context, R.style.dialog);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.help_dialog, null);
        bindViews(rootView);
        // The width is 300dp converted to pixels and the height fills the parent. The content goes
        // onto the inner window, not onto this object.
        dialog.setContentView(rootView, new ViewGroup.LayoutParams(ScreenUtils.dp2px(context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        messageView.setText(message);
    }
    public static HelpDialog getInstance(Context context, String message, SubmitCallback submitCallback) {
        if (instance != null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            instance = null;
        }
        // After the reset above instance is always null here, so each call constructs a fresh
        // dialog pair with the new message and callback.
        if (instance == null) {
            synchronized (HelpDialog.class) {
                if (instance == null) {
                    instance = new HelpDialog(context, message, submitCallback);
                }
            }
        }
        return instance;
    }
    public static HelpDialog getDialog() {
        return dialog;
    }

    public static HelpDialog setDialog(HelpDialog dialog) {
        HelpDialog.dialog = dialog;
        return dialog;
    }

    public HelpDialog getCurrentDialog() {
        return dialog;
    }
    private void bindViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        cancelView = (TextView) rootView.findViewById(R.id.label_cancel);
        submitView = (TextView) rootView.findViewById(R.id.label_submit);
        messageView = (TextView) rootView.findViewById(R.id.text_tv);
        // Both listeners act on the static window, not on this object.
        cancelView.setOnClickListener(new HelpCancelListener(this));
        submitView.setOnClickListener(new HelpSubmitListener(this));

    }
    /**
     * Null or empty text keeps the layout's default label; each setter returns this so calls can
     * chain.
     */
    public HelpDialog setCancelText(String cancel) {
        if (!TextUtils.isEmpty(cancel)) {
            cancelView.setText(cancel);
        }
        return this;
    }
    public HelpDialog setSubmitText(String submit) {
        if (!TextUtils.isEmpty(submit)) {
            submitView.setText(submit);
        }
        return this;
    }

    public HelpDialog setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return this;
    }
    public interface SubmitCallback {
        void onSubmitClick();
    }
}
