/*
 * Pairs an int tag with a list position, both given to the only constructor.
 */
package com.netease.nim.uikit.event;

public class SessionListEvent {
    public int tag;
    public int position;

    public SessionListEvent(int tag,int position) {
        this.tag = tag;
        this.position = position;
    }
}
