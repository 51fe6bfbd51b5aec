/*
 * Confirm action of a resubmit dialog in the create-resource list. It marks the item as waiting,
 * then asks MediaUploadingService to upload the VideoInfo again using the adapter's context.
 */
package app.diary.callback;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.diary.adapter.DiaryCreateResourceListAdapter;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * 重新提交
 */
public class DiaryResourceSubmitListener implements DoneRightDialog.SubmitListener {

    public final DiaryCreateResourceListAdapter adapter;
    public final DiaryCreateResourceListAdapter.ViewHolder holder;
    public final VideoInfo videoInfo;

    public DiaryResourceSubmitListener(DiaryCreateResourceListAdapter adapter, DiaryCreateResourceListAdapter.ViewHolder holder, VideoInfo videoInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onSubmitClick() {
        // The progress label switches to the waiting text as soon as the user confirms, before the
        // retry request is made.
        holder.tvUploadProgress.setText("等待");
        MediaUploadingService.retryUpload(DiaryCreateResourceListAdapter.getContext(adapter), videoInfo);
    }
}
