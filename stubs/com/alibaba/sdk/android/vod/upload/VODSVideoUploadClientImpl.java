// Stand-in for Alibaba's VOD short-video upload SDK: the upload client. Alibaba's video cloud is not
// here, so the clip and its cover are stored in the backend stand-in (Video/CreateUploadVideo, over
// the app's backend setting app.backend, see app.net.client.BackendRedirect), sent with the STS
// token the app was given. Each upload runs on a worker thread, which reports onUploadProgress as
// each part of partSize bytes is sent (the last report is the whole size), then onUploadSucceed with
// the stored video's id and the cover's url, or onUploadFailed (a file missing, the service not
// reachable or refusing). A cancelled or released client reports nothing more.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selreria.crosscountry.utils.BASEUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import app.net.client.BackendRedirect;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    public static final String UNAVAILABLE = "VodServiceUnavailable";
    static final String SERVICE = "http://vod.example/v17/Video/CreateUploadVideo";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "vod-upload");
        t.setDaemon(true);
        return t;
    });

    private volatile boolean cancelled;

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
        cancelled = false;
    }

    @Override
    public void setRecordUploadProgressEnabled(boolean enabled) {
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        if (info == null || callback == null) throw new IllegalArgumentException("session info and callback are needed");
        cancelled = false;
        WORKER.execute(() -> {
            File video = new File(String.valueOf(info.videoPath)), image = new File(String.valueOf(info.imagePath));
            if (!video.isFile() || !image.isFile()) {
                if (!cancelled) callback.onUploadFailed("FileNotExist", "视频或封面文件不存在");
                return;
            }
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("video", video.getName(), RequestBody.create(MediaType.parse("video/mp4"), video))
                    .addFormDataPart("image", image.getName(), RequestBody.create(MediaType.parse("image/jpeg"), image));
            if (info.securityToken != null) form.addFormDataPart("token", info.securityToken);
            if (info.svideoInfo != null) {
                if (info.svideoInfo.getTitle() != null) form.addFormDataPart("title", info.svideoInfo.getTitle());
                if (info.svideoInfo.getDesc() != null) form.addFormDataPart("description", info.svideoInfo.getDesc());
                form.addFormDataPart("cateId", String.valueOf(info.svideoInfo.getCateId()));
            }
            try {
                JsonObject answer = send(counted(form.build(), info.partSize, callback));
                if (cancelled) return;
                if (answer.get("code").getAsInt() != 1) {
                    callback.onUploadFailed(answer.get("code").getAsString(), answer.get("message").getAsString());
                    return;
                }
                JsonObject stored = answer.getAsJsonObject("data");
                callback.onUploadSucceed(stored.get("videoID").getAsString(), stored.getAsJsonArray("files").get(1).getAsString());
            } catch (IOException | RuntimeException e) {
                if (!cancelled) callback.onUploadFailed(UNAVAILABLE, "视频上传服务不可用");
            }
        });
    }

    /** Posts the form to the service and reads its answer (encrypted as the backend speaks, read with the app's BASEUtils). */
    private static JsonObject send(RequestBody body) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(BackendRedirect.INSTANCE).build();
        try (Response response = client.newCall(new Request.Builder().url(SERVICE).post(body).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            String text = response.body().string();
            text = BASEUtils.decrypt(text);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** The body, reporting the bytes sent after each part (and at the end) to the callback. */
    private RequestBody counted(RequestBody body, long partSize, VODSVideoUploadCallback callback) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long sent, reported;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent += byteCount;
                        if (!cancelled && (sent - reported >= partSize || sent == total)) {
                            reported = sent;
                            callback.onUploadProgress(sent, total);
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void release() {
        cancelled = true;
    }
}
