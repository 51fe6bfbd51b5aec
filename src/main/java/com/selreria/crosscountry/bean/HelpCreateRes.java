/*
 * Carries a new help record's int id and its group id string; both accessors read and write the
 * fields directly.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class HelpCreateRes implements Serializable {

    public int helpId;
    public String wildFireGroupId;

    public int getHelpId() {
        return helpId;
    }

    public void setHelpId(int helpId) {
        this.helpId = helpId;
    }

    public String getWildFireGroupId() {
        return wildFireGroupId;
    }

    public void setWildFireGroupId(String wildFireGroupId) {
        this.wildFireGroupId = wildFireGroupId;
    }
}
