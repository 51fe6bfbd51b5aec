// Stand-in for the app's renamed copy of OkGo (app.net.client): HttpRequest is the OkGo facade.
// post(url) builds a POST that runs with an HttpCallback; cancelling by tag ends the calls of a
// screen. Requests go through OkGo's client (and its backend setting).
package app.net.client;

import app.net.client.callback.HttpCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

public class HttpRequest {
    private static final HttpRequest INSTANCE = new HttpRequest();

    public static HttpRequest getInstance() {
        return INSTANCE;
    }

    public static Post post(String url) {
        return new Post(url);
    }

    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public void cancelRequests(Object tag) {
        cancelTag(tag);
    }

    public void cancel(Object tag) {
        cancelTag(tag);
    }

    /** A POST being built; the callback's type decides what the body is converted to. */
    public static class Post {
        private final PostRequest<Object> request;

        Post(String url) {
            request = OkGo.post(url);
        }

        public Post tag(Object tag) {
            request.tag(tag);
            return this;
        }

        public Post params(Map<String, String> params) {
            request.params(params);
            return this;
        }

        public Post upJson(String json) {
            request.upJson(json);
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> void execute(HttpCallback<T> callback) {
            ((PostRequest) request).execute(callback);
        }
    }
}
