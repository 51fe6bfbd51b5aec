/*
 * Holds one public String field named IMMessage, assigned directly by callers.
 */
package com.netease.nim.uikit.event;

public class EmojiLoadEvent {
    public String IMMessage;
}
