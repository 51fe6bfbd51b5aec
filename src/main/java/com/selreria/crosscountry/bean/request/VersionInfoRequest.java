package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 获取最新版本信息-请求参数
 */

public class VersionInfoRequest extends BaseRequest {
}
