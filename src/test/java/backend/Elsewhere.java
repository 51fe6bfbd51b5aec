package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.util.UserPrefs;

/**
 * Requests made outside the app under test, straight at the backend stand-in: the signed-in user on
 * another client (with the app's token), to set up what a screen then shows.
 */
public final class Elsewhere {

    /** Posts a JSON body to "Controller/Action" as the app's signed-in user; returns the answer's data. */
    public static com.google.gson.JsonElement post(String path, String json) {
        BackendServer backend = TestBackend.start();
        JsonObject request = JsonParser.parseString(json).getAsJsonObject();
        request.addProperty("token", UserPrefs.getAppToken());
        request.addProperty("userID", UserPrefs.getUserId());
        String[] parts = path.split("/");
        JsonObject answer;
        synchronized (backend) {
            answer = backend.answer(parts[0], parts[1], request);
        }
        if (answer.get("code").getAsInt() != 1) throw new AssertionError(path + " -> " + answer);
        return answer.get("data");
    }
}
