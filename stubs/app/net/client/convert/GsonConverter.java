// Stand-in for the app's renamed copy of OkGo (app.net.client): the converter JsonCallback uses,
// giving the response body as text (the callback parses the JSON itself).
package app.net.client.convert;

import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class GsonConverter implements Converter<String> {
    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
