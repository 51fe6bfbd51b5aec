/*
 * Adds a LoadingDialog to JsonCallback that shows when the request starts and hides when it
 * finishes.
 */
package app.http;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;
import com.yueyexia.app.R;

import app.divider.LoadingDialog;

abstract public class ProgressCallback<T> extends JsonCallback<T>{

    /**
     * The field is still null when the constructor runs, so each instance builds its own dialog on
     * the given activity.
     */
    public ProgressCallback(Activity context){
        if (dialog == null)
            dialog = new LoadingDialog(context, R.style.CustomDialog);
    }
    public LoadingDialog dialog;
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        // Guards against showing the dialog twice or dismissing one that is already hidden.
        if (dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
