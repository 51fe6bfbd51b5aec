/*
 * Asks for dictionary data by type, by key or by both, and four constructors cover each
 * combination.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class DictionaryInfoReq extends BaseRequest {
    public int type;// 字典数据类型
    public String dictKey;//根据key获取字典数据

    public DictionaryInfoReq() {

    }

    public String getDictKey() {
        return dictKey;
    }

    public int getType() {
        return type;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DictionaryInfoReq(int type, String dictKey) {
        this.type = type;
        this.dictKey = dictKey;
    }

    /**
     * dictKey stays null here, so only the type is sent.
     */
    public DictionaryInfoReq(int type) {
        this.type = type;
    }

    /**
     * type keeps its default of 0 with this constructor.
     */
    public DictionaryInfoReq(String dictKey) {
        this.dictKey = dictKey;
    }
}
