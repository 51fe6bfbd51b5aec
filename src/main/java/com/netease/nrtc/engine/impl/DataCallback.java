package com.netease.nrtc.engine.impl;

/**
 * Each callback passes length bytes of data starting at offset.
 */
public interface DataCallback {
    /**
     * 接收到数据
     * @param data 数据
     */
    void onDataReceived(byte[] data, int offset, int length);

    /**
     * 发送数据
     * @param data 数据
     */
    void onDataSent(byte[] data, int offset, int length);
}
