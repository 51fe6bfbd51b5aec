/*
 * A Serializable wrapper that keeps the given yard list reference as passed, with no copy.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ListYardListInfo  implements Serializable {
    public List<YardListInfo> listInfos;

    public ListYardListInfo(List<YardListInfo> list){
        listInfos = list;
    }
}
