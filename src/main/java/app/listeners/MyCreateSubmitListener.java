/*
 * When the dialog is confirmed, sets type 2 on the activity's like request and passes it to the
 * presenter's isLike call.
 */
package app.listeners;

import com.selreria.crosscountry.user.presenter.UserPublishPresenter;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class MyCreateSubmitListener implements DoneRightDialog.SubmitListener {
    public final MyCreateActivity activity;

    public MyCreateSubmitListener(MyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // This mutates the activity's own request object, so its type stays 2 after this call.
        activity.likeReq.setType(2);
        activity.mPresenter.isLike(activity.likeReq);
    }
}
