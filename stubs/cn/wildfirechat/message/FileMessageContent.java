// Stand-in for the Wildfire chat client's cn.wildfirechat.message.FileMessageContent: a file message
// with the file's name and size (the sender's local file; ChatManager uploads it and the others get
// its url).
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import java.io.File;

@ContentTag(type = 5, flag = PersistFlag.Persist_And_Count)
public class FileMessageContent extends MessageContent {

    public String localPath;
    public String remoteUrl;
    private String name;
    private long size;

    public FileMessageContent() {
    }

    public FileMessageContent(String filePath) {
        localPath = filePath;
        File file = new File(filePath);
        name = file.getName();
        size = file.length();
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 5;
        payload.searchableContent = name;
        payload.content = String.valueOf(size);
        payload.localMediaPath = localPath;
        payload.remoteMediaUrl = remoteUrl;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        name = payload.searchableContent;
        try {
            size = Long.parseLong(payload.content);
        } catch (NumberFormatException e) {
            size = 0;
        }
        localPath = payload.localMediaPath;
        remoteUrl = payload.remoteMediaUrl;
    }

    @Override
    public String digest(Message message) {
        return "[文件]" + name;
    }

    protected FileMessageContent(Parcel in) {
        super(in);
        localPath = in.readString();
        remoteUrl = in.readString();
        name = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(localPath);
        dest.writeString(remoteUrl);
        dest.writeString(name);
        dest.writeLong(size);
    }

    public static final Creator<FileMessageContent> CREATOR = new Creator<FileMessageContent>() {
        @Override
        public FileMessageContent createFromParcel(Parcel source) {
            return new FileMessageContent(source);
        }

        @Override
        public FileMessageContent[] newArray(int size) {
            return new FileMessageContent[size];
        }
    };
}
