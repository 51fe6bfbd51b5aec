/*
 * A full-screen two-button dialog whose button text and click callbacks are stored by the chained
 * setters and applied when the dialog is first created. onCreate inflates the layout held in
 * layoutId, finds the left, right and cancel views and binds their listeners, so button text must
 * be set before the first show to appear. Left and right run their callback if one is set and then
 * dismiss; cancel only dismisses.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yueyexia.app.R;

public class ButtonDialog extends Dialog {
    public TextView leftButton;
    public TextView rightButton;
    public TextView cancelButton;

    public int layoutId;

    public ClickCallback leftListener;
    public ClickCallback rightListener;
    public String leftText;
    public String rightText;

    /**
     * Delegates to the theme constructor, which passes -1 so nothing is inflated yet; the default
     * layout id is then stored for onCreate to inflate.
     */
    public ButtonDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
        layoutId = R.layout.dialog_select_view;
    }

    public ButtonDialog(Context context, int layoutId, int themeResId) {
        super(context, themeResId);
        // With -1 nothing is inflated here, and layoutId keeps whatever the calling constructor
        // assigns afterwards.
        if (-1 != layoutId) {
            setContentView(layoutId);
            this.layoutId = layoutId;
        }
        // Stretches the window to fill the screen in both directions, whatever size the theme
        // gives it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    public ButtonDialog(Context context, int themeResId) {
        this(context, -1, themeResId);
        layoutId = R.layout.dialog_select_view;
    }

    private void bindClickListeners() {
        // The listener fields are read at click time, so setLeftListener or setRightListener calls
        // made after showing still take effect.
        leftButton.setOnClickListener(v -> {
            if (null != leftListener) {
                leftListener.onClick();
            }
            this.dismiss();
        });
        rightButton.setOnClickListener(v -> {
            if (null != rightListener) {
                rightListener.onClick();
            }
            this.dismiss();
        });
        cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        rightButton = findViewById(R.id.right_btn);
        leftButton = findViewById(R.id.left_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        if (!TextUtils.isEmpty(this.leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(this.rightText)) {
            rightButton.setText(rightText);
        }
        bindClickListeners();
    }

    public ButtonDialog setRightListener(ClickCallback rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    public ButtonDialog setRightButton(String rightText, ClickCallback rightListener) {
        this.rightText = rightText;
        this.rightListener = rightListener;
        return this;
    }

    public ButtonDialog setLeftListener(ClickCallback leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public ButtonDialog setLeftButton(String leftText, ClickCallback leftListener) {
        this.leftText = leftText;
        this.leftListener = leftListener;
        return this;
    }

    public interface ClickCallback {
        void onClick();
    }
}
