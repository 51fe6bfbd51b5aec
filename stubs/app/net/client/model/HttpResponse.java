// Stand-in for the app's renamed copy of OkGo (app.net.client): app.net.client.model.HttpResponse<T>
// is OkGo's Response<T> under another name.
package app.net.client.model;

import com.lzy.okgo.model.Response;

public class HttpResponse<T> extends Response<T> {
    public HttpResponse(Response<T> response) {
        super(response);
    }
}
