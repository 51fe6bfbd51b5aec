package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 纠错类型
 */
public class YardModifyTypeBean implements Serializable {

    public int type;
    public String count;

    public YardModifyTypeBean(int type, String count) {
        this.type = type;
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
