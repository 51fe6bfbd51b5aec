package chat.media;

import android.app.Activity;

import com.common.info.VideoInfo;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.business.session.extension.VideoCostAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the media of a chat message full screen, over the screen on top.
 */
public class MessageBrowser {

    /** Plays the video of a video message (its VOD video id, with its cover). */
    public static void loadMessageHistory(IMMessage message) {
        Activity activity = MyApplication.getInstance().getCurrentActivity();
        if (activity == null || !(message.getAttachment() instanceof VideoCostAttachment)) {
            return;
        }
        VideoCostAttachment attachment = (VideoCostAttachment) message.getAttachment();
        VideoInfo video = new VideoInfo();
        video.setFlag(2);
        video.fileName = attachment.getVideoId();
        video.thumFileName = attachment.getCoverUrl();
        List<VideoInfo> videos = new ArrayList<>();
        videos.add(video);
        VideoImageBrowserActivity.startBrowser(activity, 0, videos);
    }
}
