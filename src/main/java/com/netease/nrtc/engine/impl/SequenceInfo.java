/*
 * Plain holder of a tag, a serial and a retry count, with no behaviour.
 */
package com.netease.nrtc.engine.impl;

public final class SequenceInfo {
    public int tag;
    public long serial;
    public int retry;
}
