// Stand-in for the Wildfire chat client's cn.wildfirechat.message.core.MessagePayload: the encoded form
// of a message content.
package cn.wildfirechat.message.core;

import java.util.List;

public class MessagePayload {

    public int contentType;
    public String searchableContent;
    public String pushContent;
    public String content;
    public byte[] binaryContent;
    public int mentionedType;
    public List<String> mentionedTargets;
    public String extra;
    /** A media content's file: its path on this phone (never sent) and its url on the IM server. */
    public String localMediaPath;
    public String remoteMediaUrl;
}
