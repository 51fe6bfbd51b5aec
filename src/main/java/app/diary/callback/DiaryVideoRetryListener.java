/*
 * Confirm action of a retry dialog in the create list. It resets the holder's progress label to
 * the waiting text, then asks MediaUploadingService to upload the VideoInfo again using the
 * adapter's context.
 */
package app.diary.callback;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.diary.adapter.DiaryCreateListAdapter;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * 重试上传
 */
public class DiaryVideoRetryListener implements DoneRightDialog.SubmitListener{

    public final DiaryCreateListAdapter adapter;
    public final DiaryCreateListAdapter.DiaryVideoHolder holder;
    public final VideoInfo videoInfo;

    public DiaryVideoRetryListener(DiaryCreateListAdapter adapter, DiaryCreateListAdapter.DiaryVideoHolder holder, VideoInfo videoInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onSubmitClick() {
        // The label changes before the retry call, so the item shows waiting right after the user
        // confirms.
        holder.tvUploadProgress.setText("等待");
        MediaUploadingService.retryUpload(DiaryCreateListAdapter.getContext(adapter), videoInfo);
    }
}
