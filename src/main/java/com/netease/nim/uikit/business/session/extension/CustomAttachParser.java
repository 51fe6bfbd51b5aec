/*
 * Turns the JSON text of a custom chat message back into an attachment object, and builds that
 * text for outgoing ones. parse reads the top-level type, picks a subclass for it, then hands the
 * nested data object to fromJson. packData builds the two-key envelope that
 * CustomAttachment.toJson and SnapChatAttachment.toJson emit, so both directions must agree on
 * KEY_TYPE and KEY_DATA.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    /**
     * Any exception before a subclass is chosen, such as malformed text or null input, leaves
     * attachment null, and null is returned. A failure inside fromJson instead returns the
     * subclass already created, with some or all of its fields unset.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getInteger returns a boxed Integer, so an absent type fails on unboxing here and
            // lands in the catch with attachment still null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                // SnapChat is built from the data object directly and returned at once, skipping
                // fromJson; a null data object makes its load throw, so null is returned.
                case CustomAttachmentType.SnapChat:
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_site:
                    attachment = new MineShareAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_activity:
                    attachment = new ExerciseShareAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_route:
                    attachment = new RouteShareAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_travel:
                    attachment = new TravelsShareAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_exercise_cost:
                    attachment = new ExerciseCostAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_video:
                    attachment = new VideoCostAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_club:
                    attachment = new ClubShareAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_topic:
                    attachment = new TopicShareAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_location:
                    attachment = new LocationShareAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_video_vote:
                    attachment = new VideoVoteAttachment();
                    break;
                case CustomAttachmentType.new_msg_attach_type_help:
                    attachment = new HelpShareAttachment();
                    break;
                // Types with no case, such as 4, 5, 6 or 106, keep their data as raw JSON text in
                // a DefaultCustomAttachment.
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            // fromJson skips parsing when the message has no data key, so the new object keeps its
            // defaults.
            attachment.fromJson(data);
        } catch (Exception e) {

        }

        return attachment;
    }

    /**
     * Example: type 107 with {"id":5} gives {"type":107,"data":{"id":5}}, in the key order the
     * JSON library emits; a null data leaves out the data key entirely.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
