/*
 * An interest tag with a name, icon URL, numeric ID and selection flag.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * @Description: 兴趣标签
 */
public class InterestTagsRes implements Serializable {
    public String tagName;
    public String iconURL;
    public int tagID;
    public int IsSelected;
}
