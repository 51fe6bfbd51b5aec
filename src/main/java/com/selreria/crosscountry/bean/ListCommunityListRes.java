/*
 * A Serializable wrapper whose constructor stores the given community list reference as is,
 * without copying it.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ListCommunityListRes implements Serializable {
    public ListCommunityListRes(List<CommunityListRes> listInfos) {
        this.listInfos = listInfos;
    }

    public  List<CommunityListRes> listInfos;
}
