/*
 * Serializable group of emoji entries with a title, image URL and type.
 */
package com.common.info.base;

import java.io.Serializable;
import java.util.List;

public class EmojiBigListRes implements Serializable {
    public String imgUrl;
    public int type;
    public String title;
    public List<EmojiListRes> items;
}
