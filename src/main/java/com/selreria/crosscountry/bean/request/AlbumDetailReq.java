/*
 * Paged request for one album, identified by the id set in the constructor.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class AlbumDetailReq extends BasePagerRequest {

    public int id;
    public AlbumDetailReq(int id){
        this.id = id;
    }
}
