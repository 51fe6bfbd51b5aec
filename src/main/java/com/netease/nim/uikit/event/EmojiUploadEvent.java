/*
 * Holds a file name, an md5 string and an extension, set directly.
 */
package com.netease.nim.uikit.event;

public class EmojiUploadEvent {
    public String fileName;
    public String md5;
    public String extension;
}
