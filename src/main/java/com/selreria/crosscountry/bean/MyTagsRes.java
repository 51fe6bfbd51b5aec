/*
 * A tag entry with icon, name, ID and selection flag, extending BasePagerRequest; tagIDs packs
 * several IDs into one string.
 */
package com.selreria.crosscountry.bean;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

public class MyTagsRes extends BasePagerRequest implements Serializable {

    public String iconURL;
    public String tagName;
    public int tagID;
    public int IsSelected;//'是否选择'
    public String tagIDs;//空格隔开

}
