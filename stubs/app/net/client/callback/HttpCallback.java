// Stand-in for the app's renamed copy of OkGo (app.net.client): app.net.client.callback.HttpCallback<T>
// is OkGo's AbsCallback<T> whose success and error come as HttpResponse.
package app.net.client.callback;

import app.net.client.model.HttpResponse;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

public abstract class HttpCallback<T> extends AbsCallback<T> {
    public abstract void onSuccess(HttpResponse<T> response);

    public void onError(HttpResponse<T> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(new HttpResponse<>(response));
    }

    @Override
    public void onError(Response<T> response) {
        onError(new HttpResponse<>(response));
    }
}
