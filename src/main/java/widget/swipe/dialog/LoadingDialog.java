/*
 * ProgressDialog that swaps in a custom layout, add_garage_dialog by default, when onCreate runs.
 * It finds the message text, the add button and the cancel area, and sizes the window to wrap its
 * content. The cancel area dismisses, and the add button runs the confirm callback and then
 * dismisses. A message given before showing is applied in onCreate, while setMessageText writes
 * straight to the view.
 */
package widget.swipe.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * [加载提示框]
 */
public class LoadingDialog extends ProgressDialog {
    public String message;
    public TextView messageView;
    public int layoutId;
    public Button addButton;
    public LinearLayout cancelLayout;
    public ConfirmCallback callback;
    /**
     * theme is the window style and resId is the layout inflated later in onCreate.
     */
    public LoadingDialog(Context context, int theme, int resId) {
        super(context, theme);
        layoutId = resId;
    }
    public LoadingDialog(Context context) {
        this(context, R.style.dialog, R.layout.add_garage_dialog);
    }

    /**
     * id is a theme, not a layout; the default layout is kept.
     */
    public LoadingDialog(Context context, int id) {
        this(context, id, R.layout.add_garage_dialog);
    }
    public LoadingDialog(Context context, int id,String message) {
        this(context, id, R.layout.add_garage_dialog);
        this.message = message;
    }
    @Override
    public void show() {

        super.show();
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces ProgressDialog's own content, so the view lookups below must match ids in
        // layoutId.
        setContentView(layoutId);
        messageView = (TextView) this.findViewById(R.id.tv_load_dialog);
        addButton = (Button) this.findViewById(R.id.btn_add);
        cancelLayout=(LinearLayout)this.findViewById(R.id.ll_cancel);
        // An empty or null message leaves the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        // Back press and touches outside the window both dismiss the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attris = getWindow().getAttributes();
        attris.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attris.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(attris);

        cancelLayout.setOnClickListener(new CancelClickListener(this));
        addButton.setOnClickListener(new ConfirmClickListener(this));
    }
    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }


    /**
     * Invoked by the add button before the dialog is dismissed.
     */
    public interface ConfirmCallback {
        public void onConfirm();
    }

    /**
     * [设置提示文字]
     */
    public void setMessageText(String msg) {
        // messageView is null until onCreate has run, so this must be called after the dialog has
        // first been shown.
        message = msg;
        messageView.setText(msg);
    }

}
