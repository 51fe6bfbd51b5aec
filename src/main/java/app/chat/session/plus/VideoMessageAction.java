/*
 * Adds a video entry to the chat plus menu that opens a video picker and sends each picked video
 * to the conversation as a file message. Picking starts in sendVideo; the picked list comes back
 * through onActivityResult, which checks the request code and then sends the files one at a time
 * through the inherited message sender.
 */
package app.chat.session.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.wildfirechat.model.Conversation;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.yueyexia.app.R;

import app.chat.kit.conversation.plus.action.PlusAction;
import app.chat.kit.annotation.ActionMenuItem;
import app.util.AppUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频消息
 */
public class VideoMessageAction extends PlusAction {
    @Override
    public int getIconResId() {
        return R.drawable.nim_message_plus_video_selector;
    }

    @Override
    public String getTitle(Context context) {
        return "视频";
    }

    @ActionMenuItem(title = "视频")
    public void sendVideo(View view, Conversation conversation){

        // The result returns asynchronously to onActivityResult, not to this method.
        VideoSelectorActivity.start(activity);

    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled picks and results with no data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            //接收此次选中的视频集合
            if(requestCode == VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO){
                // The picker returns its selection as a serialized list under this extra key.
                Serializable varList = data.getSerializableExtra("video_switcher_list");
                AppUtils.castTo(varList);
                // The list is raw, so each element is cast to VideoInfo; an element of another
                // type would throw ClassCastException.
                ArrayList videoInfos = (ArrayList) varList;
                for (int i = 0; i < videoInfos.size(); i++) {
                    VideoInfo videoInfo = (VideoInfo)videoInfos.get(i);

                    // Each video is sent as a file built from its local path, in the order the
                    // list holds them, so three picked videos give three file messages.
                    File file = new File(videoInfo.getLocalPath());
                    //发送消息
                    messageSender.sendFile(conversation, file);
                }
            }
        }
    }
}
