package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Puts records into the backend stand-in that the app itself never makes (topics, columns … made by the operators). */
public final class TestData {

    /** Stores a record of the given fields in a table and gives it back with its id. */
    public static JsonObject add(String table, String json) {
        BackendServer backend = TestBackend.start();
        synchronized (backend) {
            return backend.create(table, JsonParser.parseString(json).getAsJsonObject(), null);
        }
    }

    /** Deletes every record of a table, as the operators withdraw them. */
    public static void clear(String table) {
        BackendServer backend = TestBackend.start();
        synchronized (backend) {
            backend.rows(table).clear();
        }
    }

    /** The records of a table as they are stored now. */
    public static java.util.List<JsonObject> rows(String table) {
        BackendServer backend = TestBackend.start();
        synchronized (backend) {
            return new java.util.ArrayList<>(backend.rows(table));
        }
    }
}
