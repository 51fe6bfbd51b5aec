/*
 * Turns an encrypted string reply into typed success or error callbacks. onSuccess decrypts the
 * body and reads the ResponseBean code; for code 1, getData parses the data field into the
 * subclass's type argument. Other codes log out or are reported through the three-argument onError
 * that subclasses implement, and transport failures reach that same onError with a generic
 * message.
 */
package app.http;

import com.google.gson.JsonSyntaxException;
import com.http.ResponseBean;
import com.selreria.crosscountry.utils.BASEUtils;
import com.netease.nim.demo.MyApplication;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog;
import app.net.client.callback.HttpCallback;
import app.net.client.convert.GsonConverter;
import app.net.client.model.HttpResponse;

/*
* 自行处理数据
* */
public abstract class JsonCallback<T>  extends HttpCallback<String> {

    public abstract void onError(int code,String msg,Throwable e);
    public final String DATA = "data";
    public abstract void onSuccess(T t);
    public void onSuccess(T t,int total){}
    /**
     * Looks up the first type argument of the direct superclass, as in new
     * ProgressCallback<User>(activity){}, and throws JSONException when that superclass is not
     * parameterized. getString returns a nested data object or array as its JSON text, which Gson
     * then parses.
     */
    public T getData(String json) throws JSONException {
        String dataJson = new JSONObject(json).getString(DATA);
        if (dataJson == null) return null;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            int actualTypeArgumentsLength = parameterizedType.getActualTypeArguments().length;
            if (actualTypeArgumentsLength >0){
                Type actualTypeArgument = parameterizedType.getActualTypeArguments()[0];
                return GsonUtils.fromJson2(dataJson,actualTypeArgument);
            }
        }
        throw new JSONException("泛型参数错误");
    }


    @Override
    public String convertResponse(Response response) throws Throwable {
        GsonConverter gsonConverter = new GsonConverter();
        String convertResponse = gsonConverter.convertResponse(response);
        response.close();
        return convertResponse;
    }

    @Override
    public final void onError(HttpResponse<String> response) {
        // A null response is reported as code -2. Otherwise the HTTP code is passed with a fixed
        // network message, and anything thrown by the subclass handler is printed rather than
        // propagated.
        if (response == null ){
            onError(-2, "数据异常");
            return;
        }
       try{
        onError(response.code(), "网络连接失败，请检查你的网络设置", response.getException());
       } catch (Exception e) {
        e.printStackTrace();
       }

    }

    @Override
    public final void onSuccess(HttpResponse<String> response) {
        String json = response.body();
        if (json == null){
            onError(-1, "数据解析失败");
            return;
        }
        // The body is always decrypted here, whatever the build environment, before Gson reads it
        // as a ResponseBean.
        String decrypt = BASEUtils.decrypt(json);
        ResponseBean responseBean = GsonUtils.fromJson3(decrypt,ResponseBean.class);
        if (responseBean == null){
             onError(-1,"数据解析异常");
        } else {
            AppLog.e(decrypt);
            switch (responseBean.getCode()){
                case 1:{
                    try {
                        // When a total is present both overloads run, each with its own getData
                        // call, so data is parsed twice.
                        onSuccess(getData(decrypt));
                      if (responseBean.getTotal() != null )
                          onSuccess(getData(decrypt),responseBean.getTotal());
                    } catch (JSONException e) {
                        onError(-1, "数据解析失败");
                        e.printStackTrace();
                    } catch (JsonSyntaxException e1) {
                        onError(-1, "数据解析失败");
                        e1.printStackTrace();
                    }
                    catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                    break;
                // Codes 8 and 5 log the user out instead of calling any callback.
                case 8:
                case 5:
                    MyApplication.getInstance().Logout(true);
                    break;
                case 13:
                    // Codes 13, 4 and 3 report the HTTP status code, not the server code, with a
                    // fixed message.
                    onError(response.code(), "时间认证出错,正在刷新中" ,new IllegalArgumentException());
                    break;
                case 4:
                case 3:
                    onError(response.code(), "数据刷新失败,请重试" ,new IllegalArgumentException());
                    break;
                default:
                    onError(responseBean.getCode(), responseBean.getMessage());
                    break;
            }

        }

    }

    /**
     * Convenience form that supplies a placeholder RuntimeException as the cause.
     */
    public void onError(int code,String msg){
        try{
            onError(code, msg, new RuntimeException());
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
