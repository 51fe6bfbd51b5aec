// Stand-in for Alibaba's VOD short-video upload SDK: what one upload sends (files, credentials,
// video info, settings), made with its Builder.
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

public class VodSessionCreateInfo {
    public String videoPath;
    public String imagePath;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expriedTime;
    public String requestID;
    public boolean isTranscode;
    public SvideoInfo svideoInfo;
    public long partSize;
    public VodHttpClientConfig vodHttpClientConfig;

    public static class Builder {
        private final VodSessionCreateInfo info = new VodSessionCreateInfo();

        public Builder setVideoPath(String path) {
            info.videoPath = path;
            return this;
        }

        public Builder setImagePath(String path) {
            info.imagePath = path;
            return this;
        }

        public Builder setAccessKeyId(String id) {
            info.accessKeyId = id;
            return this;
        }

        public Builder setAccessKeySecret(String secret) {
            info.accessKeySecret = secret;
            return this;
        }

        public Builder setSecurityToken(String token) {
            info.securityToken = token;
            return this;
        }

        public Builder setExpriedTime(String time) {
            info.expriedTime = time;
            return this;
        }

        public Builder setRequestID(String id) {
            info.requestID = id;
            return this;
        }

        public Builder setIsTranscode(boolean transcode) {
            info.isTranscode = transcode;
            return this;
        }

        public Builder setSvideoInfo(SvideoInfo svideoInfo) {
            info.svideoInfo = svideoInfo;
            return this;
        }

        public Builder setPartSize(long size) {
            info.partSize = size;
            return this;
        }

        public Builder setVodHttpClientConfig(VodHttpClientConfig config) {
            info.vodHttpClientConfig = config;
            return this;
        }

        public VodSessionCreateInfo build() {
            return info;
        }
    }
}
