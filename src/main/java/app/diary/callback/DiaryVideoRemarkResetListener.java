/*
 * Confirm action of a clear-remark dialog. It empties the video's description and returns the
 * holder's remark UI to its default state, with the edit field hidden and emptied and the keyboard
 * closed.
 */
package app.diary.callback;

import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.diary.adapter.DiaryCreateListAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.keyboard.KeyboardUtils;

/**
 * 清除注释
 */
public class DiaryVideoRemarkResetListener implements DoneRightDialog.SubmitListener {

    public final DiaryCreateListAdapter adapter;
    public final VideoInfo videoInfo;
    public final DiaryCreateListAdapter.DiaryVideoHolder holder;

    public DiaryVideoRemarkResetListener(DiaryCreateListAdapter adapter, VideoInfo videoInfo, DiaryCreateListAdapter.DiaryVideoHolder holder) {
        this.adapter = adapter;
        this.videoInfo = videoInfo;
        this.holder = holder;
    }

    @Override
    public void onSubmitClick() {
        // The adapter's focused holder is set to null first, before the remark field is hidden and
        // emptied.
        DiaryCreateListAdapter.assignFocusedHolder(adapter, null);
        videoInfo.setDescription("");
        holder.tvAddRemarks.setText("注释");
        holder.etImgRemarks.setVisibility(View.GONE);
        holder.etImgRemarks.setText("");
        KeyboardUtils.hideKeyboard(holder.etImgRemarks);
    }
}
