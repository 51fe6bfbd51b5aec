package com.selreria.crosscountry.user.event;

/**
 * 列表条目点击事件：类型和条目数据
 */
public class ItemClickEvent {
    public int type;
    public Object item;

    public ItemClickEvent(int type, Object item) {
        this.type = type;
        this.item = item;
    }
}
