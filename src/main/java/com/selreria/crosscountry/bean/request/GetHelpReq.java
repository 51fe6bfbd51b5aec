package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 求助-请求参数
 */
public class GetHelpReq extends BaseRequest implements Serializable {

}
