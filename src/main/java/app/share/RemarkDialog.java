/*
 * A dialog, not closed by outside touches, that either collects a remark or, when showTitle is
 * set, shows a prompt with fixed content and hides the edit box. Views are found and wired in
 * onCreate, and every click hides the keyboard first; cancel dismisses, while submit hands the
 * dialog, the showTitle flag and the typed text to the callback without dismissing.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yueyexia.app.R;

import app.util.AppUtils;

public class RemarkDialog extends Dialog implements View.OnClickListener {
    public TextView titleView;
    public TextView contentView;
    public EditText remarkEdit;
    public TextView cancelButton;
    public TextView submitButton;
    public Context context;
    public boolean showTitle;
    public SubmitCallback submitCallback;

    public RemarkDialog(Context context, int themeResId, boolean showTitle, SubmitCallback submitCallback) {
        super(context, themeResId);
        this.context = context;
        this.showTitle = showTitle;
        this.submitCallback = submitCallback;
    }

    private void bindViews() {
        titleView = findViewById(R.id.dialog_title);
        contentView = findViewById(R.id.dialog_content);
        remarkEdit = findViewById(R.id.dialog_remark);
        cancelButton = findViewById(R.id.dialog_cancel);
        submitButton = findViewById(R.id.dialog_submit);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Without showTitle the layout's own text and visibility for the title, content and edit
        // box are left as they are.
        if (showTitle) {
            titleView.setText("提示");
            contentView.setVisibility(View.VISIBLE);
            remarkEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        switch (v.getId()) {
            case R.id.dialog_cancel:
                this.dismiss();
                break;
            case R.id.dialog_submit:
                // The dialog stays open after submit; the callback receives it so it can dismiss
                // once the remark is handled. In prompt mode the hidden edit box still supplies
                // its text.
                if (null != submitCallback) {
                    submitCallback.onSubmit(this, showTitle, remarkEdit.getText().toString());
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout);
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    public interface SubmitCallback {
        void onSubmit(Dialog dialog, boolean rode, String remark);
    }
}
