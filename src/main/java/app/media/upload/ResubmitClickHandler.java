/*
 * Dialog confirm handler that queues one item for upload again through MediaUploadingService.
 */
package app.media.upload;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.exercise.model.VideoHolder;

import java.util.ArrayList;

public class ResubmitClickHandler implements DoneRightDialog.SubmitListener {
    public final MediaSelectorPresenter outer;
    public final VideoHolder item;

    public ResubmitClickHandler(MediaSelectorPresenter outer, VideoHolder item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onSubmitClick() {
        ArrayList<VideoInfo> list = new ArrayList<>();
        // Progress is reset to 0 and the flag set to 3 before the one-item list goes to
        // startUpload, so the retry starts from the waiting state with an empty bar.
        item.video.setProgress(0);
        item.video.setUploadFlag(3);//上传状态为等待
        list.add(item.video);
        MediaUploadingService.startUpload(MediaSelectorPresenter.getActivity(outer), list);
    }
}
