// Stand-in for the Aliyun short-video SDK's com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam
// (not served): the settings of a recording, made with its Builder.
package com.aliyun.svideo.sdk.external.struct.snap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

import java.io.Serializable;

public class AliyunSnapVideoParam implements Serializable {
    public int resolutionMode;
    public int ratioMode;
    public int recordMode;
    public int beautyLevel;
    public boolean beautyStatus;
    public CameraType cameraType;
    public FlashType flashType;
    public boolean needClip;
    public int maxDuration;
    public int minDuration;
    public VideoQuality videoQuality;
    public int gop;
    public VideoCodecs videoCodec;
    public int minVideoDuration;
    public int maxVideoDuration;
    public int minCropDuration;
    public int frameRate;
    public VideoDisplayMode cropMode;

    public static class Builder {
        private final AliyunSnapVideoParam param = new AliyunSnapVideoParam();

        public Builder setResolutionMode(int mode) {
            param.resolutionMode = mode;
            return this;
        }

        public Builder setRatioMode(int mode) {
            param.ratioMode = mode;
            return this;
        }

        public Builder setRecordMode(int mode) {
            param.recordMode = mode;
            return this;
        }

        public Builder setBeautyLevel(int level) {
            param.beautyLevel = level;
            return this;
        }

        public Builder setBeautyStatus(boolean status) {
            param.beautyStatus = status;
            return this;
        }

        public Builder setCameraType(CameraType type) {
            param.cameraType = type;
            return this;
        }

        public Builder setFlashType(FlashType type) {
            param.flashType = type;
            return this;
        }

        public Builder setNeedClip(boolean needClip) {
            param.needClip = needClip;
            return this;
        }

        public Builder setMaxDuration(int duration) {
            param.maxDuration = duration;
            return this;
        }

        public Builder setMinDuration(int duration) {
            param.minDuration = duration;
            return this;
        }

        public Builder setVideoQuality(VideoQuality quality) {
            param.videoQuality = quality;
            return this;
        }

        public Builder setGop(int gop) {
            param.gop = gop;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs codec) {
            param.videoCodec = codec;
            return this;
        }

        public Builder setMinVideoDuration(int duration) {
            param.minVideoDuration = duration;
            return this;
        }

        public Builder setMaxVideoDuration(int duration) {
            param.maxVideoDuration = duration;
            return this;
        }

        public Builder setMinCropDuration(int duration) {
            param.minCropDuration = duration;
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            param.frameRate = frameRate;
            return this;
        }

        public Builder setCropMode(VideoDisplayMode mode) {
            param.cropMode = mode;
            return this;
        }

        public AliyunSnapVideoParam build() {
            return param;
        }
    }
}
