/*
 * Carries out the edit and delete actions offered by the share dialog on the travel details
 * screen. Delete, in onCancel, reads the presenter's current details, requires the signed-in user
 * to be the author and the entry not to be recommended, then asks for confirmation through a
 * dialog whose DeleteConfirmListener calls back into the presenter. Edit reads the details given
 * to the constructor, adds a rule against editing contest video entries, and then either hands off
 * to the presenter or opens the diary creation screen in edit mode.
 */
package app.travels.listener;

import android.content.Intent;

import com.selreria.crosscountry.bean.TravelsDetailsRes;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.share.ShareDialog;
import app.util.AppUtils;
import app.util.UserPrefs;

/**
 * 编辑删除功能
 */
public class TravelsDetailsMenuListener implements ShareDialog.ShareCallback {
    public final TravelsDetailsActivity activity;
    /**
     * Read only by onEdit; onCancel uses the presenter's copy instead.
     */
    public final TravelsDetailsRes details;

    public TravelsDetailsMenuListener(TravelsDetailsActivity activity, TravelsDetailsRes details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public void onCancel() {
        //删除操作
        if (UserPrefs.getUserId() != TravelsDetailsActivity.getPresenter(activity).getTravelsDetailsRes().getUserID()) {
            // Any user id other than the author's stops here, before the recommendation check.
            AppUtils.showToast("只有自己发表的才可以刪除哦");
            return;
        }
        // A getCommend value of 1 blocks deletion; any other value lets it through.
        if (TravelsDetailsActivity.getPresenter(activity).getTravelsDetailsRes().getCommend() == 1) {
            AppUtils.showToast("首页已推荐,不允许删除");
            return;
        }
        // Deletion waits for the dialog's confirm button, which calls
        // DeleteConfirmListener.onSubmitClick.
        new DoneRightDialog(activity, "是否删除？", new DeleteConfirmListener(this)).getDialog().show();
    }

    @Override
    public void onEdit() {
        //编辑操作
        if (UserPrefs.getUserId() != details.getUserID()) {
            AppUtils.showToast("只有自己发表的才可以编辑哦");
            return;
        }

        // Same owner-then-commend order as delete, but read from the constructor's details.
        if (details.getCommend() == 1) {
            AppUtils.showToast("首页已推荐,不允许编辑");
            return;
        }

        // An isVoteVideoActivity value of 1 blocks editing; this rule has no counterpart in
        // onCancel.
        if (details.isVoteVideoActivity == 1) {
            AppUtils.showToast("投稿视频不可编辑");
            return;
        }

        // When isImgVideo is true the presenter takes over with the entry id and the diary screen
        // below is not opened.
        if (TravelsDetailsActivity.getPresenter(activity).isImgVideo()) {
            TravelsDetailsActivity.getPresenter(activity).editData(details.getId());
            return;
        }

        Intent intent = new Intent(activity, DiaryCreateStep1Activity.class);
        // Both edit_type and type are set to 2, alongside is_edit true, and the club id and name
        // are carried so the edit screen keeps the entry's club.
        intent.putExtra("edit_type", 2);
        intent.putExtra("type", 2);
        intent.putExtra("id", details.getId());
        intent.putExtra("clubID", details.clubID);
        intent.putExtra("clubName", details.clubName);
        intent.putExtra("is_edit", true);
        // Started for result with request code 1, so the details activity's onActivityResult sees
        // code 1 when editing ends.
        activity.startActivityForResult(intent, 1);
    }
}
