/*
 * A generic list holder tagged by type, which stays 0 unless set to YARD_MOMENT or EXERCISE_NEAR.
 */
package com.selreria.crosscountry.bean;

import java.util.List;

public class ListBeanContainer<T> {

    public final int YARD_MOMENT = 1;
    public final int EXERCISE_NEAR = 2;

    public int type = 0;

    public List<T> mList;

    public ListBeanContainer() {
    }

    public ListBeanContainer(List<T> list) {
        mList = list;
    }
}
