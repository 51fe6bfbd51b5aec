package app.chat.media;

import com.google.gson.Gson;

/**
 * Stores message attachments as JSON text and reads them back.
 */
public class MessageConverter {

    private static final Gson gson = new Gson();

    public static String toJson(Object attachment) {
        return gson.toJson(attachment);
    }

    public static Object fromJson(String json, Class<?> type) {
        return gson.fromJson(json, type);
    }
}
