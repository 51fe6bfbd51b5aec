/*
 * Sends a list of DirectoryListRes entries, a type from the bean package, in a BaseRequest; the
 * list is null until setList is called.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.DirectoryListRes;

import java.util.List;

public class BuddyContrastReq extends BaseRequest {

    public List<DirectoryListRes> list;

    public List<DirectoryListRes> getList() {
        return list;
    }

    public void setList(List<DirectoryListRes> list) {
        this.list = list;
    }
}
