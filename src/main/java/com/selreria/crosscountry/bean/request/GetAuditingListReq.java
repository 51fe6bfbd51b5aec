package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 审核中/未通过的内容-请求参数
 */
public class GetAuditingListReq extends BasePagerRequest implements Serializable {

    public int auditing;
    public int type;

    public void setAuditing(int auditing) {
        this.auditing = auditing;
    }

    public void setType(int type) {
        this.type = type;
    }
}
