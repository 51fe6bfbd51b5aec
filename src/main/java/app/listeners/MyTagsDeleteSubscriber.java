/*
 * Handles the result of a tag request on the tags screen: failure shows the error message as a
 * toast, while success resets paging to the first page and then triggers a refresh that reloads
 * the list.
 */
package app.listeners;

import com.selreria.crosscountry.user.ui.activity.MineTagsActivity;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class MyTagsDeleteSubscriber extends SimpleCallback {

    public final MineTagsActivity activity;

    public MyTagsDeleteSubscriber(MineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast((CharSequence) msg);
    }

    @Override
    public void onSuccess(int t) {
        activity.setmPageIndex(0);
        activity.smartRefreshLayout.autoRefresh();
    }
}
