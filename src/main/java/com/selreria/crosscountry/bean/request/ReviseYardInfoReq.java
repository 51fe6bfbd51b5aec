package com.selreria.crosscountry.bean.request;

import java.io.Serializable;

/**
 * 审核中/未通过的场地, loaded back into the create form to revise it.
 */
public class ReviseYardInfoReq extends RequestCreateYardInfo implements Serializable {

    public int id;//场地ID
}
