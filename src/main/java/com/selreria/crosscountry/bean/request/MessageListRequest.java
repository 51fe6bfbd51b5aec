/*
 * Paged request that adds only an int flag, which defaults to zero.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * Description:消息 request
 */

public class MessageListRequest extends BasePagerRequest {
    public int flag;
}
