/*
 * Serializable holder for a single int right flag, readable through the public field or its getter
 * and setter.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ActivityRightBean implements Serializable {

    public int hasRight;

    public int getHasRight() {
        return hasRight;
    }

    public void setHasRight(int hasRight) {
        this.hasRight = hasRight;
    }
}
