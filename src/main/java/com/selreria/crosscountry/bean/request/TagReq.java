package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 搜索旅途-旅途标签模型
 */
public class TagReq extends BaseRequest {
    //标签主键，多个使用逗号隔开-（空值不传）*
    public String tagIDs;
}
