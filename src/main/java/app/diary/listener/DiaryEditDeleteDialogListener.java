/*
 * When the delete dialog is confirmed, ends the diary edit screen with RESULT_OK and a result
 * intent holding the video info, marked with flag 1000, under "VIDEOINFOS" and its list position
 * under "position", then shows a success toast.
 */
package app.diary.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

import app.util.AppUtils;

public class DiaryEditDeleteDialogListener implements NoTitleDialog.SubmitListener {
    public final DiaryEditActivity activity;

    public DiaryEditDeleteDialogListener(DiaryEditActivity diaryEditActivity) {
        activity = diaryEditActivity;
    }

    @Override
    public void onSubmitClick() {
        Intent intent = new Intent();
        DiaryEditActivity.getVideoInfo(activity).setFlag(1000);
        intent.putExtra("VIDEOINFOS", DiaryEditActivity.getVideoInfo(activity));
        intent.putExtra("position", DiaryEditActivity.getPosition(activity));
        // The result is set before finish() so the calling screen receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        AppUtils.showToastText("删除成功！");
    }
}
