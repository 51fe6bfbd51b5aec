// Stand-in for the Wildfire chat client's cn.wildfirechat.message.MessageContent: the content of a
// message; its class carries the type and persist flag (ContentTag).
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

public abstract class MessageContent implements Parcelable {

    public int mentionedType;
    public List<String> mentionedTargets;
    public String extra;

    public MessageContent() {
    }

    protected MessageContent(Parcel in) {
        mentionedType = in.readInt();
        mentionedTargets = in.createStringArrayList();
        extra = in.readString();
    }

    public abstract MessagePayload encode();

    public abstract void decode(MessagePayload payload);

    /** Summary text, as shown in the conversation list and notifications. */
    public abstract String digest(Message message);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mentionedType);
        dest.writeStringList(mentionedTargets);
        dest.writeString(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The type number of a content class, from its ContentTag (or an annotation of that shape). */
    public static int typeOf(Class<?> contentClass) {
        Object type = tag(contentClass, "type");
        return type instanceof Integer ? (Integer) type : 0;
    }

    public static PersistFlag persistFlagOf(Class<?> contentClass) {
        Object flag = tag(contentClass, "flag");
        return flag instanceof PersistFlag ? (PersistFlag) flag : PersistFlag.No_Persist;
    }

    private static Object tag(Class<?> contentClass, String element) {
        for (Class<?> c = contentClass; c != null && c != MessageContent.class; c = c.getSuperclass()) {
            ContentTag contentTag = c.getAnnotation(ContentTag.class);
            if (contentTag != null) {
                return element.equals("type") ? (Object) contentTag.type() : contentTag.flag();
            }
            for (Annotation annotation : c.getDeclaredAnnotations()) {
                try {
                    Method type = annotation.annotationType().getMethod("type");
                    Method flag = annotation.annotationType().getMethod("flag");
                    if (type.getReturnType() == int.class && flag.getReturnType() == PersistFlag.class) {
                        return annotation.annotationType().getMethod(element).invoke(annotation);
                    }
                } catch (ReflectiveOperationException ignored) {
                    // not a content tag
                }
            }
        }
        return null;
    }

    public int getType() {
        return typeOf(getClass());
    }

    public PersistFlag getPersistFlag() {
        return persistFlagOf(getClass());
    }
}
