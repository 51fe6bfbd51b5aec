package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 视频播放数-请求参数
 */
public class VideoLookNumRequest extends BaseRequest implements Serializable {

    public int id;
    public int diaryID;

    public void setId(int id) {
        this.id = id;
    }
}
