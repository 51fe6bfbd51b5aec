/*
 * Plain holder of a type code, an id and an attachment string.
 */
package com.netease.nim.uikit.event;

public class CollectShareEvent {
    public int type;

    public int id;

    public String IMMessageAttachment;
}
