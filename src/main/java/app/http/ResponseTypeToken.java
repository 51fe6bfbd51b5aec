/*
 * Captures the generic type ResponseBean<String> for Gson, as used by fetchToken; the given
 * interceptor is only stored.
 */
package app.http;

import com.google.gson.reflect.TypeToken;
import com.http.ResponseBean;

public class ResponseTypeToken extends TypeToken<ResponseBean<String>> {
    public final EncryptInterceptor interceptor;
    public ResponseTypeToken(EncryptInterceptor interceptor){
        super();
       this.interceptor = interceptor;

    }
}
