/*
 * Serializable description of one media item, a video or an image. It holds the file names and
 * paths, duration, image size, upload state and display flags. Most fields are public and can also
 * be reached through getters and setters. Most setters return this so calls can be chained, while
 * a few return void. The constructors set different defaults, and copy() builds a new instance
 * from the no-arg constructor and then overwrites a fixed subset of fields.
 */
package com.common.info;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    /**
     * 文件名
     */
    public String fileName;
    /**
     * 缩略图名字
     */
    public String thumFileName;
    /**
     * 文件时长
     */
    public int length;
    /**
     * 文件格式标识
     */
    public int flag;
    /**
     * 文件描述
     */
    public String description;
    /**
     * 压缩后的视频临时文件路径
     */
    public String compressionFilePath;
    /**
     * 本地路径
     */
    public String localPath;
    /**
     * 视频主题
     */
    public int cateId;

    /**
     * 上传时 文件属于哪个类型编辑选项
     */
    public int uploadFlag;

    /**
     * 上传图片进度
     */
    public int progress;

    /**
     * 多图上传时所在的位置
     */
    public int parentPosition;

    /**
     * 图片宽
     */
    public int imgWidth;

    /**
     * 图片高
     */
    public int imgHeight;
    /**
     * Read and written through getAddTime and setAddTime, despite the lower-case field name.
     */
    public String addtime;

    public int id;
    public boolean isNeedDesc;
    public boolean isAnimFinished;
    public int type;
    public int seeCount;
    /**
     * These three flags start false explicitly, and copy() does not carry them over, so a copy
     * always has them false.
     */
    public boolean isNotWatermark=false;
    public boolean isDownload=false;
    public boolean isGoneShare=false;
    public int upLoadType;
    /**
     * Boxed, so it starts as null rather than false, and this class gives it no accessor and does
     * not copy it.
     */
    public Boolean isShot;
    public boolean isDownload() {
        return isDownload;
    }

    /**
     * Unlike most setters here, this one and the other void setters cannot be chained.
     */
    public void setDownload(boolean download) {
        isDownload = download;
    }

    public boolean isGoneShare() {
        return isGoneShare;
    }

    public void setGoneShare(boolean goneShare) {
        isGoneShare = goneShare;
    }

    public int getId() {

        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public VideoInfo setType(int type) {
        this.type = type;
        return this;
    }

    public int getSeeCount() {
        return seeCount;
    }

    public VideoInfo setSeeCount(int seeCount) {

        this.seeCount = seeCount;
        return this;
    }

    public boolean isAnimFinished() {
        return isAnimFinished;
    }

    public VideoInfo setAnimFinished(boolean animFinished) {
        isAnimFinished = animFinished;
        return this;
    }

    public boolean isNeedDesc() {

        return isNeedDesc;
    }

    public VideoInfo setNeedDesc(boolean needDesc) {
        isNeedDesc = needDesc;
        return this;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public VideoInfo setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
        return this;
    }

    /**
     * Sets flag to 2 but leaves uploadFlag and parentPosition at 0, unlike the other constructors,
     * which set parentPosition to -1.
     */
    public VideoInfo(String thumFileName, String fileName) {
        this.thumFileName = thumFileName;
        this.fileName = fileName;
        this.flag = 2;
    }

    /**
     * Defaults uploadFlag to 3 and parentPosition to -1. copy() starts from here, though it then
     * overwrites both.
     */
    public VideoInfo() {
        uploadFlag = 3;
        parentPosition = -1;
    }

    /**
     * The one path fills localPath, compressionFilePath and fileName alike, so passing a path p
     * makes all three getters return p until one of them is reset.
     */
    public VideoInfo(int flag, String fileName) {
        this.flag = flag;
        this.localPath = fileName;
        this.compressionFilePath = localPath;
        this.fileName = fileName;
        uploadFlag = 3;
        parentPosition = -1;
    }

    /**
     * Only fileName receives the path here, so localPath and compressionFilePath stay null, and
     * uploadFlag comes from the caller.
     */
    public VideoInfo(int flag, int uploadFlag, String diskPath) {
        this.flag = flag;
        this.fileName = diskPath;
        this.uploadFlag = uploadFlag;
        parentPosition = -1;
    }

    /**
     * Carries over only the fields set below. id, seeCount, addtime, upLoadType, isShot and the
     * watermark, download and share flags keep the no-arg defaults (0, null or false). String
     * references end up shared by both objects. A field added to this class is not copied unless a
     * line is added here.
     */
    public VideoInfo copy() {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setFileName(this.getFileName());
        videoInfo.setThumFileName(this.getThumFileName());
        videoInfo.setLength(this.getLength());
        videoInfo.setImgWidth(this.getImgWidth());
        videoInfo.setImgHeight(this.getImgHeight());
        videoInfo.setFlag(this.getFlag());
        videoInfo.setDescription(this.getDescription());
        videoInfo.setCompressionFilePath(this.getCompressionFilePath());
        videoInfo.setLocalPath(this.getLocalPath());
        videoInfo.setCateId(this.getCateId());
        videoInfo.setUploadFlag(this.getUploadFlag());
        videoInfo.setProgress(this.getProgress());
        videoInfo.setParentPosition(this.getParentPosition());
        videoInfo.setNeedDesc(this.isNeedDesc());
        videoInfo.setAnimFinished(this.isAnimFinished());
        videoInfo.setType(this.getType());
        return videoInfo;
    }

    public String getLocalPath() {
        return localPath;
    }

    public VideoInfo setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public VideoInfo setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getThumFileName() {
        return thumFileName;
    }

    public VideoInfo setThumFileName(String thumFileName) {
        this.thumFileName = thumFileName;
        return this;
    }

    public int getLength() {
        return length;
    }

    public VideoInfo setLength(int length) {
        this.length = length;
        return this;
    }

    public int getFlag() {
        return flag;
    }

    public VideoInfo setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public VideoInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getCompressionFilePath() {
        return compressionFilePath;
    }

    public VideoInfo setCompressionFilePath(String compressionFilePath) {
        this.compressionFilePath = compressionFilePath;
        return this;
    }

    @Override
    public String toString() {
        // Lists only the name, path, duration, flag, description, category, upload and position
        // fields. Image size, id, type, addtime and the boolean flags are left out.
        return "VideoInfo{" +
                "fileName='" + fileName + '\'' +
                ", thumFileName='" + thumFileName + '\'' +
                ", length=" + length +
                ", flag=" + flag +
                ", description='" + description + '\'' +
                ", compressionFilePath='" + compressionFilePath + '\'' +
                ", localPath='" + localPath + '\'' +
                ", cateId=" + cateId +
                ", uploadFlag=" + uploadFlag +
                ", progress=" + progress +
                ", parentPosition=" + parentPosition +
                '}';
    }

    public int getCateId() {
        return cateId;
    }

    public VideoInfo setCateId(int cateId) {
        this.cateId = cateId;
        return this;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    /**
     * After the no-arg and (flag, fileName) constructors this holds 3 unless it is changed here.
     */
    public VideoInfo setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
        return this;
    }

    public int getProgress() {
        return progress;
    }

    public VideoInfo setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public VideoInfo setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
        return this;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public VideoInfo setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
        return this;
    }

    public boolean isNotWatermark() {
        return isNotWatermark;
    }

    public void setNotWatermark(boolean notWatermark) {
        isNotWatermark = notWatermark;
    }

    public String getAddTime() {
        return addtime;
    }

    public void setAddTime(String addtime) {
        this.addtime = addtime;
    }

    public int getUpLoadType() {
        return upLoadType;
    }

    public void setUpLoadType(int upLoadType) {
        this.upLoadType = upLoadType;
    }
}
