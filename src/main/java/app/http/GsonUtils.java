/*
 * Gives the app one shared Gson instance and thin parse and serialise helpers over it. The
 * instance lives in the nested GsonHolder, so it is created when that class is first loaded and
 * then reused by every call. The numbered fromJson and toJson variants differ only in their input
 * (String, Reader, JsonReader) and their target (Class or Type). The unnumbered fromJson and
 * toJson simply delegate to them.
 */
package app.http;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/*gson工具类*/
public class GsonUtils {
    public static Gson getGson() {
        return GsonHolder.getGson();
    }

    private static class GsonHolder {
        public static final Gson gson = new Gson();

        public GsonHolder() {
        }

        public static Gson getGson() {
            return gson;
        }
    }

    public static <T> T fromJson3(String json,Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        return GsonUtils.getGson().fromJson(json,clazz);
    }

    /**
     * The result type is inferred from the call site and not checked against type, so a mismatch
     * surfaces as a ClassCastException where the value is used.
     */
    public static <T> T fromJson2(String json,Type type) {
        return GsonUtils.getGson().fromJson(json, type);
    }

    public static <T> T fromJson6(JsonReader json, Type type) throws JsonIOException, JsonSyntaxException {
        return GsonUtils.getGson().fromJson(json, type);
    }
    public static <T> T fromJson5(Reader json, Class<T> clazz) throws JsonSyntaxException, JsonIOException {
        return GsonUtils.getGson().fromJson(json, clazz);
    }
    public static <T> T fromJson4(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return GsonUtils.getGson().fromJson(json, typeOfT);
    }


    public static String toJson(Object object) {
        return toJson3(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson3(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return fromJson2(json, type);
    }

    public static String toJson3(Object object) {
        return GsonUtils.getGson().toJson(object);
    }

    public static String toJson2(Object o, Type type) {
        return GsonUtils.getGson().toJson(o, type);
    }
}
