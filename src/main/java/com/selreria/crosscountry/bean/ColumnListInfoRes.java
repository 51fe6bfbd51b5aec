package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 栏目分类
 */
public class ColumnListInfoRes implements Serializable {

    public int id;
    public String columnName;
    public boolean isSelect;//local: the selected tab

    public String getColumnName() {
        return columnName;
    }

    public int getId() {
        return id;
    }
}
