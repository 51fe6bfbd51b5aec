/*
 * A ProgressDialog whose content is swapped for the loading layout when it is created. Back can
 * cancel it, but touches outside cannot.
 */
package app.share;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.yueyexia.app.R;

public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * This runs from onCreate after super.onCreate, so the window exists and setContentView
     * replaces the ProgressDialog's own layout. The window is then shrunk to wrap its content.
     */
    private void setupLoadingView(Context context) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.loading);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLoadingView(getContext());
    }

    @Override
    public void show() {
        super.show();
    }

}
