/*
 * Rewrites outgoing request bodies and, when the server reports an expired token, re-sends the
 * call once with a fresh token. intercept reads the body through readRequestBody and unwraps it to
 * JSON, decrypting it unless BuildConfig.ENVIRONMENT is 1. It then adds a uts timestamp and an MD5
 * sign, encrypts the result and proceeds. isTokenExpired inspects the reply without consuming it.
 * A code 13 reply stores a clock offset in UserPrefs that later uts values add, and a code 3 or 4
 * reply triggers fetchToken and a retry through a separate client. Most parsing failures are
 * printed and swallowed, so the call still goes out.
 */
package app.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aliyun.common.utils.Charsets;
import com.common.info.base.BaseEncrypt;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.http.ResponseBean;
import com.selreria.crosscountry.utils.BASEUtils;
import com.netease.nim.uikit.BuildConfig;

import app.comment.Md5Util;
import app.net.client.BackendRedirect;
import app.util.UserPrefs;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import app.log.AppLog;

public class EncryptInterceptor implements Interceptor {
    // 响应码为3或4时需要重新获取token
    private boolean isTokenExpired(Response response) throws IOException {
        //先复制一份
        Response copyResponse = response.newBuilder().build();
        if (copyResponse.code() != 200) {
            return false;
        }
        ResponseBody body = copyResponse.body();
        BufferedSource source = body.source();
        // Buffer the entire body.
        source.request(Integer.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = Charsets.UTF_8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset();
        }
        // Reads from a clone so the bytes stay in the source's buffer for whoever reads the
        // response next; the charset falls back to UTF-8 when the content type is missing or names
        // none.
        String body1 = buffer.clone().readString(charset == null ? Charsets.UTF_8 : charset);
        // The body is shared with the response the caller reads next, so it stays open here.
        if (TextUtils.isEmpty(body1))
            return false;
        ResponseBean responseBean = null;
        // When ENVIRONMENT is 1 the reply is read as plain JSON, otherwise it first goes through
        // BASEUtils.decrypt; a parse failure leaves responseBean null and the method returns
        // false.
        if (BuildConfig.ENVIRONMENT == 1) {
            try {
                responseBean = GsonUtils.fromJson3(body1,ResponseBean.class);
            } catch (JsonIOException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else {
            try {
                responseBean = GsonUtils.fromJson3(BASEUtils.decrypt(body1),ResponseBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (responseBean != null && responseBean.getCode() == 13) {
                // Gson fills the untyped data field with a Double for a JSON number, hence the
                // cast. The offset is server time minus local time, e.g. data 10500 at local 10000
                // stores 500, so later uts values are shifted by +500. Non-numeric data throws and
                // is only printed.
                UserPrefs.setDiffTime((long) ((Double) responseBean.getData() - System.currentTimeMillis()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseBean != null && (responseBean.getCode() == 4 || responseBean.getCode() == 3);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl newUrl =  request.url().newBuilder().build();
        // Read once here and reused for the retry below, because the retry is built from this text
        // rather than by re-reading the request.
        String requestBody = readRequestBody(request);
        JSONObject retryJsonObject = null;
        JSONObject jsonObject = null;
        try {
            if (BuildConfig.ENVIRONMENT != 1) {
                try {
                    // The body is first tried as a BaseEncrypt wrapper whose code field holds the
                    // encrypted JSON; if that fails in any way, the whole body is decrypted as it
                    // stands instead.
                    BaseEncrypt baseEncrypt =  GsonUtils.fromJson3(requestBody, BaseEncrypt.class);
                    jsonObject = new JSONObject(BASEUtils.decrypt(baseEncrypt.getCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                    jsonObject = new JSONObject(BASEUtils.decrypt(requestBody));
                }
                AppLog.e(jsonObject.toString());
            } else
                jsonObject = new JSONObject(requestBody);
            // uts is local time plus the offset learned from code 13 replies; sign is the
            // lowercase MD5 of uts followed by the device id, e.g. ts 1500 and device id d give
            // the MD5 of "1500d".
            long ts = System.currentTimeMillis() + UserPrefs.getDiffTime();
            jsonObject.put("uts", ts + "").put("sign", Md5Util.md5Lowercase(ts + UserPrefs.getDeviceId()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If building the JSON failed, jsonObject stays null and the original body goes out
        // unchanged; if only the put calls failed, the JSON is encrypted without uts or sign.
        RequestBody body = jsonObject == null ? request.body() : RequestBody.create(MediaType.parse("application/json; charset=utf-8"), BASEUtils.encrypt(jsonObject.toString()));
        // Only the URL and the new body are carried into the rebuilt request, which is always a
        // POST.
        Request request1 = new Request.Builder().url(newUrl).post(body).build();
        Response response = chain.proceed(request1);
        if (isTokenExpired(response)) {
            String newToken = fetchToken();
            try {
                if (BuildConfig.ENVIRONMENT != 1) {
                    // The retry body is rebuilt from the original request text, not from the
                    // signed jsonObject, so it holds the original fields with only an existing
                    // token field replaced; unlike the first pass, there is no fallback to
                    // decrypting the whole body.
                    BaseEncrypt baseEncrypt = GsonUtils.fromJson3(requestBody, BaseEncrypt.class);
                    retryJsonObject = new JSONObject(BASEUtils.decrypt(baseEncrypt.getCode()));
                } else
                    retryJsonObject = new JSONObject(requestBody);
                if (retryJsonObject.has("token")) {
                    retryJsonObject.put("token", newToken);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a new token or a parsable body, the first response is returned as it is.
            if (!TextUtils.isEmpty(newToken) && retryJsonObject != null) {
                newUrl = request1.url().newBuilder().build();
                RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), BASEUtils.encrypt(retryJsonObject.toString()));
                Request request2 = new Request.Builder().url(newUrl).post(body2).build();
                   // The first response is closed because only the retry response is handed back
                   // to the caller.
                   response.close();
                // The retry goes through a new client that has only BackendRedirect, so this
                // interceptor does not run on it again.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(BackendRedirect.INSTANCE).build();
                response = okHttpClient.newCall(request2).execute();
            }
        }
        return response;
    }

    /**
     * Posts the current app token, wrapped as {"token":...} and encrypted, to the token endpoint;
     * on a code 1 reply it saves and returns the new token from the data field. Any other outcome
     * returns an empty string, which intercept treats as no retry, and the response is closed in
     * every path.
     */
    private String fetchToken() {
        String token = UserPrefs.getAppToken();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), BASEUtils.encrypt(String.format("{\"token\":\"%s\"}", token)));
        Request request = new Request.Builder().url("https://api.service.example/v17/user/GetToken").post(requestBody).build();
        Response response = null;
        String tokens = "";
        try {
            OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(BackendRedirect.INSTANCE).build();
            response = okHttpClient.newCall(request).execute();
            if (response != null && response.isSuccessful() && response.body() != null) {
                // ResponseTypeToken supplies the ResponseBean<String> type, so data comes back as
                // a String.
                ResponseBean responseBean = GsonUtils.fromJson2(BASEUtils.decrypt(response.body().string()),new ResponseTypeToken(this).getType());
                if (responseBean.getCode() == 1) {
                    tokens =(String) responseBean.getData();
                    UserPrefs.setAppToken(tokens);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return tokens;
    }


    /**
     * Serialises the body into a buffer to get its text, defaulting to UTF-8; a null body or a
     * write failure is caught and gives an empty string.
     */
    private String readRequestBody(Request request) {
        try {
            Request request1 = request.newBuilder().build();
            Buffer buffer = new Buffer();
            request1.body().writeTo(buffer);
            Charset charset = Charsets.UTF_8;
            MediaType contentType = request1.body().contentType();
            return buffer.readString(contentType != null ? contentType.charset(Charsets.UTF_8) : charset);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
