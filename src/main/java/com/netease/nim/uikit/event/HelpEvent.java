/*
 * Pairs a help id string with a body string, both set by the constructor.
 */
package com.netease.nim.uikit.event;

public class HelpEvent {
    public String helpID;
    public String body;

    public HelpEvent(String helpID,String body) {
        this.helpID = helpID;
        this.body = body;
    }
}
