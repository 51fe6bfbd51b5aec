/*
 * Carries one int type; the no-argument constructor leaves it at 0.
 */
package com.selreria.crosscountry.bean;

public class HeadViewData {

    public int type;

    public HeadViewData(int type) {
        this.type = type;
    }

    public HeadViewData() {
        this.type = type;
    }
}
