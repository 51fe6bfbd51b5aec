// Stand-in for the Wildfire chat client's cn.wildfirechat.message.ImageMessageContent: an image message
// (the image stays a local file; there is no media server).
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 3, flag = PersistFlag.Persist_And_Count)
public class ImageMessageContent extends MessageContent {

    public String localPath;

    public ImageMessageContent() {
    }

    public ImageMessageContent(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 3;
        payload.searchableContent = "[图片]";
        payload.content = localPath;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        localPath = payload.content;
    }

    @Override
    public String digest(Message message) {
        return "[图片]";
    }

    protected ImageMessageContent(Parcel in) {
        super(in);
        localPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(localPath);
    }

    public static final Creator<ImageMessageContent> CREATOR = new Creator<ImageMessageContent>() {
        @Override
        public ImageMessageContent createFromParcel(Parcel source) {
            return new ImageMessageContent(source);
        }

        @Override
        public ImageMessageContent[] newArray(int size) {
            return new ImageMessageContent[size];
        }
    };
}
