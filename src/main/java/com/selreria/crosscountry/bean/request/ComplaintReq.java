/*
 * Complaint form naming the item, its type, a title and the body text.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ComplaintReq extends BaseRequest {
    public int itemID;//投诉发生Id
    public int type;//投诉发生类型
    public String title;//标题
    public String content;//内容
}
