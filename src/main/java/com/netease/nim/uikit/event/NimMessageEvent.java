/*
 * Carries one int id, set by its only constructor.
 */
package com.netease.nim.uikit.event;

public class NimMessageEvent {
    public NimMessageEvent(int id) {
        this.id = id;
    }

    public int id;

}
