/*
 * Holds one key and text pair plus three display flags.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 少儿详情获取字典
 */
public class DictionaryInfo implements Serializable {
    public int dictKey;
    public String dictValue;
    /**
     * Only the two- and three-argument constructors set isSelected; the others leave it false.
     */
    public boolean isSelected = false;
    public boolean isOther = false;
    public boolean endbgOther = false;

    public DictionaryInfo() {
    }

    public int getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictKey(int dictKey) {
        this.dictKey = dictKey;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    /**
     * These constructors set only dictValue, so dictKey stays 0 unless it is set later.
     */
    public DictionaryInfo(String dictValue) {
        this.dictValue = dictValue;
    }

    public DictionaryInfo(String dictValue, boolean isSelected) {
        this.dictValue = dictValue;
        this.isSelected = isSelected;
    }

    /**
     * isOther and endbgOther both take the same argument, so they start equal and differ only
     * through direct field writes.
     */
    public DictionaryInfo(String dictValue, boolean isSelected, boolean isOther) {
        this.dictValue = dictValue;
        this.isSelected = isSelected;
        this.isOther = isOther;
        this.endbgOther = isOther;
    }
}
