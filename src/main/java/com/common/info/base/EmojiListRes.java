/*
 * Serializable emoji entry extending BaseRequest, with id, md5 and md5s strings, sort order, file
 * name, extension and a selection flag.
 */
package com.common.info.base;

import java.io.Serializable;

public class EmojiListRes extends BaseRequest implements Serializable {

    public int id;
    public String AddTime;
    public String md5;
    public String md5s;
    public int type;
    public int sort;
    public String fileName;
    public String extension;
    public boolean isSelect;


}
