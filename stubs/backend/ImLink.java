// Part of the stand-ins for the NetEase NIM and Wildfire IM SDKs: their link to the IM server side of the
// backend stand-in (backend.ImServer, at /im/ of the address the setting `app.backend` names), one per SDK.
// Requests are posts; while an account is signed in, a thread fetches its new messages and hands them to
// the main looper.
package backend;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Consumer;

import app.net.client.BackendRedirect;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ImLink {
    public static final ImLink NIM = new ImLink("nim"), WILDFIRE = new ImLink("wildfire");
    private static final OkHttpClient client = new OkHttpClient();
    private final String sdk;
    private int generation;

    private ImLink(String sdk) {
        this.sdk = sdk;
    }

    /** Posts body, as JSON, to /im/<action>; the answer, or null when the server cannot be reached. */
    public JsonElement post(String action, JsonObject body) {
        body.addProperty("sdk", sdk);
        return post(action, RequestBody.create(MediaType.get("application/json"), body.toString()));
    }

    public JsonElement post(String action, RequestBody body) {
        Request request = new Request.Builder().url(BackendRedirect.redirect(HttpUrl.get("https://im.example/im/" + action))).post(body).build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() ? JsonParser.parseString(response.body().string()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches the account's messages from the first one on and hands each batch to onMain on the main
     * looper, until stop, another follow or a change of the backend setting.
     */
    public synchronized void follow(String account, Consumer<JsonArray> onMain) {
        final int mine = ++generation;
        final String backend = System.getProperty(BackendRedirect.PROPERTY);
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            long since = 0;
            while (following(mine, backend)) {
                JsonObject body = new JsonObject();
                body.addProperty("account", account);
                body.addProperty("since", since);
                JsonElement answer = post("sync", body);
                if (answer != null && answer.isJsonArray() && answer.getAsJsonArray().size() > 0) {
                    JsonArray batch = answer.getAsJsonArray();
                    since = batch.get(batch.size() - 1).getAsJsonObject().get("seq").getAsLong();
                    main.post(() -> {
                        if (following(mine, backend)) onMain.accept(batch);
                    });
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, sdk + "-sync");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        generation++;
    }

    private synchronized boolean following(int mine, String backend) {
        return mine == generation && java.util.Objects.equals(backend, System.getProperty(BackendRedirect.PROPERTY));
    }
}
