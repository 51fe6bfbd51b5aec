package com.selreria.crosscountry.yard.event;

import com.selreria.crosscountry.bean.request.InputTypeBean;

import java.util.List;

/**
 * Carries an edited rich-text description; the list is held by reference.
 */
public class YardDescEvent {

    public List<InputTypeBean> items;

    public YardDescEvent(List<InputTypeBean> items) {
        this.items = items;
    }
}
