/*
 * Groups a list of video resources under one day string, using public fields and no accessors.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.util.List;

/**
 * 时间柱状图资源图
 */

public class AlbumTimeBaseRes {
    public String day;
    public List<VideoInfo> resourceList;
}
