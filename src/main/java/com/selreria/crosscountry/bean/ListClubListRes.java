/*
 * A Serializable wrapper that keeps the given club list by reference, without copying it.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ListClubListRes  implements Serializable {
    public List<ClubInfo> clubInfos;

    public ListClubListRes(List<ClubInfo> list){
        clubInfos = list;
    }
}
