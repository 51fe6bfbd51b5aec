// Not part of the outside library: the one setting of the backend stand-in. When the
// Java system property "app.backend" is set (e.g. -Dapp.backend=http://127.0.0.1:8080), every
// request for a host under ".example" goes to that server instead, keeping its path and query.
// Nothing else changes URLs. OkGo and HttpRequest apply it to each request they build; an
// OkHttpClient built elsewhere applies it by adding this interceptor.
package app.net.client;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BackendRedirect implements Interceptor {
    public static final String PROPERTY = "app.backend";
    public static final BackendRedirect INSTANCE = new BackendRedirect();

    /** The url to use for this one: the backend's, when the setting is on and the host is an app host. */
    public static HttpUrl redirect(HttpUrl url) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.trim().isEmpty()) return url;
        String host = url.host();
        if (!host.endsWith(".example") && !host.equals("example")) return url;
        HttpUrl base = HttpUrl.parse(backend.trim());
        if (base == null) throw new IllegalArgumentException(PROPERTY + " is not an http(s) url: " + backend);
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = redirect(request.url());
        if (target != request.url()) request = request.newBuilder().url(target).build();
        return chain.proceed(request);
    }
}
