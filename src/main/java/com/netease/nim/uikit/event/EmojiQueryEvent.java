/*
 * Empty marker class whose type alone is the whole payload.
 */
package com.netease.nim.uikit.event;

public class EmojiQueryEvent {
}
